/*
 * Butter Knife binder for TextToSpeech. The constructor looks up four required views in source by
 * id and casts them into the activity's annotated fields, and unbind sets those fields to null.
 * unbind works once; a second call finds target cleared and throws IllegalStateException.
 */
package com.cytatec.converter.app;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;

public class TextToSpeech_ViewBinding implements Unbinder {
  private TextToSpeech target;

  @UiThread
  public TextToSpeech_ViewBinding(TextToSpeech target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, when the id is absent or the view
    // has another type.
    target.mLanguge_layout = Utils.findRequiredViewAsType(source, R.id.LLLanguage, "field 'mLanguge_layout'", LinearLayout.class);
    target.mNativeAd_layout = Utils.findRequiredViewAsType(source, R.id.flAdplaceholder, "field 'mNativeAd_layout'", FrameLayout.class);
    target.mMainNativeAd_layout = Utils.findRequiredViewAsType(source, R.id.native_layout, "field 'mMainNativeAd_layout'", LinearLayout.class);
    target.mShimmer = Utils.findRequiredViewAsType(source, R.id.shimmerViewContainer, "field 'mShimmer'", ShimmerFrameLayout.class);
  }

  @Override
  public void unbind() {
    TextToSpeech target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLanguge_layout = null;
    target.mNativeAd_layout = null;
    target.mMainNativeAd_layout = null;
    target.mShimmer = null;
  }
}
