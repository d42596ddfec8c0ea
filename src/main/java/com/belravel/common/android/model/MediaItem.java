/*
 * A mutable, Serializable record passed between the lists and the players. Its fields are public
 * and unchecked.
 */
package com.belravel.common.android.model;

import java.io.Serializable;

/** A video or audio item of the media lists, as the players take it. */
public class MediaItem implements Serializable {

    public enum Type { VIDEO, AUDIO }

    public String id;
    public String title;
    /** The player's entry id (or, for plain audio and video, the media URL). */
    public String video_id;
    /** The media URL of an audio stream. */
    public String url;
    public String imageURL;
    public String thumbUrl;
    public String fullImageUrl;
    /**
     * Defaults to VIDEO, so an item whose type is never set plays as video.
     */
    public Type type = Type.VIDEO;
    public boolean live_event;
    /** Needs a subscription: played with a video token. */
    public boolean exclusive;
    /** The Kaltura player's UI configuration, or empty for the app's. */
    public String video_confId = "";
    public String sourceListPath;
    public String resourceMajor;
    public String resourceMinor;
}
