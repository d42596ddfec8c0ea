/*
 * Holds one side of a game, read from a team Node's attributes: possession, tri-code, score,
 * record, name, logo id and winner. Score and record stay strings as given.
 */
package com.belravel.nba.mobile.scores.data;

import android.text.TextUtils;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

public class Team implements Serializable {

    private static final long serialVersionUID = 2244101259324906915L;

    private static final String ATTR_POSS = "Poss";

    private static final String ATTR_TRI  = "TriCode";

    private static final String ATTR_SCORE = "Score";

    private static final String ATTR_REC = "Record";

    private static final String ATTR_NAME = "Name";

    public boolean poss;

    public String triCode;

    public String score;

    public String record;

    public String name;

    public String logoId;

    /**
     * The default true is always overwritten by the Winner attribute in the constructor.
     */
    public boolean winner = true;

    public Team(Node xml) {
        // Case-insensitive match, so "true" or "True" sets poss; any other value is false. The
        // attribute must not be null.
        poss = xml.getAttributeWithName(ATTR_POSS).toUpperCase().equals("TRUE");
        triCode = xml.getAttributeWithName(ATTR_TRI);
        score = xml.getAttributeWithName(ATTR_SCORE);
        record = xml.getAttributeWithName(ATTR_REC);
        name = xml.getAttributeWithName(ATTR_NAME);

        logoId = xml.getAttributeWithName("LogoId");
        // A missing or empty LogoId falls back to the tri-code.
        if (TextUtils.isEmpty(logoId)) {
            logoId = triCode;
        }

        winner = xml.getBooleanAttributeWithName("Winner");
    }
}
