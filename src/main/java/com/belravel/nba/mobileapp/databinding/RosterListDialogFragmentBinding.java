/*
 * Binds the roster list dialog layout, rooted in a LinearLayout, to its button, title,
 * description, header text, categories container and scroll view. inflate creates the layout and
 * passes the root to bind. bind finds each child by id, treats the root itself as the
 * rosterListDialogFragment view, and throws on the first missing child.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravel.common.android.ui.fonts.FontTextView;
import com.belravel.nba.mobileapp.R;

@SuppressWarnings({"unused", "WeakerAccess"})
public final class RosterListDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView cardButton;

  // This field is the layout root itself, under its own id, so it is the same object that getRoot
  // returns.
  @NonNull
  public final LinearLayout rosterListDialogFragment;

  // This is the categories LinearLayout, which sits somewhere below the root. Only its presence
  // and type are enforced when binding.
  @NonNull
  public final LinearLayout rosterListDialogFragmentCategoriesContainer;

  @NonNull
  public final FontTextView rosterListDialogFragmentDescription;

  @NonNull
  public final FontTextView rosterListDialogFragmentTitle;

  @NonNull
  public final FontTextView rosterListHeaderText;

  // The ScrollView is found by id like the other children. bind does not enforce where it sits
  // relative to the other views.
  @NonNull
  public final ScrollView rosterScrollview;

  private RosterListDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView cardButton, @NonNull LinearLayout rosterListDialogFragment,
      @NonNull LinearLayout rosterListDialogFragmentCategoriesContainer,
      @NonNull FontTextView rosterListDialogFragmentDescription,
      @NonNull FontTextView rosterListDialogFragmentTitle,
      @NonNull FontTextView rosterListHeaderText, @NonNull ScrollView rosterScrollview) {
    this.rootView = rootView;
    this.cardButton = cardButton;
    this.rosterListDialogFragment = rosterListDialogFragment;
    this.rosterListDialogFragmentCategoriesContainer = rosterListDialogFragmentCategoriesContainer;
    this.rosterListDialogFragmentDescription = rosterListDialogFragmentDescription;
    this.rosterListDialogFragmentTitle = rosterListDialogFragmentTitle;
    this.rosterListHeaderText = rosterListHeaderText;
    this.rosterScrollview = rosterScrollview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RosterListDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RosterListDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here so that the return value stays the dialog root. Parent is
    // used only for layout params unless attachToParent is true, and then it must be non-null.
    View root = inflater.inflate(R.layout.roster_list_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RosterListDialogFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by resource name.
    int id;
    // For example, if the title and header text are both missing, the lookups stop at the title,
    // so only R.id.roster_list_dialog_fragment_title is reported.
    missingId: {
      id = R.id.card_button;
      FontTextView cardButton = ViewBindings.findChildViewById(rootView, id);
      if (cardButton == null) {
        break missingId;
      }

      // This cast needs no lookup and no null check. It comes right after the card_button check,
      // so a root of the wrong type fails with ClassCastException only once cardButton has been
      // found.
      LinearLayout rosterListDialogFragment = (LinearLayout) rootView;

      id = R.id.roster_list_dialog_fragment_categories_container;
      LinearLayout rosterListDialogFragmentCategoriesContainer = ViewBindings.findChildViewById(rootView, id);
      if (rosterListDialogFragmentCategoriesContainer == null) {
        break missingId;
      }

      id = R.id.roster_list_dialog_fragment_description;
      FontTextView rosterListDialogFragmentDescription = ViewBindings.findChildViewById(rootView, id);
      if (rosterListDialogFragmentDescription == null) {
        break missingId;
      }

      id = R.id.roster_list_dialog_fragment_title;
      FontTextView rosterListDialogFragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (rosterListDialogFragmentTitle == null) {
        break missingId;
      }

      id = R.id.roster_list_header_text;
      FontTextView rosterListHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (rosterListHeaderText == null) {
        break missingId;
      }

      id = R.id.roster_scrollview;
      ScrollView rosterScrollview = ViewBindings.findChildViewById(rootView, id);
      if (rosterScrollview == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as rosterListDialogFragment.
      // Both refer to the same LinearLayout.
      return new RosterListDialogFragmentBinding((LinearLayout) rootView, cardButton,
          rosterListDialogFragment, rosterListDialogFragmentCategoriesContainer,
          rosterListDialogFragmentDescription, rosterListDialogFragmentTitle,
          rosterListHeaderText, rosterScrollview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
