/*
 * Binds the home_fragement layout so callers reach its widgets through final fields instead of
 * calling findViewById. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each required child by id and gives the found views, with the RelativeLayout root, to a
 * private constructor that stores them. A layout lacking any required id fails at creation with a
 * NullPointerException naming that id, so no field is ever left null.
 */
package com.cytatec.converter.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class HomeFragementBinding implements ViewBinding {
  /**
   * Exposed only through getRoot and typed as RelativeLayout because bind casts the root to that
   * class before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final LinearLayout adsLayout;

  @NonNull
  public final ImageButton clearBtn;

  @NonNull
  public final ImageButton copyBtn;

  @NonNull
  public final EditText inputEdittext;

  @NonNull
  public final RelativeLayout inputLayout;

  @NonNull
  public final TextView langFlagTxtv;

  @NonNull
  public final LinearLayout languageLl;

  @NonNull
  public final TextView languageTextView;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final ImageButton shareBtn;

  @NonNull
  public final ShimmerFrameLayout shimmerEefects;

  @NonNull
  public final ImageButton speakBtn;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so none of the stored
   * references is null.
   */
  private HomeFragementBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adView,
      @NonNull LinearLayout adsLayout, @NonNull ImageButton clearBtn,
      @NonNull ImageButton copyBtn, @NonNull EditText inputEdittext,
      @NonNull RelativeLayout inputLayout, @NonNull TextView langFlagTxtv,
      @NonNull LinearLayout languageLl, @NonNull TextView languageTextView, @NonNull Button saveBtn,
      @NonNull ImageButton shareBtn, @NonNull ShimmerFrameLayout shimmerEefects,
      @NonNull ImageButton speakBtn, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adView = adView;
    this.adsLayout = adsLayout;
    this.clearBtn = clearBtn;
    this.copyBtn = copyBtn;
    this.inputEdittext = inputEdittext;
    this.inputLayout = inputLayout;
    this.langFlagTxtv = langFlagTxtv;
    this.languageLl = languageLl;
    this.languageTextView = languageTextView;
    this.saveBtn = saveBtn;
    this.shareBtn = shareBtn;
    this.shimmerEefects = shimmerEefects;
    this.speakBtn = speakBtn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached to one.
   */
  @NonNull
  public static HomeFragementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflate with true returns the parent
    // rather than the layout root, and bind needs the root; the parent is still passed so the
    // root's layout params are built for that container.
    View root = inflater.inflate(R.layout.home_fragement, parent, false);
    // When attaching, the root is added here as the parent's last child before the views are
    // bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in a fixed order and stops at the first absent one; a view that is present
   * but of a different class fails instead with a ClassCastException at its assignment.
   */
  @NonNull
  public static HomeFragementBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets a failed lookup jump straight to the error code below while id still
    // holds that view's id; only a full pass reaches the return inside.
    missingId: {
      id = R.id.ad_view;
      // findChildViewById searches below the root and returns null when no view has this id.
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.ads_layout;
      LinearLayout adsLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsLayout == null) {
        break missingId;
      }

      id = R.id.clear_btn;
      ImageButton clearBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.copy_btn;
      ImageButton copyBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyBtn == null) {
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

      id = R.id.language_ll;
      LinearLayout languageLl = ViewBindings.findChildViewById(rootView, id);
      if (languageLl == null) {
        break missingId;
      }

      id = R.id.language_text_view;
      TextView languageTextView = ViewBindings.findChildViewById(rootView, id);
      if (languageTextView == null) {
        break missingId;
      }

      id = R.id.save_btn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.share_btn;
      ImageButton shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.shimmer_eefects;
      ShimmerFrameLayout shimmerEefects = ViewBindings.findChildViewById(rootView, id);
      if (shimmerEefects == null) {
        break missingId;
      }

      id = R.id.speak_btn;
      ImageButton speakBtn = ViewBindings.findChildViewById(rootView, id);
      if (speakBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root of any class other than RelativeLayout throws ClassCastException here, even when
      // every child was found.
      return new HomeFragementBinding((RelativeLayout) rootView, adView, adsLayout, clearBtn,
          copyBtn, inputEdittext, inputLayout, langFlagTxtv, languageLl, languageTextView, saveBtn,
          shareBtn, shimmerEefects, speakBtn, toolbar);
    }
    // For example, if clear_btn is missing, the ad_view and ads_layout lookups pass, id is
    // R.id.clear_btn, and getResourceName gives a full name ending in id/clear_btn for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
