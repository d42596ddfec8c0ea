/*
 * Binds a LinearLayout-rooted screen whose one required child is a RecyclerView list. bind finds
 * that list by id and returns a binding that references it, or throws NullPointerException with
 * the list's resource name when the layout lacks it.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravel.nba.mobileapp.R;

public final class FaScoresActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView scoresAroundGroundList;

  private FaScoresActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView scoresAroundGroundList) {
    this.rootView = rootView;
    this.scoresAroundGroundList = scoresAroundGroundList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaScoresActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaScoresActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached against parent so the layout params match it. addView attaches the view
    // only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fa_scores_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaScoresActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, id can only hold this list's id when the error path runs.
      id = R.id.scores_around_ground_list;
      RecyclerView scoresAroundGroundList = ViewBindings.findChildViewById(rootView, id);
      if (scoresAroundGroundList == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException instead of the missing-id error.
      return new FaScoresActivityBinding((LinearLayout) rootView, scoresAroundGroundList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
