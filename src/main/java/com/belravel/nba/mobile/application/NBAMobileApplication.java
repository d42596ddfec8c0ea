/*
 * Base application shared by the app variants: Config is loaded both statically and on demand, and
 * onCreate wires up third-party SDKs, consent-driven analytics, the URL resolver and geofencing.
 * Consent changes arrive on RxBus as YCConsentUpdate events and flow to updateThirdPartyAnalytics,
 * which re-applies the Firebase analytics switch. Process lifecycle callbacks end the analytics
 * session when the app goes to the background. Protected hooks let subclasses change setup, and
 * the ThirdPartyAnalyticsInterface and feature-toggle overrides choose behaviour per app type from
 * Config flags.
 */
package com.belravel.nba.mobile.application;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.location.Location;
import android.os.Build;
import android.util.Log;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.example.verticalvideo.R;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.belravel.common.android.activity.YinzActivity;
import com.belravel.common.android.analytics.AnalyticsManager;
import com.belravel.common.android.analytics.ThirdPartyAnalyticsInterface;
import com.belravel.common.android.application.BaseApplication;
import com.belravel.common.android.consents.YCConsentManager;
import com.belravel.common.android.consents.events.YCConsentUpdate;
import com.belravel.common.android.onboarding.interfaces.ProvideOnboardingConfig;
import com.belravel.common.android.thirdparty.YinzThirdPartyIntegrationManager;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.RxBus;
import com.belravel.nba.mobile.gamestats.GameStatsTabActivity;
import com.belravel.nba.mobile.gamestats.boxscore.BoxScoreActivity;
import com.belravel.nba.mobile.geofence.GeofenceManager;
import com.belravel.nba.mobile.home.HomeActivity;
import com.belravel.nba.mobile.home.NBAHomeActivity;
import com.belravel.nba.mobile.onboarding.OnboardingActivity;
import com.belravel.nba.mobile.util.config.Config;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import rx.Subscription;
import rx.functions.Action1;

import verticalVideo.VerticalVideoActivity_Impl;
import verticalVideo.VerticalVideoActivity_Impl_nfl;
import verticalVideo.VerticalVideoResolver;

public class NBAMobileApplication extends BaseApplication implements ThirdPartyAnalyticsInterface, DefaultLifecycleObserver {

    private static final String TAG = "NBAMobileApplication";

    static {
        // Runs when the class loads, before any instance exists, so Config's static values are
        // ready even for code that runs ahead of onCreate.
        Config.loadStaticConfig();
        DLog.v("Calling laodStaticConfig() staticaly in NBAApplication");
    }
    private Subscription advertisingIdSubscription = null;
    /**
     * Held on the class rather than an instance, and replaced with an empty map on each onCreate.
     */
    public static HashMap<String, String> inlineVideosViewed;

    @Override
    public void onCreate() {

        Configuration c = new Configuration();
        c.setLocale(Locale.ENGLISH);

        // Called ahead of super.onCreate, so the manager is set up before any of the base
        // application's startup runs.
        YinzThirdPartyIntegrationManager.init();
        super.onCreate();

        inlineVideosViewed = new HashMap<>();
        // Every consent update posted on RxBus re-applies the analytics switch with the context
        // carried by the event; Crashlytics collection is set only once, below.
        RxBus.getInstance().register(YCConsentUpdate.class, new Action1<YCConsentUpdate>() {
            @Override
            public void call(YCConsentUpdate input) {
                updateThirdPartyAnalytics(input.context);
            }
        });

        MobileAds.initialize(this);

        YinzActivity.STATUS_BAR_COLOR = ContextCompat.getColor(this, R.color.team_primary);

        // Observing the process lifecycle, not an activity, makes onStart and onStop fire when the
        // app as a whole enters or leaves the foreground.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        // Any exception from Firebase setup is logged and swallowed, so the resolver and geofence
        // setup below still run.
        try {
            FirebaseApp.initializeApp(this);

            // Crashlytics needs both an app type accepted by shouldEnableCrashlyitcs and granted
            // analytics consent. For example, if isWNBAApp() is true but consent is refused,
            // collection is turned off.
            if (shouldEnableCrashlyitcs() && YCConsentManager.getInstance(this).getFirebaseAnalyticsConsentStatus()) {
                Log.d(TAG, "onCreate() called crashlytics logging enabled");
                FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
            } else {
                Log.d(TAG, "onCreate() called crashlytics logging disabled");
                FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(false);
            }

            FirebaseAnalytics.getInstance(this).setAnalyticsCollectionEnabled(
                    YCConsentManager.getInstance(this).getFirebaseAnalyticsConsentStatus());

        } catch (Exception e) {
            DLog.v("Caught Firebase exception " + e);
        }

        // Initialised here with the home and box score classes, each computed once, before the
        // get() calls below use the resolver; the inherited urlResolver field keeps the same
        // instance.
        YCUrlResolver.init(getHomeActivityClass(), getBoxScoreActivityClass());
        urlResolver = YCUrlResolver.get();

        // Exactly one vertical video resolver is added, and isNFLApp() chooses its activity class.
        if (Config.isNFLApp()) {
            YCUrlResolver.get().addFeatureResolver(new VerticalVideoResolver(VerticalVideoActivity_Impl_nfl.class));
        } else {
            YCUrlResolver.get().addFeatureResolver(new VerticalVideoResolver(VerticalVideoActivity_Impl.class));
        }

        // Skipped when isUnitTesting() is true; the hook is empty here, so this only matters to
        // subclasses that override it.
        if (!isUnitTesting()) {
            unitTestGatedInit();
        }

        GeofenceManager.init(this,true);

    }

