/*
 * Binds the saved_fragement layout: a RecyclerView for the list, a TextView named for the empty
 * case, a shimmer container, a Toolbar and an ad area. inflate builds the tree and hands its root
 * to bind, which finds each view by id. The binding is built only when every view is present;
 * otherwise a NullPointerException names the first id that is absent.
 */
package com.cytatec.converter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.cytatec.converter.app.R;

public final class SavedFragementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final LinearLayout adsLayout;

  @NonNull
  public final TextView emptyTextview;

  @NonNull
  public final RecyclerView savedRecyclerView;

  @NonNull
  public final ShimmerFrameLayout shimmerEefects;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Called only from bind once all lookups have succeeded, so each stored reference is non-null.
   */
  private SavedFragementBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adView,
      @NonNull LinearLayout adsLayout, @NonNull TextView emptyTextview,
      @NonNull RecyclerView savedRecyclerView, @NonNull ShimmerFrameLayout shimmerEefects,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adView = adView;
    this.adsLayout = adsLayout;
    this.emptyTextview = emptyTextview;
    this.savedRecyclerView = savedRecyclerView;
    this.shimmerEefects = shimmerEefects;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedFragementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedFragementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root rather than the parent; attaching is
    // done by the addView call below.
    View root = inflater.inflate(R.layout.saved_fragement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedFragementBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A lookup that finds nothing breaks out of this block with id still set to that view's id,
    // skipping the return inside.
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

      id = R.id.empty_textview;
      TextView emptyTextview = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextview == null) {
        break missingId;
      }

      // The layout id is spelled saved_recyler_view while the field is savedRecyclerView, so a
      // rename must keep this lookup matching the layout.
      id = R.id.saved_recyler_view;
      RecyclerView savedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (savedRecyclerView == null) {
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

      // The root is cast to RelativeLayout, so a root of another class throws ClassCastException
      // here.
      return new SavedFragementBinding((RelativeLayout) rootView, adView, adsLayout, emptyTextview,
          savedRecyclerView, shimmerEefects, toolbar);
    }
    // For example, if empty_textview is missing, the ad_view and ads_layout lookups pass, and the
    // message ends with the full resource name for id/empty_textview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
