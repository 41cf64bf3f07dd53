/*
 * Wraps the root of the custom_input_dliog layout with no child views bound. The root is kept as a
 * plain View, so bind accepts any view type and never casts. inflate builds the tree, attaches it
 * only when asked, and passes the root to bind, which rejects null.
 */
package com.cytatec.converter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cytatec.converter.app.R;

public final class CustomInputDliogBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private CustomInputDliogBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomInputDliogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomInputDliogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back; attaching below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.custom_input_dliog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomInputDliogBinding bind(@NonNull View rootView) {
    // A null root is refused here with a NullPointerException named rootView, because the
    // annotation is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No cast is made, so any View is accepted as the root.
    return new CustomInputDliogBinding(rootView);
  }
}
