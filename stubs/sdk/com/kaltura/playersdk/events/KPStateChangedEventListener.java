// Stand-in for the Kaltura Player SDK v2 listener KPStateChangedEventListener (com.kaltura.playersdk).
package com.kaltura.playersdk.events;

import com.kaltura.playersdk.PlayerViewController;

public interface KPStateChangedEventListener {
    void onKPlayerStateChanged(PlayerViewController playerViewController, KPlayerState state);
}
