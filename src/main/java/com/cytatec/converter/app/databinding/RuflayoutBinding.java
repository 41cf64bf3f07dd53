/*
 * Binds the ruflayout layout, whose root is a LinearLayout, exposing only that root through
 * getRoot. inflate never lets the inflater attach the view; it adds the root to the parent itself
 * when attachToParent is true and then calls bind, which rejects null and casts.
 */
package com.cytatec.converter.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cytatec.converter.app.R;

public final class RuflayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private RuflayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RuflayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RuflayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.ruflayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RuflayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the layout root is changed away from LinearLayout;
    // there are no child views to check.
    return new RuflayoutBinding((LinearLayout) rootView);
  }
}
