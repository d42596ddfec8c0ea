/*
 * Gathers the settings screen's rows from an inflated fragment_settings tree into typed fields
 * under a ScrollView root. Seven rows are SettingsClientPreferenceOptionView and the push
 * notifications row is a SettingsCellView, so callers reach the row objects themselves, not their
 * inner views. inflate builds the tree and always ends in bind. bind looks up the eight ids one
 * after another and throws on the first one it cannot find, so a binding exists only when the
 * layout holds every row.
 */
package com.cysanix.football.brentford.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cysanix.football.brentford.R;
import com.cysanix.football.brentford.ui.settings.SettingsCellView;
import com.cysanix.football.brentford.ui.settings.SettingsClientPreferenceOptionView;

/** View binding of layout/fragment_settings.xml. */
public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Each row field is non-null once bind returns, because bind throws before the constructor runs
   * if any lookup fails.
   */
  @NonNull
  public final SettingsClientPreferenceOptionView accountDeleteArticle;

  @NonNull
  public final SettingsClientPreferenceOptionView accountProfile;

  @NonNull
  public final SettingsClientPreferenceOptionView accountSignIn;

  @NonNull
  public final SettingsClientPreferenceOptionView accountSignOut;

  @NonNull
  public final SettingsClientPreferenceOptionView notifications;

  @NonNull
  public final SettingsClientPreferenceOptionView preferenceOptionOne;

  @NonNull
  public final SettingsClientPreferenceOptionView preferenceOptionTwo;

  /**
   * The only row typed as SettingsCellView. A view with this id of another type makes bind fail
   * with ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final SettingsCellView pushNotifications;

  /**
   * Private, so instances come only from bind, after all eight lookups have succeeded.
   */
  private FragmentSettingsBinding(@NonNull ScrollView rootView, @NonNull SettingsClientPreferenceOptionView accountDeleteArticle, @NonNull SettingsClientPreferenceOptionView accountProfile, @NonNull SettingsClientPreferenceOptionView accountSignIn, @NonNull SettingsClientPreferenceOptionView accountSignOut, @NonNull SettingsClientPreferenceOptionView notifications, @NonNull SettingsClientPreferenceOptionView preferenceOptionOne, @NonNull SettingsClientPreferenceOptionView preferenceOptionTwo, @NonNull SettingsCellView pushNotifications) {
    this.rootView = rootView;
    this.accountDeleteArticle = accountDeleteArticle;
    this.accountProfile = accountProfile;
    this.accountSignIn = accountSignIn;
    this.accountSignOut = accountSignOut;
    this.notifications = notifications;
    this.preferenceOptionOne = preferenceOptionOne;
    this.preferenceOptionTwo = preferenceOptionTwo;
    this.pushNotifications = pushNotifications;
  }

  /**
   * The return type is narrowed to ScrollView, so callers can scroll the screen without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, because attachToRoot is false; attaching happens on
    // the next lines.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // The lookups run in declaration order. Example: if both accountProfile and notifications were
    // absent, the exception names only accountProfile, because it is checked first.
    SettingsClientPreferenceOptionView accountDeleteArticle = ViewBindings.findChildViewById(rootView, R.id.accountDeleteArticle);
    if (accountDeleteArticle == null) {
      // getResourceName turns the int id into its full resource name, so the message identifies
      // the row.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.accountDeleteArticle));
    }
    SettingsClientPreferenceOptionView accountProfile = ViewBindings.findChildViewById(rootView, R.id.accountProfile);
    if (accountProfile == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.accountProfile));
    }
    SettingsClientPreferenceOptionView accountSignIn = ViewBindings.findChildViewById(rootView, R.id.accountSignIn);
    if (accountSignIn == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.accountSignIn));
    }
    SettingsClientPreferenceOptionView accountSignOut = ViewBindings.findChildViewById(rootView, R.id.accountSignOut);
    if (accountSignOut == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.accountSignOut));
    }
    SettingsClientPreferenceOptionView notifications = ViewBindings.findChildViewById(rootView, R.id.notifications);
    if (notifications == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.notifications));
    }
    SettingsClientPreferenceOptionView preferenceOptionOne = ViewBindings.findChildViewById(rootView, R.id.preferenceOptionOne);
    if (preferenceOptionOne == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.preferenceOptionOne));
    }
    SettingsClientPreferenceOptionView preferenceOptionTwo = ViewBindings.findChildViewById(rootView, R.id.preferenceOptionTwo);
    if (preferenceOptionTwo == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.preferenceOptionTwo));
    }
    // findChildViewById returns a generic type, so a view with this id that is not a
    // SettingsCellView throws ClassCastException here rather than passing the null check.
    SettingsCellView pushNotifications = ViewBindings.findChildViewById(rootView, R.id.pushNotifications);
    if (pushNotifications == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.pushNotifications));
    }
    // The root must be a ScrollView; another root type makes this cast throw after every row was
    // found.
    return new FragmentSettingsBinding((ScrollView) rootView, accountDeleteArticle, accountProfile, accountSignIn, accountSignOut, notifications, preferenceOptionOne, preferenceOptionTwo, pushNotifications);
  }
}
