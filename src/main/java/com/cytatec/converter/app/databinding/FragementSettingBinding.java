/*
 * Gives typed access to the nineteen views of the fragement_setting layout, including a
 * SegmentedGroup with two RadioButtons and a plain View held as sepratorLayout. inflate creates
 * the tree from that layout and passes its root to bind, which looks up each view by id in a fixed
 * order. An instance is built only when every lookup succeeds. The first missing id stops the rest
 * and is thrown by name, so callers either get every field set or an exception.
 */
package com.cytatec.converter.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.cytatec.converter.app.R;

import info.hoang8f.android.segmented.SegmentedGroup;

/**
 * Instances come only from bind through the private constructor, and every field is final, so a
 * binding stays tied to the tree it was built from.
 */
public final class FragementSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adsLayout;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final CheckBox cbStartMuted;

  @NonNull
  public final RelativeLayout dailyNotificationLayout;

  /**
   * The two radio buttons are bound as separate fields alongside their SegmentedGroup; the group
   * is looked up after both buttons, so a missing button is reported before a missing group.
   */
  @NonNull
  public final RadioButton dailyNotificationOffBtn;

  @NonNull
  public final RadioButton dailyNotificationOnBtn;

  @NonNull
  public final SegmentedGroup dailyNotificationSegment;

  @NonNull
  public final TextView dailyNotificationTxtv;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final RelativeLayout mainAdLayout;

  @NonNull
  public final LinearLayout moreApssLayout;

  @NonNull
  public final LinearLayout privacyLayout;

  @NonNull
  public final LinearLayout rateAppLayout;

  /**
   * Held as a plain View, so only View methods are available without a cast, and bind accepts any
   * view class for this id.
   */
  @NonNull
  public final View sepratorLayout;

  @NonNull
  public final LinearLayout settingLayout;

  @NonNull
  public final LinearLayout shareAppLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerEeefects;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvVideoStatus;

  /**
   * Stores the references that bind has already checked; nothing here validates them again.
   */
  private FragementSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adsLayout, @NonNull Button btnRefresh, @NonNull CheckBox cbStartMuted,
      @NonNull RelativeLayout dailyNotificationLayout,
      @NonNull RadioButton dailyNotificationOffBtn, @NonNull RadioButton dailyNotificationOnBtn,
      @NonNull SegmentedGroup dailyNotificationSegment, @NonNull TextView dailyNotificationTxtv,
      @NonNull FrameLayout flAdplaceholder, @NonNull RelativeLayout mainAdLayout,
      @NonNull LinearLayout moreApssLayout, @NonNull LinearLayout privacyLayout,
      @NonNull LinearLayout rateAppLayout, @NonNull View sepratorLayout,
      @NonNull LinearLayout settingLayout, @NonNull LinearLayout shareAppLayout,
      @NonNull ShimmerFrameLayout shimmerEeefects, @NonNull Toolbar toolbar,
      @NonNull TextView tvVideoStatus) {
    this.rootView = rootView;
    this.adsLayout = adsLayout;
    this.btnRefresh = btnRefresh;
    this.cbStartMuted = cbStartMuted;
    this.dailyNotificationLayout = dailyNotificationLayout;
    this.dailyNotificationOffBtn = dailyNotificationOffBtn;
    this.dailyNotificationOnBtn = dailyNotificationOnBtn;
    this.dailyNotificationSegment = dailyNotificationSegment;
    this.dailyNotificationTxtv = dailyNotificationTxtv;
    this.flAdplaceholder = flAdplaceholder;
    this.mainAdLayout = mainAdLayout;
    this.moreApssLayout = moreApssLayout;
    this.privacyLayout = privacyLayout;
    this.rateAppLayout = rateAppLayout;
    this.sepratorLayout = sepratorLayout;
    this.settingLayout = settingLayout;
    this.shareAppLayout = shareAppLayout;
    this.shimmerEeefects = shimmerEeefects;
    this.toolbar = toolbar;
    this.tvVideoStatus = tvVideoStatus;
  }

  /**
   * Returns the root passed to bind, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is not attached.
   */
  @NonNull
  public static FragementSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragementSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root without attaching it, while
    // the parent argument still lets it create layout params suited to that container.
    View root = inflater.inflate(R.layout.fragement_setting, parent, false);
    // Callers that pass true must also pass a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, not the parent, so lookups stay within this layout.
    return bind(root);
  }

  /**
   * Expects rootView to head a tree holding every listed id with a matching view class; a view
   * found with the wrong class fails its cast with ClassCastException on assignment.
   */
  @NonNull
  public static FragementSettingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still naming that view; for
    // example, if privacy_layout is missing, the eleven lookups before it succeed, id stays
    // R.id.privacy_layout, and control jumps to the throw.
    missingId: {
      id = R.id.ads_layout;
      LinearLayout adsLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsLayout == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      Button btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.cb_start_muted;
      CheckBox cbStartMuted = ViewBindings.findChildViewById(rootView, id);
      if (cbStartMuted == null) {
        break missingId;
      }

      id = R.id.daily_notification_layout;
      RelativeLayout dailyNotificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (dailyNotificationLayout == null) {
        break missingId;
      }

      id = R.id.daily_notification_off_btn;
      RadioButton dailyNotificationOffBtn = ViewBindings.findChildViewById(rootView, id);
      if (dailyNotificationOffBtn == null) {
        break missingId;
      }

      id = R.id.daily_notification_on_btn;
      RadioButton dailyNotificationOnBtn = ViewBindings.findChildViewById(rootView, id);
      if (dailyNotificationOnBtn == null) {
        break missingId;
      }

      id = R.id.daily_notification_segment;
      SegmentedGroup dailyNotificationSegment = ViewBindings.findChildViewById(rootView, id);
      if (dailyNotificationSegment == null) {
        break missingId;
      }

      id = R.id.daily_notification_txtv;
      TextView dailyNotificationTxtv = ViewBindings.findChildViewById(rootView, id);
      if (dailyNotificationTxtv == null) {
        break missingId;
      }

      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.main_ad_layout;
      RelativeLayout mainAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainAdLayout == null) {
        break missingId;
      }

      id = R.id.more_apss_layout;
      LinearLayout moreApssLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreApssLayout == null) {
        break missingId;
      }

      id = R.id.privacy_layout;
      LinearLayout privacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyLayout == null) {
        break missingId;
      }

      id = R.id.rate_app_layout;
      LinearLayout rateAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (rateAppLayout == null) {
        break missingId;
      }

      id = R.id.seprator_layout;
      View sepratorLayout = ViewBindings.findChildViewById(rootView, id);
      if (sepratorLayout == null) {
        break missingId;
      }

      id = R.id.setting_layout;
      LinearLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout == null) {
        break missingId;
      }

      id = R.id.share_app_layout;
      LinearLayout shareAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareAppLayout == null) {
        break missingId;
      }

      id = R.id.shimmer_eefects;
      ShimmerFrameLayout shimmerEeefects = ViewBindings.findChildViewById(rootView, id);
      if (shimmerEeefects == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_video_status;
      TextView tvVideoStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoStatus == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the cast requires the root to be a
      // RelativeLayout.
      return new FragementSettingBinding((RelativeLayout) rootView, adsLayout, btnRefresh,
          cbStartMuted, dailyNotificationLayout, dailyNotificationOffBtn, dailyNotificationOnBtn,
          dailyNotificationSegment, dailyNotificationTxtv, flAdplaceholder, mainAdLayout,
          moreApssLayout, privacyLayout, rateAppLayout, sepratorLayout, settingLayout,
          shareAppLayout, shimmerEeefects, toolbar, tvVideoStatus);
    }
    // getResourceName gives the full package:type/entry name for the failing id, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, because the later lookups never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
