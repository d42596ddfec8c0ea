/*
 * Maps one game element of a scores XML feed onto a serializable model that also supplies card
 * data through CardDataProvider. The constructor does all the work in a single pass. It reads
 * attributes and child text, builds nested Team, Broadcaster, Betting, CardData, GameEvent and
 * headline button objects, and derives display strings (formatted time, dates, schedule header)
 * from the ISO-8601 timestamp. TBA games then override the derived time with the TBA text and
 * blank the date. After construction only isExpanded has a setter, though every public field can
 * still be written directly.
 */
package com.belravel.nba.mobile.scores.data;

import android.text.TextUtils;

import com.belravel.common.android.application.BaseApplication;
import com.belravel.common.android.model.CardData;
import com.belravel.common.android.util.DateFormatter;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.data.Betting;
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData;
import com.belravel.nba.mobile.home.data.GameEvent;
import com.belravel.nba.mobile.schedule.data.Broadcaster;
import com.belravel.nba.mobile.util.config.Config;
import com.belravel.nba.mobileapp.R;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;

public class Game implements CardData.CardDataProvider, Serializable {

    private static final long serialVersionUID = -1645593220660644186L;

    /**
     * Attribute and child-node names read from the game Node by the constructor.
     */
    private static final String ATTR_ID = "Id";

    private static final String NODE_HOME = "HomeTeam";

    private static final String NODE_AWAY = "AwayTeam";

    private static final String NODE_LINE1 = "Line1";

    private static final String NODE_LINE2 = "Line2";

    public String game_id;

    /**
     * Parsed from the "State" child by GameState.fromString, unlike gameState, which keeps the raw
     * "GameState" text.
     */
    public GameState state;

    public enum GameState {
        PREVIEW, CURRENT, FINAL;
        /**
         * Maps "P" to PREVIEW and "F" to FINAL; any other value, for example "L", becomes CURRENT.
         * s must not be null, since equals is called on it.
         */
        public static GameState fromString(String s) {
            return s.equals("P") ? PREVIEW : (s.equals("F") ? FINAL : CURRENT);
        }
    }

    public String network;

    public String timestamp;

    public String gameState;

    public String clock;

    public String round;

    public String venue;

    public String venueCity;

    public String tv;

    public boolean isTBA;

    /**
     * Stays empty unless isTBA is set, in which case the constructor fills it from TBAText or the
     * localized tba string.
     */
    public String tBAText = "";

    public boolean isTBATime;

    /**
     * The initial empty value is overwritten by PenaltyResultLong in the constructor.
     */
    public String penaltyText = "";

    public boolean isHome;

    public String result;

    public Broadcaster broadcaster;

    public Betting betting;

    private CardData cardData;

    public boolean isDefault;

    public ArrayList<GameEvent> gameEvents;

    public boolean disableMatchcentre;

    public String line1;

    public String line2;

    public String competitionName;

    public String competitionLogoUrl;

    public String competitionLogoDarkUrl;

    public String sponsorLabel;

    public String sponsorImageUrl;

    public String roundName;

    public Team home_team;

    public Team away_team;

    public String period;

    public String time_formatted;

    public String date_formatted;

    public String date_formatted_no_year;

    /**
     * Parsed form of timestamp; stays null when parsing throws ParseException.
     */
    public Date d;

    public String dayHeading;

    public String scheduleHeader;

    public String quarterShortHand;

    /**
     * Filled from GameButtons; kept apart from buttons, which comes from the Buttons node.
     */
    public ArrayList<BoxScoreData.HeadlineButton> gameButtons;

    public boolean isExpanded;

    public ArrayList<BoxScoreData.HeadlineButton> buttons;

    public boolean showPregameCounter;

    /**
     * Set true only when the Buttons node exists and has at least one Button child.
     */
    private boolean hasButtons;

    public boolean hasButtons() {
        return hasButtons;
    }

    private boolean hasTickets;

    private String ticketsUrl;

    private String ticketsLabel;

    public String bettingUrl;

    public String bettingAndUrl;

    public String bettingHomeOdds;

    public String bettingAwayOdds;

    public String bettingHomeValue;

    public String bettingAwayValue;

    public String bettingImageUrl;

    public ArrayList<String> broadcasterUrls;

