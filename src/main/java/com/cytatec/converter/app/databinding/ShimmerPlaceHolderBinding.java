/*
 * Binds the shimmer_place_holder layout, whose root is a RelativeLayout, and exposes only that
 * root through getRoot. inflate adds the root to a parent itself when asked, then bind checks the
 * view for null and casts it; no child views are looked up.
 */
package com.cytatec.converter.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cytatec.converter.app.R;

public final class ShimmerPlaceHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ShimmerPlaceHolderBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerPlaceHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerPlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the layout root, which is
    // what bind must cast; the flag is honoured by the addView call below.
    View root = inflater.inflate(R.layout.shimmer_place_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerPlaceHolderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a RelativeLayout.
    return new ShimmerPlaceHolderBinding((RelativeLayout) rootView);
  }
}
