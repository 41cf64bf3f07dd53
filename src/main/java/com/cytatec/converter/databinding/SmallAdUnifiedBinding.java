/*
 * Wraps a given view as a ViewBinding with no child lookups or inflate method; bind stores the
 * view, and getRoot returns it unchanged.
 */
package com.cytatec.converter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SmallAdUnifiedBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private SmallAdUnifiedBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallAdUnifiedBinding bind(@NonNull View rootView) {
    return new SmallAdUnifiedBinding(rootView);
  }
}
