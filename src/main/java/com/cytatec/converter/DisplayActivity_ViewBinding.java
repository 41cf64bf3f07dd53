/*
 * Gives DisplayActivity references to eight views of its layout: a toolbar, a Spinner, two
 * EditTexts, a Button, a FrameLayout, a LinearLayout and a ShimmerFrameLayout. The constructor
 * fills the fields by id from a root view on the UI thread. unbind may then run once, releasing
 * all of them.
 */
package com.cytatec.converter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.cytatec.converter.app.R;

public class DisplayActivity_ViewBinding implements Unbinder {
  private DisplayActivity target;

  /**
   * Lookups run in field order. Each lookup fails with an exception naming the field if its id is
   * missing under source or the view has another type. Because target is stored first, a failure
   * partway through leaves the earlier fields assigned.
   */
  @UiThread
  public DisplayActivity_ViewBinding(DisplayActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.proTypeSpinner = Utils.findRequiredViewAsType(source, R.id.spiner_prononciation, "field 'proTypeSpinner'", Spinner.class);
    target.inputEditText = Utils.findRequiredViewAsType(source, R.id.input_edittext, "field 'inputEditText'", EditText.class);
    target.titleEdiText = Utils.findRequiredViewAsType(source, R.id.title_edit_text, "field 'titleEdiText'", EditText.class);
    target.editBtn = Utils.findRequiredViewAsType(source, R.id.edit_btn, "field 'editBtn'", Button.class);
    target.mNativeAd_layout = Utils.findRequiredViewAsType(source, R.id.fl_adplaceholder, "field 'mNativeAd_layout'", FrameLayout.class);
    target.mMainNativeAd_layout = Utils.findRequiredViewAsType(source, R.id.ads_layout, "field 'mMainNativeAd_layout'", LinearLayout.class);
    target.mShimmer = Utils.findRequiredViewAsType(source, R.id.shimmer_eefects, "field 'mShimmer'", ShimmerFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DisplayActivity target = this.target;
    // Clearing this.target before the fields means a repeated unbind finds null here and throws
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.proTypeSpinner = null;
    target.inputEditText = null;
    target.titleEdiText = null;
    target.editBtn = null;
    target.mNativeAd_layout = null;
    target.mMainNativeAd_layout = null;
    target.mShimmer = null;
  }
}
