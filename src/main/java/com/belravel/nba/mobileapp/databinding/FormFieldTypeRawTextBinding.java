/*
 * Binds the form_field_type_raw_text layout, a LinearLayout holding one EditText and two
 * FontTextViews, to typed fields. The inflate overloads create the view and pass it to bind. bind
 * looks up the three IDs in turn and builds the object only when all are found, otherwise it
 * throws with the name of the first one missing. Instances never change after creation.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravel.common.android.ui.fonts.FontTextView;
import com.belravel.nba.mobileapp.R;

public final class FormFieldTypeRawTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only editable view in this binding; the two FontTextView fields are display views by type.
   */
  @NonNull
  public final EditText rawTextEditInput;

  @NonNull
  public final FontTextView rawTextError;

  @NonNull
  public final FontTextView rawTextInput;

  /**
   * Called solely from bind, which has already checked all three arguments against null.
   */
  private FormFieldTypeRawTextBinding(@NonNull LinearLayout rootView,
      @NonNull EditText rawTextEditInput, @NonNull FontTextView rawTextError,
      @NonNull FontTextView rawTextInput) {
    this.rootView = rootView;
    this.rawTextEditInput = rawTextEditInput;
    this.rawTextError = rawTextError;
    this.rawTextInput = rawTextInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormFieldTypeRawTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormFieldTypeRawTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false; a non-null parent only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.form_field_type_raw_text, parent, false);
    // Attachment is manual and needs a non-null parent whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormFieldTypeRawTextBinding bind(@NonNull View rootView) {
    int id;
    // Any break below lands after this block with id naming the lookup that failed, for example
    // raw_text_error if the EditText was found but that label was not.
    missingId: {
      id = R.id.raw_text_edit_input;
      // A view with this ID that is not an EditText fails at this assignment with a
      // ClassCastException.
      EditText rawTextEditInput = ViewBindings.findChildViewById(rootView, id);
      if (rawTextEditInput == null) {
        break missingId;
      }

      id = R.id.raw_text_error;
      FontTextView rawTextError = ViewBindings.findChildViewById(rootView, id);
      if (rawTextError == null) {
        break missingId;
      }

      id = R.id.raw_text_input;
      FontTextView rawTextInput = ViewBindings.findChildViewById(rootView, id);
      if (rawTextInput == null) {
        break missingId;
      }

      // rootView has to be a LinearLayout for this cast; otherwise the call throws even though all
      // three children were found.
      return new FormFieldTypeRawTextBinding((LinearLayout) rootView, rawTextEditInput, rawTextError,
          rawTextInput);
    }
    // Converts the failing ID to its full resource name so the exception message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