    @Override
    public void onStart(LifecycleOwner owner) {
        Log.d(TAG, "App Foregrounded");
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        Log.d(TAG, "App backgrounded");
        // Backgrounding ends the analytics session; foregrounding only logs and starts nothing
        // here.
        AnalyticsManager.endSession();
    }

    protected boolean shouldEnableCrashlyitcs() {
        // Crashlytics is allowed only for these three app types; subclasses can override this to
        // change the set.
        return Config.isNBAApp() || Config.isNBADLeagueApp() || Config.isWNBAApp();
    }


    // Load the configuration
    @Override
    public void loadConfig() {
        // Repeats the static load done when the class loaded, then loads the values that need a
        // Context, so it must run once the application context exists.
        DLog.v("Calling laodConfig()in NBAApplication");
        Config.loadStaticConfig();
        Config.loadContextConfig(this);
    }

    public boolean isUnitTesting() {
        // True only when Build.FINGERPRINT equals the exact string robolectric.
        return "robolectric".equals(Build.FINGERPRINT);
    }

    protected void unitTestGatedInit() {

    }

    protected Class getHomeActivityClass() {
        // Under unit test the package manager is not consulted and the fallback class is returned
        // at once.
        if (isUnitTesting()) {
            return Config.isCardsStyleApp() ? NBAHomeActivity.class : HomeActivity.class;
        }
        // Uses the class of the launcher activity declared for this package. With no launch
        // intent, the null intent raises NullPointerException, which is caught and falls back. For
        // example, when isCardsStyleApp() is true and no class resolves, the result is
        // NBAHomeActivity.
        Intent intent = getBaseContext().getPackageManager().getLaunchIntentForPackage(
                getBaseContext().getPackageName());

        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException cfn) {
            Log.d("HomeClass", "getHomeActivityClass: Not found  ClassCastException");
            return (Config.isCardsStyleApp() ? NBAHomeActivity.class : HomeActivity.class);
        } catch (NullPointerException cfn) {
            Log.d("HomeClass", "getHomeActivityClass: Not found NPE");
            return (Config.isCardsStyleApp() ? NBAHomeActivity.class : HomeActivity.class);
        } catch (Exception cfn) {
            Log.e("HomeClass", "getHomeActivityClass: Not found OTHER EXCEPTION", cfn);
            return (Config.isCardsStyleApp() ? NBAHomeActivity.class : HomeActivity.class);
        }
    }

    protected Class getBoxScoreActivityClass() {
        // Returns GameStatsTabActivity when any of the three flags is true, otherwise
        // BoxScoreActivity; for example, an app where only isNHLApp() is true gets
        // GameStatsTabActivity.
        return (Config.isNBAFeature() || Config.isWNBAApp() || Config.isNHLApp()) ? GameStatsTabActivity.class : BoxScoreActivity.class;
    }

    /**
     * The tracking callbacks in this class are no-ops, so the events, extras and media details
     * passed to them are dropped unless a subclass overrides them.
     */
    @Override
    public void trackEvent(String event) {

    }

    @Override
    public void trackEventWithExtras(String event, ArrayList<String> extras) {

    }

    @Override
    public void startTrackingMediaItem(String title, double length, String category, String streamType) {


    }

    @Override
    public boolean includeScheduleDownloadOnCalendarActivity() {
        // The schedule download appears on the calendar unless the app is one of these three
        // types.
        return !(Config.isNBADLeagueApp() || Config.isWNBAApp() || Config.isNBLApp());
    }


    @Override
    public boolean includeScheduelDownloadOnScheduleActivity() {
        return !(Config.isWNBAApp() || Config.isNCAAApp());
    }

    @Override
    public boolean makeHeadlineParentGoneWhenNeeded() {
        return false;
    }

    @Override
    public boolean noTabsOnPlayerStatsPage() {
        return Config.isNHLApp() || Config.isAHLApp();
    }

    @Override
    public boolean useStandingsDivider() {
        return !(Config.isNFLApp() || Config.isWNBAApp());

    }

    @Override
    public Intent getOnboardingIntent(Context context) {
        return OnboardingActivity.createIntent(context);
    }

    @Override
    public boolean onboardingNeedsShown() {
        // Returns false unless the concrete application implements ProvideOnboardingConfig, in
        // which case its provided config decides; the instanceof test also guards the cast.
        return this instanceof ProvideOnboardingConfig && ((ProvideOnboardingConfig) this).provideInstance().hasOnBoardingPagesToShow();
    }

    @Override
    public void trackMediaEvent(String title, String category, double videoPosition) {

    }

    @Override
    public void overrideTextColor(TextView textView) {

    }

    @Override
    public boolean showAllGamesInHomeFragment() {
        return false;
    }


    @Override
    public void setLocation(Location location) {

    }

    @Override
    public boolean hideHeadlineArea(int index) {
        // Only the headline area at index 0 is hidden; every other index is shown.
        return index == 0;
    }

    public void updateThirdPartyAnalytics(Context context) {
        try {

            // Uses the passed context, which for consent events is the one they carry, instead of
            // this application; failures are logged and ignored as in onCreate.
            FirebaseAnalytics.getInstance(context).setAnalyticsCollectionEnabled(
                    YCConsentManager.getInstance(context).getFirebaseAnalyticsConsentStatus());

        } catch (Exception e) {
            DLog.v("Caught Firebase exception " + e);
        }
    }

    @Override
    public String getSSOPasswordNextButtonText() {
        // A fixed English label, not read from resources.
        return "NEXT";
    }

    @Override
    public boolean hideTurnerVideos() {
        return false;
    }

}
