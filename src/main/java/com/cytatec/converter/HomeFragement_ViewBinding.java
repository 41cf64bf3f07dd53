/*
 * Wires the fragment's seven annotated view fields to views found by id under the given root view,
 * and clears them again. The constructor must run after the layout is inflated. unbind works once
 * only: it drops the target reference, so a second call throws.
 */
package com.cytatec.converter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytatec.converter.app.R;

public class HomeFragement_ViewBinding implements Unbinder {
  private HomeFragement target;

  public HomeFragement_ViewBinding(HomeFragement target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name goes into that error message.
    target.languageTextView = Utils.findRequiredViewAsType(source, R.id.language_text_view, "field 'languageTextView'", TextView.class);
    target.inputEditText = Utils.findRequiredViewAsType(source, R.id.input_edittext, "field 'inputEditText'", EditText.class);
    target.copyBtn = Utils.findRequiredViewAsType(source, R.id.copy_btn, "field 'copyBtn'", ImageButton.class);
    target.clearBtn = Utils.findRequiredViewAsType(source, R.id.clear_btn, "field 'clearBtn'", ImageButton.class);
    target.shareBtn = Utils.findRequiredViewAsType(source, R.id.share_btn, "field 'shareBtn'", ImageButton.class);
    target.saveBtn = Utils.findRequiredViewAsType(source, R.id.save_btn, "field 'saveBtn'", Button.class);
    target.speakBtn = Utils.findRequiredViewAsType(source, R.id.speak_btn, "field 'speakBtn'", ImageButton.class);
  }

  @Override
  public void unbind() {
    HomeFragement target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.languageTextView = null;
    target.inputEditText = null;
    target.copyBtn = null;
    target.clearBtn = null;
    target.shareBtn = null;
    target.saveBtn = null;
    target.speakBtn = null;
  }
}
