/*
 * Holds an already inflated view as a ViewBinding without looking up any child views, so getRoot
 * returns exactly the view given to bind.
 */
package com.cytatec.converter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ShimmerPlaceHolderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ShimmerPlaceHolderBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerPlaceHolderBinding bind(@NonNull View rootView) {
    return new ShimmerPlaceHolderBinding(rootView);
  }
}
