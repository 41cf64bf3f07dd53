/*
 * Connects MoreAppsActivity to a toolbar, three ImageViews and one TextView in its layout, and
 * detaches them on unbind. Unlike most sibling bindings, it binds no ShimmerFrameLayout and no ad
 * layout.
 */
package com.cytatec.converter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytatec.converter.app.R;

public class MoreAppsActivity_ViewBinding implements Unbinder {
  private MoreAppsActivity target;

  /**
   * All five lookups must succeed against source. Otherwise an exception naming the missing or
   * mistyped field ends construction, with target already stored.
   */
  @UiThread
  public MoreAppsActivity_ViewBinding(MoreAppsActivity target, View source) {
    this.target = target;

    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.mWriteSmsByVoice_imgv = Utils.findRequiredViewAsType(source, R.id.writesmsbyvoice_img, "field 'mWriteSmsByVoice_imgv'", ImageView.class);
    target.mSpeakAndTranslated_imgv = Utils.findRequiredViewAsType(source, R.id.speak_and_translate_img, "field 'mSpeakAndTranslated_imgv'", ImageView.class);
    target.mNumberToWord_imgv = Utils.findRequiredViewAsType(source, R.id.numbertoword_img, "field 'mNumberToWord_imgv'", ImageView.class);
    target.mMoreApps_txtv = Utils.findRequiredViewAsType(source, R.id.moreApps_txt, "field 'mMoreApps_txtv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreAppsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line a second unbind throws, since the check above sees null.
    this.target = null;

    target.mToolBar = null;
    target.mWriteSmsByVoice_imgv = null;
    target.mSpeakAndTranslated_imgv = null;
    target.mNumberToWord_imgv = null;
    target.mMoreApps_txtv = null;
  }
}
