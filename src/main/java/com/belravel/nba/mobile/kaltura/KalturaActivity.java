/*
 * Hosts full-screen Kaltura playback for one entry, either as a normal screen player or as a radio
 * player kept in a static field so it can outlive the screen. onCreate reads the entry, title, KS,
 * description, seek position and UI conf id from the launching intent into fields, several of them
 * static so KalturaFragment can read them. It then builds the matching player through
 * getRadioPlayer or getPlayer. Both players report back to this class as their listener: state
 * changes start playback, and full-screen toggles lock the orientation and arm an
 * OrientationEventListener that later releases the lock. onPause and onDestroy pause and remove
 * only the screen player, never the radio one.
 */
package com.belravel.nba.mobile.kaltura;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.WindowManager;

import com.kaltura.playersdk.KPPlayerConfig;
import com.kaltura.playersdk.PlayerViewController;
import com.kaltura.playersdk.events.KPErrorEventListener;
import com.kaltura.playersdk.events.KPFullScreenToggledEventListener;
import com.kaltura.playersdk.events.KPPlayheadUpdateEventListener;
import com.kaltura.playersdk.events.KPStateChangedEventListener;
import com.kaltura.playersdk.events.KPlayerState;
import com.kaltura.playersdk.types.KPError;
import com.belravel.common.android.activity.YinzActivity;
import com.belravel.common.android.radio.Stream;
import com.belravel.nba.mobile.video.ima.ImaVideoView_amg;
import com.belravel.nba.mobileapp.R;

public class KalturaActivity extends YinzActivity implements KPErrorEventListener, KPPlayheadUpdateEventListener, KPStateChangedEventListener, KPFullScreenToggledEventListener {

    /**
     * Intent extra keys read in onCreate. Values are looked up by these exact strings, and a
     * missing one comes back as null, or as the given default for the boolean and double extras.
     */
    public static final String KALTURA_EVENT_ID = "KalturaEventID";
    public static final String KALTURA_TITLE = "KalturaTITLE";
    public static final String KS_ID = "KalturaKSID";
    public static final String KALTURA_DESCRIPTION = "KalturaDescription";
    public static final String KS_BOOLEAN_LOGOUT_USER = "Kaltura Log out user extra";
    public static final String EXTRA_ANALYTICS_MAJOR_RES = "KalturaActivity extra analytics major res";
    public static final String EXTRA_ANALYTICS_MINOR_RES = "KalturaActivity extra analytics minor res";

    public static final String KALTURA_CONF_ID = "KalturaConfId";
    public static final String KALTURA_PLAYER_SEEK_TO = "KalturaPlayerSeekTo";
    /**
     * Analytics labels from the launching intent, returned unchanged by the analytics getters;
     * null when the extras were not supplied.
     */
    protected String analyticsMajorRes;
    protected String analyticsMinorRes;

    /**
     * Static so they survive this instance. onCreate overwrites them on every launch, and
     * KalturaFragment reads eventId, ksId and description to configure its own player, so it sees
     * whatever the most recent onCreate stored.
     */
    public static String eventId = "";
    public static String ksId = "";
    public static String description = "";
    /**
     * isRadioStream is written by buildIntent and read in onCreate, onPause and onDestroy, so it
     * holds the value from the last intent built, not necessarily the one that started this
     * instance. isRadioStreamRunning and mPlayerViewRadio keep the radio player across instances
     * until the next onCreate replaces it.
     */
    public static boolean isRadioStream;
    public static boolean isRadioStreamRunning;
    public static PlayerViewController mPlayerViewRadio;
    String title;

    private static final String TAG = "KalturaTest";
    public String SERVICE_URL = "https://open.http.mp.streamamg.com";
    public String PARTNER_ID = "PARTNER_ID_PLACEHOLDER";
    public String UI_CONF_ID = "";
    public String izsession = "";
    /**
     * Set from KS_BOOLEAN_LOGOUT_USER only when that extra is present; stays false otherwise.
     */
    public boolean logOutUserAfterPlayback = false;
    /**
     * Seek position from KALTURA_PLAYER_SEEK_TO, applied right after player init; 0 when the extra
     * is absent.
     */
    private double playFrom = 0;

