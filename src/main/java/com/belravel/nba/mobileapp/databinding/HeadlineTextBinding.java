/*
 * Gives typed access to the four FontTextView children of the headline_text layout, which has a
 * LinearLayout root. inflate builds the view tree and passes its root to bind. bind searches for
 * the children in order 1 to 4 and stops at the first absent one, so a binding exists only when
 * all four were found.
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

public final class HeadlineTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four text fields are final and set once by the constructor, so they keep pointing at the
   * same views for the binding's whole life.
   */
  @NonNull
  public final FontTextView headlineText1;

  @NonNull
  public final FontTextView headlineText2;

  @NonNull
  public final FontTextView headlineText3;

  @NonNull
  public final FontTextView headlineText4;

  /**
   * All four parameters share one type, so swapping two arguments would still compile but bind the
   * wrong view to a field; the order must match the bind call.
   */
  private HeadlineTextBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView headlineText1, @NonNull FontTextView headlineText2,
      @NonNull FontTextView headlineText3, @NonNull FontTextView headlineText4) {
    this.rootView = rootView;
    this.headlineText1 = headlineText1;
    this.headlineText2 = headlineText2;
    this.headlineText3 = headlineText3;
    this.headlineText4 = headlineText4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadlineTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadlineTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView below rather than by the inflater, so passing true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.headline_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadlineTextBinding bind(@NonNull View rootView) {
    // On the first missing child, id names it for the error message.
    int id;
    missingId: {
      id = R.id.headline_text_1;
      FontTextView headlineText1 = ViewBindings.findChildViewById(rootView, id);
      if (headlineText1 == null) {
        break missingId;
      }

      id = R.id.headline_text_2;
      FontTextView headlineText2 = ViewBindings.findChildViewById(rootView, id);
      if (headlineText2 == null) {
        break missingId;
      }

      id = R.id.headline_text_3;
      FontTextView headlineText3 = ViewBindings.findChildViewById(rootView, id);
      if (headlineText3 == null) {
        break missingId;
      }

      // The last check: if only text 4 is missing, texts 1 to 3 were found but the whole bind
      // still fails.
      id = R.id.headline_text_4;
      FontTextView headlineText4 = ViewBindings.findChildViewById(rootView, id);
      if (headlineText4 == null) {
        break missingId;
      }

      return new HeadlineTextBinding((LinearLayout) rootView, headlineText1, headlineText2,
          headlineText3, headlineText4);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
