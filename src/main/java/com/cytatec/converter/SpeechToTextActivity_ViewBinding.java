/*
 * Gives SpeechToTextActivity thirteen view references: a toolbar, a FrameLayout and two
 * LinearLayouts, two TextViews, an EditText, four ImageButtons, one Button and a shimmer
 * container. Each is found by id beneath a root view when the binding is built, and unbind sets
 * them all to null and forgets the activity. The lookups run in declaration order on the UI
 * thread. A missing or wrongly typed view stops construction at that field, with the fields above
 * it already set. unbind can succeed only once per binding.
 */
package com.cytatec.converter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.cytatec.converter.app.R;

public class SpeechToTextActivity_ViewBinding implements Unbinder {
  private SpeechToTextActivity target;

  /**
   * source should hold the whole activity layout, because every one of the thirteen ids is looked
   * up beneath it and none is optional.
   */
  @UiThread
  public SpeechToTextActivity_ViewBinding(SpeechToTextActivity target, View source) {
    this.target = target;

    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.mAdView = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'mAdView'", FrameLayout.class);
    target.adsLayout = Utils.findRequiredViewAsType(source, R.id.ads_layout, "field 'adsLayout'", LinearLayout.class);
    target.languageTextView = Utils.findRequiredViewAsType(source, R.id.language_text_view, "field 'languageTextView'", TextView.class);
    target.inputEditText = Utils.findRequiredViewAsType(source, R.id.input_edittext, "field 'inputEditText'", EditText.class);
    target.copyBtn = Utils.findRequiredViewAsType(source, R.id.copy_btn, "field 'copyBtn'", ImageButton.class);
    target.clearBtn = Utils.findRequiredViewAsType(source, R.id.clear_btn, "field 'clearBtn'", ImageButton.class);
    target.shareBtn = Utils.findRequiredViewAsType(source, R.id.share_btn, "field 'shareBtn'", ImageButton.class);
    // saveBtn is a Button, while copyBtn, clearBtn, shareBtn and speakBtn are ImageButtons.
    // Changing a view's type in the layout needs the class argument here changed to match, or the
    // lookup throws.
    target.saveBtn = Utils.findRequiredViewAsType(source, R.id.save_btn, "field 'saveBtn'", Button.class);
    target.speakBtn = Utils.findRequiredViewAsType(source, R.id.speak_btn, "field 'speakBtn'", ImageButton.class);
    target.mLanguageFlag_txtv = Utils.findRequiredViewAsType(source, R.id.lang_flag_txtv, "field 'mLanguageFlag_txtv'", TextView.class);
    target.mLanguage_layout = Utils.findRequiredViewAsType(source, R.id.language_ll, "field 'mLanguage_layout'", LinearLayout.class);
    target.mShimmer = Utils.findRequiredViewAsType(source, R.id.shimmer_eefects, "field 'mShimmer'", ShimmerFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpeechToTextActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, a further call fails at the check above instead of clearing the fields
    // again.
    this.target = null;

    // The thirteen assignments mirror the constructor, so each field set there is released here.
    target.mToolBar = null;
    target.mAdView = null;
    target.adsLayout = null;
    target.languageTextView = null;
    target.inputEditText = null;
    target.copyBtn = null;
    target.clearBtn = null;
    target.shareBtn = null;
    target.saveBtn = null;
    target.speakBtn = null;
    target.mLanguageFlag_txtv = null;
    target.mLanguage_layout = null;
    target.mShimmer = null;
  }
}
