/*
 * Sets up the app process for this team build: it initialises the ticketing and onboarding
 * integrations, writes static flags and font paths into Config and YinzMenuActivity, and installs
 * on YinzMenuActivity a radio listener that receives the chosen stream. The listener toggles radio
 * playback by reading and clearing static state on KalturaActivity (isRadioStreamRunning and
 * mPlayerViewRadio). Exclusive streams first pass through a login or subscription check. The
 * onboarding methods read the instance held by ModernOnboardingManager.getInstance(), which the
 * init call in onCreate is given the config base URL for.
 */
package com.belravel.nba.mobile.application;

import android.content.Context;
import android.content.Intent;
import android.content.MutableContextWrapper;

import androidx.core.content.ContextCompat;

import com.belravel.common.android.onboarding.interfaces.OnboardingConfig;
import com.belravel.common.android.onboarding.interfaces.ProvideOnboardingConfig;
import com.belravel.common.android.onboarding.modern.ModernOnboardingManager;
import com.belravel.common.android.radio.Stream;
import com.belravel.common.android.ui.menu.KalturaRadioListener;
import com.belravel.common.android.ui.menu.YinzMenuActivity;
import com.belravel.integrations.ticketmaster.IgniteIntegration;
import com.belravel.integrations.ticketmaster.TMConfigManager;
import com.belravel.nba.mobile.accounts.BelravelAccountManager;
import com.belravel.nba.mobile.kaltura.KalturaActivity;
import com.belravel.nba.mobile.kaltura.WolvesSubscriptionCheckActivity;
import com.belravel.nba.mobile.onboarding.modern.ModernOnboardingActivity;
import com.belravel.nba.mobile.util.config.Config;
import com.belravel.nba.mobileapp.R;

public class BrentfordFCApplication extends FaApplication implements ProvideOnboardingConfig {

