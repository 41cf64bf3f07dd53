/*
 * Connects each view field of SettingsFragement to its view inside an inflated layout, and later
 * releases them. The constructor looks up each resource id under the given root view and assigns
 * it to the fragment's field. unbind then nulls the same fields so the fragment stops holding
 * views. The instance is meant for a single bind followed by a single unbind.
 */
package com.cytatec.converter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.hoang8f.android.segmented.SegmentedGroup;

public class SettingsFragement_ViewBinding implements Unbinder {
  private SettingsFragement target;

  public SettingsFragement_ViewBinding(SettingsFragement target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, with the quoted field description, if the id is absent or the
    // view is not of the given class, so a layout change surfaces here rather than as a later
    // null.
    target.dailyNotification_Segment = Utils.findRequiredViewAsType(source, R.id.daily_notification_segment, "field 'dailyNotification_Segment'", SegmentedGroup.class);
    target.dailyNotificationOn_Btn = Utils.findRequiredViewAsType(source, R.id.daily_notification_on_btn, "field 'dailyNotificationOn_Btn'", RadioButton.class);
    target.dailyNotificationOff_Btn = Utils.findRequiredViewAsType(source, R.id.daily_notification_off_btn, "field 'dailyNotificationOff_Btn'", RadioButton.class);
    target.shareAppLayout = Utils.findRequiredViewAsType(source, R.id.share_app_layout, "field 'shareAppLayout'", LinearLayout.class);
    target.rateAppLayout = Utils.findRequiredViewAsType(source, R.id.rate_app_layout, "field 'rateAppLayout'", LinearLayout.class);
    target.moreApsLayout = Utils.findRequiredViewAsType(source, R.id.more_apss_layout, "field 'moreApsLayout'", LinearLayout.class);
    target.privacyLayout = Utils.findRequiredViewAsType(source, R.id.privacy_layout, "field 'privacyLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SettingsFragement target = this.target;
    // A second unbind call fails here, because the target was already set to null on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding drops its own reference to the
    // fragment.
    this.target = null;

    target.dailyNotification_Segment = null;
    target.dailyNotificationOn_Btn = null;
    target.dailyNotificationOff_Btn = null;
    target.shareAppLayout = null;
    target.rateAppLayout = null;
    target.moreApsLayout = null;
    target.privacyLayout = null;
  }
}
