/*
 * Holds typed references to an inflated layout whose LinearLayout root contains one required
 * FrameLayout child, looked up once by id in bind. The inflate overloads create the view tree and
 * optionally attach it before delegating to bind, so both routes return the same checked binding.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravel.nba.mobileapp.R;

public final class KalturaActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout kalturaLayout;

  private KalturaActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout kalturaLayout) {
    this.rootView = rootView;
    this.kalturaLayout = kalturaLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KalturaActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KalturaActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root itself; the parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.kaltura_activity, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KalturaActivityBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // With a single child, id can only name R.id.kaltura_layout when the break is taken.
    missingId: {
      id = R.id.kaltura_layout;
      FrameLayout kalturaLayout = ViewBindings.findChildViewById(rootView, id);
      if (kalturaLayout == null) {
        break missingId;
      }

      return new KalturaActivityBinding((LinearLayout) rootView, kalturaLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