    /**
     * Receives the entry id as its video path in onCreate.
     */
    private ImaVideoView_amg amgPlayer;
    private PlayerViewController mPlayerView;


    /**
     * The stream's entry and title travel as extras; the stream also sets the static isRadioStream
     * flag.
     */
    public static Intent buildIntent(Context context, Stream stream) {
        // Only the entry id and title are set here. KS, description, seek position and conf id are
        // left out, so onCreate falls back to null, 0 and the resource UI conf id for them.
        Intent intent = new Intent(context, KalturaActivity.class)
                .putExtra(KALTURA_EVENT_ID, stream.item.video_id).putExtra(KALTURA_TITLE, stream.item.title);
        // A non-Activity context has no task to start the screen into, so the new-task flag is
        // added in that case.
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        isRadioStream = stream.is_enabled;
        return intent;
    }

    /**
     * Pauses the shared radio player only when it exists, has media control and is playing. It
     * does not clear mPlayerViewRadio or isRadioStreamRunning, so the next onCreate still treats
     * that player as running.
     */
    public void stopRadioPlayer() {
        if (mPlayerViewRadio != null && mPlayerViewRadio.getMediaControl() != null && mPlayerViewRadio.getMediaControl().isPlaying()) {
            mPlayerViewRadio.getMediaControl().pause();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window full screen stays set for the life of this screen; nothing in this class clears
        // it, and toggleFullscreen only changes decor-view UI flags on top of it.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        if (getSupportActionBar() != null)
            getSupportActionBar().hide();
        setContentView(R.layout.kaltura_activity);
        amgPlayer = findViewById(R.id.amg_player);
        Intent sourceintent = getIntent();
        title = sourceintent.getStringExtra(KalturaActivity.KALTURA_TITLE);
        eventId = sourceintent.getStringExtra(KalturaActivity.KALTURA_EVENT_ID);
        amgPlayer.setVideoPath(eventId);
        ksId = sourceintent.getStringExtra(KalturaActivity.KS_ID);
        description = sourceintent.getStringExtra(KalturaActivity.KALTURA_DESCRIPTION);

        analyticsMajorRes = sourceintent.getStringExtra(EXTRA_ANALYTICS_MAJOR_RES);
        analyticsMinorRes = sourceintent.getStringExtra(EXTRA_ANALYTICS_MINOR_RES);


        // The hasExtra guards keep the field defaults (false and 0) when these extras are missing.
        if(sourceintent.hasExtra(KS_BOOLEAN_LOGOUT_USER)){
            logOutUserAfterPlayback = sourceintent.getBooleanExtra(KS_BOOLEAN_LOGOUT_USER, false);
        }

        if (sourceintent.hasExtra(KALTURA_PLAYER_SEEK_TO)) {
            playFrom = sourceintent.getDoubleExtra(KALTURA_PLAYER_SEEK_TO, 0);
        }

        // A missing or empty KALTURA_CONF_ID falls back to the UI conf id string resource; for
        // example, an extra of "" still yields the resource value.
        if (sourceintent.hasExtra(KALTURA_CONF_ID) && !TextUtils.isEmpty(sourceintent.getStringExtra(KALTURA_CONF_ID))) {
            UI_CONF_ID = sourceintent.getStringExtra(KALTURA_CONF_ID);
        }else{
            UI_CONF_ID =  getString(com.example.verticalvideo.R.string.kaltura_ui_conf_id);
        }
        Log.d("KALTURA", title + " ---  " + eventId);



        //instance of an old kaltura radio Stream. stoping it because its still running
        if (isRadioStreamRunning) {
            if (mPlayerViewRadio != null && mPlayerViewRadio.getMediaControl() != null && mPlayerViewRadio.getMediaControl().isPlaying()) {
                mPlayerViewRadio.getMediaControl().pause();
            }
            // Clearing both makes getRadioPlayer build a fresh player from this intent instead of
            // returning the old one.
            isRadioStreamRunning = false;
            mPlayerViewRadio = null;
        }

        // Both players are looked up from the same R.id.player view, so only one of them is
        // configured per instance.
        if (isRadioStream) {
            getRadioPlayer();
        } else {
            getPlayer();
        }



    }

    /**
     * Builds the radio player only when none is held; otherwise it returns the existing one
     * untouched, ignoring this intent's entry. isRadioStreamRunning becomes true whenever a build
     * was attempted, even if the view was not found.
     */
    private PlayerViewController getRadioPlayer() {

        if (mPlayerViewRadio == null) {
            mPlayerViewRadio = (PlayerViewController) this.findViewById(R.id.player);

            if (mPlayerViewRadio != null) {
                mPlayerViewRadio.loadPlayerIntoActivity(this);
                if (!SERVICE_URL.startsWith("http")) {
                    SERVICE_URL = "http://" + SERVICE_URL;
                }

                //Prepare the config object
                KPPlayerConfig config = new KPPlayerConfig(getString(com.example.verticalvideo.R.string.kaltura_server_url), UI_CONF_ID, getString(com.example.verticalvideo.R.string.kaltura_partner_id)).setEntryId(eventId);

                // Autoplay is the flag onKPlayerStateChanged checks before starting playback at
                // PRE_LOADED.
                config.setAutoPlay(true);

                //Add KS
                if (ksId != null && ksId.length() > 0) {
                    config.setKS(ksId);
                }

                //Add session
                if (izsession.length() > 0) {
                    config.addConfig("izsession", izsession);
                }

                //Init the player with the configuration
                mPlayerViewRadio.initWithConfiguration(config);

                //Set the listeners if you want to get updates
                mPlayerViewRadio.setOnKPErrorEventListener(this);
                mPlayerViewRadio.setOnKPPlayheadUpdateEventListener(this);
                mPlayerViewRadio.setOnKPFullScreenToggledEventListener(this);
                mPlayerViewRadio.setOnKPStateChangedEventListener(this);

                // Seeks right after init to the requested start, which is 0 when no seek extra was
                // given.
                mPlayerViewRadio.getMediaControl().seek(playFrom);


            }

            isRadioStreamRunning = true;

        }

        return mPlayerViewRadio;
    }

    /**
     * Same configuration steps as getRadioPlayer, but for the per-instance player that onPause
     * pauses and onDestroy removes. Once built, later calls return it unchanged.
     */
    private PlayerViewController getPlayer() {

        if (mPlayerView == null) {
            mPlayerView = (PlayerViewController) this.findViewById(R.id.player);

            if (mPlayerView != null) {
                mPlayerView.loadPlayerIntoActivity(this);
                if (!SERVICE_URL.startsWith("http")) {
                    SERVICE_URL = "http://" + SERVICE_URL;
                }

                //Prepare the config object
                KPPlayerConfig config = new KPPlayerConfig(getString(com.example.verticalvideo.R.string.kaltura_server_url), UI_CONF_ID, getString(com.example.verticalvideo.R.string.kaltura_partner_id)).setEntryId(eventId);

                config.setAutoPlay(true);

                //Add KS
                if (ksId != null && ksId.length() > 0) {
                    config.setKS(ksId);
                }

                //Add session
                if (izsession.length() > 0) {
                    config.addConfig("izsession", izsession);
                }

                //Init the player with the configuration
                mPlayerView.initWithConfiguration(config);

                //Set the listeners if you want to get updates
                mPlayerView.setOnKPErrorEventListener(this);
                mPlayerView.setOnKPPlayheadUpdateEventListener(this);
                mPlayerView.setOnKPFullScreenToggledEventListener(this);
                mPlayerView.setOnKPStateChangedEventListener(this);

                mPlayerView.getMediaControl().seek(playFrom);
            }
        }


        return mPlayerView;
    }

    @Override
    public void onKPlayerError(PlayerViewController playerViewController, KPError kPError) {

    }

    @Override
    public void onKPlayerStateChanged(PlayerViewController playerViewController, KPlayerState kPlayerState) {
        // Starts playback as soon as the reporting player (the radio or the screen's) is
        // PRE_LOADED, but only when autoplay is set in its config.
        if(kPlayerState == KPlayerState.PRE_LOADED){
            if(playerViewController.getConfig().isAutoPlay()){
                playerViewController.getMediaControl().start();
            }
        }
    }

    @Override
    public void onKPlayerPlayheadUpdate(PlayerViewController playerViewController, long l) {

    }

    /**
     * Locks the requested orientation to match the player's full-screen state, then arms the
     * sensor listener. The listener releases that lock once the user physically turns the device
     * to the locked orientation and then away from it. The listener is created on first use and
     * only re-enabled afterwards.
     */
    @Override
    public void onKPlayerFullScreenToggled(PlayerViewController playerViewController, boolean toFullScreen) {

        if (toFullScreen) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            mSensorStateChanges = SensorStateChangeActions.WATCH_FOR_LANDSCAPE_CHANGES;

            if (orientationListener == null) {
                initialiseSensor(true);
            } else {
                orientationListener.enable();
            }
        } else {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            mSensorStateChanges = SensorStateChangeActions.WATCH_FOR_POTRAIT_CHANGES;
            if (orientationListener == null) {
                initialiseSensor(true);
            } else {
                orientationListener.enable();
            }
        }

    }

