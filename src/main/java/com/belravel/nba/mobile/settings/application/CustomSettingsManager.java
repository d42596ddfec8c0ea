/*
 * Keeps a process-wide static registry of custom settings rows. Each row can load, save, enable
 * and disable itself and inflate its own view for the settings screen. addCustomSetting registers
 * rows and creates the collections on first use. Until then, and for unknown keys, the keyed calls
 * enable, disable and loadSetting do nothing and isEnabled returns false. waitForSetting lets a
 * caller block for a bounded time until a keyed setting is registered, using one count-down latch
 * that addCustomSetting with a key releases. Subclasses supply loadSetting and saveSetting; the
 * boolean and button bases supply checkbox-pair and button row views.
 */
package com.belravel.nba.mobile.settings.application;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.belravel.common.android.ui.ViewFormatter;
import com.belravel.common.android.util.FontService;
import com.belravel.common.android.util.config.BaseConfig;
import com.belravel.nba.mobileapp.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Settings manager for any custom settings.
 */
public class CustomSettingsManager {

    // The settings class that extends ApplicationSettingsRow but handles custom setting
    // creation/display/etc. on its own.
    public static abstract class CustomSetting extends ApplicationSettingsActivity.ApplicationSettingsRow {

        public static enum CustomType {
            ONOFF,
            PICKLIST,
            TEXT,
            BUTTON
        }

        /**
         * Part of the identity string used by equals and hashCode; a null value is rendered as
         * "NOTYPE".
         */
        public CustomType customType;
        protected View rowView;

        /**
         * The single-argument form makes a header row (Type.HEADER), drawn by the default
         * getSettingsRow below.
         */
        public CustomSetting(String labelStringId) {
            super(labelStringId, Type.HEADER);
        }

        /**
         * The two-argument form registers the row as Type.CUSTOM.
         */
        public CustomSetting(String labelStringId, CustomType customType) {
            super(labelStringId, Type.CUSTOM);
        }

        public abstract void loadSetting();

        public abstract void saveSetting();

        /**
         * Defaults for rows with no value: never enabled, and enable and disable do nothing.
         */
        public boolean isEnabled() {
            return false;
        }

        public void disable() {
        }

        public void enable() {
        }

        /**
         * Inflates the table header layout without a parent and shows the header text as its
         * label.
         */
        public View getSettingsRow(LayoutInflater inflater, ViewFormatter formatter) {
            rowView = inflater.inflate(R.layout.table_header_row, null);
            formatter.formatTextView(rowView, R.id.table_header_row_text, header);

            return rowView;
        }

        /**
         * Two settings are equal when their header and type names match. For example, header
         * "Alerts" with type ONOFF gives "Alerts::ONOFF". addCustomSetting relies on this through
         * List.contains to skip repeats.
         */
        @Override
        public boolean equals(Object other) {
            boolean result = false;

            if (other != null & other instanceof CustomSetting) {
                CustomSetting that = (CustomSetting) other;
                result = this.getIdString().equals(that.getIdString());
            }

            return result;
        }

        /**
         * Null parts become "NOLABEL" and "NOTYPE", so two rows with neither a header nor a type
         * compare equal.
         */
        private String getIdString() {
            return (this.header != null ? this.header : "NOLABEL")
                    + "::" + ((this.customType != null) ? this.customType.name() : "NOTYPE");
        }

        /**
         * Uses the same string as equals, so equal settings hash alike in maps and sets.
         */
        @Override
        public int hashCode() {
            return getIdString().hashCode();
        }

        public void onClick(View view) {

        }

    }

    // Base CustomSetting implementation that handles on/off styled settings, backed
    // by a boolean value.
    public static abstract class CustomBooleanSetting extends CustomSetting {

        /**
         * Cached value that the checkboxes and isEnabled read; enable and disable change it and
         * persist it at once through saveSetting.
         */
        protected boolean currentSettingValue;
        private CheckBox enabled;
        private CheckBox disabled;


