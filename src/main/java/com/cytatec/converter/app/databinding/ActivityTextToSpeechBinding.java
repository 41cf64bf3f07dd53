/*
 * Gives typed access to the eighteen views of the activity_text_to_speech layout. inflate builds
 * the view tree from that layout, can add it to a parent, and hands the root to bind. bind looks
 * each child view up by id in a fixed order and creates an instance only when every lookup
 * succeeds. A missing view stops the lookups and raises an exception naming that view, so a
 * binding never holds a partial set of views.
 */
package com.cytatec.converter.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.cytatec.converter.app.R;

/**
 * Instances come only from bind, because the constructor is private, and every field is final, so
 * each binding stays tied to the one tree it was built from.
 */
public final class ActivityTextToSpeechBinding implements ViewBinding {
  /**
   * The layout's root, exposed through getRoot; bind casts the given view to RelativeLayout, so a
   * root of another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adsLayout;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final CheckBox cbStartMuted;

  @NonNull
  public final ImageButton clearBtn;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final EditText inputEdittext;

  @NonNull
  public final RelativeLayout inputLayout;

  @NonNull
  public final TextView langFlagTxtv;

  @NonNull
  public final LinearLayout languageLayout;

  @NonNull
  public final TextView languageTextView;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final ImageButton pastBtn;

  @NonNull
  public final ImageButton shareBtn;

  @NonNull
  public final ShimmerFrameLayout shimmerEeefects;

  @NonNull
  public final ImageButton speakBtn;

  @NonNull
  public final ImageButton speechBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvVideoStatus;

  private ActivityTextToSpeechBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adsLayout, @NonNull Button btnRefresh, @NonNull CheckBox cbStartMuted,
      @NonNull ImageButton clearBtn, @NonNull FrameLayout flAdplaceholder,
      @NonNull EditText inputEdittext, @NonNull RelativeLayout inputLayout,
      @NonNull TextView langFlagTxtv, @NonNull LinearLayout languageLayout,
      @NonNull TextView languageTextView, @NonNull LinearLayout optionsLayout,
      @NonNull ImageButton pastBtn, @NonNull ImageButton shareBtn,
      @NonNull ShimmerFrameLayout shimmerEeefects, @NonNull ImageButton speakBtn,
      @NonNull ImageButton speechBtn, @NonNull Toolbar toolbar, @NonNull TextView tvVideoStatus) {
    this.rootView = rootView;
    this.adsLayout = adsLayout;
    this.btnRefresh = btnRefresh;
    this.cbStartMuted = cbStartMuted;
    this.clearBtn = clearBtn;
    this.flAdplaceholder = flAdplaceholder;
    this.inputEdittext = inputEdittext;
    this.inputLayout = inputLayout;
    this.langFlagTxtv = langFlagTxtv;
    this.languageLayout = languageLayout;
    this.languageTextView = languageTextView;
    this.optionsLayout = optionsLayout;
    this.pastBtn = pastBtn;
    this.shareBtn = shareBtn;
    this.shimmerEeefects = shimmerEeefects;
    this.speakBtn = speakBtn;
    this.speechBtn = speechBtn;
    this.toolbar = toolbar;
    this.tvVideoStatus = tvVideoStatus;
  }

  /**
   * Returns the same root view that bind received, typed as RelativeLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityTextToSpeechBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextToSpeechBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than the parent,
    // while passing parent still lets it build layout params for that container; attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.activity_text_to_speech, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the inflated root rather than the parent keeps the lookups inside this layout's
    // tree.
    return bind(root);
  }

  /**
   * Each found view is cast to its local's type on assignment, so an id that exists with the wrong
   * view class throws ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public static ActivityTextToSpeechBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and landing on the
    // error path with id still set to the view not found; for example, if clear_btn is absent, the
    // three lookups before it succeed, id stays R.id.clear_btn, and the message names that
    // resource.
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

      id = R.id.clear_btn;
      ImageButton clearBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.input_edittext;
      EditText inputEdittext = ViewBindings.findChildViewById(rootView, id);
      if (inputEdittext == null) {
        break missingId;
      }

      id = R.id.input_layout;
      RelativeLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.lang_flag_txtv;
      TextView langFlagTxtv = ViewBindings.findChildViewById(rootView, id);
      if (langFlagTxtv == null) {
        break missingId;
      }

      id = R.id.language_layout;
      LinearLayout languageLayout = ViewBindings.findChildViewById(rootView, id);
      if (languageLayout == null) {
        break missingId;
      }

      id = R.id.language_text_view;
      TextView languageTextView = ViewBindings.findChildViewById(rootView, id);
      if (languageTextView == null) {
        break missingId;
      }

      id = R.id.options_layout;
      LinearLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = R.id.past_btn;
      ImageButton pastBtn = ViewBindings.findChildViewById(rootView, id);
      if (pastBtn == null) {
        break missingId;
      }

      id = R.id.share_btn;
      ImageButton shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.shimmer_eefects;
      ShimmerFrameLayout shimmerEeefects = ViewBindings.findChildViewById(rootView, id);
      if (shimmerEeefects == null) {
        break missingId;
      }

      id = R.id.speak_btn;
      ImageButton speakBtn = ViewBindings.findChildViewById(rootView, id);
      if (speakBtn == null) {
        break missingId;
      }

      id = R.id.speech_btn;
      ImageButton speechBtn = ViewBindings.findChildViewById(rootView, id);
      if (speechBtn == null) {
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

      // Reached only when all eighteen lookups have succeeded; the cast assumes the layout's root
      // is a RelativeLayout.
      return new ActivityTextToSpeechBinding((RelativeLayout) rootView, adsLayout, btnRefresh,
          cbStartMuted, clearBtn, flAdplaceholder, inputEdittext, inputLayout, langFlagTxtv,
          languageLayout, languageTextView, optionsLayout, pastBtn, shareBtn, shimmerEeefects,
          speakBtn, speechBtn, toolbar, tvVideoStatus);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:type/entry, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because the lookups stop at the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
