/*
 * Declares one entry point for launching playback of a media item from a context, tagged with an
 * analytics stream string.
 */
package com.belravel.nba.mobile.kaltura;

import android.content.Context;

import com.belravel.common.android.model.MediaItem;

public interface KalturaLauncherInterface {
    public void launchVideo(Context context, MediaItem mediaItem, String analyticsStream);
}