        public CustomBooleanSetting(String labelStringId) {
            super(labelStringId, CustomType.ONOFF);
        }

        public CustomBooleanSetting(String labelStringId, CustomType customType) {
            super(labelStringId, customType);
        }

        public void enable() {
            currentSettingValue = true;
            saveSetting();
        }

        public void disable() {
            currentSettingValue = false;
            saveSetting();
        }

        public boolean isEnabled() {
            return currentSettingValue;
        }

        public View getSettingsRow(LayoutInflater inflater, ViewFormatter formatter) {
            // Loads the stored value first so the checkbox pair reflects it when the row is shown.
            loadSetting();

            rowView = inflater.inflate(R.layout.settings_item_enable, null);
            formatter.formatTextView(rowView, R.id.setting_label, header);

            // Parses the configured color and writes it back as eight hex digits with alpha. For
            // example, "#1D428A" becomes "#ff1d428a", which parseColor reads as an opaque color.
            String primaryColor = "#" + Integer.toHexString(Color.parseColor(BaseConfig.getPrimaryColor()));

            enabled = rowView.findViewById(R.id.setting_enabled_checkbox);
            enabled.setTypeface(FontService.primaryRegular(), Typeface.NORMAL);
            enabled.setButtonTintList(ColorStateList.valueOf(Color.parseColor(primaryColor)));
            disabled = rowView.findViewById(R.id.setting_disabled_checkbox);
            disabled.setTypeface(FontService.primaryRegular(), Typeface.NORMAL);
            disabled.setButtonTintList(ColorStateList.valueOf(Color.parseColor(primaryColor)));

            // The two checkboxes act as a radio pair: each click sets the value, saves it, then
            // unchecks the other box and checks its own.
            enabled.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CustomBooleanSetting.this.currentSettingValue = true;
                    saveSetting();
                    disabled.setChecked(false);
                    enabled.setChecked(true);
                }
            });

            disabled.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CustomBooleanSetting.this.currentSettingValue = false;
                    saveSetting();
                    enabled.setChecked(false);
                    disabled.setChecked(true);
                }
            });

            // Exactly one box starts checked, matching the loaded value.
            enabled.setChecked(this.currentSettingValue);
            disabled.setChecked(!this.currentSettingValue);

            return rowView;
        }
    }


    // Base CustomSetting implementation that handles button styled settings.
    public static abstract class CustomButtonSetting extends CustomSetting {

        /**
         * Supplied by the caller and attached to the row's button; the row's own onClick is not
         * used.
         */
        private View.OnClickListener listener;
        private TextView button;
        private String btnText;

        public CustomButtonSetting(String labelStringId, String btnText, View.OnClickListener listener) {
            super(labelStringId, CustomSetting.CustomType.BUTTON);
            this.listener = listener;
            this.btnText = btnText;
        }

        public View getSettingsRow(LayoutInflater inflater, ViewFormatter formatter) {
            // Loads the setting before inflating, as the boolean rows do, though the row shows
            // only a label and button text.
            loadSetting();

            rowView = inflater.inflate(R.layout.settings_item_button, null);
            button = rowView.findViewById(com.facebook.R.id.button);
            button.setText(btnText);

            button.setOnClickListener(listener);
            formatter.formatTextView(rowView, R.id.setting_label, header);

            return rowView;
        }
    }

    private static final String TAG = CustomSettingsManager.class.getSimpleName();
    public static final String LOCATION = "LOCATION";
    public static final String VIDEO_AUTO_DOWNLOAD = "VIDEO_AUTO_DOWNLOAD";
    public static final String VIDEO_PUSH = "VIDEO_PUSH";


    /**
     * Insertion-ordered list without equal duplicates; null until the first addCustomSetting call.
     */
    private static ArrayList<CustomSetting> customSettings;
    /**
     * Only read by isCustomSettingView; nothing in this class adds entries.
     */
    private static HashMap<View, CustomSetting> settingViewMap;
    /**
     * Key lookup used by enable, disable, isEnabled and loadSetting; a later registration under
     * the same key replaces the entry.
     */
    private static Map<String, CustomSetting> customSettingMap;

    /**
     * Created eagerly, unlike the other collections, so waitForSetting can make a latch before any
     * setting is registered.
     */
    private static Map<String, CountDownLatch> settingsLocks = new HashMap<>();

    private static boolean init = false;

    public static ArrayList<CustomSetting> getCustomSettings() {
        return customSettings;
    }

    /**
     * False before the first registration and while the list is empty.
     */
    public static boolean hasCustomSettings() {
        return (customSettings != null) && (customSettings.size() > 0);
    }

    public static boolean isCustomSettingView(View view) {
        return (settingViewMap != null) && settingViewMap.containsKey(view);
    }

    /**
     * Registers the setting, maps it under the key, then opens the LOCATION latch if a waiter
     * created it, whichever key was added. With a count of 1, later countDown calls have no
     * effect.
     */
    public static void addCustomSetting(String custom_key, CustomSetting customSetting) {
        addCustomSetting(customSetting);
        customSettingMap.put(custom_key, customSetting);

        if (settingsLocks.containsKey(CustomSettingsManager.LOCATION)) {
            settingsLocks.get(CustomSettingsManager.LOCATION).countDown();
        }
    }

    /**
     * Creates the collections on first use; a setting equal to one already listed is not added
     * again.
     */
    public static void addCustomSetting(CustomSetting customSetting) {
        if (!init) initialize();

        if (!customSettings.contains(customSetting)) customSettings.add(customSetting);
    }

    /**
     * Ignored when the registry is uninitialised or the key is unknown.
     */
    public static void enable(String custom_key) {
        if (init && customSettingMap.containsKey(custom_key)) {
            customSettingMap.get(custom_key).enable();
        }
    }

    public static void disable(String custom_key) {
        if (init && customSettingMap.containsKey(custom_key)) {
            customSettingMap.get(custom_key).disable();
        }
    }

    /**
     * False when uninitialised, when the key is unknown, or when the setting reports disabled.
     */
    public static boolean isEnabled(String custom_key) {
        return (init && customSettingMap.containsKey(custom_key) && customSettingMap.get(custom_key).isEnabled());
    }

    /**
     * Reached only while init is false, so it never wipes settings already registered.
     */
    private static void initialize() {
        customSettings = new ArrayList<>();
        settingViewMap = new HashMap<>();
        customSettingMap = new HashMap<>();

        init = true;
    }

    public static void loadSetting(String custom_key) {
        if (init && customSettingMap.containsKey(custom_key)) {
            customSettingMap.get(custom_key).loadSetting();
        }
    }

    /**
     * Returns true at once when the key is already registered. Otherwise it waits on the latch
     * stored under LOCATION, whatever key was asked for, creating it with a count of 1 on first
     * use. For example, waitForSetting(VIDEO_PUSH, 500) before any registration blocks up to 500
     * ms. It returns true as soon as any keyed addCustomSetting runs, false on timeout, and false
     * after logging if interrupted. Once the latch is open, later waits return true immediately.
     */
    public static boolean waitForSetting(String custom_key, int millis) {
        boolean awaitResult = true; //assume we're ok.
        if (!init || !(customSettingMap.containsKey(custom_key))) {
            Log.d(TAG, "Waiting for setting: " + custom_key);
            CountDownLatch locationSettingLock;

            if (!settingsLocks.containsKey(CustomSettingsManager.LOCATION)) {
                locationSettingLock = new CountDownLatch(1);
                settingsLocks.put(CustomSettingsManager.LOCATION, locationSettingLock);
            } else {
                locationSettingLock = settingsLocks.get(CustomSettingsManager.LOCATION);
            }

            try {
                awaitResult = locationSettingLock.await(millis, TimeUnit.MILLISECONDS);
            } catch (InterruptedException ex) {
                Log.w(TAG, "Interrupted waiting for " + TAG + " setting.", ex);
                awaitResult = false;
            }
        }
        return awaitResult;
    }
}
