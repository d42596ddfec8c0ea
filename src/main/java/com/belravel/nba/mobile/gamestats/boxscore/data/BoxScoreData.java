/*
 * Builds a serializable box-score model for one game from a parsed XML Node, reading everything in
 * the constructor and exposing it as public fields that callers read directly. The constructor
 * fills teams, scores, stat sections, scorers, leaders, formatted dates, buttons, events, starters
 * and other game-centre data. It picks team orientation and date formats from the running app's
 * Config flags. Nested types (Resource, Event, HeadlineButton, Referees, VenueInfo and the
 * BoxState and LinkType enums) each parse their own child node, and all of them are built from
 * that constructor. After construction nothing is parsed again: getStatsSections and getButtonList
 * choose among lists already built, and getCardData returns the CardData parsed from the node.
 */
package com.belravel.nba.mobile.gamestats.boxscore.data;

import android.text.TextUtils;
import android.util.Log;

import com.belravel.common.android.application.BaseApplication;
import com.belravel.common.android.model.CardData;
import com.belravel.common.android.model.MediaItem;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.DateFormatter;
import com.belravel.common.android.util.LeaderGraphStatValue;
import com.belravel.common.android.util.YCUrl;
import com.belravel.common.android.xml.Node;
import com.belravel.lfp.data.LFPLeaderCategory;
import com.belravel.lfp.data.LFPPlayerData;
import com.belravel.nba.mobile.data.Betting;
import com.belravel.nba.mobile.gamestats.GameStatsData;
import com.belravel.nba.mobile.gamestats.plays.data.SoccerPlay;
import com.belravel.nba.mobile.injury.InjuryPlayer;
import com.belravel.nba.mobile.schedule.data.Broadcaster;
import com.belravel.nba.mobile.schedule.data.ScheduleGame;
import com.belravel.nba.mobile.statistics.data.StatisticsPlayer;
import com.belravel.nba.mobile.util.config.Config;
import com.belravel.nba.mobileapp.R;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

/**
 * Passes the game id to GameStatsData and serves CardData through CardDataProvider; the Node given
 * to the constructor is read once and not stored.
 */
public class BoxScoreData extends GameStatsData implements CardData.CardDataProvider {
    private static final long serialVersionUID = -4721337836768728667L;
    private static final String NODE_TYPE = "Type";
    private static final String NODE_PREVIEW = "Preview";
    private static final String NODE_HOME = "HomeTeam";
    private static final String NODE_AWAY = "AwayTeam";
    private static final String NODE_SCORE = "Score";
    private static final String NODE_STATE = "State";
    private static final String NODE_ARENA = "Arena";
    private static final String NODE_CLOCK = "Clock";
    private static final String NODE_STATS = "Stats";
    private static final String STATS_TITLE = "StatsTitle";
    private static final String NODE_STAT = "Stat";
    private static final String NODE_SCORES = "Scoring";
    private static final String NODE_SCORE_PER = "ScoringPeriod";
    private static final String NODE_PENALTIES = "Penalties";
    private static final String NODE_PENALTY_PER = "PenaltyPeriod";
    private static final String NODE_DETAIL = "GameDetail";
    private static final String NODE_TV = "TV";
    private static final String NODE_RADIO = "Radio";
    private static final String NODE_WEEK = "Week";
    /**
     * Public and not final, so other code can change the tag name the constructor looks for before
     * it falls back to "Resources".
     */
    public static String ResourcesTag = "Resources";
    public String sponsorLabel;
    public String sponsorImageUrl;
    public boolean showPregameCounter;
    public String sport_label;
    /**
     * Most of these strings are copied verbatim from child elements of the same or similar name;
     * in the NBL app, arena is replaced by the Venue text.
     */
    public String arena, tv, radio, sport, round, venueShort, roundName, venue, week, competitionName, quarterLeague;
    public String compId, competitionUrl, competitionDarkUrl, result, penaltyResult, aggregateResult;
    public String clock;
    public String quarter;
    public String quarterShortHand;
    public String period;
    public String scoreboardQuarter;
    public String detail, detail_label, detail_value;
    /**
     * Read from the IsHome child; it is separate from clientIsHome, which comes from an attribute
     * of ExtendedStats.
     */
    public boolean isHome;
    /**
     * In the NRL and NBL apps these are built from the opposite XML nodes (awayTeam from
     * HomeTeam), so there they follow screen sides rather than the XML labels.
     */
    public BoxScoreTeam awayTeam, homeTeam;
    /**
     * Keyed by scoring play description; each value is a comma-separated list of that
     * description's times, in the order the plays were read.
     */
    public HashMap<String, String> awayScorers, homeScorers;
    /**
     * Keyed by each Resource's Major attribute; when a Tabs child exists, the map holds only a
     * single GT_BOX entry.
     */
    public HashMap<String, Resource> resources;
    public boolean clientIsHome, hideStats;
    public BoxScoreBoxData boxData;
    public List<BoxScoreStatList> statsSections, offenseStatsSections, defenseStatsSections;
    public String statsTitle;
    public Preview preview;
    public BoxState box_state;
    public String game_state;
    public BoxScoreStat shotsOnTargetStat;
    /**
     * penaltyPeriods reuse the scoring-period type but add nothing to the scorer maps.
     */
    public ArrayList<BoxScoreScoringPeriod> scoringPeriods, penaltyPeriods;
    /**
     * Initialised at the declaration because the RecentGames loop only appends to it.
     */
    public List<RecentGame> recentGames = new ArrayList<>();
    public String leadersTitle;
    /**
     * Holds at most four entries, one for each Category0 to Category3 child present, in that
     * order.
     */
    public ArrayList<LeaderGraphStatValue> leaders;
    public MediaButton watchButton;
    public MediaButton listenButton;
    public String timestamp;
    /**
     * Stays null when Timestamp cannot be parsed; every formatted date field below is derived from
     * it.
     */
    public Date mGameDateTime;
    public String time_formatted, date_formatted, date_formatted_aus, date_time_formatted_dow_laliga;
    public String date_formatted_aus_schedule;
    public String date_formatted_no_year, date_formatted_game_overview_card;
    public String date_formatted_game_overview_card_no_dow, time_formatted_game_overview_card, date_formatted_us_style;
    public String date_formatted_spain_style, date_formatted_dow, date_time_formatted_dow;
    public String date_formatted_with_year;
    public ArrayList<HeadlineButton> headlineButtons, gameCenterButtons;
    public boolean hasXmlButtonSupport, disableAutoRefresh, isTBA, isTBATime;
    public String deepLinkUrl;
    /**
     * For a TBA game whose XML gives no TBAText, this is replaced by the localized R.string.tba
     * text.
     */
    public String tBAText = "";
    public String penaltyText = "";
    public ArrayList<LFPLeaderCategory> leaderCategoryArrayList;
    /**
     * events stays null when the node has no Events child.
     */
    public ArrayList<Event> awayGoals, homeGoals, events;
    public String recentGamesHeader;
    public boolean showPregameCountdown;
    public boolean hasTickets;
    public String ticketLabel;
    public String ticketUrl;
    public String ticketLink;
    public ArrayList<LFPPlayerData> manOftheMatchPlayerList;
    public String manOftheMatchURL;
    public String manOftheMatchImageURL;
    public ScheduleGame previousGame;
    public ScheduleGame upcomingGame;
    public String startersHeader;
    public ArrayList<StatisticsPlayer> homeTeamStarters;
    public ArrayList<StatisticsPlayer> awayTeamStarters;
    public MediaItem featuredMediaItem;
    public LeaderGraphStatValue topScorers;
    public ArrayList<InjuryPlayer> injuries;
    public String scheduleHeader;
    /**
     * Private, and reached only through getCardData.
     */
    private CardData cardData;
    public Referees referees;
    public VenueInfo venueInfo;
    public String redesignLeadersTitle;
    public Broadcaster broadcaster;
    public Betting betting;
    public String down;
    public String downDistance;
    public String yardLine;
    public String yardLineNumeric;
    public String teamStatsTitle;
    public String left_logo_url;
    public String right_logo_url;
    public String home_logo_url;
    public String away_logo_url;
    public BoxScoreData(Node n){
        // Uses the text of the Id child as the game id.
        this(n,n.getTextForChild("Id"));
    }

