/*
 * Binds the small_ad_unified layout, whose root is a UnifiedNativeAdView from the Google Mobile
 * Ads library, so getRoot hands callers the ad view typed as such. inflate adds the root to a
 * parent itself when asked, then bind checks for null and casts; no child views are looked up.
 */
package com.cytatec.converter.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.cytatec.converter.app.R;

public final class SmallAdUnifiedBinding implements ViewBinding {
  @NonNull
  private final UnifiedNativeAdView rootView;

  private SmallAdUnifiedBinding(@NonNull UnifiedNativeAdView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public UnifiedNativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallAdUnifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallAdUnifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the returned view is the ad view itself; with true, the
    // inflater would return the parent and the cast in bind would fail.
    View root = inflater.inflate(R.layout.small_ad_unified, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallAdUnifiedBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root must be a UnifiedNativeAdView, or ClassCastException is thrown here.
    return new SmallAdUnifiedBinding((UnifiedNativeAdView) rootView);
  }
}
