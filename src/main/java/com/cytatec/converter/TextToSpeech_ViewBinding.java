/*
 * Binds four views of a TextToSpeech instance by resource id, each cast to its expected layout
 * type, for ButterKnife. The constructor fills the target's fields from the root view. unbind
 * clears them and the stored target, so a second call fails.
 */
package com.cytatec.converter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.cytatec.converter.app.R;

public class TextToSpeech_ViewBinding implements Unbinder {
  private TextToSpeech target;

  @UiThread
  public TextToSpeech_ViewBinding(TextToSpeech target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or has another type; the quoted string
    // names the field in that error.
    target.mLanguge_layout = Utils.findRequiredViewAsType(source, R.id.language_layout, "field 'mLanguge_layout'", LinearLayout.class);
    target.mNativeAd_layout = Utils.findRequiredViewAsType(source, R.id.fl_adplaceholder, "field 'mNativeAd_layout'", FrameLayout.class);
    target.mMainNativeAd_layout = Utils.findRequiredViewAsType(source, R.id.ads_layout, "field 'mMainNativeAd_layout'", LinearLayout.class);
    target.mShimmer = Utils.findRequiredViewAsType(source, R.id.shimmer_eefects, "field 'mShimmer'", ShimmerFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TextToSpeech target = this.target;
    // Guards against a repeated unbind, since the target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLanguge_layout = null;
    target.mNativeAd_layout = null;
    target.mMainNativeAd_layout = null;
    target.mShimmer = null;
  }
}