    /**
     * Sections are read in a fixed order that later steps depend on: boxData needs the teams and
     * box_state, and scheduleHeader falls back to mGameDateTime.
     */
    public BoxScoreData(Node n, String id) {
        super(id);
        statsSections = new ArrayList<>();
        offenseStatsSections = new ArrayList<>();
        defenseStatsSections = new ArrayList<>();
        awayScorers = new LinkedHashMap<>();
        homeScorers = new LinkedHashMap<>();

        // Resources can come in two forms. Sometimes in the form of <Resources> <Resource Major="" /> </Resources>
        // Other times, the node is <Tabs> <Button /> </Tabs>
        Node resources;
        // While ResourcesTag still holds "Resources", both branches read the same child; the check
        // only matters once ResourcesTag has been changed.
        if (n.hasChildWithName(ResourcesTag))
            resources = n.getChildWithName(ResourcesTag);
        else
            resources = n.getChildWithName("Resources");
        // Sized to the Resource count; because put overwrites, a repeated Major keeps only the
        // last Resource with that value.
        this.resources = new HashMap<String, BoxScoreData.Resource>(resources.countChildrenWithName("Resource"));
        for(Node node : resources.getChildrenWithName("Resource"))
        {
            this.resources.put(node.getAttributeWithName("Major"), new Resource(node));
        }
        // A Tabs child wins over Resources: the map is rebuilt with one entry whose Major is
        // forced to GT_BOX, whatever Major attribute the Tabs node carries.
        if (n.hasChildWithName("Tabs"))
        {
            Node tabs = n.getChildWithName("Tabs");
            Resource resource = new Resource(tabs);
            resource.Major="GT_BOX";
            this.resources = new HashMap<String, BoxScoreData.Resource>(1);
            this.resources.put(resource.Major, resource);
        }

        // Boolean flags read from child elements; isTBA and isTBATime both later override
        // time_formatted.
        disableAutoRefresh = n.getBooleanChildWithName("DisableAutoRefresh");
        isTBA = n.getBooleanChildWithName("IsTBA");
        isTBATime = n.getBooleanChildWithName("IsTBATime");

        // TBAText is only read for TBA games, so when only the time is TBA, tBAText keeps its
        // initial value.
        if(isTBA){
            tBAText = n.getTextForChild("TBAText");
            if (tBAText.equalsIgnoreCase(""))
                tBAText = BaseApplication.getInstance().getResources().getString(R.string.tba);
        }

        // NRL and NBL swap the source nodes, so awayTeam comes from HomeTeam and homeTeam from
        // AwayTeam.
        if(Config.isNRLApp() || Config.isNBLApp()){
            awayTeam = new BoxScoreTeam(n.getChildWithName(NODE_HOME));
            homeTeam = new BoxScoreTeam(n.getChildWithName(NODE_AWAY));
        } else {
            awayTeam = new BoxScoreTeam(n.getChildWithName(NODE_AWAY));
            homeTeam = new BoxScoreTeam(n.getChildWithName(NODE_HOME));
        }

        // These two always follow the XML labels, whatever the app, unlike the team objects above.
        home_logo_url = n.getChildWithName(NODE_HOME).getAttributeWithName("LogoUrl");
        away_logo_url = n.getChildWithName(NODE_AWAY).getAttributeWithName("LogoUrl");
        isHome = n.getBooleanChildWithName("IsHome");

        // In every app, left_logo_url comes from the same node as awayTeam and right_logo_url from
        // the same node as homeTeam.
        if (!Config.isNRLApp() && !Config.isNBLApp()) {
            left_logo_url = n.getChildWithName(NODE_AWAY).getAttributeWithName("LogoUrl");
            right_logo_url = n.getChildWithName(NODE_HOME).getAttributeWithName("LogoUrl");
        } else {
            left_logo_url = n.getChildWithName(NODE_HOME).getAttributeWithName("LogoUrl");
            right_logo_url = n.getChildWithName(NODE_AWAY).getAttributeWithName("LogoUrl");
        }
        arena = n.getTextForChild(NODE_ARENA);

        // NBL replaces the Arena text with the Venue text; venue below also reads Venue, so in NBL
        // both fields hold the same text.
        if(Config.isNBLApp()){
            arena = n.getTextForChild("Venue");
        }

        clock = n.getTextForChild(NODE_CLOCK);
        period = n.getTextForChild("Period");
        penaltyText = n.getTextForChild("PenaltyResultLong");
        sport_label = sport = n.getTextForChild("Sport");
        detail = n.getTextForChild(NODE_DETAIL);
        detail_label = n.getChildWithName(NODE_DETAIL).getAttributeWithName("Label");
        detail_value = n.getChildWithName(NODE_DETAIL).getAttributeWithName("Value");
        quarter = n.getTextForChild("Quarter");
        scoreboardQuarter = n.getTextForChild("ScoreboardQuarter");
        quarterShortHand = n.getTextForChild("QuarterShorthand");
        // Accepts either capitalisation of the element name, preferring QuarterShorthand when it
        // has text.
        if(TextUtils.isEmpty(quarterShortHand)) {
            quarterShortHand = n.getTextForChild("QuarterShortHand");
        }
        quarterLeague = n.getTextForChild("QuarterLeague");
        venue = n.getTextForChild("Venue");
        // Name and OptaId are attributes of Competition, while the two logo URLs are its child
        // elements.
        competitionName = n.getChildWithName("Competition").getAttributeWithName("Name");
        compId = n.getChildWithName("Competition").getAttributeWithName("OptaId");
        competitionUrl = n.getChildWithName("Competition").getTextForChild("LogoUrl");
        competitionDarkUrl = n.getChildWithName("Competition").getTextForChild("LogoUrlDark");
        roundName = n.getTextForChild("RoundName");
        round = n.getTextForChild("Round");
        venueShort = n.getTextForChild("VenueShort");
        week = n.getTextForChild("Week");
        deepLinkUrl = n.getTextForChild("DeepLinkURL");
        // Maps the single-letter State code; the mapping is in BoxState.fromString.
        box_state = BoxState.fromString(n.getTextForChild("State"));
        game_state = n.getTextForChild("GameState");
        result = n.getTextForChild("Result");
        penaltyResult = n.getTextForChild("PenaltyResult");
        aggregateResult = n.getTextForChild("AggregateResult");
        preview = new Preview(n.getChildWithName(NODE_PREVIEW));
        // betting stays null when there is no Betting child.
        if(n.hasChildWithName("Betting")){
            Log.d("BETTING", "BoxScoreData() called with: " + "node = [" + n + "], gameId = [" + id + "]");
            betting = new Betting(n.getChildWithName("Betting"));
        }

        // broadcaster is built whether or not BroadcasterUrls is present in the XML.
        broadcaster = new Broadcaster(n.getChildWithName("BroadcasterUrls"));
        tv = n.getTextForChild(NODE_TV);
        radio = n.getTextForChild(NODE_RADIO);

        down = n.getTextForChild("Down");
        downDistance = n.getTextForChild("DownDistance");
        yardLine = n.getTextForChild("Yardline");
        yardLineNumeric = n.getTextForChild("YardlineNumeric");

        // Must run after the team objects are built, so in NRL and NBL it receives the swapped
        // names and tri-codes.
        boxData = new BoxScoreBoxData(n.getChildWithName(NODE_SCORE),homeTeam.name,awayTeam.name, box_state, homeTeam.triCode, awayTeam.triCode);
        statsTitle = n.getTextForChild(STATS_TITLE);
        teamStatsTitle = n.getTextForChild("TeamStatsTitle");

        statsSections = new ArrayList<>();
        // Adds one BoxScoreStatList per Stats child, in document order; OffenseStats and
        // DefenseStats are collected the same way into their own lists.
        for(Node stat : n.getChildrenWithName(NODE_STATS)) {
            statsSections.add(new BoxScoreStatList(stat));
        }

        offenseStatsSections = new ArrayList<>();
        for(Node stat : n.getChildrenWithName("OffenseStats")) {
            offenseStatsSections.add(new BoxScoreStatList(stat));
        }

        defenseStatsSections = new ArrayList<>();
        for(Node stat : n.getChildrenWithName("DefenseStats")) {
            defenseStatsSections.add(new BoxScoreStatList(stat));
        }

        // clientIsHome and shotsOnTargetStat both come from the ExtendedStats element, one as an
        // attribute and one as a child.
        Node extendedStats = n.getChildWithName("ExtendedStats");
        clientIsHome = extendedStats.getBooleanAttributeWithName("ClientIsHome");
        shotsOnTargetStat = new BoxScoreStat(extendedStats.getChildWithName("ShotsOnTarget"));

        // Each scoring play goes into homeScorers or awayScorers according to its isHome flag, and
        // repeat descriptions have their times joined. For example, two plays with the same
        // description at 12' and 67' give the value "12', 67'"; the LinkedHashMap keeps scorers in
        // the order they first scored.
        Node scoring = n.getChildWithName(NODE_SCORES);
        scoringPeriods = new ArrayList<>();
        for(Node per : scoring.getChildrenWithName(NODE_SCORE_PER)){
            BoxScoreScoringPeriod period = new BoxScoreScoringPeriod(per);
            scoringPeriods.add(period);
            // Relies on BoxScoreScoringPeriod being Iterable over its BoxScoreScoringPlay items.
            for(BoxScoreScoringPlay play : period){
                if(play.isHome) {
                    if(homeScorers.containsKey(play.description))
                    {
                        String previousPlayTimes = homeScorers.get(play.description);
                        String thisPlayTime = play.time;
                        String newPlayTimes = previousPlayTimes+ ", "+thisPlayTime;
                        homeScorers.put(play.description, newPlayTimes);
                    }
                    else {
                        homeScorers.put(play.description, play.time);
                    }
                }
                else{
                    if(awayScorers.containsKey(play.description))
                    {
                        String previousPlayTimes = awayScorers.get(play.description);
                        String thisPlayTime = play.time;
                        String newPlayTimes = previousPlayTimes+ ", "+thisPlayTime;
                        awayScorers.put(play.description, newPlayTimes);
                    }
                    else {
                        awayScorers.put(play.description, play.time);
                    }

                }
            }
        }

        Node penalties = n.getChildWithName(NODE_PENALTIES);
        penaltyPeriods = new ArrayList<>();
        for(Node per : penalties.getChildrenWithName(NODE_PENALTY_PER)){
            penaltyPeriods.add(new BoxScoreScoringPeriod(per));
        }
        // Only the title is read here; the categories themselves are parsed further down into
        // leaderCategoryArrayList.
        if(n.hasChildWithName("LeaderCategories")){
            leadersTitle = n.getChildWithName("LeaderCategories").getAttributeWithName("Title");
        }else{
            leadersTitle = "";
        }

        // Collects Category0 to Category3 when present and skips missing ones, so positions in
        // leaders shift. With only Category0 and Category2 present, leaders has two entries and
        // Category2's value sits at index 1.
        Node topTen = n.getChildWithName("Leaders");
        redesignLeadersTitle = topTen.getAttributeWithName("Title");
        Node category0 = null;
        Node category1 = null;
        Node category2 = null;
        Node category3 = null;
        if (topTen.hasChildWithName("Category0"))
            category0 = topTen.getChildWithName("Category0");
        if (topTen.hasChildWithName("Category1"))
            category1 = topTen.getChildWithName("Category1");
        if (topTen.hasChildWithName("Category2"))
            category2 = topTen.getChildWithName("Category2");
        if (topTen.hasChildWithName("Category3"))
            category3 = topTen.getChildWithName("Category3");

        // watchButton and listenButton stay null unless their child element exists.
        if(n.hasChildWithName("WatchButton")){
            watchButton = new MediaButton(n.getChildWithName("WatchButton"));
        }
        if(n.hasChildWithName("ListenButton")){
            listenButton = new MediaButton(n.getChildWithName("ListenButton"));
        }
        leaders = new ArrayList<>();
        if (category0 != null)
            leaders.add(new LeaderGraphStatValue(category0));
        if (category1 != null)
            leaders.add(new LeaderGraphStatValue(category1));
        if (category2 != null)
            leaders.add(new LeaderGraphStatValue(category2));
        if (category3 != null)
            leaders.add(new LeaderGraphStatValue(category3));

        timestamp = n.getTextForChild("Timestamp");

        DLog.v("NBATablet",  "Timestamp: " + timestamp);

        try {
            // Every assignment in this try derives from the parsed date. If parsing or any
            // formatter throws, the catch blocks blank time_formatted, date_formatted and
            // date_formatted_with_year; fields assigned before the throw keep their values, and
            // the rest stay null.
            mGameDateTime = DateFormatter.parseIso8601(timestamp);
            time_formatted = DateFormatter.formatTime(mGameDateTime, false);
            date_formatted = DateFormatter.formatDate(mGameDateTime, DateFormatter.DATE_FORMATTER_MONTH_SHORT_NO_YEAR);
            date_formatted_aus = DateFormatter.formatDate(mGameDateTime, DateFormatter.DATE_FORMATTER_MONTH_SHORT_NO_YEAR_AUS);
            date_time_formatted_dow_laliga = DateFormatter.formatDate(mGameDateTime, DateFormatter.DATE_FORMATTER_DOW_DOM_TIME_NO_YEAR_SPAIN);
            date_formatted_no_year = DateFormatter.formatDate(mGameDateTime, DateFormatter.DATE_FORMATTER_NO_YEAR);
            date_formatted_game_overview_card = DateFormatter.formatDate(mGameDateTime, DateFormatter.DATE_FORMATTER_GAME_OVERVIEW_CARD);
            date_formatted_game_overview_card_no_dow = DateFormatter.formatDate(mGameDateTime, DateFormatter.DATE_FORMATTER_GAME_OVERVIEW_CARD_NO_DOW);
            // Default values are computed first, then the app-specific blocks overwrite them in
            // the order LFP, Tenerife, FA, AFL, so a later block wins where two set the same
            // field.
            if(Config.isTenerifeApp()) {
                time_formatted_game_overview_card = DateFormatter.formatDate(mGameDateTime, DateFormatter.TIME_FORMATTER_LFP_TEN);
            } else {
                time_formatted_game_overview_card = DateFormatter.formatDate(mGameDateTime, DateFormatter.TIME_FORMATTER_ES);
            }
            // In LFP, an English default locale selects the US-style day/time string. Other
            // locales use the Spanish style and also switch time_formatted to the Spanish time
            // format. In either case, a TBA time drops the time part.
            if (Config.isLFPApp()) {
                date_formatted_us_style = DateFormatter.formatDate(mGameDateTime, DateFormatter.DATE_FORMATTER_DOW_TIME_SHORT_NO_YEAR);
                date_formatted_spain_style = DateFormatter.formatDate(mGameDateTime, DateFormatter.DATE_FORMATTER_DOW_DOM_TIME_NO_YEAR_SPAIN);
                if (Locale.getDefault().toString().startsWith("en") || !Config.isLFPApp()) {
                    date_time_formatted_dow_laliga = date_formatted_us_style;
                    if (isTBATime)
                        date_time_formatted_dow_laliga = DateFormatter.formatDate(mGameDateTime, DateFormatter.DATE_FORMATTER_DOW_SHORT_NO_YEAR);
                } else {
                    date_time_formatted_dow_laliga = date_formatted_spain_style;
                    time_formatted = DateFormatter.formatDate(mGameDateTime, DateFormatter.TIME_FORMATTER_ES);
                    if (isTBATime)
                        date_time_formatted_dow_laliga = DateFormatter.formatDate(mGameDateTime, DateFormatter.DATE_FORMATTER_DOW_NO_TIME_NO_YEAR_SPAIN);
                }
            }
            // Tenerife runs after the LFP block, so its time format replaces whatever LFP chose.
            // When the time is known, its day/date/time string also replaces LFP's.
            if (Config.isTenerifeApp()) {
                time_formatted = DateFormatter.formatDate(mGameDateTime, DateFormatter.TIME_FORMATTER_LFP_TEN);
                if (!isTBATime)
                    date_time_formatted_dow_laliga = DateFormatter.formatDate(mGameDateTime, DateFormatter.DATE_FORMATTER_DOW_DOM_TIME_NO_YEAR_SPAIN_LFP_TEN);
            }
            if (Config.isFAApp()) {
                date_formatted = DateFormatter.formatDate(mGameDateTime, DateFormatter.DATE_FORMATTER_DOW_NO_TIME_WITH_YEAR_FA);
                time_formatted = DateFormatter.formatDate(mGameDateTime, DateFormatter.TIME_FORMATTER_FA);
            }
            // AFL uses Australian day formats and rewrites lowercase meridiem markers, so a string
            // containing "p.m." ends up with "PM" instead.
            if (Config.isAFLApp()) {
                date_formatted_dow = DateFormatter.formatDate(mGameDateTime, DateFormatter.DATE_FORMATTER_DOW_SHORT_NO_YEAR_AUS);
                date_time_formatted_dow = DateFormatter.formatDate(mGameDateTime, DateFormatter.DATE_FORMATTER_DOW_TIME_SHORT_NO_YEAR_AUS);
                date_time_formatted_dow = date_time_formatted_dow.replace("a.m.", "AM");
                date_time_formatted_dow = date_time_formatted_dow.replace("p.m.", "PM");
            } else {
                date_time_formatted_dow = DateFormatter.formatDate(mGameDateTime, DateFormatter.DATE_FORMATTER_DOW_TIME_SHORT_NO_YEAR);
                date_formatted_dow = DateFormatter.formatDate(mGameDateTime, DateFormatter.DATE_FORMATTER_DOW_SHORT_NO_YEAR);
            }
            date_formatted_with_year = DateFormatter.formatDate(mGameDateTime, DateFormatter.DATE_FORMATTER_DOWN_TIME_WITH_YEAR);
        } catch (ParseException e) {
            time_formatted = "";
            date_formatted = "";
            date_formatted_with_year = "";
        }
        catch (Exception e) {
            // Logs the partial state, then blanks the same three fields as the ParseException
            // branch.
            DLog.v("DateFormatter", "date is " + mGameDateTime + "timeStamp is " + timestamp);
            time_formatted = "";
            date_formatted = "";
            date_formatted_with_year = "";
        }

        // Either TBA flag overrides any formatted time with tBAText, even when the timestamp
        // parsed.
        if(isTBA)
            time_formatted = tBAText;
        if (isTBATime)
            time_formatted = tBAText;

        headlineButtons = new ArrayList<>();
        gameCenterButtons = new ArrayList<>();
        // Only records whether the element exists; the loop below runs either way.
        hasXmlButtonSupport = n.hasChildWithName("HeadlineButtons");
        DLog.v("Radio","Box scores have headline button xml: "+hasXmlButtonSupport);
        // Buttons keep their XML order; both lists built here are what getButtonList returns.
        for(Node headlineButtonNode: n.getChildWithName("HeadlineButtons").getChildrenWithName("Button"))
        {
            HeadlineButton hb = new HeadlineButton(headlineButtonNode);
            // skip buttons that have neither a title nor an image
            if(!hb.title.isEmpty() || !hb.ImageURL.isEmpty())
                headlineButtons.add(hb);
        }
        for(Node gameCenterButtonsNode: n.getChildWithName("GameCenterButtons").getChildrenWithName("Button"))
        {
            HeadlineButton gameCenterButton = new HeadlineButton(gameCenterButtonsNode);
            // skip buttons that have neither a title nor an image
            if(!gameCenterButton.title.isEmpty() || !gameCenterButton.ImageURL.isEmpty()) {
                gameCenterButtons.add(gameCenterButton);
            }
        }
        leaderCategoryArrayList = new ArrayList<>();
        // Stays empty when there is no LeaderCategories child or it holds no LeaderCategory;
        // otherwise it gets one LFPLeaderCategory per child, in order.
        if (n.hasChildWithName("LeaderCategories")) {
            if (n.getChildWithName("LeaderCategories").getChildrenWithName("LeaderCategory").size() > 0) {
                for (Node leaderCategoryNode : n.getChildWithName("LeaderCategories").getChildrenWithName("LeaderCategory")) {
                    LFPLeaderCategory leaderCategory = new LFPLeaderCategory(leaderCategoryNode);
                    leaderCategoryArrayList.add(leaderCategory);
                }
            }
        }
        if(n.hasChildWithName("Events"))
        {
            Node eventsNode = n.getChildWithName("Events");
            // Sized to the Event count, but can end with fewer entries because events that fail to
            // parse are dropped.
            events = new ArrayList<>(eventsNode.countChildrenWithName("Event"));
            for (Node eventNode: eventsNode.getChildrenWithName("Event"))
            {
                try {
                    // A null Type value makes valueOf throw NullPointerException, which is caught
                    // alongside IllegalArgumentException.
                    Event event = new Event(eventNode);
                    events.add(event);
                } catch (IllegalArgumentException | NullPointerException e) {
                    // events with an unrecognised type are skipped
                }
            }
        }

        Node recentGamesNode = n.getChildWithName("RecentGames");
        this.recentGamesHeader = recentGamesNode.getAttributeWithName("Title");
        // Appends to the list initialised at its declaration, in document order.
        for (Node recentGameNode: recentGamesNode.getChildrenWithName("RecentGame"))
        {
            RecentGame recentGame = new RecentGame(recentGameNode);
            recentGames.add(recentGame);
        }

        showPregameCountdown = n.getBooleanChildWithName("ShowPregameCountdown");

        // Without a Tickets child, hasTickets stays false and the three ticket strings stay null.
        if (n.hasChildWithName("Tickets")){
            Node ticketsNode = n.getChildWithName("Tickets");

            hasTickets = ticketsNode.getBooleanAttributeWithName("HasLink");
            ticketLabel = ticketsNode.getAttributeWithName("Label");
            ticketUrl = ticketsNode.getTextForChild("YCUrl");
            this.ticketLink = ticketsNode.getTextForChild("Link");
        }
        hideStats = n.getBooleanChildWithName("HideStats");

        // manOftheMatchPlayerList is created only when ManOfTheMatch exists, so it is null
        // otherwise; the two URL fields are set only from non-null attributes.
        if (n.hasChildWithName("ManOfTheMatch"))
        {
            manOftheMatchPlayerList = new ArrayList<>();
            if (n.getChildWithName("ManOfTheMatch").getAttributeWithName("URL") != null)
            {
                manOftheMatchURL = n.getChildWithName("ManOfTheMatch").getAttributeWithName("URL");
            }

            if (n.getChildWithName("ManOfTheMatch").getAttributeWithName("ImageURL") != null)
            {
                manOftheMatchImageURL= n.getChildWithName("ManOfTheMatch").getAttributeWithName("ImageURL");
            }

            if (n.getChildWithName("ManOfTheMatch").getChildrenWithName("Player") != null) {
                for (Node playerNode : n.getChildWithName("ManOfTheMatch").getChildrenWithName("Player")) {
                    LFPPlayerData manOftheMatchPlayer = new LFPPlayerData(playerNode);
                    manOftheMatchPlayerList.add(manOftheMatchPlayer);
                }
            }
        }
        // previousGame and upcomingGame are always constructed, from whatever the
        // PreviousMatchupGame and UpcomingGame lookups return.
        previousGame = new ScheduleGame(n.getChildWithName("PreviousMatchupGame"));
        upcomingGame = new ScheduleGame(n.getChildWithName("UpcomingGame"));
        // Starters holds a HomeTeam and an AwayTeam child, each with Players/Player entries read
        // in document order into separate lists. These follow the XML labels, not the NRL/NBL team
        // swap.
        Node startersNode = n.getChildWithName("Starters");
        startersHeader = startersNode.getAttributeWithName("Title");

        homeTeamStarters = new ArrayList<>();
        Node homeStartersNode = startersNode.getChildWithName("HomeTeam");
        for (Node playersNode: homeStartersNode.getChildWithName("Players").getChildrenWithName("Player"))
        {
            StatisticsPlayer starterData = new StatisticsPlayer(playersNode);
            homeTeamStarters.add(starterData);
        }

        awayTeamStarters = new ArrayList<>();
        Node awayStartersNode = startersNode.getChildWithName("AwayTeam");
        for (Node playersNode: awayStartersNode.getChildWithName("Players").getChildrenWithName("Player"))
        {
            StatisticsPlayer starterData = new StatisticsPlayer(playersNode);
            awayTeamStarters.add(starterData);
        }

        // Adds one InjuryPlayer per Injury child, in document order.
        injuries = new ArrayList<>();
        Node injuriesNode = n.getChildWithName("Injuries");
        for (Node injuryNode: injuriesNode.getChildrenWithName("Injury"))
        {
            InjuryPlayer injury = new InjuryPlayer(injuryNode);
            injuries.add(injury);
        }

        featuredMediaItem = new MediaItem(n.getChildWithName("FeaturedMediaItem"));
        topScorers = new LeaderGraphStatValue(n.getChildWithName("TopScorers"));

        scheduleHeader = n.getTextForChild("ScheduleHeader");
        try {
            // With no ScheduleHeader text, this falls back to the short month date of
            // mGameDateTime; any exception from formatting leaves it empty.
            if (TextUtils.isEmpty(this.scheduleHeader)) {
                this.scheduleHeader = DateFormatter.formatDate(mGameDateTime, DateFormatter.DATE_FORMATTER_MONTH_SHORT_NO_YEAR);
            }
        } catch (Exception e) {
            this.scheduleHeader = "";
        }

        // The CardData built from the CardData child is what getCardData returns.
        this.cardData = new CardData(n.getChildWithName("CardData"));
        sponsorLabel = n.getChildWithName("Sponsor").getTextForChild("Label");
        sponsorImageUrl = n.getChildWithName("Sponsor").getTextForChild("ImageUrl");
        this.cardData = new CardData(n.getChildWithName("CardData"));
        // Reads the same ShowPregameCountdown child as showPregameCountdown above.
        this.showPregameCounter = n.getBooleanChildWithName("ShowPregameCountdown");
        // Referees and VenueInfo are inner classes, each built from its own child node.
        this.referees = new Referees(n.getChildWithName("Referees"));
        this.venueInfo = new VenueInfo(n.getChildWithName("VenueInfo"));
        showPregameCounter = n.getBooleanChildWithName("ShowPregameCountdown");
    }

