// Stand-in for the Kaltura Player SDK v2 listener KPFullScreenToggledEventListener (com.kaltura.playersdk).
package com.kaltura.playersdk.events;

import com.kaltura.playersdk.PlayerViewController;

public interface KPFullScreenToggledEventListener {
    void onKPlayerFullScreenToggled(PlayerViewController playerViewController, boolean isFullscreen);
}
