/*
 * Binds SplashActivity's two LinearLayouts, a RelativeLayout, an ImageView, a TextView, a
 * ProgressBar and a shimmer container from a root view, and clears them on unbind. Unlike the
 * other bindings, this one binds no toolbar.
 */
package com.cytatec.converter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.cytatec.converter.app.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  /**
   * Every lookup is required. If an id is absent under source, an exception naming the field ends
   * construction, with target already stored.
   */
  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    // This binding uses id main_nativead_layout for mMainNativeAd_layout, whereas DisplayActivity,
    // MainActivity and SettingsActivity bind that field to ads_layout.
    target.mMainNativeAd_layout = Utils.findRequiredViewAsType(source, R.id.main_nativead_layout, "field 'mMainNativeAd_layout'", LinearLayout.class);
    target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'mBottomLayout'", LinearLayout.class);
    target.mLoading_layout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoading_layout'", RelativeLayout.class);
    target.mAppLogo_imgv = Utils.findRequiredViewAsType(source, R.id.img_about, "field 'mAppLogo_imgv'", ImageView.class);
    // mNextButton_txtv is a TextView bound to id tv_app_name_label. The layout view with that id
    // must be a TextView.
    target.mNextButton_txtv = Utils.findRequiredViewAsType(source, R.id.tv_app_name_label, "field 'mNextButton_txtv'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgressBar'", ProgressBar.class);
    target.mShimmer = Utils.findRequiredViewAsType(source, R.id.shimmer_eefects, "field 'mShimmer'", ShimmerFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting this to null turns any repeat unbind into the exception above.
    this.target = null;

    target.mMainNativeAd_layout = null;
    target.mBottomLayout = null;
    target.mLoading_layout = null;
    target.mAppLogo_imgv = null;
    target.mNextButton_txtv = null;
    target.mProgressBar = null;
    target.mShimmer = null;
  }
}
