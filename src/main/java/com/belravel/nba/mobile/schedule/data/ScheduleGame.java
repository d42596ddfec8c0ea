/*
 * Builds one schedule row from an XML Node. The main constructor reads opponent, team, date,
 * score, broadcast, competition, ticket, button, card and sponsor data from the node's attributes
 * and children, then derives display strings for the date, time and header. The formats chosen
 * depend on the default locale and on the Config app checks, and the TBA flags override them at
 * the end. Two further constructors build placeholder rows, a section header or an inline ad, by
 * running the same parsing on an empty Node and then setting a flag.
 */
package com.belravel.nba.mobile.schedule.data;

import android.content.Context;
import android.text.TextUtils;

import com.belravel.common.android.ads.AdsData;
import com.belravel.common.android.model.CardData;
import com.belravel.common.android.ui.UiUtils;
import com.belravel.common.android.util.DateFormatter;
import com.belravel.common.android.util.YCUrl;
import com.belravel.common.android.xml.Node;
import com.belravel.lfp.data.LFPButtonData;
import com.belravel.nba.mobile.data.Betting;
import com.belravel.nba.mobile.util.config.Config;
import com.belravel.nba.mobileapp.R;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Data structure for a game on the schedule
 */

public class ScheduleGame implements CardData.CardDataProvider, Serializable
{
	private static final String TAG = "ScheduleGame";

	private static final String NODE_OPPONENT = "Opponent";
	private static final String ATTR_HOME = "Home";

	private static final String ATTR_TYPE = "Type";
	private static final String ATTR_ID = "Id";
	private static final String ATTR_DATE = "Date";
	private static final String ATTR_TIME = "Time";
	private static final String ATTR_NET = "Network";
	private static final String ATTR_RESULT = "Result";
	private static final String ATTR_TRI = "TriCode";
	private static final String ATTR_NAME = "Name";

	/**
	 * A fixed serialVersionUID keeps serialized instances readable across builds only as long as
	 * field changes stay compatible.
	 */
	private static final long serialVersionUID = -4821337836768727997L;

	public Opponent opponent;
	public boolean home;
	public Type type;
	public String id;
	public String date;
	public String time;
    /**
     * Both TBA flags come from the Date child; when either is set, time_formatted shows that
     * child's Text attribute instead of a formatted time.
     */
    public boolean isTBA;
    public boolean isTBATime;
    public String dateTextAttr;
	public String network;
	public String result;
	public String penaltyText;


	public Broadcaster broadcaster;

	public Betting betting;

	public String venue;
	public String week;
	public String weekLabel;
	public String timestamp;
	public String dateTime;
	public String dateText;
	public String tbaText;
	public ArrayList<Button>buttons;
	/**
	 * Overwritten in the main constructor from the Date child's PageTitle, and again by the header
	 * constructor.
	 */
	public String pageTitle = "";
	public ArrayList<Button>secondaryButtons;
	public String homeScoreDetail;
	public String awayScoreDetail;
	public String homeScoreDetailFull;
	public String awayScoreDetailFull;

	// Date Objects
	public Date dateObject;
	public String time_formatted;
	public String date_formatted;
	public String date_formatted_us_style;
	public String date_formatted_spain_style;
	public String date_formatted_no_year;
	public String clock;
	public String quarter;
	public String resultToString;
	public String quarterShortHand;
	public String scheduleHeader;
	public boolean isHeaderRow = false;
	public boolean isInlineAd = false;
    public AdsData.Ad ad;
	public String gameSectionHeading;

	public String home_score;
	public String away_score;
	public boolean homeWinner;
	public boolean awayWinner;
	public String round;
    public String roundName;

	public boolean has_tickets_link;

	public String tickets_url;
	public String tickets_label;
	public Team team;

	public String venueCity;

	public String sport;
	public String state;
	public boolean isDefault;
	public String competition;
	public String competitionLogoUrl;
    public String competitionLogoDarkUrl;
	public ArrayList<LFPButtonData> buttonsList;
	public LFPButtonData buttonData;
	public String sponsorLabel;
	public String sponsorImageUrl;

    public boolean showPregameCounter;
    public String tv;
    public String radio;
    private CardData cardData;





	public void setGameSectionHeading(String heading){
		this.gameSectionHeading = heading;

	}

	public void setTeam(Team currentTeam){
		this.team = currentTeam;
	}

	public enum Type
	{
		SCHEDULED, FINAL, CURRENT, BYE;