    /**
     * Matches the name case-insensitively: "DefenseStats" and "OffenseStats" select those lists,
     * and any other name returns statsSections. A null name throws NullPointerException.
     */
    public List<BoxScoreStatList> getStatsSections(String statsSectionsName)
    {
        if (statsSectionsName.equalsIgnoreCase("DefenseStats"))
            return defenseStatsSections;
        else if (statsSectionsName.equalsIgnoreCase("OffenseStats"))
            return offenseStatsSections;
        else
            return statsSections;
    }

    /**
     * "GameCenterButtons", in any case, returns gameCenterButtons, and any other name returns
     * headlineButtons; a null name throws NullPointerException.
     */
    public List<HeadlineButton> getButtonList(String buttonListName)
    {
        if (buttonListName.equalsIgnoreCase("GameCenterButtons"))
            return gameCenterButtons;
        else
            return headlineButtons;
    }

    /**
     * Game phase parsed from the State code; it is serializable so it travels with BoxScoreData.
     */
    public enum BoxState implements Serializable{
        PREVIEW, CURRENT, FINAL, BYE;

        /**
         * Codes are case-sensitive: "P" is PREVIEW, "B" is BYE, "F" is FINAL, and anything else,
         * including "f", is CURRENT. A null code passes the "P" check and then throws
         * NullPointerException at s.equals.
         */
        public static BoxState fromString(String s){
            if("P".equals(s)){
                return PREVIEW;
            }else if(s.equals("B")){
                return BYE;
            }else if("F".equals(s)){
                return FINAL;
            }else{
                return CURRENT;
            }
        }
    }