    public Game(Node xml) {
        game_id = xml.getAttributeWithName(ATTR_ID);
        line1 = xml.getTextForChild(NODE_LINE1);
        line2 = xml.getTextForChild(NODE_LINE2);
        isExpanded = false;

        // fromString throws if the State text comes back null.
        state = GameState.fromString(xml.getTextForChild("State"));
        network = xml.getTextForChild("Network");
        timestamp = xml.getTextForChild("Timestamp");
        gameState = xml.getTextForChild("GameState");
        clock = xml.getTextForChild("Clock");
        round = xml.getTextForChild("Round");
        venue = xml.getTextForChild("Venue");
        tv = xml.getTextForChild("TV");
        isTBA = xml.getBooleanChildWithName("IsTBA");
        isTBATime = xml.getBooleanChildWithName("IsTBATime");
        penaltyText = xml.getTextForChild("PenaltyResultLong");
        isHome = xml.getBooleanChildWithName("Home");
        result = xml.getTextForChild("Result");

        // For TBA games an empty TBAText falls back to the app's localized tba string, so
        // time_formatted later always has text to show.
        if (isTBA) {
            tBAText = xml.getTextForChild("TBAText");
            if (tBAText.equalsIgnoreCase("")) {
                tBAText = BaseApplication.getInstance()
                        .getResources()
                        .getString(R.string.tba);
            }
        }

        broadcaster = new Broadcaster(xml.getChildWithName("BroadcasterUrls"));

        // betting stays null when no Betting child exists.
        if (xml.hasChildWithName("Betting"))
            betting = new Betting(xml.getChildWithName("Betting"));

        cardData = new CardData(xml.getChildWithName("CardData"));

        gameEvents = new ArrayList<>();
        ArrayList<Node> gameEvents_xml = xml.getChildWithName("GameEvents").getChildrenWithName("GameEvent");
        for (Node node : gameEvents_xml)
            gameEvents.add(new GameEvent(node));

        disableMatchcentre = xml.getBooleanChildWithName("DisableMatchcentre");
        competitionName = xml.getChildWithName("Competition").getAttributeWithName("Name");
        competitionLogoUrl = xml.getChildWithName("Competition").getTextForChild("LogoUrl");
        competitionLogoDarkUrl = xml.getChildWithName("Competition").getTextForChild("LogoUrlDark");

        sponsorLabel = xml.getChildWithName("Sponsor").getTextForChild("Label");
        sponsorImageUrl = xml.getChildWithName("Sponsor").getTextForChild("ImageUrl");
        roundName = xml.getTextForChild("RoundName");

        // TextUtils.isEmpty covers both null and "", so a missing RoundName falls back to the raw
        // round text.
        if (TextUtils.isEmpty(roundName)) {
            roundName = round;
        }

        buttons = new ArrayList<>();
        for (Node buttonNode : xml.getChildWithName("Buttons").getChildrenWithName("Button")) {
            BoxScoreData.HeadlineButton button = new BoxScoreData.HeadlineButton(buttonNode);
            // A button is kept when it has either a title or an image URL; one with both empty is
            // dropped.
            if (!button.title.isEmpty() || !button.ImageURL.isEmpty()) {
                buttons.add(button);
            }
        }

        sponsorLabel = xml.getChildWithName("Sponsor").getTextForChild("Label");
        sponsorImageUrl = xml.getChildWithName("Sponsor").getTextForChild("ImageUrl");
        roundName = xml.getTextForChild("RoundName");

        if (TextUtils.isEmpty(roundName)) {
            roundName = round;
        }

        // The FA app replaces the numeric date and the default time with its own formatters;
        // date_formatted_no_year keeps the shared format either way.
        try {
            d = DateFormatter.parseIso8601(timestamp);

            time_formatted = DateFormatter.formatTime(d, false);
            date_formatted = DateFormatter.formatNumericDate(d);
            date_formatted_no_year = DateFormatter.formatDate(d, DateFormatter.DATE_FORMATTER_NO_YEAR);


            if (Config.isFAApp()) {
                date_formatted = DateFormatter.formatDate(d, DateFormatter.DATE_FORMATTER_DOW_NO_TIME_WITH_YEAR_FA);
                time_formatted = DateFormatter.formatDate(d, DateFormatter.TIME_FORMATTER_FA);
            }

        } catch (ParseException e) {
            // On a bad timestamp, d and date_formatted_no_year stay null while time and date
            // become empty strings.
            time_formatted = "";
            date_formatted = "";
        }

        // TBA wins over any parsed timestamp: with isTBA true and a valid date, time_formatted
        // shows the TBA text and the date is blanked.
        if (isTBA) {
            time_formatted = tBAText;
            date_formatted = "";
        }

        if (isTBA) {
            date_formatted = "";
        }

        home_team = new Team(xml.getChildWithName(NODE_HOME));
        away_team = new Team(xml.getChildWithName(NODE_AWAY));

        scheduleHeader = xml.getTextForChild("ScheduleHeader");
        // The fallback formats d as a short month without year; any exception from that call
        // leaves the header as an empty string.
        try {
            if (TextUtils.isEmpty(scheduleHeader)) {
                scheduleHeader = DateFormatter.formatDate(d, DateFormatter.DATE_FORMATTER_MONTH_SHORT_NO_YEAR);
            }
        } catch (Exception e) {
            scheduleHeader = "";
        }

        quarterShortHand = xml.getTextForChild("QuarterShortHand");

        gameButtons = new ArrayList<>();

        Node gameButtonsNode = xml.getChildWithName("GameButtons");
        // Both the node and at least one Button child must be present; otherwise gameButtons stays
        // an empty list.
        if (gameButtonsNode != null && gameButtonsNode.hasChildWithName("Button")) {
            ArrayList<Node> gameButtonsXml = gameButtonsNode.getChildrenWithName("Button");
            for (Node x : gameButtonsXml) {
                BoxScoreData.HeadlineButton button = new BoxScoreData.HeadlineButton(x);
                if (!button.title.isEmpty() || !button.ImageURL.isEmpty()) {
                    gameButtons.add(button);
                }
            }
        }

        // Rebuilds buttons from scratch, replacing the list filled earlier. This pass keeps every
        // Button node, even ones with an empty title and image.
        buttons = new ArrayList<>();
        Node buttonNodes = xml.getChildWithName("Buttons");
        if (buttonNodes != null && buttonNodes.hasChildWithName("Button")) {
            ArrayList<Node> buttonsXml = buttonNodes.getChildrenWithName("Button");
            for (Node x : buttonsXml) {
                BoxScoreData.HeadlineButton button = new BoxScoreData.HeadlineButton(x);
                buttons.add(button);
            }
            hasButtons = true;
        }

        showPregameCounter = xml.getBooleanChildWithName("ShowPregameCountdown");

        // The ticket flag and label come from attributes of the Tickets node; the URL comes from
        // its Link child text.
        Node ticketsXML = xml.getChildWithName("Tickets");
        hasTickets = ticketsXML.getBooleanAttributeWithName("HasLink");
        ticketsLabel = ticketsXML.getAttributeWithName("Label");
        ticketsUrl = ticketsXML.getTextForChild("Link");

        // Flat copies of the betting attributes, read from the same node that fed the Betting
        // object above.
        Node bettingXML = xml.getChildWithName("Betting");
        bettingUrl = bettingXML.getAttributeWithName("Url");
        bettingAndUrl = bettingXML.getAttributeWithName("AndUrl");
        bettingHomeOdds = bettingXML.getAttributeWithName("Home");
        bettingAwayOdds = bettingXML.getAttributeWithName("Away");
        bettingHomeValue = bettingXML.getAttributeWithName("HomeValue");
        bettingAwayValue = bettingXML.getAttributeWithName("AwayValue");
        bettingImageUrl = bettingXML.getAttributeWithName("ImageUrl");

        // Collects the text of each Url child; the same node was already passed to the Broadcaster
        // constructor.
        broadcasterUrls = new ArrayList<>();

        Node broadcasterNodes = xml.getChildWithName("BroadcasterUrls");
        ArrayList<Node> urlNodes = broadcasterNodes.getChildrenWithName("Url");
        for (Node node : urlNodes) {
            broadcasterUrls.add(node.text);
        }

    }

    /**
     * Returns the CardData built from the CardData child in the constructor.
     */
    @Override
    public CardData getCardData() {
        return cardData;
    }

    /**
     * Accessors for the expanded flag, which the constructor sets to false.
     */
    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }


}
