/*
 * Binds MainActivity's toolbar, three TextViews (ids speech_to_text, text_to_speech and saved), a
 * FrameLayout, a LinearLayout and a shimmer container to its fields, and clears them on unbind.
 * The field here is mToolBar with a capital B, unlike the mToolbar field of some sibling
 * activities, so each binding writes its own activity's field name.
 */
package com.cytatec.converter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.cytatec.converter.app.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each call casts the found view to the class passed in. A view of a different type under that
    // id makes the lookup fail, and the quoted text names the field in the error.
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.mNativeAd_layout = Utils.findRequiredViewAsType(source, R.id.fl_adplaceholder, "field 'mNativeAd_layout'", FrameLayout.class);
    target.mSpeechToText_txtv = Utils.findRequiredViewAsType(source, R.id.speech_to_text, "field 'mSpeechToText_txtv'", TextView.class);
    target.mTextToSpeech_txtv = Utils.findRequiredViewAsType(source, R.id.text_to_speech, "field 'mTextToSpeech_txtv'", TextView.class);
    target.mSaved_txtv = Utils.findRequiredViewAsType(source, R.id.saved, "field 'mSaved_txtv'", TextView.class);
    target.mMainNativeAd_layout = Utils.findRequiredViewAsType(source, R.id.ads_layout, "field 'mMainNativeAd_layout'", LinearLayout.class);
    target.mShimmer = Utils.findRequiredViewAsType(source, R.id.shimmer_eefects, "field 'mShimmer'", ShimmerFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the stored activity first makes unbind one-shot. The clearing below then releases
    // every bound view, so the activity holds none after this call.
    this.target = null;

    target.mToolBar = null;
    target.mNativeAd_layout = null;
    target.mSpeechToText_txtv = null;
    target.mTextToSpeech_txtv = null;
    target.mSaved_txtv = null;
    target.mMainNativeAd_layout = null;
    target.mShimmer = null;
  }
}
