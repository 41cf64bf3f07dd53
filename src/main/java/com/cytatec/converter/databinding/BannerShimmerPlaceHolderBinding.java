/*
 * Wraps the root of the banner_shimmer_place_holder layout and returns it typed as RelativeLayout;
 * no child views are bound. inflate creates the tree, adds it to the parent only when
 * attachToParent is true, and passes the root to bind. bind turns a null root into a
 * NullPointerException and casts everything else to RelativeLayout.
 */
package com.cytatec.converter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cytatec.converter.app.R;

public final class BannerShimmerPlaceHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private BannerShimmerPlaceHolderBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerShimmerPlaceHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerShimmerPlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout root instead of the parent and still uses the
    // parent for layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.banner_shimmer_place_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerShimmerPlaceHolderBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so null is rejected explicitly with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a RelativeLayout.
    return new BannerShimmerPlaceHolderBinding((RelativeLayout) rootView);
  }
}
