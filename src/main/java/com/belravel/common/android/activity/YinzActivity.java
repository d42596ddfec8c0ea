/*
 * Ties analytics page views to the foreground. onResume asks the subclass for its major and minor
 * names, starts a page view and keeps its key, and onPause ends the view under that key. With the
 * default null major, nothing is tracked.
 */
package com.belravel.common.android.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.belravel.common.android.analytics.AnalyticsManager;

/** Base of the screens: while one is in front, its page view (when it names one) is tracked. */
public abstract class YinzActivity extends AppCompatActivity {

    private String pageViewKey;

    /** The screen's name for analytics, or null for no page view. */
    public String getAnalyticsMajorString() {
        return null;
    }

    /** The item the screen shows, for analytics. */
    public String getAnalyticsMinorString() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        String major = getAnalyticsMajorString();
        if (major != null) pageViewKey = AnalyticsManager.startPageView(major, getAnalyticsMinorString());
    }

    @Override
    protected void onPause() {
        // Runs before super.onPause even when no view was started, because AnalyticsManager
        // ignores a null key.
        AnalyticsManager.endPageView(pageViewKey);
        pageViewKey = null;
        super.onPause();
    }
}
