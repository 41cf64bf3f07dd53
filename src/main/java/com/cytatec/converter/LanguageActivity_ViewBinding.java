/*
 * Fills LanguageActivity's SearchView, RecyclerView, toolbar, mAdView FrameLayout, adsLayout and
 * shimmer container with views found under a root view. unbind drops those references again. The
 * field langaugeRecyclerView is bound to id language_recyler, and both names must match the
 * activity field and the layout id exactly as written.
 */
package com.cytatec.converter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.cytatec.converter.app.R;

public class LanguageActivity_ViewBinding implements Unbinder {
  private LanguageActivity target;

  /**
   * source is searched only beneath itself. Any view outside that tree cannot be found, and its
   * lookup throws with the quoted field text in the message.
   */
  @UiThread
  public LanguageActivity_ViewBinding(LanguageActivity target, View source) {
    this.target = target;

    target.languageSearchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'languageSearchView'", SearchView.class);
    target.langaugeRecyclerView = Utils.findRequiredViewAsType(source, R.id.language_recyler, "field 'langaugeRecyclerView'", RecyclerView.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.mAdView = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'mAdView'", FrameLayout.class);
    target.adsLayout = Utils.findRequiredViewAsType(source, R.id.ads_layout, "field 'adsLayout'", LinearLayout.class);
    target.mShimmer = Utils.findRequiredViewAsType(source, R.id.shimmer_eefects, "field 'mShimmer'", ShimmerFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LanguageActivity target = this.target;
    // A null target means unbind has already run, and the exception stops a second pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.languageSearchView = null;
    target.langaugeRecyclerView = null;
    target.mToolBar = null;
    target.mAdView = null;
    target.adsLayout = null;
    target.mShimmer = null;
  }
}
