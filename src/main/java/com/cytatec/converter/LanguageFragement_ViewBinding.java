/*
 * Connects LanguageFragement's two view fields to views under a given root. The constructor looks
 * each one up by id and type, and fails if a view is absent or of another type. unbind nulls both
 * fields and the target, so a second call throws.
 */
package com.cytatec.converter;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytatec.converter.app.R;

public class LanguageFragement_ViewBinding implements Unbinder {
  private LanguageFragement target;

  public LanguageFragement_ViewBinding(LanguageFragement target, View source) {
    this.target = target;

    target.languageSearchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'languageSearchView'", SearchView.class);
    target.langaugeRecyclerView = Utils.findRequiredViewAsType(source, R.id.language_recyler, "field 'langaugeRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LanguageFragement target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.languageSearchView = null;
    target.langaugeRecyclerView = null;
  }
}
