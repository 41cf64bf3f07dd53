/*
 * Binds the language_fragement layout, whose views include a RecyclerView, a SearchView, a shimmer
 * container, a Toolbar and an ad area. inflate builds the tree and passes its root to bind. bind
 * looks up each view by id and builds the binding only if all of them are found. Otherwise it
 * throws a NullPointerException naming the first absent id.
 */
package com.cytatec.converter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.cytatec.converter.app.R;

public final class LanguageFragementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final LinearLayout adsLayout;

  @NonNull
  public final RecyclerView languageRecycler;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final ShimmerFrameLayout shimmerEefects;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Reached only from bind after every lookup has returned a view, so the fields are never null.
   */
  private LanguageFragementBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adView,
      @NonNull LinearLayout adsLayout, @NonNull RecyclerView languageRecycler,
      @NonNull SearchView searchView, @NonNull ShimmerFrameLayout shimmerEefects,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adView = adView;
    this.adsLayout = adsLayout;
    this.languageRecycler = languageRecycler;
    this.searchView = searchView;
    this.shimmerEefects = shimmerEefects;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageFragementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageFragementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root rather than the parent; when
    // attaching, the root is added to the parent just below.
    View root = inflater.inflate(R.layout.language_fragement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageFragementBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A failed lookup breaks out with id set to that view; only a pass that finds every view
    // reaches the return inside.
    missingId: {
      id = R.id.ad_view;
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.ads_layout;
      LinearLayout adsLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsLayout == null) {
        break missingId;
      }

      // The layout id is spelled language_recyler while the field is languageRecycler, so this
      // lookup must follow the layout's spelling if either is renamed.
      id = R.id.language_recyler;
      RecyclerView languageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (languageRecycler == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.shimmer_eefects;
      ShimmerFrameLayout shimmerEefects = ViewBindings.findChildViewById(rootView, id);
      if (shimmerEefects == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all
      // children were found.
      return new LanguageFragementBinding((RelativeLayout) rootView, adView, adsLayout,
          languageRecycler, searchView, shimmerEefects, toolbar);
    }
    // For example, if search_view is missing, id is R.id.search_view and the message carries its
    // full resource name ending in id/search_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