    /**
     * Pairs a Major key with the buttons listed under it. As a non-static inner class, each
     * Resource holds a reference to its enclosing BoxScoreData, so serializing one writes that
     * object too.
     */
    public class Resource implements Serializable {

        private static final long serialVersionUID = 9132124456259547395L;

        public String Major;

        public ArrayList<Button> buttons;

        /**
         * One tab or link button, read from the attributes of a Button element.
         */
        public class Button implements Serializable {

            private static final long serialVersionUID = 3360825948108853252L;

            public String Title, URL, Type;

            public boolean Selected;

            public Button(Node n) {

                this.Title = n.getAttributeWithName("Title");
                this.URL = n.getAttributeWithName("URL");
                this.Selected = n.getBooleanAttributeWithName("Selected");
                this.Type = n.getAttributeWithName("Type");

            }
        }

        /**
         * Serves both a Resource element and a Tabs element, since both are read as a Major
         * attribute plus Button children; for Tabs, the caller overwrites Major afterwards.
         */
        public Resource(Node n) {

            this.Major = n.getAttributeWithName("Major");
            this.buttons = new ArrayList<BoxScoreData.Resource.Button>(n.countChildrenWithName("Button"));
            for (Node buttonNode : n.getChildrenWithName("Button")) {
                this.buttons.add(new Button(buttonNode));
            }

        }

    }

