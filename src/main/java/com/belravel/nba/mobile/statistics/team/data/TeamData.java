/*
 * Parses one team's page data from an XML Node tree into public, serializable fields in a single
 * constructor pass. The fields cover identity text, the current division, conference, league and
 * playoff plus lists of each, and stat sections. They also cover overview and highlight stats,
 * recent games, team leaders with their numbered categories, league-average comparisons and page
 * buttons. The nested types hold sub-elements that the constructor builds from child nodes. After
 * construction, getValidStandings picks which of the four grouping lists to show, in an order that
 * depends on which app build Config reports.
 */
package com.belravel.nba.mobile.statistics.team.data;

import com.belravel.common.android.util.LeaderCategory;
import com.belravel.common.android.util.LeaderGraphStatValue;
import com.belravel.common.android.util.YCUrl;
import com.belravel.common.android.xml.Node;
import com.belravel.lfp.data.LFPCompetition;
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreStatList;
import com.belravel.nba.mobile.gamestats.schedule.data.ScheduleGame;
import com.belravel.nba.mobile.standings.data.Division;
import com.belravel.nba.mobile.statistics.team.NamedValueStat;
import com.belravel.nba.mobile.util.config.Config;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TeamData implements Serializable {

    private static final String NODE_TRI =  "TriCode";
    private static final String NODE_DESC = "Description";
    private static final String NODE_STATS = "StatBoxes";
    private static final String NODE_NV = "NamedValue";
    private static final String NODE_RANK = "Rank";
    private static final String NODE_NAME = "Name";

    /**
     * Fixed so that serialized instances stay readable as long as the fields remain compatible.
     */
    private static final long serialVersionUID = -8763344510882226673L;

    /**
     * A list of named stats that also keeps the Heading attribute of the Section element it came
     * from.
     */
    public static class NamedValueStatArray extends ArrayList<NamedValueStat> {
        private static final long serialVersionUID = -1390250113033803482L;

        public String header;
    }

    public String name;
    public String description;
    public String tricode;
    public String id;
    public String ladderPosition;
    public boolean isClientHome;
    public LFPCompetition competition;
    public Division division;
    public Division conference;
    public Division league;
    public Division playoff;
    public ArrayList<Division> divisions;
    public ArrayList<Division> conferences;
    public ArrayList<Division> leagues;
    public ArrayList<Division> playoffs;
    public ArrayList<NamedValueStatArray> stats;
    public ArrayList<NamedValueStat> overviewStats;
    public ArrayList<NamedValueStat> highlightOverviewStats;
    public List<BoxScoreStatList> redesignStatsSections;
    public LeagueAvgShootingComparion leagueAvgShootingComparion;
    public List<BoxScoreStatList> statsSections = new ArrayList<BoxScoreStatList>();
    public ArrayList<ScheduleGame> lastGames;
    public String lastGamesHeading;
    public String lastGamesDetail;
    public String leaderHeading;
    public ArrayList<TeamLeaderData> teamLeaders;
    public ArrayList<LeaderGraphStatValue> leaders;
    public ArrayList<LeaderCategory> categories;
    public ArrayList<TeamButton> teamButtons;

    /**
     * Keeps the team and league shooting averages exactly as the attribute strings arrive, with no
     * number parsing.
     */
    public static class LeagueAvgShootingComparion implements Serializable {

        public LeagueAvgShootingComparion(Node node){
            teamFGAvg = node.getAttributeWithName("TeamFGAvg");
            leagueFGAvg = node.getAttributeWithName("LeagueFGAvg");
            teamFTAvg = node.getAttributeWithName("TeamFTAvg");
            leagueFTAvg = node.getAttributeWithName("LeagueFTAvg");
            team3PAvg = node.getAttributeWithName("Team3PAvg");
            league3PAvg = node.getAttributeWithName("League3PAvg");
        }

        public String teamFGAvg;
        public String leagueFGAvg;
        public String teamFTAvg;
        public String leagueFTAvg;
        public String team3PAvg;
        public String league3PAvg;

    }

    /**
     * Label, icon URL and link of one team page button, each read from a child element's text; the
     * Link text is wrapped in a YCUrl.
     */
    public class TeamButton {
        TeamButton(Node node) {
            this.iconUrl = node.getTextForChild("IconUrl");
            this.label = node.getTextForChild("Label");
            this.ycUrl = new YCUrl(node.getTextForChild("Link"));
        }

        public String iconUrl;
        public String label;
        public YCUrl ycUrl;
    }

    /**
     * Reads every field from children of n in one pass; id is assigned near the top because the
     * categories loop further down passes it to each LeaderCategory.
     */
    public TeamData(Node n) {

        name = n.getTextForChild(NODE_NAME);
        description = n.getTextForChild(NODE_DESC);
        tricode = n.getTextForChild(NODE_TRI);
        id = n.getTextForChild("Id");
        ladderPosition = n.getTextForChild("LadderPosition");
        // Reads ClientIsHome from the first Stats child, while statsSections below turns every
        // Stats child into a section.
        isClientHome = n.getChildWithName("Stats").getBooleanAttributeWithName("ClientIsHome");
        // The single current groupings come from direct children of n; the plural lists are filled
        // below.
        division = new Division(n.getChildWithName("Division"));
        conference = new Division(n.getChildWithName("Conference"));
        league = new Division(n.getChildWithName("League"));
        playoff = new Division(n.getChildWithName("Playoff"));
        competition = new LFPCompetition(n.getChildWithName("Competition"));

        stats = new ArrayList<NamedValueStatArray>();
        divisions = new ArrayList<Division>();
        conferences = new ArrayList<Division>();
        leagues = new ArrayList<Division>();
        playoffs = new ArrayList<Division>();
        Node divisionList = n.getChildWithName("Divisions");


        // Prefers Division elements inside a Divisions wrapper; if the wrapper has none, falls
        // back to Division elements directly under n, the same kind of element the division field
        // reads above. The conference, league and playoff blocks below follow the same two-step
        // rule.
        if (divisionList.hasChildWithName("Division")) {
            for (Node d : divisionList.getChildrenWithName("Division")) {
                divisions.add(new Division(d));
            }
        } else {
            for (Node d : n.getChildrenWithName("Division")) {
                divisions.add(new Division(d));
            }
        }
        Node confernceList = n.getChildWithName("Conferences");
        if (confernceList.hasChildWithName("Conference")) {
            for (Node d : confernceList.getChildrenWithName("Conference")) {
                conferences.add(new Division(d));
            }
        } else {
            for (Node d : n.getChildrenWithName("Conference")) {
                conferences.add(new Division(d));
            }
        }
        Node leaguesList = n.getChildWithName("Leagues");
        if (leaguesList.hasChildWithName("League")) {
            for (Node d : leaguesList.getChildrenWithName("League")) {
                leagues.add(new Division(d));
            }
        } else {
            for (Node d : n.getChildrenWithName("League")) {
                leagues.add(new Division(d));
            }
        }
        Node playoffList = n.getChildWithName("Playoffs");
        if (playoffList.hasChildWithName("Playoff")) {
            for (Node d : playoffList.getChildrenWithName("Playoff")) {
                playoffs.add(new Division(d));
            }
        } else {
            for (Node d : n.getChildrenWithName("Playoff")) {
                playoffs.add(new Division(d));
            }
        }


        // Each Section becomes one NamedValueStatArray, e.g. a Section with a Heading attribute
        // and three Stat children yields that header plus three NamedValueStat entries.
        for (Node c : n.getChildrenWithName("Section")) {
            NamedValueStatArray a = new NamedValueStatArray();
            a.header = c.getAttributeWithName("Heading");
            for (Node s : c.getChildrenWithName("Stat")) {
                a.add(new NamedValueStat(s));
            }
            stats.add(a);
        }
        // Replaces the list from the field initializer, filling it from every Stats child of this
        // node.
        statsSections = new ArrayList<BoxScoreStatList>();
        for (Node s : n.getChildrenWithName("Stats")) {
            statsSections.add(new BoxScoreStatList(s));
        }
        overviewStats = new ArrayList<NamedValueStat> ();
        Node o = n.getChildWithName("Overview");
        for (Node s : o.getChildrenWithName("Stat")) {
            overviewStats.add(new NamedValueStat(s));
        }
        highlightOverviewStats = new ArrayList<NamedValueStat> ();
        Node hov = n.getChildWithName("HighlightOverview");
        for (Node s : hov.getChildrenWithName("Stat")) {
            highlightOverviewStats.add(new NamedValueStat(s));
        }

        lastGames = new ArrayList<ScheduleGame>();
        Node lg = n.getChildWithName("LastGames");
        for (Node s : lg.getChildrenWithName("Game")) {
            lastGames.add(new ScheduleGame(s));
        }

        // Heading and Detail are attributes of the LastGames element itself, not of its Game
        // children.
        lastGamesHeading = lg.getAttributeWithName("Heading");
        lastGamesDetail = lg.getAttributeWithName("Detail");


        Node leaders = n.getChildWithName("Leaders");
        leaderHeading = leaders.getAttributeWithName("Heading");
        teamLeaders = new ArrayList<TeamLeaderData>();
        for (Node l : leaders.getChildrenWithName("Leader")) {
            teamLeaders.add(new TeamLeaderData(l));
        }
        this.leaders = new ArrayList<LeaderGraphStatValue>();

        // Walks the numbered children Category0, Category1 and so on, stopping at the first
        // missing index; with Category0, Category1 and Category3 present it keeps two entries and
        // never reaches Category3.
        String categoryString = "Category" + 0;
        for(int i = 0; leaders.hasChildWithName(categoryString); i++){
            Node node = leaders.getChildWithName(categoryString);
            this.leaders.add(new LeaderGraphStatValue(node));
            // The name for the next pass is built from i + 1 before the loop increments i, so the
            // loop test always checks the element the next pass will read.
            categoryString = "Category" + (i + 1);
        }

        // Repeats the same numbered walk over the same Category children, building LeaderCategory
        // objects tagged with this team's id, so leaders and categories end up with the same
        // length and order.
        categories = new ArrayList<>();
        categoryString = "Category0";
        for(int i = 0; leaders.hasChildWithName(categoryString); i++){
            Node node = leaders.getChildWithName(categoryString);
            categories.add(new LeaderCategory(node, id));
            categoryString = "Category" + (i + 1);
        }

        // Sections for the league-average comparison come from every LeagueAvgComp child of n.
        redesignStatsSections = new ArrayList<BoxScoreStatList>();
        for (Node s : n.getChildrenWithName("LeagueAvgComp")) {
            redesignStatsSections.add(new BoxScoreStatList(s));
        }

        leagueAvgShootingComparion = new LeagueAvgShootingComparion(n.getChildWithName("LeagueAvgShootingComp"));


        teamButtons = new ArrayList<>();
        Node teamButtonsNode = n.getChildWithName("TeamPageButtons");
        for(Node node : teamButtonsNode.getChildrenWithName("Button")){
            teamButtons.add(new TeamButton(node));
        }

    }

    /**
     * Returns the first non-empty grouping list in a build-specific order. MLS and NBA try
     * conferences, leagues, divisions, then playoffs; FA tries leagues, divisions, conferences,
     * then playoffs; any other build tries divisions, conferences, leagues, then playoffs. For
     * example, an MLS team with no conferences but two leagues gets the leagues list.
     */
    public ArrayList<Division> getValidStandings() {
        ArrayList<Division> standings = null;
        if(Config.isMLSApp()){
            if(!conferences.isEmpty()){
                standings = conferences;
            } else if(!leagues.isEmpty()){
                standings = leagues;
            } else if(!divisions.isEmpty()){
                standings = divisions;
            } else if(!playoffs.isEmpty()){
                standings = playoffs;
            } else {
                // When all four lists are empty, the build's first-choice list is returned anyway,
                // so a constructed instance yields an empty list rather than null.
                standings = conferences;
            }
        } else if(Config.isFAApp()){
            if(!leagues.isEmpty()){
                standings = leagues;
            } else if(!divisions.isEmpty()){
                standings = divisions;
            } else if(!conferences.isEmpty()){
                standings = conferences;
            } else if(!playoffs.isEmpty()){
                standings = playoffs;
            } else {
                standings = leagues;
            }
        } else if(Config.isNBAApp()){
            if(!conferences.isEmpty()){
                standings = conferences;
            } else if(!leagues.isEmpty()){
                standings = leagues;
            } else if(!divisions.isEmpty()){
                standings = divisions;
            } else if(!playoffs.isEmpty()){
                standings = playoffs;
            } else {
                standings = conferences;
            }
        } else {
            if(!divisions.isEmpty()){
                standings = divisions;
            } else if(!conferences.isEmpty()){
                standings = conferences;
            } else if(!leagues.isEmpty()){
                standings = leagues;
            } else if(!playoffs.isEmpty()){
                standings = playoffs;
            } else {
                standings = divisions;
            }
        }
        // Returns the field's own list, so changes made through the result show up in this
        // TeamData.
        return standings;
    }
}
