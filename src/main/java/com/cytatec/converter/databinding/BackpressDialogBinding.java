/*
 * Wraps the root of the backpress_dialog layout as a ConstraintLayout and exposes nothing else, so
 * any inner views must be found by the caller. inflate builds the tree and, only when asked, adds
 * it to the given parent before handing the root to bind, which checks for null and casts it.
 */
package com.cytatec.converter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cytatec.converter.app.R;

public final class BackpressDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private BackpressDialogBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackpressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackpressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's own root because attachToRoot is false; attaching happens
    // on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.backpress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackpressDialogBinding bind(@NonNull View rootView) {
    // The @NonNull mark is not checked at run time, so a null root is refused here with a
    // NullPointerException named rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails here with ClassCastException.
    return new BackpressDialogBinding((ConstraintLayout) rootView);
  }
}
