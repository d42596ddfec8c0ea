/*
 * Wraps one settings row, an inflated settings_cell_view tree with a ConstraintLayout root, as
 * typed fields: a clickable area, heading and subheading texts and a switch. Either inflate builds
 * the tree and passes it to bind, or a caller that already has the tree calls bind directly. bind
 * resolves the four ids in order and throws on the first absent one, so every field is non-null.
 */
package com.cysanix.football.brentford.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cysanix.football.brentford.R;

/** View binding of layout/settings_cell_view.xml. */
public final class SettingsCellViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so any view with this id satisfies the lookup.
   */
  @NonNull
  public final View clickableArea;

  @NonNull
  public final TextView headingText;

  /**
   * The lookup's generic result is cast on assignment, so a view with this id that is not a
   * SwitchCompat makes bind throw ClassCastException instead of NullPointerException.
   */
  @NonNull
  public final SwitchCompat settingSwitch;

  @NonNull
  public final TextView subheadingText;

  /**
   * Private; bind is the only caller, and it has null-checked every argument.
   */
  private SettingsCellViewBinding(@NonNull ConstraintLayout rootView, @NonNull View clickableArea, @NonNull TextView headingText, @NonNull SwitchCompat settingSwitch, @NonNull TextView subheadingText) {
    this.rootView = rootView;
    this.clickableArea = clickableArea;
    this.headingText = headingText;
    this.settingSwitch = settingSwitch;
    this.subheadingText = subheadingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsCellViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsCellViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only decides the root's layout params; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.settings_cell_view, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsCellViewBinding bind(@NonNull View rootView) {
    // Only descendants of rootView are searched, so none of these four ids can be the root's own
    // id.
    View clickableArea = ViewBindings.findChildViewById(rootView, R.id.clickableArea);
    if (clickableArea == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.clickableArea));
    }
    TextView headingText = ViewBindings.findChildViewById(rootView, R.id.headingText);
    if (headingText == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.headingText));
    }
    SwitchCompat settingSwitch = ViewBindings.findChildViewById(rootView, R.id.settingSwitch);
    if (settingSwitch == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.settingSwitch));
    }
    // The last check: if it throws, the three views above were all found.
    TextView subheadingText = ViewBindings.findChildViewById(rootView, R.id.subheadingText);
    if (subheadingText == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.subheadingText));
    }
    // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
    return new SettingsCellViewBinding((ConstraintLayout) rootView, clickableArea, headingText, settingSwitch, subheadingText);
  }
}
