/*
 * Wraps the root of the delete_dilog layout and returns it typed as LinearLayout; no child views
 * are bound. inflate creates the tree, adds it to the parent only when attachToParent is true, and
 * hands the root to bind, which refuses null and casts the rest.
 */
package com.cytatec.converter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cytatec.converter.app.R;

public final class DeleteDilogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DeleteDilogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteDilogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteDilogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than the parent; attachToParent true then needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.delete_dilog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteDilogBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at run time, so a null root is rejected explicitly with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new DeleteDilogBinding((LinearLayout) rootView);
  }
}
