// Stand-in for the Kaltura Player SDK v2 listener KPPlayheadUpdateEventListener (com.kaltura.playersdk).
package com.kaltura.playersdk.events;

import com.kaltura.playersdk.PlayerViewController;

public interface KPPlayheadUpdateEventListener {
    void onKPlayerPlayheadUpdate(PlayerViewController playerViewController, long currentTimeMilliSeconds);
}
