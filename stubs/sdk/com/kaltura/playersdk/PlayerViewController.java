// Stand-in for the Kaltura Player SDK v2 player view (com.kaltura.playersdk): plays the configured entry's play
// manifest through ExoPlayer 2.14.2 and reports states, playhead, errors and full-screen changes to its listeners.
package com.kaltura.playersdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.kaltura.playersdk.events.KPErrorEventListener;
import com.kaltura.playersdk.events.KPEventListener;
import com.kaltura.playersdk.events.KPFullScreenToggledEventListener;
import com.kaltura.playersdk.events.KPPlayheadUpdateEventListener;
import com.kaltura.playersdk.events.KPStateChangedEventListener;
import com.kaltura.playersdk.events.KPlayerState;
import com.kaltura.playersdk.types.KPError;

import java.util.ArrayList;
import java.util.List;

public class PlayerViewController extends FrameLayout {
    private static final long PLAYHEAD_PERIOD_MS = 500;

    private final PlayerView view;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final MediaControl mediaControl = new MediaControl();
    private final List<KPEventListener> listeners = new ArrayList<>();
    private KPErrorEventListener errorListener;
    private KPPlayheadUpdateEventListener playheadListener;
    private KPStateChangedEventListener stateListener;
    private KPFullScreenToggledEventListener fullScreenListener;
    private SimpleExoPlayer player;
    private KPPlayerConfig config;
    private String savedEntryId;
    private long savedPositionMs;

    private final Runnable playhead = new Runnable() {
        @Override
        public void run() {
            if (player == null || !player.isPlaying()) return;
            long ms = player.getCurrentPosition();
            if (playheadListener != null) playheadListener.onKPlayerPlayheadUpdate(PlayerViewController.this, ms);
            for (KPEventListener l : listeners) l.onKPlayerPlayheadUpdate(PlayerViewController.this, ms / 1000f);
            main.postDelayed(this, PLAYHEAD_PERIOD_MS);
        }
    };

    public PlayerViewController(Context context) {
        this(context, null);
    }

    public PlayerViewController(Context context, AttributeSet attrs) {
        super(context, attrs);
        view = new PlayerView(context);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The player lives in this view, so there is nothing to attach to the activity. */
    public void loadPlayerIntoActivity(Activity activity) {
    }

    /** Loads the configured entry (from where it was released, for the same entry); plays it when ready if autoplay is set. */
    public void initWithConfiguration(KPPlayerConfig config) {
        releasePlayer();
        this.config = config;
        player = new SimpleExoPlayer.Builder(getContext()).build();
        view.setPlayer(player);
        player.addListener(new Player.Listener() {
            private boolean ready;

            @Override
            public void onPlaybackStateChanged(int state) {
                if (state == Player.STATE_READY && !ready) {
                    ready = true;
                    state(KPlayerState.READY);
                } else if (state == Player.STATE_ENDED) {
                    state(KPlayerState.ENDED);
                }
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                state(isPlaying ? KPlayerState.PLAYING : KPlayerState.PAUSED);
                if (isPlaying) main.post(playhead);
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                KPError e = new KPError(error.type, error.getMessage());
                if (errorListener != null) errorListener.onKPlayerError(PlayerViewController.this, e);
                for (KPEventListener l : listeners) l.onKPlayerError(PlayerViewController.this, e);
            }
        });
        player.setMediaItem(MediaItem.fromUri(config.mediaUrl()));
        if (config.getEntryId() != null && config.getEntryId().equals(savedEntryId)) player.seekTo(savedPositionMs);
        player.setPlayWhenReady(config.isAutoPlay());
        player.prepare();
        // Posted, so listeners set right after this call hear it.
        main.post(() -> state(KPlayerState.PRE_LOADED));
    }

    public KPPlayerConfig getConfig() {
        return config;
    }

    public MediaControl getMediaControl() {
        return mediaControl;
    }

    /** The playhead, in seconds. */
    public double getCurrentPlaybackTime() {
        return player == null ? 0 : player.getCurrentPosition() / 1000.0;
    }

    public void setOnKPErrorEventListener(KPErrorEventListener listener) {
        errorListener = listener;
    }

    public void setOnKPPlayheadUpdateEventListener(KPPlayheadUpdateEventListener listener) {
        playheadListener = listener;
    }

    public void setOnKPStateChangedEventListener(KPStateChangedEventListener listener) {
        stateListener = listener;
    }

    public void setOnKPFullScreenToggledEventListener(KPFullScreenToggledEventListener listener) {
        fullScreenListener = listener;
    }

    public void addEventListener(KPEventListener listener) {
        listeners.add(listener);
    }

    /** A notification to the player: "onOpenFullScreen" and "onCloseFullScreen" toggle full screen. */
    public void sendNotification(String name, String params) {
        // Other names are dropped here and params is ignored, while the SDK passes every
        // notification and its parameters on to its web player.
        if (!"onOpenFullScreen".equals(name) && !"onCloseFullScreen".equals(name)) return;
        boolean full = "onOpenFullScreen".equals(name);
        if (fullScreenListener != null) fullScreenListener.onKPlayerFullScreenToggled(this, full);
        for (KPEventListener l : listeners) l.onKPlayerFullScreenToggeled(this, full);
    }

    /** Releases the player, keeping the entry's position for its next load. */
    public void releaseAndSavePosition() {
        if (player != null && config != null) {
            savedEntryId = config.getEntryId();
            savedPositionMs = player.getCurrentPosition();
        }
        releasePlayer();
    }

    public void removePlayer() {
        releasePlayer();
        removeAllViews();
    }

    private void releasePlayer() {
        main.removeCallbacks(playhead);
        if (player == null) return;
        view.setPlayer(null);
        player.release();
        player = null;
    }

    private void state(KPlayerState state) {
        if (stateListener != null) stateListener.onKPlayerStateChanged(this, state);
        for (KPEventListener l : listeners) l.onKPlayerStateChanged(this, state);
    }

    /** Playback control of the loaded entry; does nothing before one is loaded. */
    public class MediaControl {
        public void start() {
            if (player != null) player.play();
        }

        public void pause() {
            if (player != null) player.pause();
        }

        public boolean isPlaying() {
            return player != null && player.isPlaying();
        }

        /** Seeks to a position in seconds. */
        public void seek(double seconds) {
            if (player != null) player.seekTo((long) (seconds * 1000));
        }

        /** The duration in milliseconds, 0 while unknown. */
        public long getDuration() {
            long d = player == null ? C.TIME_UNSET : player.getDuration();
            return d == C.TIME_UNSET ? 0 : d;
        }
    }
}
