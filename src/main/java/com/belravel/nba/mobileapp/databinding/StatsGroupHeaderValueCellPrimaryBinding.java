/*
 * Binds the primary variant of the stats header cell, a FrameLayout holding ascending and
 * descending sort images and an auto-resizing value text. The layout resource differs from the
 * plain header cell, but the ids and field types are the same. inflate loads
 * stats_group_header_value_cell_primary and hands its root to bind. bind validates the three
 * children and exposes the root under statGroupHeaderCellFrame.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravel.common.android.ui.fonts.AutoResizeFontTextView;
import com.belravel.nba.mobileapp.R;

@SuppressWarnings({"unused", "WeakerAccess"})
public final class StatsGroupHeaderValueCellPrimaryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  // These fields share their ids with the plain header cell binding, so code written against one
  // binding's fields carries over to the other.
  @NonNull
  public final ImageView headerValueCellAscend;

  @NonNull
  public final ImageView headerValueCellDescend;

  @NonNull
  public final AutoResizeFontTextView headerValueText;

  // This is the same FrameLayout object that getRoot returns, exposed under its layout id.
  @NonNull
  public final FrameLayout statGroupHeaderCellFrame;

  private StatsGroupHeaderValueCellPrimaryBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView headerValueCellAscend, @NonNull ImageView headerValueCellDescend,
      @NonNull AutoResizeFontTextView headerValueText,
      @NonNull FrameLayout statGroupHeaderCellFrame) {
    this.rootView = rootView;
    this.headerValueCellAscend = headerValueCellAscend;
    this.headerValueCellDescend = headerValueCellDescend;
    this.headerValueText = headerValueText;
    this.statGroupHeaderCellFrame = statGroupHeaderCellFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatsGroupHeaderValueCellPrimaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatsGroupHeaderValueCellPrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout resource here differs from the plain cell's inflate. Attaching is still done
    // by hand below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.stats_group_header_value_cell_primary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatsGroupHeaderValueCellPrimaryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by resource name.
    int id;
    // Because bind checks only ids and the root's type, it also accepts a root inflated from the
    // plain cell layout, so the binding class alone does not prove which layout was used.
    missingId: {
      id = R.id.header_value_cell_ascend;
      ImageView headerValueCellAscend = ViewBindings.findChildViewById(rootView, id);
      if (headerValueCellAscend == null) {
        break missingId;
      }

      id = R.id.header_value_cell_descend;
      ImageView headerValueCellDescend = ViewBindings.findChildViewById(rootView, id);
      if (headerValueCellDescend == null) {
        break missingId;
      }

      id = R.id.header_value_text;
      AutoResizeFontTextView headerValueText = ViewBindings.findChildViewById(rootView, id);
      if (headerValueText == null) {
        break missingId;
      }

      // The root cast comes after the three lookups, so a missing child is reported before a root
      // of the wrong type is detected.
      FrameLayout statGroupHeaderCellFrame = (FrameLayout) rootView;

      return new StatsGroupHeaderValueCellPrimaryBinding((FrameLayout) rootView, headerValueCellAscend,
          headerValueCellDescend, headerValueText, statGroupHeaderCellFrame);
    }
    // id holds the last id tried. For example, if header_value_cell_descend is absent, the ascend
    // image was found and the message names the descend id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
