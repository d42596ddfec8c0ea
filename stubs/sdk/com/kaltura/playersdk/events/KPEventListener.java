// Stand-in for the Kaltura Player SDK v2 listener of all player events (com.kaltura.playersdk).
package com.kaltura.playersdk.events;

import com.kaltura.playersdk.PlayerViewController;
import com.kaltura.playersdk.types.KPError;

public interface KPEventListener {
    void onKPlayerStateChanged(PlayerViewController playerViewController, KPlayerState state);

    void onKPlayerError(PlayerViewController playerViewController, KPError error);

    /** The playhead, in seconds. */
    void onKPlayerPlayheadUpdate(PlayerViewController playerViewController, float currentTime);

    void onKPlayerFullScreenToggeled(PlayerViewController playerViewController, boolean isFullscreen);
}
