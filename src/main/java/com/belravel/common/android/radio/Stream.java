/*
 * A serializable pair of a media item and its enabled flag. item is null until it is set.
 */
package com.belravel.common.android.radio;

import com.belravel.common.android.model.MediaItem;

import java.io.Serializable;

/** A radio stream of the menu: its media item, and whether it plays as radio. */
public class Stream implements Serializable {
    public MediaItem item;
    public boolean is_enabled;
}
