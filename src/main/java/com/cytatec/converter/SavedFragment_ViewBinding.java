/*
 * Connects SavedFragment's recycler and empty-state text fields to views under a given root. Each
 * is looked up by id and type, and lookup fails if one is missing or of another type. unbind nulls
 * both fields and the target, so calling it again throws.
 */
package com.cytatec.converter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytatec.converter.app.R;

public class SavedFragment_ViewBinding implements Unbinder {
  private SavedFragment target;

  public SavedFragment_ViewBinding(SavedFragment target, View source) {
    this.target = target;

    target.savedRecyclerView = Utils.findRequiredViewAsType(source, R.id.saved_recyler_view, "field 'savedRecyclerView'", RecyclerView.class);
    target.emptyTextView = Utils.findRequiredViewAsType(source, R.id.empty_textview, "field 'emptyTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    SavedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.savedRecyclerView = null;
    target.emptyTextView = null;
  }
}