    /**
     * One timeline entry whose Type attribute must name a SoccerPlay.PlayType constant exactly;
     * its fields are package-private.
     */
    public static class Event implements Serializable
    {
        private static final long serialVersionUID = -8804416898818302127L;
        String time, typeDescription, description;
        SoccerPlay.PlayType type;

        /**
         * Time, TypeDescription and Description are read verbatim before Type is converted, so a
         * bad Type throws only after those reads, and the caller discards the partly built object.
         */
        public Event(Node eventNode)
        {
            this.time = eventNode.getAttributeWithName("Time");
            this.typeDescription = eventNode.getAttributeWithName("TypeDescription");
            this.description = eventNode.getAttributeWithName("Description");
            // valueOf needs an exact constant name and throws IllegalArgumentException otherwise,
            // so BoxScoreData skips that event.
            this.type = SoccerPlay.PlayType.valueOf(eventNode.getAttributeWithName("Type"));
        }

    }

    /**
     * A button in the headline or game-centre rows, parsed from child elements rather than from
     * attributes as Resource.Button is.
     */
    public static class HeadlineButton implements Serializable{
        private static final long serialVersionUID = -48789401940601039L;
        public String title;
        public YCUrl ycUrl;
        public enum Type{
            DEFAULT, RADIO, IMAGE;
            /**
             * Case-insensitive; unknown names fall back to DEFAULT.
             */
            public static Type fromString(String s){
                if(s.equalsIgnoreCase("DEFAULT")){
                    return DEFAULT;
                }
                else if(s.equalsIgnoreCase("RADIO")){
                    return RADIO;
                }
                else if(s.equalsIgnoreCase("IMAGE")){
                    return IMAGE;
                }
                else{
                    return DEFAULT;
                }
            }
        }
        public Type type;
        public String ImageURL;
        public LinkType linkType;
        public String backgroundColor;
        public String textColor;

