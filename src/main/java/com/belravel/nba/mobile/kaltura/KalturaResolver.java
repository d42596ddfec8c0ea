/*
 * Turns a YCUrl with the KALTURA feature into an Intent, reading isExclusive, eventId, title and
 * uiconf from its query. An exclusive event needs a signed-in user. Without one, the result is the
 * SSO landing intent that BelravelAccountManager builds from a string-resource feature and the
 * original url. Every other case opens WolvesSubscriptionCheckActivity with the event id and
 * title, and EXTRA_ANONYMOUS is true only for a non-exclusive event opened without sign-in.
 */
package com.belravel.nba.mobile.kaltura;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.belravel.common.android.util.AbstractYcUrlResolver;
import com.belravel.common.android.util.YCUrl;
import com.belravel.nba.mobile.accounts.BelravelAccountManager;
import com.belravel.nba.mobileapp.R;

/**
 * Resolves KALTURA urls (eventId, title, uiconf, isExclusive) to the subscription check
 * screen, or to the SSO landing page for exclusive events when the user is not logged in.
 */

public class KalturaResolver extends AbstractYcUrlResolver {


    @Override
    public String[] getFeatures() {
        return new String[]{"KALTURA"};
    }

    @Override
    public Intent resolve(YCUrl url, Context context) {

        boolean isExclusive;

        // A missing or empty isExclusive defaults to true, so such links need sign-in. A present
        // value is true only for "true" in any letter case, so "TRUE" gives true and "yes" or "1"
        // gives false.
        if(!TextUtils.isEmpty(url.getQueryParameter("isExclusive"))){
            String exclusive = url.getQueryParameter("isExclusive");
            isExclusive = Boolean.parseBoolean(exclusive.toLowerCase());
        }else{
            //default value
            isExclusive = true;
        }

        // eventId and title are passed on as read, possibly null; an empty or missing uiconf
        // leaves EXTRA_CONF_ID out of the intent.
        String eventId = url.getQueryParameter("eventId");
        String title = url.getQueryParameter("title");
        String uiConf = url.getQueryParameter("uiconf");


        if(isExclusive) {
            if (BelravelAccountManager.isUserAuthenticated()) {
                Intent intent = new Intent(context, WolvesSubscriptionCheckActivity.class);
                intent.putExtra(WolvesSubscriptionCheckActivity.EXTRA_EVENT_ID, eventId);
                intent.putExtra(WolvesSubscriptionCheckActivity.EXTRA_TITLE, title);
                if (!TextUtils.isEmpty(uiConf)) {
                    intent.putExtra(WolvesSubscriptionCheckActivity.EXTRA_CONF_ID, uiConf);
                }
                intent.putExtra(WolvesSubscriptionCheckActivity.EXTRA_ANONYMOUS, false);
                return intent;
            } else {
                String ssoFeature = context.getResources().getString(R.string.default_exclusive_media_sso_feature);
                return BelravelAccountManager.initLandingPage(context, ssoFeature, url, false);
            }
        }else{
            // Signed-in users get the same intent as in the exclusive branch. Only the signed-out
            // case differs: it is marked anonymous instead of being sent to sign-in.
            if (BelravelAccountManager.isUserAuthenticated()) {
                Intent intent = new Intent(context, WolvesSubscriptionCheckActivity.class);
                intent.putExtra(WolvesSubscriptionCheckActivity.EXTRA_EVENT_ID, eventId);
                intent.putExtra(WolvesSubscriptionCheckActivity.EXTRA_TITLE, title);
                if (!TextUtils.isEmpty(uiConf)) {
                    intent.putExtra(WolvesSubscriptionCheckActivity.EXTRA_CONF_ID, uiConf);
                }
                intent.putExtra(WolvesSubscriptionCheckActivity.EXTRA_ANONYMOUS, false);
                return intent;
            } else {
                Intent intent = new Intent(context, WolvesSubscriptionCheckActivity.class);
                intent.putExtra(WolvesSubscriptionCheckActivity.EXTRA_EVENT_ID, eventId);
                intent.putExtra(WolvesSubscriptionCheckActivity.EXTRA_TITLE, title);
                if (!TextUtils.isEmpty(uiConf)) {
                    intent.putExtra(WolvesSubscriptionCheckActivity.EXTRA_CONF_ID, uiConf);
                }intent.putExtra(WolvesSubscriptionCheckActivity.EXTRA_ANONYMOUS, true);
                return intent;
            }
        }

    }
}