    /**
     * Created lazily by initialiseSensor. It disables itself after releasing a lock, and onDestroy
     * disables it too.
     */
    private OrientationEventListener orientationListener;

    /**
     * Two-step state per lock: a WATCH_ value waits for the device to reach the locked
     * orientation, the matching SWITCH_ value waits for it to leave, and null means nothing is
     * pending.
     */
    private SensorStateChangeActions mSensorStateChanges;

    private enum SensorStateChangeActions {
        WATCH_FOR_LANDSCAPE_CHANGES,
        SWITCH_FROM_LANDSCAPE_TO_STANDARD,
        WATCH_FOR_POTRAIT_CHANGES,
        SWITCH_FROM_POTRAIT_TO_STANDARD
    }

    /**
     * Only the screen player gets the full-screen notifications; the radio player is not told. Any
     * orientation other than landscape, including portrait, takes the exit path.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        Log.d(TAG, "KALTURA onConfigurationChanged: " + newConfig.toString());

        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            toggleFullscreen(true);
            if (mPlayerView != null) {
                mPlayerView.sendNotification("onOpenFullScreen", null);
            }
        } else {
            toggleFullscreen(false);
            if (mPlayerView != null) {
                mPlayerView.sendNotification("onCloseFullScreen", null);
            }
        }

    }


    /**
     * Exiting sets only SYSTEM_UI_FLAG_IMMERSIVE. That drops the hide-navigation and fullscreen UI
     * flags and brings the navigation bar back, while the window FLAG_FULLSCREEN stays set.
     */
    private void toggleFullscreen(boolean fullScreenActive) {
        if (fullScreenActive) {
            // Set fullscreen
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            if (getSupportActionBar() != null)
                getSupportActionBar().setDisplayShowTitleEnabled(false);

        } else {
            // Quit fillscreen
            if (getSupportActionBar() != null)
                getSupportActionBar().setDisplayShowTitleEnabled(true);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE);

        }
    }

    /**
     * Angles are the device rotation in degrees as OrientationEventListener reports them, with 0
     * upright and 90 or 270 sideways. For a landscape lock, a reading of 90 moves
     * WATCH_FOR_LANDSCAPE_CHANGES to SWITCH_FROM_LANDSCAPE_TO_STANDARD, and a later reading of 10
     * sets the orientation back to unspecified. A portrait lock works the same way: a reading in
     * 300–359 or 0–45 arms it, and a later reading in 60–130 or 240–300 releases it.
     */
    private void initialiseSensor(boolean initState) {
        orientationListener = new OrientationEventListener(this, SensorManager.SENSOR_DELAY_NORMAL) {
            @Override
            public void onOrientationChanged(int orientation) {

                if (mSensorStateChanges != null && mSensorStateChanges == SensorStateChangeActions.WATCH_FOR_LANDSCAPE_CHANGES && ((orientation >= 60 && orientation <= 120) || (orientation >= 240 && orientation <= 300))) {
                    //get ready to watch for return to portrait mode
                    mSensorStateChanges = SensorStateChangeActions.SWITCH_FROM_LANDSCAPE_TO_STANDARD;
                } else if (mSensorStateChanges != null && mSensorStateChanges == SensorStateChangeActions.SWITCH_FROM_LANDSCAPE_TO_STANDARD && (orientation <= 40 || orientation >= 320)) {
                    //revert back to portrait mode
                    KalturaActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    // With the state null, none of the four branches can match, so the listener
                    // does nothing until onKPlayerFullScreenToggled sets a new WATCH_ state and
                    // re-enables it.
                    mSensorStateChanges = null;
                    orientationListener.disable();
                } else if (mSensorStateChanges != null && mSensorStateChanges == SensorStateChangeActions.WATCH_FOR_POTRAIT_CHANGES && ((orientation >= 300 && orientation <= 359) || (orientation >= 0 && orientation <= 45))) {
                    //get ready to watch for return to portrait mode
                    mSensorStateChanges = SensorStateChangeActions.SWITCH_FROM_POTRAIT_TO_STANDARD;
                } else if (mSensorStateChanges != null && mSensorStateChanges == SensorStateChangeActions.SWITCH_FROM_POTRAIT_TO_STANDARD && (orientation <= 300 && orientation >= 240 || (orientation <= 130 && orientation >= 60))) {
                    //revert back to portrait mode
                    KalturaActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    mSensorStateChanges = null;
                    orientationListener.disable();
                }

            }
        };

        // Both calls in this class pass true, so the listener is enabled on creation.
        if (initState) {
            orientationListener.enable();
        }
    }


    /**
     * When isRadioStream is set nothing is paused here, so radio playback continues after this
     * screen leaves the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (!isRadioStream) {
            if (mPlayerView != null && mPlayerView.getMediaControl() != null && mPlayerView.getMediaControl().isPlaying()) {
                mPlayerView.getMediaControl().pause();
            }
        }

        Log.d("Kaltura Fragment", " on pause");

    }

    /**
     * The screen player is paused before removePlayer. The radio player and its static references
     * are left in place for the next onCreate or stopRadioPlayer. The orientation listener is
     * disabled before super.onDestroy so it stops receiving sensor updates.
     */
    @Override
    protected void onDestroy() {

        if (!isRadioStream) {
            if (mPlayerView != null && mPlayerView.getMediaControl() != null && mPlayerView.getMediaControl().isPlaying()) {
                mPlayerView.getMediaControl().pause();
            }
            if (mPlayerView != null) {
                mPlayerView.removePlayer();
            }
        }

        Log.d("Kaltura Fragment", " on destroy");

        if (orientationListener != null) {
            orientationListener.disable();
        }

        super.onDestroy();
    }

    /**
     * Both getters return the analytics extras as given, which may be null.
     */
    @Override
    public String getAnalyticsMajorString() {
        return analyticsMajorRes;
    }


    @Override
    public String getAnalyticsMinorString() {
        return analyticsMinorRes;
    }
}
