/*
 * Binds the display layout: its RelativeLayout root plus nineteen children, among them text
 * fields, buttons, a checkbox, a spinner, a toolbar and a shimmer container. Both inflate
 * overloads end in bind, which resolves every child by ID one after another. It keeps the current
 * ID in a local, so the first lookup that returns null can be reported by resource name in a
 * NullPointerException. The private constructor is called only when all lookups succeed, so every
 * public field is non-null for the life of the binding. Field names follow view types with numeric
 * suffixes rather than the layout IDs, so bind is where to see which field holds which view.
 */
package com.cytatec.converter.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytatec.converter.app.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ActivityDisplayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the view with ID native_ad_layout.
   */
  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Holds the view with ID buttons_layout.
   */
  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final Button button;

  @NonNull
  public final CheckBox checkBox;

  /**
   * Holds the view with ID copy_button.
   */
  @NonNull
  public final ImageButton imageButton;

  /**
   * Holds edit_button, which is a Button, while the copy, share and speak controls are
   * ImageButtons.
   */
  @NonNull
  public final Button button2;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final EditText editText;

  /**
   * Holds the view with ID text_layout.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Holds the view with ID ad_area.
   */
  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * Holds the view with ID share_button.
   */
  @NonNull
  public final ImageButton imageButton2;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  /**
   * Holds the view with ID speak_button.
   */
  @NonNull
  public final ImageButton imageButton3;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final EditText editText2;

  /**
   * Holds the view with ID title_layout.
   */
  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the view with ID textView3.
   */
  @NonNull
  public final TextView textView;

  /**
   * Argument order must match the call at the end of bind. Several parameters share a type, so
   * swapping two of them would still compile and silently attach the wrong view to a field.
   */
  private ActivityDisplayBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
      @NonNull Button button, @NonNull CheckBox checkBox, @NonNull ImageButton imageButton,
      @NonNull Button button2, @NonNull FrameLayout frameLayout, @NonNull EditText editText,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout relativeLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull ImageButton imageButton2,
      @NonNull ShimmerFrameLayout shimmerFrameLayout, @NonNull ImageButton imageButton3,
      @NonNull Spinner spinner, @NonNull EditText editText2, @NonNull RelativeLayout relativeLayout3,
      @NonNull Toolbar toolbar, @NonNull TextView textView) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.button = button;
    this.checkBox = checkBox;
    this.imageButton = imageButton;
    this.button2 = button2;
    this.frameLayout = frameLayout;
    this.editText = editText;
    this.relativeLayout = relativeLayout;
    this.relativeLayout2 = relativeLayout2;
    this.linearLayout3 = linearLayout3;
    this.imageButton2 = imageButton2;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.imageButton3 = imageButton3;
    this.spinner = spinner;
    this.editText2 = editText2;
    this.relativeLayout3 = relativeLayout3;
    this.toolbar = toolbar;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so parent only supplies layout parameters, then adds the root
   * itself when attachToParent is true; that case needs a non-null parent.
   */
  @NonNull
  public static ActivityDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisplayBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Each lookup overwrites id before searching, so after a break id still holds the ID that
    // failed. For example, if speak_button is absent, every earlier lookup has succeeded, the
    // message names speak_button, and spinner and the later views are never searched.
    missingId: {
      id = R.id.native_ad_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.buttons_layout;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.copy_button;
      ImageButton imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.edit_button;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.text_layout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.ad_area;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.share_button;
      ImageButton imageButton2 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton2 == null) {
        break missingId;
      }

      id = R.id.shimmerFrameLayout;
      ShimmerFrameLayout shimmerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayout == null) {
        break missingId;
      }

      id = R.id.speak_button;
      ImageButton imageButton3 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton3 == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.editText2;
      EditText editText2 = ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The root cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityDisplayBinding((RelativeLayout) rootView, linearLayout, linearLayout2,
          button, checkBox, imageButton, button2, frameLayout, editText, relativeLayout,
          relativeLayout2, linearLayout3, imageButton2, shimmerFrameLayout, imageButton3, spinner,
          editText2, relativeLayout3, toolbar, textView);
    }
    // getResourceName throws Resources.NotFoundException instead if the ID cannot be resolved
    // against rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
