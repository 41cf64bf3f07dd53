/*
 * Binds SettingsActivity's toolbar, a SegmentedGroup with its on and off RadioButtons, four
 * LinearLayouts (share_app_layout, rate_app_layout, more_apss_layout, privacy_layout), an
 * ads_layout LinearLayout and a shimmer container. The constructor looks each view up under a root
 * view and assigns it to a field. unbind, allowed once, nulls them all. The ids and field names
 * are used exactly as spelled, so renaming either the layout id or the activity field requires the
 * matching change here.
 */
package com.cytatec.converter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.cytatec.converter.app.R;

import info.hoang8f.android.segmented.SegmentedGroup;

public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  /**
   * target is set before the ten lookups. If one lookup throws because its id is absent or its
   * view type differs, the fields assigned before it stay on the activity.
   */
  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // SegmentedGroup comes from info.hoang8f.android.segmented. The layout must declare that class
    // under this id for the type check to pass.
    target.dailyNotification_Segment = Utils.findRequiredViewAsType(source, R.id.daily_notification_segment, "field 'dailyNotification_Segment'", SegmentedGroup.class);
    target.dailyNotificationOn_Btn = Utils.findRequiredViewAsType(source, R.id.daily_notification_on_btn, "field 'dailyNotificationOn_Btn'", RadioButton.class);
    target.dailyNotificationOff_Btn = Utils.findRequiredViewAsType(source, R.id.daily_notification_off_btn, "field 'dailyNotificationOff_Btn'", RadioButton.class);
    target.shareAppLayout = Utils.findRequiredViewAsType(source, R.id.share_app_layout, "field 'shareAppLayout'", LinearLayout.class);
    target.rateAppLayout = Utils.findRequiredViewAsType(source, R.id.rate_app_layout, "field 'rateAppLayout'", LinearLayout.class);
    target.moreApsLayout = Utils.findRequiredViewAsType(source, R.id.more_apss_layout, "field 'moreApsLayout'", LinearLayout.class);
    target.privacyLayout = Utils.findRequiredViewAsType(source, R.id.privacy_layout, "field 'privacyLayout'", LinearLayout.class);
    target.mMainNativeAd_layout = Utils.findRequiredViewAsType(source, R.id.ads_layout, "field 'mMainNativeAd_layout'", LinearLayout.class);
    target.mShimmer = Utils.findRequiredViewAsType(source, R.id.shimmer_eefects, "field 'mShimmer'", ShimmerFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The null check above, together with this assignment, limits each binding to a single unbind.
    this.target = null;

    // Clearing all ten fields means the activity keeps no view references after unbinding.
    target.mToolbar = null;
    target.dailyNotification_Segment = null;
    target.dailyNotificationOn_Btn = null;
    target.dailyNotificationOff_Btn = null;
    target.shareAppLayout = null;
    target.rateAppLayout = null;
    target.moreApsLayout = null;
    target.privacyLayout = null;
    target.mMainNativeAd_layout = null;
    target.mShimmer = null;
  }
}
