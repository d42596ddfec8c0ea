/*
 * onCreate builds a fixed frame of titlebar, content area and spinner. It then calls the
 * subclass's populateViews, whose setContentView is redirected into the content area. Last, it
 * titles the bar and hides it when shouldHideTitlebar says so. A subclass must not call
 * setContentView before super.onCreate, because content is still null then.
 */
package com.belravel.common.android.ui.menu;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.belravel.common.android.activity.YinzActivity;
import com.belravel.common.android.media.DockedPlayerManager;
import com.belravel.nba.mobile.media.dockedplayer.DockedMediaPlayer;
import com.belravel.nba.mobileapp.R;

/**
 * Base of the menu screens: a titlebar above the screen's own layout (set in populateViews) and a
 * loading spinner over it.
 */
public abstract class YinzMenuActivity extends YinzActivity {

    /** Intent extra: the screen is opened from another one, so its titlebar leads back. */
    public static final String EXTRA_LOW_LEVEL_FEATURE = "Yinz Menu Activity is low level feature";

    /** The docked mini-players the screens share. */
    public static DockedPlayerManager dockedPlayerManager = DockedMediaPlayer.INSTANCE;

    protected Toolbar titlebar;
    private ViewGroup content;
    private View spinner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calls the superclass version directly, because the override below needs content, which
        // has not been found yet.
        super.setContentView(R.layout.yinz_menu_activity);
        titlebar = findViewById(R.id.yinz_menu_titlebar);
        content = findViewById(R.id.yinz_menu_content);
        spinner = findViewById(R.id.yinz_menu_spinner);
        // populateViews runs before populateTitlebar, so the screen's layout exists when an
        // override of populateTitlebar runs.
        populateViews();
        populateTitlebar();
        titlebar.setVisibility(shouldHideTitlebar() ? View.GONE : View.VISIBLE);
    }

    /** Puts the screen's layout below the titlebar. */
    @Override
    public void setContentView(int layoutResID) {
        // Each call replaces the previous layout, so a screen can switch layouts.
        content.removeAllViews();
        getLayoutInflater().inflate(layoutResID, content, true);
    }

    /** Sets the screen's layout and fills it. */
    protected abstract void populateViews();

    /** Titles the titlebar with the screen's label, with a way back when it is a low-level screen. */
    protected void populateTitlebar() {
        titlebar.setTitle(getTitle());
        if (getIntent().getBooleanExtra(EXTRA_LOW_LEVEL_FEATURE, false)) {
            // Uses AppCompat's stock back arrow; tapping it finishes only this screen.
            titlebar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
            titlebar.setNavigationOnClickListener(v -> finish());
        }
    }

    protected boolean shouldHideTitlebar() {
        return false;
    }

    /**
     * Whether the screen wants the menu's bottom navigation. These screens are not part of the
     * program's menu, so none is shown whatever they answer.
     */
    protected boolean wantsBottomNav() {
        return false;
    }

    public void showSpinner() {
        spinner.setVisibility(View.VISIBLE);
    }

    public void hideSpinner() {
        spinner.setVisibility(View.GONE);
    }

    /** Hides the spinner from any thread. */
    public void postHideSpinner() {
        // Queued on the spinner's message queue, so it runs after the work already posted to the
        // main thread.
        spinner.post(this::hideSpinner);
    }
}
