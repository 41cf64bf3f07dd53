/*
 * Binds the app bar layout, which needs a Toolbar and an included content view; the content view
 * is bound in turn as a nested ContentMainBinding. Only bind is offered, so callers must already
 * hold an inflated root, and that root must be a CoordinatorLayout.
 */
package com.cytatec.converter.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytatec.converter.app.R;

public final class AppBarMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Nested binding for the included content, built from the view with id main_content.
   */
  @NonNull
  public final ContentMainBinding mainContent;

  @NonNull
  public final Toolbar toolbar;

  private AppBarMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentMainBinding mainContent, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.mainContent = mainContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.main_content;
      View mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }
      // The nested bind runs before the toolbar lookup; if a view inside the content is missing,
      // ContentMainBinding.bind throws with that view's id and the toolbar is never checked.
      ContentMainBinding binding_mainContent = ContentMainBinding.bind(mainContent);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when both the content and the toolbar were found.
      return new AppBarMainBinding((CoordinatorLayout) rootView, binding_mainContent, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
