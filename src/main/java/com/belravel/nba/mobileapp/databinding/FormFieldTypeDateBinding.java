/*
 * Binds the form_field_type_date layout to its two FontTextView children, for an error label and a
 * date input, under a LinearLayout root. Either inflate overload hands the new view to bind, which
 * looks up both IDs and fails with the first missing one.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravel.common.android.ui.fonts.FontTextView;
import com.belravel.nba.mobileapp.R;

public final class FormFieldTypeDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Date Error text_view
   */
  @NonNull
  public final FontTextView dateError;

  @NonNull
  public final FontTextView dateInput;

  /**
   * Reached only from bind, after both views were found.
   */
  private FormFieldTypeDateBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView dateError, @NonNull FontTextView dateInput) {
    this.rootView = rootView;
    this.dateError = dateError;
    this.dateInput = dateInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormFieldTypeDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormFieldTypeDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflated LinearLayout is returned, not parent; any attaching
    // happens in the next step.
    View root = inflater.inflate(R.layout.form_field_type_date, parent, false);
    // Callers passing true must also pass a parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormFieldTypeDateBinding bind(@NonNull View rootView) {
    int id;
    // Checks date_error before date_input, so if both are absent, only date_error is named in the
    // exception.
    missingId: {
      id = R.id.date_error;
      FontTextView dateError = ViewBindings.findChildViewById(rootView, id);
      if (dateError == null) {
        break missingId;
      }

      id = R.id.date_input;
      FontTextView dateInput = ViewBindings.findChildViewById(rootView, id);
      if (dateInput == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FormFieldTypeDateBinding((LinearLayout) rootView, dateError, dateInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
