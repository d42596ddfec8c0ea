// Stand-in for the Kaltura Player SDK v2 player states (com.kaltura.playersdk).
package com.kaltura.playersdk.events;

public enum KPlayerState {
    /** The entry is set and loading. */
    PRE_LOADED,
    /** The media can play. */
    READY,
    PLAYING,
    PAUSED,
    ENDED
}
