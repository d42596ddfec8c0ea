/*
 * Wraps a layout whose root is itself a FontTextView, so the binding has no children to find and
 * getRoot returns that text view directly.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belravel.common.android.ui.fonts.FontTextView;
import com.belravel.nba.mobileapp.R;

public final class CowboysButtonBinding implements ViewBinding {
  @NonNull
  private final FontTextView rootView;

  private CowboysButtonBinding(@NonNull FontTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CowboysButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CowboysButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cowboys_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CowboysButtonBinding bind(@NonNull View rootView) {
    // rootView is checked here because no child lookup would touch it first. A null argument
    // throws NullPointerException with the message rootView, and a root of another type fails the
    // cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CowboysButtonBinding((FontTextView) rootView);
  }
}
