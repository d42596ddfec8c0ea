/*
 * onCreate either plays at once or waits for the token request. play then copies the event id,
 * title and conf id extras onto KalturaActivity's keys, adds the token and finishes this screen.
 * Every path ends in finish, so the check never stays on the back stack.
 */
package com.belravel.nba.mobile.kaltura;

import android.content.Intent;
import android.os.Bundle;

import com.belravel.common.android.activity.YinzActivity;
import com.belravel.common.android.util.Popup;
import com.belravel.nba.mobile.accounts.BelravelAccountManager;
import com.belravel.nba.mobile.accounts.api.AccountRequestType;
import com.belravel.nba.mobile.accounts.api.base.SSOErrorResponse;
import com.belravel.nba.mobile.accounts.data.VideoToken;
import com.belravel.nba.mobileapp.R;

import java.util.HashMap;

/**
 * Checks the viewer's subscription to an event (KalturaResolver's target): asks the SSO API for the
 * event's video token and plays the event in KalturaActivity with it; an anonymous viewer plays it
 * without one. Not signed in (401) leads to the sign-in, any other refusal to the server's message.
 */
public class WolvesSubscriptionCheckActivity extends YinzActivity {

    /**
     * The callers' keys for the event id, title and UI conf id, which play hands on to
     * KalturaActivity; the event id is also sent to the token request as video_id.
     */
    static final String EXTRA_EVENT_ID = "Wolves Subscription Check activity extra url";
    static final String EXTRA_TITLE = "Wolves Subscription Check activity extra title";
    static final String EXTRA_CONF_ID = "Wolves Subscription ui conf id";
    /**
     * When true, the token request is skipped; a missing extra counts as false.
     */
    static final String EXTRA_ANONYMOUS = "Wolves Subscription boolean anonymous account";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getBooleanExtra(EXTRA_ANONYMOUS, false)) {
            play(null);
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("video_id", getIntent().getStringExtra(EXTRA_EVENT_ID));
        BelravelAccountManager.getSubscriptionVideoToken(params, new BelravelAccountManager.AccountRequestListener() {
            @Override
            public void onSuccess(AccountRequestType type, Object extra) {
                // onSuccess hands the token to play through runOnUiThread, so play's startActivity
                // and finish run on the main thread whichever thread answers.
                runOnUiThread(() -> play(((VideoToken) extra).videoToken));
            }

            @Override
            public void onFailure(AccountRequestType type, int responseCode, SSOErrorResponse response) {
                WolvesSubscriptionCheckActivity activity = WolvesSubscriptionCheckActivity.this;
                // 401 opens the sign-in landing page with the exclusive-media feature text and
                // finishes this screen. Any other code shows the server's title and message, and
                // the screen finishes only when the popup's OK action runs.
                if (responseCode == 401) {
                    BelravelAccountManager.initLandingPage(activity, getString(R.string.default_exclusive_media_sso_feature), null, true);
                    runOnUiThread(activity::finish);
                } else {
                    Popup.actionPopup(activity, response.errorTitle, response.errorMessage, activity::finish, getString(android.R.string.ok));
                }
            }
        });
    }

    /**
     * ks is the video token, or null for an anonymous viewer; it is put under KS_ID either way.
     */
    private void play(String ks) {
        Intent intent = new Intent(this, KalturaActivity.class)
                .putExtra(KalturaActivity.KALTURA_EVENT_ID, getIntent().getStringExtra(EXTRA_EVENT_ID))
                .putExtra(KalturaActivity.KALTURA_TITLE, getIntent().getStringExtra(EXTRA_TITLE))
                .putExtra(KalturaActivity.KALTURA_CONF_ID, getIntent().getStringExtra(EXTRA_CONF_ID))
                .putExtra(KalturaActivity.KS_ID, ks);
        startActivity(intent);
        // Finishing after startActivity means back from the player skips this check screen.
        finish();
    }
}