        /**
         * The link comes from a URL child, else a Url child, else an empty YCUrl, so ycUrl is
         * always set.
         */
        public HeadlineButton(Node n){
            type = Type.fromString(n.getTextForChild("Type"));
            title = n.getTextForChild("Title");
            if(n.hasChildWithName("URL")) {
                ycUrl = new YCUrl(n.getTextForChild("URL"));
            }
            else if(n.hasChildWithName("Url")){
                ycUrl = new YCUrl(n.getTextForChild("Url"));
            }
            else
            {
                ycUrl = new YCUrl("");
            }
            ImageURL = n.getTextForChild("ImageURL");
            // Only the exact upper-case "TICKETS" gives TICKET; other values, such as "TICKET" or
            // "tickets", give DEFAULT.
            linkType = LinkType.fromString(n.getTextForChild("LinkType"));
            backgroundColor = n.getTextForChild("BackgroundColor");
            textColor = n.getTextForChild("TextColor");
        }

        public String getButtonBGColor() {
            return backgroundColor;
        }

        public String getButtonTextColor() {
            return textColor;
        }
    }

    /**
     * Tells whether a headline button leads to tickets.
     */
    public enum LinkType{
        TICKET,
        DEFAULT;
        /**
         * Exact, case-sensitive match; a null string throws NullPointerException in the switch.
         */
        public static LinkType fromString(String s){
            switch (s){
                case "TICKETS":
                    return TICKET;
                default:
                    return DEFAULT;
            }
        }
    }