		/**
		 * Maps the Type attribute code: "S", "B" and "C" give SCHEDULED, BYE and CURRENT, and any
		 * other value falls through to FINAL. t must not be null, since equals is called on it.
		 */
		public static Type fromString(String t)
		{
			if (t.equals("S"))
			{
				return SCHEDULED;
			}
			else if (t.equals("B"))
			{
				return BYE;
			}
			else if (t.equals("C")) {
				return CURRENT;
			}
			else
			{
				return FINAL;
			}
		}
	}

	public ScheduleGame(String heading){
		// Runs the full parsing on an empty node first, so every field is set the same way as for
		// a real game before the header flag and title are applied.
		this(new Node());
		this.isHeaderRow = true;
		this.pageTitle = heading;

	}
    public ScheduleGame(AdsData.Ad ad){
        this(new Node());
        this.isInlineAd = true;
        this.ad = ad;
    }

	public ScheduleGame(Node node)
	{
		Node teamNode;

		penaltyText = "";

		teamNode = node.getChildWithName(NODE_OPPONENT);
		opponent = new Opponent(teamNode);

		if (node.hasChildWithName("Team")){
			team = new Team(node.getChildWithName("Team"));
		}
		home = node.getBooleanAttributeWithName(ATTR_HOME);
        isTBA = node.getChildWithName("Date").getBooleanAttributeWithName("IsTBA");
        isTBATime = node.getChildWithName("Date").getBooleanAttributeWithName("IsTBATime");
        dateTextAttr = node.getChildWithName("Date").getAttributeWithName("Text");
		type = Type.fromString(node.getAttributeWithName(ATTR_TYPE));
		id = node.getAttributeWithName(ATTR_ID);
		date = node.getAttributeWithName(ATTR_DATE);
		time = node.getAttributeWithName(ATTR_TIME);
		network = node.getAttributeWithName(ATTR_NET);
        tv = node.getAttributeWithName("TV");
        radio = node.getAttributeWithName("Radio");
		result = node.getAttributeWithName(ATTR_RESULT);
		home_score = node.getAttributeWithName("HomeScore");
		away_score = node.getAttributeWithName("AwayScore");
		clock = node.getAttributeWithName("Clock");
		quarter = node.getAttributeWithName("Quarter");
		resultToString = node.getAttributeWithName("WLT");
		quarterShortHand = node.getAttributeWithName("QuarterShorthand");
		scheduleHeader = node.getAttributeWithName("ScheduleHeader");
		penaltyText = node.getTextForChild("PenaltyResultLong");
        broadcaster = new Broadcaster(node.getChildWithName("BroadcasterUrls"));
		penaltyText = node.getTextForChild("PenaltyResultLong");
		venue = node.getAttributeWithName("Venue");
		state = node.getAttributeWithName("GameState");
		clock = node.getAttributeWithName("Clock");
		round = node.getAttributeWithName("Round");
		homeWinner= node.getBooleanAttributeWithName("HomeWinner");
		awayWinner =  node.getBooleanAttributeWithName("AwayWinner");
		roundName = node.getAttributeWithName("RoundName");
        // Falls back to the plain round value; for example Round "3" with an empty RoundName gives
        // roundName "3".
        if (TextUtils.isEmpty(roundName)) {
            roundName = round;
        }
		competition = node.getAttributeWithName("Competition");

        // Logo URLs come from the Competition child, separate from the Competition attribute read
        // above.
        Node competitionNode = node.getChildWithName("Competition");
        competitionLogoUrl = competitionNode.getTextForChild("LogoUrl");
        competitionLogoDarkUrl = competitionNode.getTextForChild("LogoUrlDark");
		venue = node.getAttributeWithName("Venue");
		week = node.getAttributeWithName("Label");
		weekLabel = node.getAttributeWithName("Week");
        Node dateTimeNode = node.getChildWithName("Date");
        timestamp = dateTimeNode.getAttributeWithName("Timestamp");
        dateTime = dateTimeNode.getAttributeWithName("Time");
        dateText = dateTimeNode.getAttributeWithName("Text");
        isTBA = dateTimeNode.getBooleanAttributeWithName("IsTBA");

        // tbaText is read only for TBA games and otherwise stays null.
        if (isTBA) {
            tbaText = dateTimeNode.getAttributeWithName("TBAText");
        }
		buttons = new ArrayList<>();

		pageTitle = dateTimeNode.getAttributeWithName("PageTitle");
		secondaryButtons = new ArrayList<>();
		homeScoreDetail = node.getAttributeWithName("HomeScoreDetail");
		awayScoreDetail = node.getAttributeWithName("AwayScoreDetail");
		homeScoreDetailFull = node.getAttributeWithName("HomeScoreDetailFull");
		awayScoreDetailFull = node.getAttributeWithName("AwayScoreDetailFull");

        if (node.hasChildWithName("Betting"))
        {
            betting = new Betting(node.getChildWithName("Betting"));
        }

		pageTitle = dateTimeNode.getAttributeWithName("PageTitle");

		// Parse date string
		try
		{
            // The ISO 8601 Timestamp drives every formatted string; if it fails to parse, the
            // catch below falls back to the raw Time and Date attributes, and the raw date is used
            // for both scheduleHeader and date_formatted.
            Date date = DateFormatter.parseIso8601(this.timestamp);

			this.dateObject = date;
			this.time_formatted = DateFormatter.formatTime(date, false);
			this.date_formatted = DateFormatter.formatDate(date, DateFormatter.DATE_FORMATTER_DOW);
			this.date_formatted_us_style = DateFormatter.formatDate(date, DateFormatter.DATE_FORMATTER_DOW_US_STYLE);
			this.date_formatted_spain_style = DateFormatter.formatDate(date, DateFormatter.DATE_FORMATTER_DOW_NO_TIME_WITH_YEAR_SPAIN);
			this.date_formatted_no_year = DateFormatter.formatDate(date, DateFormatter.DATE_FORMATTER_NO_YEAR);


			// The Locale string starts with the language code, so "en_GB" or any non-LFP app gets
			// the US style, while an LFP app under "es_ES" gets the Spain style.
			if (Locale.getDefault().toString().startsWith("en")||!Config.isLFPApp()){
				this.date_formatted = date_formatted_us_style;
			}
			else{
				this.date_formatted = date_formatted_spain_style;
			}



			// The FA app replaces both the date and time chosen above, again split on whether the
			// locale starts with "en".
			if (Config.isFAApp()){
				if(!Locale.getDefault().toString().startsWith("en")){
					this.date_formatted = DateFormatter.formatDate(date, DateFormatter.DATE_FORMATTER_DOW_NO_TIME_WITH_YEAR_FA_SPAIN);
					this.time_formatted = DateFormatter.formatDate(date, DateFormatter.TIME_FORMATTER_ES);
				}
				else{
					this.date_formatted = DateFormatter.formatDate(date, DateFormatter.DATE_FORMATTER_DOW_NO_TIME_WITH_YEAR_FA);
					this.time_formatted = DateFormatter.formatDate(date, DateFormatter.TIME_FORMATTER_FA);
				}
			}

			// A ScheduleHeader supplied by the node is kept; only an empty one is derived as a
			// short month without year.
			if(TextUtils.isEmpty(this.scheduleHeader))
				this.scheduleHeader = DateFormatter.formatDate(this.dateObject, DateFormatter.DATE_FORMATTER_MONTH_SHORT_NO_YEAR);


		} catch (ParseException e) {
			this.time_formatted = time;
			this.scheduleHeader = this.date_formatted = date;
		}

        // TBA games show no date, whatever was formatted above.
        if (isTBA) {
            this.date_formatted = "";
        }

        // This second pass sets time_formatted again: TBA games show the Date Text attribute, and
        // other games have the timestamp parsed again, with Tenerife using its own format in both
        // locale branches and the FA app taking precedence over everything. On a parse failure the
        // raw Time attribute is used.
        if (isTBA || isTBATime) {
            this.time_formatted = dateTextAttr;
        }
        else {
            try {
                Date date = DateFormatter.parseIso8601(this.timestamp);

                if (Locale.getDefault().toString().startsWith("en")||!Config.isLFPApp()){
                    if (Config.isTenerifeApp()) {
                        this.time_formatted = DateFormatter.formatDate(date, DateFormatter.TIME_FORMATTER_LFP_TEN);
                    } else {
                        this.time_formatted = DateFormatter.formatDate(date, DateFormatter.TIME_FORMATTER);
                    }
                }
                else {
                    if (Config.isTenerifeApp()) {
                        this.time_formatted = DateFormatter.formatDate(date, DateFormatter.TIME_FORMATTER_LFP_TEN);
                    } else {
                        this.time_formatted = DateFormatter.formatDate(date, DateFormatter.TIME_FORMATTER_ES);
                    }
                }
                if (Config.isFAApp()){
                    this.time_formatted = DateFormatter.formatDate(date, DateFormatter.TIME_FORMATTER_FA);
                }

            }
            catch (ParseException e) {
                this.time_formatted = time;
            }
        }
		Node ticketsNode = node.getChildWithName("Tickets");


		has_tickets_link =ticketsNode.getBooleanAttributeWithName("HasLink");
		tickets_url =ticketsNode.getTextForChild("Link");
		tickets_label =ticketsNode.getAttributeWithName("Label");
		// An empty Label falls back to the fixed text "BUY TICKETS".
		if(tickets_label.length()==0) {
			tickets_label = "BUY TICKETS";
		}
		// buttonsList takes every Button child unfiltered, unlike buttons below, which drops
		// entries with neither title nor image.
		ArrayList<Node> children =node.getChildWithName("Buttons").getChildrenWithName("Button");
		buttonsList = new ArrayList<>();
		for(int i=0; i<children.size();i++){
			buttonsList.add(new LFPButtonData(children.get(i)));

		}
		// buttonData is built from whichever Button child getChildWithName returns.
		buttonData = new LFPButtonData(node.getChildWithName("Buttons").getChildWithName("Button"));

		if( node.hasChildWithName ("Buttons")){
			Node buttonWrap = node.getChildWithName("Buttons");
			for (Node buttonNodes : buttonWrap.getChildrenWithName ("Button")){
				Button button = new Button (buttonNodes);
				// A button is kept when it has a title or an image URL; one with only a link is
				// dropped.
				if((!(button.Title.isEmpty ()) || !(button.imageUrl.isEmpty ())))
					buttons.add (button);
				}
			}
		if( node.hasChildWithName ("SecondaryButtons")){
			Node buttonWrap = node.getChildWithName("SecondaryButtons");
			for (Node buttonNodes : buttonWrap.getChildrenWithName ("Button")){
				Button button = new Button (buttonNodes);
				if((!(button.Title.isEmpty ()) || !(button.imageUrl.isEmpty ())))
				secondaryButtons.add (button);
			}
		}

		// Returned by getCardData to satisfy CardDataProvider.
		cardData = new CardData(node.getChildWithName("CardData"));

		// ad sponsor data
        sponsorLabel = node.getChildWithName("Sponsor").getTextForChild("Label");
        sponsorImageUrl = node.getChildWithName("Sponsor").getTextForChild("ImageUrl");

        // Read as a child element's boolean rather than an attribute, unlike the other flags.
        showPregameCounter = node.getBooleanChildWithName("ShowPregameCountdown");
	}

