/*
 * Binds one client preference row from an inflated settings_client_preference_option_view tree: an
 * option container and a title text under a ConstraintLayout root. inflate builds the tree and
 * hands it to bind. bind resolves the two ids in order and throws NullPointerException naming the
 * first missing one, so both fields are never null on a built binding.
 */
package com.cysanix.football.brentford.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cysanix.football.brentford.R;

/** View binding of layout/settings_client_preference_option_view.xml. */
public final class SettingsClientPreferenceOptionViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a second ConstraintLayout nested inside the root. The lookup skips the root, so this
   * id must sit on a descendant, not on the root.
   */
  @NonNull
  public final ConstraintLayout optionContainer;

  @NonNull
  public final TextView titleText;

  /**
   * Reached only from bind, after both lookups succeeded.
   */
  private SettingsClientPreferenceOptionViewBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout optionContainer, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.optionContainer = optionContainer;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsClientPreferenceOptionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsClientPreferenceOptionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout params match it; the root is added to it below, and only on
    // request.
    View root = inflater.inflate(R.layout.settings_client_preference_option_view, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsClientPreferenceOptionViewBinding bind(@NonNull View rootView) {
    // If the view with this id is not a ConstraintLayout, the assignment throws
    // ClassCastException.
    ConstraintLayout optionContainer = ViewBindings.findChildViewById(rootView, R.id.optionContainer);
    if (optionContainer == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.optionContainer));
    }
    // Checked after optionContainer, so when both are missing the message names optionContainer.
    TextView titleText = ViewBindings.findChildViewById(rootView, R.id.titleText);
    if (titleText == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.titleText));
    }
    // The root must itself be a ConstraintLayout for this cast to succeed.
    return new SettingsClientPreferenceOptionViewBinding((ConstraintLayout) rootView, optionContainer, titleText);
  }
}
