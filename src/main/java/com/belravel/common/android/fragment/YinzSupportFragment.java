/*
 * A subclass either returns a layout id, which onCreateView inflates without attaching, or
 * overrides onCreateView itself. populateViews is then called from onActivityCreated, when the
 * view exists and the activity is attached. cleanup is left to each subclass.
 */
package com.belravel.common.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Base of the screens' fragments: shows the layout of getLayoutId() (a fragment may inflate its own
 * view instead) and fills it in populateViews once the view and its activity are there.
 */
public abstract class YinzSupportFragment extends Fragment {

    /** The fragment's layout, or 0 when it inflates its own view. */
    public int getLayoutId() {
        return 0;
    }

    /** The screen's name for analytics, or null. */
    public String getAnalyticsMajorString() {
        return null;
    }

    /** The item the screen shows, for analytics. */
    public String getAnalyticsMinorString() {
        return null;
    }

    /** Fills the view; runs once per view, after onViewCreated. */
    public void populateViews() {
    }

    /** Releases what the fragment holds (its players). */
    public abstract void cleanup();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With 0 this returns null, so the fragment has no view unless a subclass supplies one.
        return getLayoutId() == 0 ? null : inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        populateViews();
    }
}
