/*
 * Parses one play-by-play XML node into a flat item. Attributes give the id, side, type, timing,
 * titles and scores, and child elements give the text, the image and up to two players. The type
 * code maps to an enum, which in turn picks the icon drawable; hasIcon reports whether that lookup
 * found a real icon rather than the blank fallback.
 */
package com.belravel.lfp.data;

import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobileapp.R;

import java.io.Serializable;

public class LFPPlayItemData {

    public String id;
    public boolean isHome = false;
    public Type type;
    public String time;
    public String timeDetail;
    public int timeValue = -1;
    public String title;
    public String subTitle;
    public String homeScore;
    public String awayScore;
    public String text;
    public String imageUrl;
    public boolean generalCommentaryText = false;

    public Player player1;
    public Player player2;

    /**
     * Filled from the Id, Name, ImageUrl and TeamId child texts of a player node; unlike the
     * enclosing item, it implements Serializable.
     */
    public static class Player implements Serializable {
        public String id;
        public String name;
        public String imageUrl;
        public String teamId;

        public Player(Node node) {
            this.id = node.getTextForChild("Id");
            this.name = node.getTextForChild("Name");
            this.imageUrl = node.getTextForChild("ImageUrl");
            this.teamId = node.getTextForChild("TeamId");
        }

    }


    public LFPPlayItemData(Node node) {
        id = node.getAttributeWithName("Id");
        isHome = node.getBooleanAttributeWithName("IsHome");
        type = Type.getTypeFromString(node.getAttributeWithName("Type"));
        time = node.getAttributeWithName("Time");
        timeDetail = node.getAttributeWithName("TimeDetail");
        // The same -1 the field starts with is passed as the fallback value for TimeValue.
        timeValue = node.getIntAttributeWithName("TimeValue", -1);
        title = node.getAttributeWithName("Title");
        subTitle = node.getAttributeWithName("SubTitle");
        homeScore = node.getAttributeWithName("HomeScore");
        awayScore = node.getAttributeWithName("AwayScore");
        text = node.getTextForChild("Text");
        imageUrl = node.getTextForChild("ImageUrl");

        // Each player is parsed only when its child element exists, so player1 and player2
        // otherwise stay null.
        if (node.hasChildWithName("Player1")) {
            Node player1Node = node.getChildWithName("Player1");
            player1 = new Player(player1Node);
        }

        if (node.hasChildWithName("Player2")) {
            Node player2Node = node.getChildWithName("Player2");
            player2 = new Player(player2Node);
        }

        // An absent or empty IsHome attribute marks the item as general commentary tied to neither
        // side; isHome then keeps whatever the boolean reader returned.
        if (!node.hasAttributeWithName("IsHome") || node.getAttributeWithName("IsHome").length() == 0) {
            generalCommentaryText = true;
        }
    }

    public int getDrawableIdFromType() {
        switch (type) {
            case SUB:
                return R.drawable.icon_substitution;
            case CORNER:
                return R.drawable.icon_corner;
            case FOUL:
                return R.drawable.icon_foul;
            case OFF_SIDE:
                return R.drawable.icon_offsides;
            case RED:
                return R.drawable.icon_redcard;
            case YELLOW:
                return R.drawable.icon_yellowcard;
            case SECOND_YELLOW:
                return R.drawable.icon_secondyellow;
            case GOAL:
                return R.drawable.icon_goal;
            default:
                return R.drawable.nav_icon_blank;
        }
    }

    /**
     * False for types with no icon case, such as START_PERIOD, END_PERIOD and NONE, because they
     * fall through to the blank drawable.
     */
    public boolean hasIcon() {
        return (R.drawable.nav_icon_blank != getDrawableIdFromType());
    }


    public enum Type {
        FOUL, YELLOW, SECOND_YELLOW, OFF_SIDE, RED, GOAL, CORNER, NONE, END_PERIOD, START_PERIOD, DEFAULT, SUB;

        /**
         * Matching is case-sensitive and accepts a word and, for some types, a single-letter code,
         * so "Y" and "yellow" both give YELLOW. Unmatched strings give NONE, and DEFAULT is never
         * returned. A null string makes the switch throw NullPointerException.
         */
        public static Type getTypeFromString(String t) {
            switch (t) {
                case "goal":
                case "G":
                    return GOAL;
                case "red":
                case "R":
                    return RED;
                case "yellow":
                case "Y":
                    return YELLOW;
                case "secondYellow":
                case "D":
                    return SECOND_YELLOW;
                case "offside":
                    return OFF_SIDE;
                case "foul":
                    return FOUL;
                case "sub":
                case "S":
                    return SUB;
                case "corner":
                    return CORNER;
                case "startperiod":
                    return START_PERIOD;
                case "endperiod":
                    return END_PERIOD;
            }
            return NONE;
        }
    }


}
