/*
 * Gives typed access to ten views of the content_main layout, and bind fills them only when each
 * one is found. It has no inflate method; AppBarMainBinding builds it from its main_content view,
 * so rootView here is that included view and must be a RelativeLayout. Lookups run in a fixed
 * order and stop at the first missing id, which is then named in the thrown exception.
 */
package com.cytatec.converter.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.cytatec.converter.app.R;

public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  /**
   * Here ads_layout is a RelativeLayout and ad_layout is the LinearLayout; in
   * ActivityTextToSpeechBinding the same id is a LinearLayout, so each binding's field type
   * follows its own layout.
   */
  @NonNull
  public final RelativeLayout adsLayout;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final CheckBox cbStartMuted;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final TextView saved;

  @NonNull
  public final ShimmerFrameLayout shimmerEeefects;

  @NonNull
  public final TextView speechToText;

  @NonNull
  public final TextView textToSpeech;

  @NonNull
  public final TextView tvVideoStatus;

  /**
   * Private, so bind is the only way in, and bind passes only views it has already found.
   */
  private ContentMainBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adLayout,
      @NonNull RelativeLayout adsLayout, @NonNull Button btnRefresh, @NonNull CheckBox cbStartMuted,
      @NonNull FrameLayout flAdplaceholder, @NonNull TextView saved,
      @NonNull ShimmerFrameLayout shimmerEeefects, @NonNull TextView speechToText,
      @NonNull TextView textToSpeech, @NonNull TextView tvVideoStatus) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.adsLayout = adsLayout;
    this.btnRefresh = btnRefresh;
    this.cbStartMuted = cbStartMuted;
    this.flAdplaceholder = flAdplaceholder;
    this.saved = saved;
    this.shimmerEeefects = shimmerEeefects;
    this.speechToText = speechToText;
    this.textToSpeech = textToSpeech;
    this.tvVideoStatus = tvVideoStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Each found view is cast to its local's type on assignment, so an id that exists with a
   * different view class throws ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Breaking out of this block skips the return and leaves id on the view that failed; for
    // example, if saved is missing, id is R.id.saved and the five views found before it are
    // discarded.
    missingId: {
      id = R.id.ad_layout;
      LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.ads_layout;
      RelativeLayout adsLayout = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.saved;
      TextView saved = ViewBindings.findChildViewById(rootView, id);
      if (saved == null) {
        break missingId;
      }

      id = R.id.shimmer_eefects;
      ShimmerFrameLayout shimmerEeefects = ViewBindings.findChildViewById(rootView, id);
      if (shimmerEeefects == null) {
        break missingId;
      }

      id = R.id.speech_to_text;
      TextView speechToText = ViewBindings.findChildViewById(rootView, id);
      if (speechToText == null) {
        break missingId;
      }

      id = R.id.text_to_speech;
      TextView textToSpeech = ViewBindings.findChildViewById(rootView, id);
      if (textToSpeech == null) {
        break missingId;
      }

      id = R.id.tv_video_status;
      TextView tvVideoStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoStatus == null) {
        break missingId;
      }

      // The cast assumes the bound view is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ContentMainBinding((RelativeLayout) rootView, adLayout, adsLayout, btnRefresh,
          cbStartMuted, flAdplaceholder, saved, shimmerEeefects, speechToText, textToSpeech,
          tvVideoStatus);
    }
    // Turns the failing id into its resource name so the message names the view instead of giving
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