    @Override
    public CardData getCardData() {
        return cardData;
    }

    /**
     * Inner class, so each Button holds its enclosing ScheduleGame and is serialized together with
     * it.
     */
    public class Button implements Serializable{
		public String Title;
		public String URL;
		public YCUrl ycUrl;
		public String imageUrl;
		public String backgroundColor;
		public String textColor;
		private static final long serialVersionUID = 3360825948108853252L;

		public Button (Node node)
		{
			Title = node.getTextForChild ("Title");
			// A "URL" child is preferred over "Url"; with neither present, URL and ycUrl stay
			// null.
			if( node.hasChildWithName("URL")){
				URL = node.getTextForChild ("URL");
                ycUrl = new YCUrl(node.getTextForChild ("URL"));
			}else if(node.hasChildWithName("Url")){
				URL = node.getTextForChild ("Url");
                ycUrl = new YCUrl(node.getTextForChild ("Url"));
			}

			imageUrl = node.getTextForChild ("ImageURL");
			backgroundColor = node.getTextForChild ("BackgroundColor");
			textColor = node.getTextForChild ("TextColor");
		}

		@SuppressWarnings ("deprecation")
		public int getButtonBGcolor (Context context){
			// Converts the hex string with UiUtils.colorFromHex, passing cards_BG_color as the
			// default colour resource.
			return UiUtils.colorFromHex(context, backgroundColor, R.color.cards_BG_color);
		}

        public int getButtonTextcolor(Context context){
            // Same conversion for the text colour, passing cards_primary_text_color as the
            // default.
            return UiUtils.colorFromHex(context, textColor, R.color.cards_primary_text_color);
        }

	}
}
