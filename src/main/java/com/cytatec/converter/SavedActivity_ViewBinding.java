/*
 * Gives SavedActivity its RecyclerView, emptyTextView, toolbar, mAdView FrameLayout, adsLayout and
 * shimmer container, each taken by id from a root view. unbind sets all six back to null and
 * forgets the activity.
 */
package com.cytatec.converter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.cytatec.converter.app.R;

public class SavedActivity_ViewBinding implements Unbinder {
  private SavedActivity target;

  /**
   * Runs on the UI thread. The ids saved_recyler_view and empty_textview must exist under source
   * with the matching types, or construction throws with the field named.
   */
  @UiThread
  public SavedActivity_ViewBinding(SavedActivity target, View source) {
    this.target = target;

    target.savedRecyclerView = Utils.findRequiredViewAsType(source, R.id.saved_recyler_view, "field 'savedRecyclerView'", RecyclerView.class);
    target.emptyTextView = Utils.findRequiredViewAsType(source, R.id.empty_textview, "field 'emptyTextView'", TextView.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.mAdView = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'mAdView'", FrameLayout.class);
    target.adsLayout = Utils.findRequiredViewAsType(source, R.id.ads_layout, "field 'adsLayout'", LinearLayout.class);
    target.mShimmer = Utils.findRequiredViewAsType(source, R.id.shimmer_eefects, "field 'mShimmer'", ShimmerFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SavedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Storing null before clearing the fields makes any later unbind fail at the check above,
    // rather than clearing an activity twice.
    this.target = null;

    target.savedRecyclerView = null;
    target.emptyTextView = null;
    target.mToolBar = null;
    target.mAdView = null;
    target.adsLayout = null;
    target.mShimmer = null;
  }
}
