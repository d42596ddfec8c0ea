/*
 * Reads the VideoToken child's text, already trimmed by the parser; an answer without that child
 * gives an empty string, never null.
 */
package com.belravel.nba.mobile.accounts.data;

import com.belravel.common.android.xml.Node;

/** A subscription video token (the player's session key) as the SSO API answers it. */
public class VideoToken {

    public final String videoToken;

    public VideoToken(Node node) {
        videoToken = node.getTextForChild("VideoToken");
    }
}