    /**
     * Text details of the venue, read from child elements; capacity and attendance stay as the
     * strings given.
     */
    public class VenueInfo implements Serializable {

        public String address;
        public String capacity;
        public String imageUrl;
        public String unavailable;
        public String attendance;

        public VenueInfo(Node venueInfoNode){
            this.address = venueInfoNode.getTextForChild("Address");
            this.capacity = venueInfoNode.getTextForChild("Capacity");
            this.imageUrl = venueInfoNode.getTextForChild("ImageUrl");
            this.unavailable = venueInfoNode.getTextForChild("Unavailable");
            this.attendance = venueInfoNode.getTextForChild("Attendance");
        }
    }

    /**
     * Holds the officials in document order; the list is empty when there are no Referee children.
     */
    public class Referees implements Serializable {

        private static final long serialVersionUID = 5157910679171936062L;

        public ArrayList<Referee> referees = new ArrayList<>();

        public Referees(Node refereesNode){
            for(Node refNode: refereesNode.getChildrenWithName("Referee")){
                Referee referee = new Referee(refNode);
                referees.add(referee);
            }
        }

        public class Referee implements Serializable{

            private static final long serialVersionUID = 8253524402581586486L;

            public String id;
            public String name;
            public String position;

            /**
             * Id, Name and Position come from attributes, not from child elements.
             */
            public Referee(Node node){
                this.id = node.getAttributeWithName("Id");
                this.name = node.getAttributeWithName("Name");
                this.position = node.getAttributeWithName("Position");
            }
        }
    }

    /**
     * Returns the CardData built in the constructor from the CardData child.
     */
    @Override
    public CardData getCardData(){
        return cardData;
    }

}
