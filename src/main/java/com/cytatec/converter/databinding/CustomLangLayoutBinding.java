/*
 * Wraps the root of the custom_lang_layout layout and gives it back typed as LinearLayout, with no
 * child views bound. inflate creates the tree, adds it to a parent only when attachToParent is
 * true, and then calls bind. bind rejects a null root and casts any other root.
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

public final class CustomLangLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CustomLangLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLangLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLangLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root and leaves attaching to the lines below,
    // which need a non-null parent.
    View root = inflater.inflate(R.layout.custom_lang_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLangLayoutBinding bind(@NonNull View rootView) {
    // The annotation is not checked at run time, so null is turned into a NullPointerException
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout fails here with ClassCastException.
    return new CustomLangLayoutBinding((LinearLayout) rootView);
  }
}
