/*
 * Collects the 24 child views of the hidden_settings_activity layout, under a ScrollView root,
 * into one object of typed final fields. inflate creates the view tree without attaching it, adds
 * it to a parent only on request, then calls bind. bind looks up every required ID in a fixed
 * order, stopping at the first miss and throwing with that ID's resource name. On success it
 * passes all 24 views to the private constructor in the same order. The binding holds references
 * only; it sets no text, listeners or switch states.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravel.common.android.ui.fonts.FontTextView;
import com.belravel.nba.mobileapp.R;

public final class HiddenSettingsActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows to ScrollView so callers
   * need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * One of four Switch fields; the others are the ads, preview and save switches, and each is
   * found by its own ID in bind.
   */
  @NonNull
  public final Switch debugAnalyticsSwitch;

  /**
   * A LinearLayout found among the root's descendants like every other field; the bind lookups
   * search from rootView, so views nested inside this one are still found directly.
   */
  @NonNull
  public final LinearLayout hiddenSettings;

  @NonNull
  public final Switch hiddenSettingsAdsSwitch;

  @NonNull
  public final LinearLayout hiddenSettingsGeofenceList;

  @NonNull
  public final FontTextView hiddenSettingsGeopushEventLog;

  @NonNull
  public final LinearLayout hiddenSettingsGeotagList;

  @NonNull
  public final FontTextView hiddenSettingsLocationAlerts;

  @NonNull
  public final FontTextView hiddenSettingsLocationPermission;

  @NonNull
  public final FontTextView hiddenSettingsLocationServices;

  @NonNull
  public final Button hiddenSettingsLoginButton;

  @NonNull
  public final RelativeLayout hiddenSettingsLoginGroup;

  /**
   * Holds the EditText view only; whatever the user types is read from it by callers, not stored
   * in the binding.
   */
  @NonNull
  public final EditText hiddenSettingsPassword;

  @NonNull
  public final Switch hiddenSettingsPreviewSwitch;

  @NonNull
  public final LinearLayout hiddenSettingsPushServerCreds;

  @NonNull
  public final FontTextView hiddenSettingsPushServerId;

  @NonNull
  public final FontTextView hiddenSettingsPushServerToken;

  @NonNull
  public final Switch hiddenSettingsSaveSwitch;

  @NonNull
  public final FontTextView hiddenSettingsSsoServerAuthLabel;

  @NonNull
  public final FontTextView hiddenSettingsSsoServerAuthStatus;

  @NonNull
  public final LinearLayout hiddenSettingsSsoServerCreds;

  @NonNull
  public final FontTextView hiddenSettingsSsoServerDeviceToken;

  @NonNull
  public final FontTextView hiddenSettingsSsoServerTicket;

  @NonNull
  public final FontTextView hiddenSettingsSsoServerYinzid;

  /**
   * The last field, and also the last lookup in bind, so a missing ID here is reported only after
   * all 23 other views were found.
   */
  @NonNull
  public final Button refreshSegmentation;

  /**
   * Takes 25 arguments, the root plus 24 children, in exactly the order the bind call passes them.
   * Eleven parameters are FontTextView, five LinearLayout and four Switch, so swapping two of the
   * same type compiles but binds views to the wrong fields. Adding a view means extending the
   * fields, this list and bind together.
   */
  private HiddenSettingsActivityBinding(@NonNull ScrollView rootView,
      @NonNull Switch debugAnalyticsSwitch, @NonNull LinearLayout hiddenSettings,
      @NonNull Switch hiddenSettingsAdsSwitch, @NonNull LinearLayout hiddenSettingsGeofenceList,
      @NonNull FontTextView hiddenSettingsGeopushEventLog,
      @NonNull LinearLayout hiddenSettingsGeotagList,
      @NonNull FontTextView hiddenSettingsLocationAlerts,
      @NonNull FontTextView hiddenSettingsLocationPermission,
      @NonNull FontTextView hiddenSettingsLocationServices, @NonNull Button hiddenSettingsLoginButton,
      @NonNull RelativeLayout hiddenSettingsLoginGroup, @NonNull EditText hiddenSettingsPassword,
      @NonNull Switch hiddenSettingsPreviewSwitch,
      @NonNull LinearLayout hiddenSettingsPushServerCreds,
      @NonNull FontTextView hiddenSettingsPushServerId,
      @NonNull FontTextView hiddenSettingsPushServerToken,
      @NonNull Switch hiddenSettingsSaveSwitch,
      @NonNull FontTextView hiddenSettingsSsoServerAuthLabel,
      @NonNull FontTextView hiddenSettingsSsoServerAuthStatus,
      @NonNull LinearLayout hiddenSettingsSsoServerCreds,
      @NonNull FontTextView hiddenSettingsSsoServerDeviceToken,
      @NonNull FontTextView hiddenSettingsSsoServerTicket,
      @NonNull FontTextView hiddenSettingsSsoServerYinzid, @NonNull Button refreshSegmentation) {
    // Assignments only, with no checks, because bind has already rejected every null.
    this.rootView = rootView;
    this.debugAnalyticsSwitch = debugAnalyticsSwitch;
    this.hiddenSettings = hiddenSettings;
    this.hiddenSettingsAdsSwitch = hiddenSettingsAdsSwitch;
    this.hiddenSettingsGeofenceList = hiddenSettingsGeofenceList;
    this.hiddenSettingsGeopushEventLog = hiddenSettingsGeopushEventLog;
    this.hiddenSettingsGeotagList = hiddenSettingsGeotagList;
    this.hiddenSettingsLocationAlerts = hiddenSettingsLocationAlerts;
    this.hiddenSettingsLocationPermission = hiddenSettingsLocationPermission;
    this.hiddenSettingsLocationServices = hiddenSettingsLocationServices;
    this.hiddenSettingsLoginButton = hiddenSettingsLoginButton;
    this.hiddenSettingsLoginGroup = hiddenSettingsLoginGroup;
    this.hiddenSettingsPassword = hiddenSettingsPassword;
    this.hiddenSettingsPreviewSwitch = hiddenSettingsPreviewSwitch;
    this.hiddenSettingsPushServerCreds = hiddenSettingsPushServerCreds;
    this.hiddenSettingsPushServerId = hiddenSettingsPushServerId;
    this.hiddenSettingsPushServerToken = hiddenSettingsPushServerToken;
    this.hiddenSettingsSaveSwitch = hiddenSettingsSaveSwitch;
    this.hiddenSettingsSsoServerAuthLabel = hiddenSettingsSsoServerAuthLabel;
    this.hiddenSettingsSsoServerAuthStatus = hiddenSettingsSsoServerAuthStatus;
    this.hiddenSettingsSsoServerCreds = hiddenSettingsSsoServerCreds;
    this.hiddenSettingsSsoServerDeviceToken = hiddenSettingsSsoServerDeviceToken;
    this.hiddenSettingsSsoServerTicket = hiddenSettingsSsoServerTicket;
    this.hiddenSettingsSsoServerYinzid = hiddenSettingsSsoServerYinzid;
    this.refreshSegmentation = refreshSegmentation;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HiddenSettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HiddenSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps attaching separate: the parent only shapes layout params, and the
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.hidden_settings_activity, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent with true throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HiddenSettingsActivityBinding bind(@NonNull View rootView) {
    // On the first missing child, id names it for the error message.
    int id;
    // The lookups run in the same order as the constructor parameters. If hidden_settings_password
    // is absent, the first 11 lookups succeed, the 12th returns null, id stays at that ID, and the
    // remaining 12 lookups never run.
    missingId: {
      id = R.id.debug_analytics_switch;
      // The result is cast to Switch on assignment, so a view with this ID but a different class
      // throws ClassCastException instead of reaching the missing-ID path.
      Switch debugAnalyticsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (debugAnalyticsSwitch == null) {
        break missingId;
      }

      // Each ID is assigned to id just before its lookup; that ordering is what lets a break
      // report the right view.
      id = R.id.hidden_settings;
      LinearLayout hiddenSettings = ViewBindings.findChildViewById(rootView, id);
      if (hiddenSettings == null) {
        break missingId;
      }

      id = R.id.hidden_settings_ads_switch;
      Switch hiddenSettingsAdsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hiddenSettingsAdsSwitch == null) {
        break missingId;
      }

      id = R.id.hidden_settings_geofence_list;
      LinearLayout hiddenSettingsGeofenceList = ViewBindings.findChildViewById(rootView, id);
      if (hiddenSettingsGeofenceList == null) {
        break missingId;
      }

      id = R.id.hidden_settings_geopush_event_log;
      FontTextView hiddenSettingsGeopushEventLog = ViewBindings.findChildViewById(rootView, id);
      if (hiddenSettingsGeopushEventLog == null) {
        break missingId;
      }

      id = R.id.hidden_settings_geotag_list;
      LinearLayout hiddenSettingsGeotagList = ViewBindings.findChildViewById(rootView, id);
      if (hiddenSettingsGeotagList == null) {
        break missingId;
      }

      id = R.id.hidden_settings_location_alerts;
      FontTextView hiddenSettingsLocationAlerts = ViewBindings.findChildViewById(rootView, id);
      if (hiddenSettingsLocationAlerts == null) {
        break missingId;
      }

      id = R.id.hidden_settings_location_permission;
      FontTextView hiddenSettingsLocationPermission = ViewBindings.findChildViewById(rootView, id);
      if (hiddenSettingsLocationPermission == null) {
        break missingId;
      }

      id = R.id.hidden_settings_location_services;
      FontTextView hiddenSettingsLocationServices = ViewBindings.findChildViewById(rootView, id);
      if (hiddenSettingsLocationServices == null) {
        break missingId;
      }

      id = R.id.hidden_settings_login_button;
      Button hiddenSettingsLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (hiddenSettingsLoginButton == null) {
        break missingId;
      }

      id = R.id.hidden_settings_login_group;
      RelativeLayout hiddenSettingsLoginGroup = ViewBindings.findChildViewById(rootView, id);
      if (hiddenSettingsLoginGroup == null) {
        break missingId;
      }

      // If two views in the tree shared this ID, the lookup would bind whichever one the traversal
      // reaches first.
      id = R.id.hidden_settings_password;
      EditText hiddenSettingsPassword = ViewBindings.findChildViewById(rootView, id);
      if (hiddenSettingsPassword == null) {
        break missingId;
      }

      id = R.id.hidden_settings_preview_switch;
      Switch hiddenSettingsPreviewSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hiddenSettingsPreviewSwitch == null) {
        break missingId;
      }

      id = R.id.hidden_settings_push_server_creds;
      LinearLayout hiddenSettingsPushServerCreds = ViewBindings.findChildViewById(rootView, id);
      if (hiddenSettingsPushServerCreds == null) {
        break missingId;
      }

      id = R.id.hidden_settings_push_server_id;
      FontTextView hiddenSettingsPushServerId = ViewBindings.findChildViewById(rootView, id);
      if (hiddenSettingsPushServerId == null) {
        break missingId;
      }

      id = R.id.hidden_settings_push_server_token;
      FontTextView hiddenSettingsPushServerToken = ViewBindings.findChildViewById(rootView, id);
      if (hiddenSettingsPushServerToken == null) {
        break missingId;
      }

      id = R.id.hidden_settings_save_switch;
      Switch hiddenSettingsSaveSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hiddenSettingsSaveSwitch == null) {
        break missingId;
      }

      id = R.id.hidden_settings_sso_server_auth_label;
      FontTextView hiddenSettingsSsoServerAuthLabel = ViewBindings.findChildViewById(rootView, id);
      if (hiddenSettingsSsoServerAuthLabel == null) {
        break missingId;
      }

      id = R.id.hidden_settings_sso_server_auth_status;
      FontTextView hiddenSettingsSsoServerAuthStatus = ViewBindings.findChildViewById(rootView, id);
      if (hiddenSettingsSsoServerAuthStatus == null) {
        break missingId;
      }

      id = R.id.hidden_settings_sso_server_creds;
      LinearLayout hiddenSettingsSsoServerCreds = ViewBindings.findChildViewById(rootView, id);
      if (hiddenSettingsSsoServerCreds == null) {
        break missingId;
      }

      id = R.id.hidden_settings_sso_server_device_token;
      FontTextView hiddenSettingsSsoServerDeviceToken = ViewBindings.findChildViewById(rootView, id);
      if (hiddenSettingsSsoServerDeviceToken == null) {
        break missingId;
      }

      id = R.id.hidden_settings_sso_server_ticket;
      FontTextView hiddenSettingsSsoServerTicket = ViewBindings.findChildViewById(rootView, id);
      if (hiddenSettingsSsoServerTicket == null) {
        break missingId;
      }

      id = R.id.hidden_settings_sso_server_yinzid;
      FontTextView hiddenSettingsSsoServerYinzid = ViewBindings.findChildViewById(rootView, id);
      if (hiddenSettingsSsoServerYinzid == null) {
        break missingId;
      }

      // The final check; after it succeeds, no path out of the block remains except the return.
      id = R.id.refresh_segmentation;
      Button refreshSegmentation = ViewBindings.findChildViewById(rootView, id);
      if (refreshSegmentation == null) {
        break missingId;
      }

      // The ScrollView cast throws ClassCastException if bind receives a root of another type,
      // even after all 24 children were found.
      return new HiddenSettingsActivityBinding((ScrollView) rootView, debugAnalyticsSwitch,
          hiddenSettings, hiddenSettingsAdsSwitch, hiddenSettingsGeofenceList,
          hiddenSettingsGeopushEventLog, hiddenSettingsGeotagList, hiddenSettingsLocationAlerts,
          hiddenSettingsLocationPermission, hiddenSettingsLocationServices,
          hiddenSettingsLoginButton, hiddenSettingsLoginGroup, hiddenSettingsPassword,
          hiddenSettingsPreviewSwitch, hiddenSettingsPushServerCreds, hiddenSettingsPushServerId,
          hiddenSettingsPushServerToken, hiddenSettingsSaveSwitch,
          hiddenSettingsSsoServerAuthLabel, hiddenSettingsSsoServerAuthStatus,
          hiddenSettingsSsoServerCreds, hiddenSettingsSsoServerDeviceToken,
          hiddenSettingsSsoServerTicket, hiddenSettingsSsoServerYinzid, refreshSegmentation);
    }
    // Only the first missing view is named; any others absent later in the order go unreported
    // until that one is restored.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown, not returned, so bind never yields a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