    @Override
    public void onCreate() {

        // The parent setup runs before anything below, so where the parent assigns the same static
        // fields, the values written later in this method win.
        super.onCreate();
        //@Ignite integration
        TMConfigManager.init(this.getString(R.string.config_base_url), this.getString(R.string.TM_CONFIG), ContextCompat.getColor(this, com.example.verticalvideo.R.color.team_primary),null);
        // MutableContextWrapper lets the wrapped base context be swapped later through
        // setBaseContext while the integration keeps the same wrapper object.
        IgniteIntegration.initIgniteIntegration(new MutableContextWrapper(this));

        setUpFontsConfig();

        YinzMenuActivity.IS_KALTURA_RADIO = true;
        YinzMenuActivity.SET_CUSTOM_TITLE_TEXT_FONT = false;

        // Both onboarding methods at the end of this class read the value held by
        // ModernOnboardingManager.getInstance(), so they depend on this init call.
        ModernOnboardingManager.init(this, getString(R.string.config_base_url));

        // disable media title display
        Config.useMediaTitle = false;
        Config.USE_HERO_PLAYER = true;
        Config.USE_REDESIGN_FEATURE_PAGES = true;

        Config.useHomeTeamOnLeft = true;
        Config.readMediaOverlayDisable = true;
        Config.internationalDateFormat = true;

        // Toggles Kaltura radio playback; exclusive streams require a logged in user
        YinzMenuActivity.mKalturaListener = new KalturaRadioListener() {
            @Override
            public void setKalturaRadioStream(final Stream stream) {

                // Set on every call, before any branch and including the stop paths; this listener
                // never sets it back to false.
                KalturaActivity.isRadioStream = true;

                // Exclusive streams add an authentication gate, but in both branches a tap
                // toggles: when isRadioStreamRunning is true the player is paused and dropped,
                // otherwise playback is requested.
                if (stream.item.exclusive) {
                    //If stream is exclusive
                    if (BelravelAccountManager.isUserAuthenticated()) {
                        //if user is logged in

                        if (KalturaActivity.isRadioStreamRunning) {
                            //if radio is already running, stop radio.
                            if ((KalturaActivity.mPlayerViewRadio != null) && (KalturaActivity.mPlayerViewRadio.getMediaControl() != null))
                                if (KalturaActivity.mPlayerViewRadio.getMediaControl().isPlaying()) {
                                    KalturaActivity.mPlayerViewRadio.getMediaControl().pause();
                                }
                            // Clearing the flag and the player reference is what sends the next
                            // tap down the start branch. For example, a tap while running pauses,
                            // sets the flag false and nulls the reference; the next tap starts the
                            // subscription check.
                            KalturaActivity.isRadioStreamRunning = false;
                            KalturaActivity.mPlayerViewRadio = null;
                        } else {
                            //if the radio is not running, attempt to play it
                            Intent intent = new Intent(BrentfordFCApplication.this.getApplicationContext(), WolvesSubscriptionCheckActivity.class);
                            // The extra keys are literal strings, so the receiving activity must
                            // read exactly these keys; the url extra carries the item's video_id.
                            intent.putExtra("Wolves Subscription Check activity extra url", stream.item.video_id);
                            intent.putExtra("Wolves Subscription Check activity extra title", stream.item.title);
                            startActivity(intent);
                        }
                    } else {
                        //if user not logged in, show login screen
                        String ssoFeatureId = getApplicationContext().getResources().getString(R.string.default_exclusive_media_sso_feature);
                        // The SSO feature id from resources tells the landing page which feature
                        // asked for login; nothing here resumes the stream afterwards, so the user
                        // taps it again.
                        Intent intent = BelravelAccountManager.initLandingPage(getApplicationContext(), ssoFeatureId, null, false);
                        startActivity(intent);
                    }
                } else {
                    //Play the stream, or stop the stream if it is already running
                    if (KalturaActivity.isRadioStreamRunning) {
                        // Both the player view and its media control are checked for null before
                        // isPlaying is asked; if either is null nothing is paused, but the state
                        // below is still cleared.
                        if ((KalturaActivity.mPlayerViewRadio != null) && (KalturaActivity.mPlayerViewRadio.getMediaControl() != null))
                            if (KalturaActivity.mPlayerViewRadio.getMediaControl().isPlaying()) {
                                KalturaActivity.mPlayerViewRadio.getMediaControl().pause();
                            }
                        KalturaActivity.isRadioStreamRunning = false;
                        KalturaActivity.mPlayerViewRadio = null;
                    } else {
                        // Non-exclusive streams skip every check and go straight to the player
                        // intent built from the whole Stream object.
                        startActivity(KalturaActivity.buildIntent(BrentfordFCApplication.this.getApplicationContext(), stream));
                    }
                }
            }

        };
    }

    @Override
    public boolean onboardingNeedsShown() {
        // The null check makes this report false, rather than throw, when getValue() holds no
        // manager.
        final ModernOnboardingManager instance = (ModernOnboardingManager)ModernOnboardingManager.getInstance().getValue();
        return instance != null && instance.hasOnBoardingPagesToShow();
    }

    @Override
    public Intent getOnboardingIntent(Context context) {
        return ModernOnboardingActivity.createIntent(context);
    }

    @Override
    public OnboardingConfig provideInstance() {
        // Returns the same held value as onboardingNeedsShown, but without a null check, so
        // callers get null when no manager is held.
        final OnboardingConfig instance = (OnboardingConfig)ModernOnboardingManager.getInstance().getValue();
        return instance;
    }

    /**
     * Every bold and title slot points to one typeface file and the regular and italic slots to
     * another, so italic requests reuse the upright files.
     */
    private void setUpFontsConfig(){
        Config.FONT_PRIMARY_BOLD = "fonts/Sting-Regular.ttf";
        Config.FONT_PRIMARY_BOLD_ITALIC = "fonts/Sting-Regular.ttf";
        Config.FONT_PRIMARY_REGULAR = "fonts/Karla-Regular.ttf";
        Config.FONT_PRIMARY_ITALIC = "fonts/Karla-Regular.ttf";
        Config.FONT_TITLE_REGULAR = "fonts/Sting-Regular.ttf";
        Config.FONT_TITLE_BOLD = "fonts/Sting-Regular.ttf";
        Config.FONT_TITLE_ITALIC = "fonts/Sting-Regular.ttf";
        Config.FONT_TITLE_BOLD_ITALIC = "fonts/Sting-Regular.ttf";
    }
}
