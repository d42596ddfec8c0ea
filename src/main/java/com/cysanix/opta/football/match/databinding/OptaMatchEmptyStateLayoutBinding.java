// Binding for opta__match_empty_state_layout.xml, written as the view binding generator would from the ids its users read.
package com.cysanix.opta.football.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cysanix.opta.football.match.R;

/**
 * Keeps the root and three child views of the empty-state layout, found once in bind so callers
 * read fields instead of repeating lookups; the private constructor leaves inflate and bind as the
 * only ways to get an instance.
 */
public final class OptaMatchEmptyStateLayoutBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the given root to it; a root of any other type fails
   * there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView optaEmptyStateDescriptionTextView;
  @NonNull
  public final ImageView optaEmptyStateImageView;
  @NonNull
  public final TextView optaEmptyStateTitleTextView;

  private OptaMatchEmptyStateLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView optaEmptyStateDescriptionTextView, @NonNull ImageView optaEmptyStateImageView, @NonNull TextView optaEmptyStateTitleTextView) {
    this.rootView = rootView;
    this.optaEmptyStateDescriptionTextView = optaEmptyStateDescriptionTextView;
    this.optaEmptyStateImageView = optaEmptyStateImageView;
    this.optaEmptyStateTitleTextView = optaEmptyStateTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptaMatchEmptyStateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptaMatchEmptyStateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attachToParent is true, so parent only supplies layout
    // params; attaching is done by hand below, and root stays the inflated view rather than
    // parent.
    View root = inflater.inflate(R.layout.opta__match_empty_state_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null, this call throws NullPointerException after
      // inflation has already run.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptaMatchEmptyStateLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it still names the view that was absent;
    // lookups run description, image, title, and only the first absent one is reported, e.g. with
    // only the title gone the message ends in opta__empty_state_title_text_view.
    missingId: {
      id = R.id.opta__empty_state_description_text_view;
      TextView optaEmptyStateDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (optaEmptyStateDescriptionTextView == null) {
        break missingId;
      }
      id = R.id.opta__empty_state_image_view;
      ImageView optaEmptyStateImageView = ViewBindings.findChildViewById(rootView, id);
      if (optaEmptyStateImageView == null) {
        break missingId;
      }
      id = R.id.opta__empty_state_title_text_view;
      TextView optaEmptyStateTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (optaEmptyStateTitleTextView == null) {
        break missingId;
      }
      return new OptaMatchEmptyStateLayoutBinding((LinearLayout) rootView, optaEmptyStateDescriptionTextView, optaEmptyStateImageView, optaEmptyStateTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
