/*
 * Stores a supplied view as a ViewBinding root without finding any children, so bind never throws
 * for missing ids and getRoot returns it.
 */
package com.cytatec.converter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SpinnerItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private SpinnerItemBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemBinding bind(@NonNull View rootView) {
    return new SpinnerItemBinding(rootView);
  }
}
