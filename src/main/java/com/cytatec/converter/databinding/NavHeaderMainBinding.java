/*
 * Wraps an already inflated view as a ViewBinding with no child lookups and no inflate method, so
 * bind cannot fail on missing ids.
 */
package com.cytatec.converter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private NavHeaderMainBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    return new NavHeaderMainBinding(rootView);
  }
}
