/*
 * Builds the view holder for one card in a card list from an integer view type. The integer TYPE_
 * constants name the view types that getCardViewHolder switches on. The string PRESET constants
 * hold short codes that echo the suffixes of those names, and the method reads only the integers.
 * For each recognised type the method inflates one layout against the given parent without
 * attaching it, then constructs a holder class with that view plus whichever of the optional
 * loader, popup, cache, misc and action collaborators the class takes. A handful of holders
 * receive the parent itself, and any unrecognised type ends in a RuntimeException, with no state
 * kept between calls.
 */
package com.belravel.nba.mobile.home.recycler

import android.view.LayoutInflater
import android.view.ViewGroup

import com.belravel.nba.mobile.home.cards.RecyclerViewDataLoader
import com.belravel.nba.mobile.home.cards.RedesignCardsListPopup
import com.belravel.nba.mobile.home.recycler.adsviewholders.CardAdG1ViewHolder
import com.belravel.nba.mobile.home.recycler.authgatedviewholders.CardAccountRepH12ViewHolder
import com.belravel.nba.mobile.home.recycler.authgatedviewholders.CardCurrentSeatInfoG46ViewHolder
import com.belravel.nba.mobile.home.recycler.authgatedviewholders.CardLeaderboardUserG37
import com.belravel.nba.mobile.home.recycler.authgatedviewholders.CardLoyaltyH45ViewHolder
import com.belravel.nba.mobile.home.recycler.authgatedviewholders.CardLoyaltyH47ViewHolder
import com.belravel.nba.mobile.home.recycler.authgatedviewholders.CardLoyaltyH48ViewHolder
import com.belravel.nba.mobile.home.recycler.authgatedviewholders.CardPersonalizedjerseyH33ViewHolder
import com.belravel.nba.mobile.home.recycler.authgatedviewholders.CardPicksActivityG57ViewHolder
import com.belravel.nba.mobile.home.recycler.authgatedviewholders.CardSSOFormH16ViewHolder
import com.belravel.nba.mobile.home.recycler.authgatedviewholders.CardSSOProfileH15ViewHolder
import com.belravel.nba.mobile.home.recycler.authgatedviewholders.CardSSOProfileH38ViewHolder
import com.belravel.nba.mobile.home.recycler.authgatedviewholders.CardSSOProfileStatsH30ViewHolder
import com.belravel.nba.mobile.home.recycler.authgatedviewholders.CardSurveyG35ViewHolder
import com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.CardSurveyG38ViewHolder
import com.belravel.nba.mobile.home.recycler.cheerleaderviewholders.CardCheerleaderG10ViewHolder
import com.belravel.nba.mobile.home.recycler.countdownviewholders.CardCountdownE23BViewHolder
import com.belravel.nba.mobile.home.recycler.countdownviewholders.CardCountdownE23ViewHolder
import com.belravel.nba.mobile.home.recycler.customviewholders.CardAppVersionG54ViewHolder
import com.belravel.nba.mobile.home.recycler.customviewholders.CardArticleSizePickerG58ViewHolder
import com.belravel.nba.mobile.home.recycler.customviewholders.CardAutoRefreshToggleG59ViewHolder
import com.belravel.nba.mobile.home.recycler.customviewholders.CardMessageCenterG56ViewHolder
import com.belravel.nba.mobile.home.recycler.customviewholders.CardPushToggleG53ViewHolder
import com.belravel.nba.mobile.home.recycler.customviewholders.CardPushToggleG55ViewHolder
import com.belravel.nba.mobile.home.recycler.digitalcollectiblesviewholders.DigitalCollectiblesH49ViewHolder
import com.belravel.nba.mobile.home.recycler.draftViewHolders.CardDraftD34ViewHolder
import com.belravel.nba.mobile.home.recycler.eventcalendarviewholders.CardEventCalendarD33ViewHolder
import com.belravel.nba.mobile.home.recycler.eventviewholders.CardEventH4ViewHolder
import com.belravel.nba.mobile.home.recycler.eventviewholders.EventH1ViewHolder
import com.belravel.nba.mobile.home.recycler.eventviewholders.EventH2ViewHolder
import com.belravel.nba.mobile.home.recycler.eventviewholders.EventH34ViewHolder
import com.belravel.nba.mobile.home.recycler.eventviewholders.EventH35ViewHolder
import com.belravel.nba.mobile.home.recycler.eventviewholders.EventH36ViewHolder
import com.belravel.nba.mobile.home.recycler.eventviewholders.EventH3ViewHolder
import com.belravel.nba.mobile.home.recycler.eventviewholders.EventH5ViewHolder
import com.belravel.nba.mobile.home.recycler.eventviewholders.EventH6ViewHolder
import com.belravel.nba.mobile.home.recycler.eventviewholders.EventH7ViewHolder
import com.belravel.nba.mobile.home.recycler.gamesportviewholders.CardGameSportE24SViewHolder
import com.belravel.nba.mobile.home.recycler.gamesportviewholders.CardGameSportE25ViewHolder
import com.belravel.nba.mobile.home.recycler.gamesportviewholders.CardGameSportE26SViewHolder
import com.belravel.nba.mobile.home.recycler.gamesportviewholders.CardStatsPlayerE24ViewHolder
import com.belravel.nba.mobile.home.recycler.gamesportviewholders.CardStatsPlayerE26ViewHolder
import com.belravel.nba.mobile.home.recycler.mediaviewholders.CardMediaB22ViewHolder
import com.belravel.nba.mobile.home.recycler.mediaviewholders.MediaA10ViewHolder
import com.belravel.nba.mobile.home.recycler.mediaviewholders.MediaA11ViewHolder
import com.belravel.nba.mobile.home.recycler.mediaviewholders.MediaA13ViewHolder
import com.belravel.nba.mobile.home.recycler.mediaviewholders.MediaA14ViewHolder
import com.belravel.nba.mobile.home.recycler.mediaviewholders.MediaA15ViewHolder
import com.belravel.nba.mobile.home.recycler.mediaviewholders.MediaA16ViewHolder
import com.belravel.nba.mobile.home.recycler.mediaviewholders.MediaA17ViewHolder
import com.belravel.nba.mobile.home.recycler.mediaviewholders.MediaA18ViewHolder
import com.belravel.nba.mobile.home.recycler.mediaviewholders.MediaA1ViewHolder
import com.belravel.nba.mobile.home.recycler.mediaviewholders.MediaA24ViewHolder
import com.belravel.nba.mobile.home.recycler.mediaviewholders.MediaA27ViewHolder
import com.belravel.nba.mobile.home.recycler.mediaviewholders.MediaA2IViewHolder
import com.belravel.nba.mobile.home.recycler.mediaviewholders.MediaA2ViewHolder
import com.belravel.nba.mobile.home.recycler.mediaviewholders.MediaA35ViewHolder
import com.belravel.nba.mobile.home.recycler.mediaviewholders.MediaA3ViewHolder
import com.belravel.nba.mobile.home.recycler.mediaviewholders.MediaA4ViewHolder
import com.belravel.nba.mobile.home.recycler.mediaviewholders.MediaA5ViewHolder
import com.belravel.nba.mobile.home.recycler.mediaviewholders.MediaB10ViewHolder
import com.belravel.nba.mobile.home.recycler.mediaviewholders.MediaB11ViewHolder
import com.belravel.nba.mobile.home.recycler.mediaviewholders.MediaB12ViewHolder
import com.belravel.nba.mobile.home.recycler.mediaviewholders.MediaB13ViewHolder
import com.belravel.nba.mobile.home.recycler.mediaviewholders.MediaB14ViewHolder
import com.belravel.nba.mobile.home.recycler.mediaviewholders.MediaB15ViewHolder
import com.belravel.nba.mobile.home.recycler.mediaviewholders.MediaB16ViewHolder
import com.belravel.nba.mobile.home.recycler.mediaviewholders.MediaB17ViewHolder
import com.belravel.nba.mobile.home.recycler.mediaviewholders.MediaB18ViewHolder
import com.belravel.nba.mobile.home.recycler.mediaviewholders.MediaB19ViewHolder
import com.belravel.nba.mobile.home.recycler.mediaviewholders.MediaB1ViewHolder
import com.belravel.nba.mobile.home.recycler.mediaviewholders.MediaB20ViewHolder
import com.belravel.nba.mobile.home.recycler.mediaviewholders.MediaB21ViewHolder
import com.belravel.nba.mobile.home.recycler.mediaviewholders.MediaB23ViewHolder
import com.belravel.nba.mobile.home.recycler.mediaviewholders.MediaB24ViewHolder
import com.belravel.nba.mobile.home.recycler.mediaviewholders.MediaB26ViewHolder
import com.belravel.nba.mobile.home.recycler.mediaviewholders.MediaB2ViewHolder
import com.belravel.nba.mobile.home.recycler.mediaviewholders.MediaB4ViewHolder
import com.belravel.nba.mobile.home.recycler.mediaviewholders.MediaB6ViewHolder
import com.belravel.nba.mobile.home.recycler.mediaviewholders.MediaB7ViewHolder
import com.belravel.nba.mobile.home.recycler.mediaviewholders.MediaB8ViewHolder
import com.belravel.nba.mobile.home.recycler.mediaviewholders.MediaB9ViewHolder
import com.belravel.nba.mobile.home.recycler.mediaviewholders.MediaC1ViewHolder
import com.belravel.nba.mobile.home.recycler.mediaviewholders.MediaC2ViewHolder
import com.belravel.nba.mobile.home.recycler.mediaviewholders.MediaC3IViewHolder
import com.belravel.nba.mobile.home.recycler.mediaviewholders.MediaC3ViewHolder
import com.belravel.nba.mobile.home.recycler.mediaviewholders.MediaC4ViewHolder
import com.belravel.nba.mobile.home.recycler.mediaviewholders.MediaC5ViewHolder
import com.belravel.nba.mobile.home.recycler.mediaviewholders.MediaC7ViewHolder
import com.belravel.nba.mobile.home.recycler.mediaviewholders.MediaC8ViewHolder
import com.belravel.nba.mobile.home.recycler.mediaviewholders.verticalVideo.MediaF50ViewHolder
import com.belravel.nba.mobile.home.recycler.mediaviewholders.verticalVideo.MediaF51ViewHolder
import com.belravel.nba.mobile.home.recycler.mediaviewholders.verticalVideo.MediaF52ViewHolder
import com.belravel.nba.mobile.home.recycler.promotionsviewholders.CardPromotionsOfferG52ViewHolder
import com.belravel.nba.mobile.home.recycler.rosterviewholders.CardFormationF28ViewHolder
import com.belravel.nba.mobile.home.recycler.rosterviewholders.CardFormationF29ViewHolder
import com.belravel.nba.mobile.home.recycler.rosterviewholders.CardPlayerF71ViewHolder
import com.belravel.nba.mobile.home.recycler.rosterviewholders.CardPlayerF7ViewHolder
import com.belravel.nba.mobile.home.recycler.rosterviewholders.CardRosterF2ViewHolder
import com.belravel.nba.mobile.home.recycler.rosterviewholders.CardRosterF35ViewHolder
import com.belravel.nba.mobile.home.recycler.rosterviewholders.CardRosterF43Viewholder
import com.belravel.nba.mobile.home.recycler.scheduleviewholders.CardBettingF46ViewHolder
import com.belravel.nba.mobile.home.recycler.scheduleviewholders.CardD44ScheduleViewHolder
import com.belravel.nba.mobile.home.recycler.scheduleviewholders.CardScheduleD10ViewHolder
import com.belravel.nba.mobile.home.recycler.scheduleviewholders.CardScheduleD24BViewHolder
import com.belravel.nba.mobile.home.recycler.scheduleviewholders.CardScheduleD24ViewHolder
import com.belravel.nba.mobile.home.recycler.scheduleviewholders.CardScheduleD25ViewHolder
import com.belravel.nba.mobile.home.recycler.scheduleviewholders.CardScheduleD30ViewHolder
import com.belravel.nba.mobile.home.recycler.scheduleviewholders.CardScheduleD37BViewHolder
import com.belravel.nba.mobile.home.recycler.scheduleviewholders.CardScheduleD37ViewHolder
import com.belravel.nba.mobile.home.recycler.scheduleviewholders.CardScheduleD3BViewHolder
import com.belravel.nba.mobile.home.recycler.scheduleviewholders.CardScheduleD3ViewHolder
import com.belravel.nba.mobile.home.recycler.scheduleviewholders.CardScheduleD4ViewHolder
import com.belravel.nba.mobile.home.recycler.scheduleviewholders.CardScheduleD5ViewHolder
import com.belravel.nba.mobile.home.recycler.scheduleviewholders.CardScheduleListD20ViewHolder
import com.belravel.nba.mobile.home.recycler.scheduleviewholders.CardScheduleListF9ViewHolder
import com.belravel.nba.mobile.home.recycler.scheduleviewholders.ScheduleD11ViewHolder
import com.belravel.nba.mobile.home.recycler.scheduleviewholders.ScheduleD12ViewHolder
import com.belravel.nba.mobile.home.recycler.scheduleviewholders.ScheduleD13ViewHolder
import com.belravel.nba.mobile.home.recycler.scheduleviewholders.ScheduleD14ViewHolder
import com.belravel.nba.mobile.home.recycler.scheduleviewholders.ScheduleD19ViewHolder
import com.belravel.nba.mobile.home.recycler.scheduleviewholders.ScheduleD1BViewHolder
import com.belravel.nba.mobile.home.recycler.scheduleviewholders.ScheduleD1ViewHolder
import com.belravel.nba.mobile.home.recycler.scheduleviewholders.ScheduleD21ViewHolder
import com.belravel.nba.mobile.home.recycler.scheduleviewholders.ScheduleD26ViewHolder
import com.belravel.nba.mobile.home.recycler.scheduleviewholders.ScheduleD2ViewHolder
import com.belravel.nba.mobile.home.recycler.scheduleviewholders.ScheduleD6BViewHolder
import com.belravel.nba.mobile.home.recycler.scheduleviewholders.ScheduleD6ViewHolder
import com.belravel.nba.mobile.home.recycler.scheduleviewholders.ScheduleD8BViewHolder
import com.belravel.nba.mobile.home.recycler.scheduleviewholders.ScheduleH10ViewHolder
import com.belravel.nba.mobile.home.recycler.scoresviewholders.CardScheduleD24SViewHolder
import com.belravel.nba.mobile.home.recycler.scoresviewholders.CardScheduleD25SViewHolder
import com.belravel.nba.mobile.home.recycler.scoresviewholders.CardScheduleD37SViewHolder
import com.belravel.nba.mobile.home.recycler.scoresviewholders.CardScheduleD3SViewHolder
import com.belravel.nba.mobile.home.recycler.scoresviewholders.CardScoresD44SViewHolder
import com.belravel.nba.mobile.home.recycler.scoresviewholders.GameScoresD9ViewHolder
import com.belravel.nba.mobile.home.recycler.scoresviewholders.ScheduleD1SViewHolder
import com.belravel.nba.mobile.home.recycler.scoresviewholders.ScheduleD6SViewHolder
import com.belravel.nba.mobile.home.recycler.soccertimelineviewholders.CardTimelineD40ViewHolder
import com.belravel.nba.mobile.home.recycler.standingsviewholders.StandingsF24ViewHolder
import com.belravel.nba.mobile.home.recycler.statsplayerviewholders.CardGameSportF30SViewHolder
import com.belravel.nba.mobile.home.recycler.statsplayerviewholders.CardStatsPlayerF30ViewHolder
import com.belravel.nba.mobile.home.recycler.statsplayerviewholders.CardStatsPlayerF31ViewHolder
import com.belravel.nba.mobile.home.recycler.statsplayerviewholders.CardStatsPlayerF32ViewHolder
import com.belravel.nba.mobile.home.recycler.statsplayerviewholders.CardStatsPlayerF33ViewHolder
import com.belravel.nba.mobile.home.recycler.statsviewholders.CardCheerleaderDetailF19LViewHolder
import com.belravel.nba.mobile.home.recycler.statsviewholders.CardCheerleaderDetailG11ViewHolder
import com.belravel.nba.mobile.home.recycler.statsviewholders.CardCoachDetailF18CViewHolder
import com.belravel.nba.mobile.home.recycler.statsviewholders.CardCoachDetailF19CViewHolder
import com.belravel.nba.mobile.home.recycler.statsviewholders.CardCoachDetailF41CViewHolder
import com.belravel.nba.mobile.home.recycler.statsviewholders.CardCoachDetailF45CViewHolder
import com.belravel.nba.mobile.home.recycler.statsviewholders.CardCoachF42ViewHolder
import com.belravel.nba.mobile.home.recycler.statsviewholders.CardGameBoxD44BViewHolder
import com.belravel.nba.mobile.home.recycler.statsviewholders.CardGameFlowG21ViewHolder
import com.belravel.nba.mobile.home.recycler.statsviewholders.CardGameShotsG20ViewHolder
import com.belravel.nba.mobile.home.recycler.statsviewholders.CardInjuryReportF40ViewHolder
import com.belravel.nba.mobile.home.recycler.statsviewholders.CardInjuryReportG51ViewHolder
import com.belravel.nba.mobile.home.recycler.statsviewholders.CardLeadersE7TViewHolder
import com.belravel.nba.mobile.home.recycler.statsviewholders.CardLeadersE7ViewHolder
import com.belravel.nba.mobile.home.recycler.statsviewholders.CardLeadersF25ViewHolder
import com.belravel.nba.mobile.home.recycler.statsviewholders.CardMatchInfoG15ViewHolder
import com.belravel.nba.mobile.home.recycler.statsviewholders.CardMatchStatsE13ViewHolder
import com.belravel.nba.mobile.home.recycler.statsviewholders.CardPlayerStatsF12ViewHolder
import com.belravel.nba.mobile.home.recycler.statsviewholders.CardPlayerStatsF13ViewHolder
import com.belravel.nba.mobile.home.recycler.statsviewholders.CardPlayerStatsF16ViewHolder
import com.belravel.nba.mobile.home.recycler.statsviewholders.CardPlayerStatsF17ViewHolder
import com.belravel.nba.mobile.home.recycler.statsviewholders.CardPlayerStatsF18ViewHolder
import com.belravel.nba.mobile.home.recycler.statsviewholders.CardPlayerStatsF19ViewHolder
import com.belravel.nba.mobile.home.recycler.statsviewholders.CardPlayerStatsF37ViewHolder
import com.belravel.nba.mobile.home.recycler.statsviewholders.CardPlayerStatsF3ViewHolder
import com.belravel.nba.mobile.home.recycler.statsviewholders.CardPlayerStatsF41ViewHolder
import com.belravel.nba.mobile.home.recycler.statsviewholders.CardPlayerStatsF45ViewHolder
import com.belravel.nba.mobile.home.recycler.statsviewholders.CardPlayerStatsF8ViewHolder
import com.belravel.nba.mobile.home.recycler.statsviewholders.CardShotTrackerF10TViewHolder
import com.belravel.nba.mobile.home.recycler.statsviewholders.CardShotTrackerF10ViewHolder
import com.belravel.nba.mobile.home.recycler.statsviewholders.CardShotTrackerF23TViewHolder
import com.belravel.nba.mobile.home.recycler.statsviewholders.CardShotTrackerF23ViewHolder
import com.belravel.nba.mobile.home.recycler.statsviewholders.CardStandingsF14ViewHolder
import com.belravel.nba.mobile.home.recycler.statsviewholders.CardStarting5G50ViewHolder
import com.belravel.nba.mobile.home.recycler.statsviewholders.CardStatsE14ViewHolder
import com.belravel.nba.mobile.home.recycler.statsviewholders.CardStatsE19ViewHolder
import com.belravel.nba.mobile.home.recycler.statsviewholders.CardStatsE1ViewHolder
import com.belravel.nba.mobile.home.recycler.statsviewholders.CardStatsE2ViewHolder
import com.belravel.nba.mobile.home.recycler.statsviewholders.CardStatsE6ViewHolder
import com.belravel.nba.mobile.home.recycler.statsviewholders.CardStatsE8ViewHolder
import com.belravel.nba.mobile.home.recycler.statsviewholders.CardStatsF20ViewHolder
import com.belravel.nba.mobile.home.recycler.statsviewholders.CardStatsF22ViewHolder
import com.belravel.nba.mobile.home.recycler.statsviewholders.CardStatsG28ViewHolder
import com.belravel.nba.mobile.home.recycler.statsviewholders.CardStatsG30ViewHolder
import com.belravel.nba.mobile.home.recycler.statsviewholders.CardStatsG32TViewHolder
import com.belravel.nba.mobile.home.recycler.statsviewholders.CardStatsG32ViewHolder
import com.belravel.nba.mobile.home.recycler.statsviewholders.CardTeamStatsF11ViewHolder
import com.belravel.nba.mobile.home.recycler.statsviewholders.CardTeamStatsF4ViewHolder
import com.belravel.nba.mobile.home.recycler.statsviewholders.CardTeamStatsF5BViewHolder
import com.belravel.nba.mobile.home.recycler.statsviewholders.CardTeamStatsF5ViewHolder
import com.belravel.nba.mobile.home.recycler.thumbviewholders.ThumbCTAT3ViewHolder
import com.belravel.nba.mobile.home.recycler.thumbviewholders.ThumbT2ViewHolder
import com.belravel.nba.mobile.home.recycler.weatherviewholders.WeatherG6ViewHolder
import com.belravel.nba.mobile.home.recycler.weatherviewholders.WeatherG7ViewHolder
import com.belravel.nba.mobile.home.recycler.weatherviewholders.WeatherG8ViewHolder
import com.belravel.nba.mobile.home.recycler.weatherviewholders.WeatherG9ViewHolder
import com.belravel.nba.mobileapp.R

/**
 * Being a Kotlin object, this is one shared instance with no mutable fields, so getCardViewHolder
 * needs no setup and every call produces a new holder. All values below are const val, which the
 * compiler copies into each place that reads them. A changed number therefore reaches other
 * modules only after they are recompiled.
 */
object CardsViewHolderFactory {


    /**
     * Card Types
     */
    const val TYPE_LEADERS_E7 = 2054
    /**
     * E7 (2054) and E7T (2055) differ by one, and in getCardViewHolder they inflate the same
     * card_leaders_e7 layout while producing different holder classes. The number alone decides
     * which holder is built, so swapping the two values would swap the holders without any compile
     * error.
     */
    const val TYPE_LEADERS_E7T = 2055
    /**
     * Values in this list follow neither name order nor numeric order: F25 is 2053, just below E7.
     * Every TYPE_ value has to stay distinct, because the when in getCardViewHolder stops at the
     * first branch whose constant equals viewType, and a repeated value would leave any later
     * branch with that value unreachable.
     */
    const val TYPE_LEADERS_F25 = 2053
    const val TYPE_PLAYER_F7 = 2058
    const val TYPE_PLAYER_F71 = 2059
    /**
     * Among the player-stats codes F8 2070, F12 2071, F3 2078, F13 2079 and F17 2084, F13's holder
     * is the one also handed the cache provider, and F8's is the one also handed the misc
     * provider. F12, F3 and F17 get the data loader alone.
     */
    const val TYPE_PLAYER_STATS_F12 = 2071
    const val TYPE_PLAYER_STATS_F17 = 2084
    const val TYPE_PLAYER_STATS_F13 = 2079
    const val TYPE_PLAYER_STATS_F3 = 2078
    const val TYPE_PLAYER_STATS_F8 = 2070
    /**
     * F45, F19, F18 and F41 take 3053 to 3056 and F16 takes 3067, so a code's letter and number
     * say nothing about which range it falls in. Their layouts are reused elsewhere: the F19
     * layout by the F19L and F19C types, and the F45 layout by F45C.
     */
    const val TYPE_PLAYER_STATS_F18 = 3055
    const val TYPE_PLAYER_STATS_F19 = 3054
    const val TYPE_PLAYER_STATS_F41 = 3056
    const val TYPE_PLAYER_STATS_F45 = 3053
    const val TYPE_PLAYER_STATS_F16 = 3067
    /**
     * E6 (2056) and E19 (3076) both build holders that take only the data loader. Their preset
     * strings sit under different prefixes further down: STATS_CARD_PRESET_E6 and
     * MATCH_STATS_CARD_PRESET_E19.
     */
    const val TYPE_STATS_E6 = 2056
    const val TYPE_STATS_E19 = 3076
    /**
     * The shot-tracker pairs are not numbered in step: F10 is 2064 with F10T at 2065, but F23T is
     * 2066 with F23 at 2067. Each T type inflates the same layout as its plain partner, so an edit
     * to card_shot_tracker_f10 or card_shot_tracker_f23 changes both holders of that pair.
     */
    const val TYPE_STATS_SHOT_TRACKER_F10 = 2064
    const val TYPE_STATS_SHOT_TRACKER_F10T = 2065
    const val TYPE_STATS_SHOT_TRACKER_F23 = 2067
    const val TYPE_STATS_SHOT_TRACKER_F23T = 2066
    /**
     * F9 (2061) builds a schedule-list holder that gets the data loader and the action provider;
     * its preset string is SCHEDULE_LIST_CARD_PRESET_F9.
     */
    const val TYPE_SCHEDULE_LIST_F9 = 2061
    const val TYPE_GAME_FLOW_G21 = 2080
    /**
     * F28 (2091) and F29 (3077) are far apart in value although their names pair up. Each inflates
     * its own layout. F28's holder is given the cache provider and no loader, while F29's is given
     * the view alone.
     */
    const val TYPE_GAME_FORMATION_F28 = 2091
    const val TYPE_GAME_FORMATION_F29 = 3077
    /**
     * G20 (2081) and G21 (2080) are numbered against their name order. G20's holder gets the data
     * loader, and G21's gets the loader plus the misc provider.
     */
    const val TYPE_GAME_SHOTS_G20 = 2081
    /**
     * E24S, E25 and E26S (3016, 3017, 3025) come from the gamesport holder package, and all three
     * holders are constructed from the view alone.
     */
    const val TYPE_GAME_SPORT_E24S = 3016
    const val TYPE_GAME_SPORT_E25 = 3017
    const val TYPE_GAME_SPORT_E26S = 3025
    /**
     * 2082 builds CardGridViewHolder, which is handed the data loader and the misc provider but
     * neither the cache provider nor the popup.
     */
    const val TYPE_GRID = 2082
    /**
     * G15 (3122) pairs with the preset STATS_CARD_PRESET_G15 rather than one named MATCH_INFO; its
     * holder gets the data loader.
     */
    const val TYPE_MATCH_INFO_G15 = 3122

    /**
     * Media A, B and C codes fill the unbroken range 2000 to 2032, starting A1, A2, A4, A10. Later
     * media codes such as A3 (3031), A11 (3052) and A35 (3171) sit in the 3000s. A new value must
     * be checked against both ranges and against the bare numbers used for the vertical video
     * branches, since only the when itself compares them.
     */
    const val TYPE_MEDIA_A1 = 2000
    const val TYPE_MEDIA_A2 = 2001
    const val TYPE_MEDIA_A3 = 3031
    const val TYPE_MEDIA_A35 = 3171
    const val TYPE_MEDIA_A4 = 2002
    const val TYPE_MEDIA_A5 = 3032
    const val TYPE_MEDIA_A10 = 2003
    const val TYPE_MEDIA_A11 = 3052
    const val TYPE_MEDIA_A13 = 2004
    const val TYPE_MEDIA_A14 = 2005
    const val TYPE_MEDIA_A15 = 2006
    const val TYPE_MEDIA_A16 = 2007
    const val TYPE_MEDIA_A17 = 3035
    const val TYPE_MEDIA_A18 = 3036
    const val TYPE_MEDIA_A24 = 2008
    /**
     * A2I (3165) and C3I (3166) are adjacent numbers. Each inflates a variant layout of its own,
     * card_media_a2i_variant or card_media_c3i_variant, instead of reusing the A2 or C3 layout.
     */
    const val TYPE_MEDIA_A2I = 3165

    const val TYPE_MEDIA_A27 = 3033

    const val TYPE_MEDIA_B1 = 2009
    const val TYPE_MEDIA_B10 = 2022
    const val TYPE_MEDIA_B11 = 3034
    const val TYPE_MEDIA_B18 = 3044
    const val TYPE_MEDIA_B19 = 3037
    const val TYPE_MEDIA_B20 = 3038
    const val TYPE_MEDIA_B21 = 3039
    /**
     * B22 (2029) is numbered inside the media range, yet its holder, CardMediaB22ViewHolder, takes
     * the data loader where every other media B holder takes the misc provider.
     */
    const val TYPE_MEDIA_B22 = 2029
    const val TYPE_MEDIA_B2 = 2010
    const val TYPE_MEDIA_B4 = 2011
    const val TYPE_MEDIA_B6 = 2012
    const val TYPE_MEDIA_B7 = 2013
    const val TYPE_MEDIA_B8 = 2014
    const val TYPE_MEDIA_B9 = 2015
    const val TYPE_MEDIA_B12 = 2023
    const val TYPE_MEDIA_B13 = 2024
    const val TYPE_MEDIA_B14 = 2025
    const val TYPE_MEDIA_B15 = 2026
    const val TYPE_MEDIA_B16 = 2027
    const val TYPE_MEDIA_B17 = 2028
    const val TYPE_MEDIA_B23 = 2030
    const val TYPE_MEDIA_B24 = 2031

    const val TYPE_MEDIA_B26 = 2032

    /**
     * C1 to C7 take 2016 to 2021, then C8 jumps to 3043 and C3I to 3166. Every C holder is built
     * with its view and the misc provider.
     */
    const val TYPE_MEDIA_C1 = 2016
    const val TYPE_MEDIA_C2 = 2017
    const val TYPE_MEDIA_C3 = 2018
    const val TYPE_MEDIA_C3I = 3166
    const val TYPE_MEDIA_C4 = 2019
    const val TYPE_MEDIA_C5 = 2020
    const val TYPE_MEDIA_C7 = 2021
    const val TYPE_MEDIA_C8 = 3043

    /**
     * H12 (2097) is the highest code in the 2000 range, and its holder is given the data loader
     * alone.
     */
    const val TYPE_ACCOUNT_REP_H12 = 2097

    /**
     * D9 (2090) is one below F28 (2091). GameScoresD9ViewHolder, from the scores package, gets the
     * cache provider and no data loader.
     */
    const val TYPE_SCORES_D9 = 2090
    /**
     * H15 (3001) and H16 (3002) are the lowest codes in the 3000 range. Both holders take loader,
     * cache, misc and popup, but in different positional orders, noted at their branches.
     */
    const val TYPE_SSO_FORM_H16 = 3002
    const val TYPE_SSO_PROFILE_H15 = 3001
    /**
     * H30 (3150) shares the SSO_PROFILE prefix with H15, yet it builds a profile-stats holder that
     * takes the loader and action provider and no popup.
     */
    const val TYPE_SSO_PROFILE_H30 = 3150
    /**
     * 2033 comes directly after the last media code, B26 (2032). NewCarouselViewHolder has no
     * import here, so it resolves from this package; it receives loader, cache and misc providers.
     */
    const val TYPE_NEW_CAROUSEL = 2033

    /**
     * E1 is 2047 and E2 is 2046, the reverse of their name order, while E13 (3072) and E14 (3078)
     * sit in the 3000s. E13's holder takes the view alone, while E1, E2, E8 and E14 take the data
     * loader.
     */
    const val TYPE_STATS_E1 = 2047
    const val TYPE_STATS_E13 = 3072
    const val TYPE_STATS_E2 = 2046
    const val TYPE_STATS_E8 = 2052
    const val TYPE_STATS_E14 = 3078
    /**
     * G28 (2043) and G30 (2049) get the data loader. F22 (2048) also gets the cache provider, and
     * F20 (3086) inflates card_game_f20 instead of a stats-named layout.
     */
    const val TYPE_STATS_G28 = 2043
    const val TYPE_STATS_G30 = 2049
    const val TYPE_STATS_F22 = 2048
    const val TYPE_STATS_F20 = 3086
    /**
     * The two survey codes are built in opposite ways. G35 (3087) inflates card_survey_g35 and
     * passes four collaborators beside the view, while G38 (3154) hands the parent ViewGroup
     * straight to its holder.
     */
    const val TYPE_SURVEY_G38 = 3154
    const val TYPE_SURVEY_G35 = 3087

    /**
     * The coach detail codes 3057 to 3061 run against their name order: F45C 3057, F19C 3058, F18C
     * 3059, F42 3060, F41C 3061. Each holder takes the data loader, and F19C also takes the cache
     * provider. F19C and F45C inflate the player-stats F19 and F45 layouts.
     */
    const val TYPE_COACH_DETAIL_F18C = 3059
    const val TYPE_COACH_DETAIL_F19C = 3058
    const val TYPE_COACH_DETAIL_F41C = 3061
    const val TYPE_COACH_DETAIL_F45C = 3057
    /**
     * G10 (3062) is built by a holder from the cheerleader package, while G11 (3063) and F19L
     * (3064) use holders from the stats package. Like F19C, F19L inflates the F19 player-stats
     * layout and also gets the cache provider.
     */
    const val TYPE_CHEERLEADER_DETAIL_G10 = 3062
    const val TYPE_CHEERLEADER_DETAIL_G11 = 3063
    const val TYPE_CHEERLEADER_DETAIL_F19L = 3064
    const val TYPE_COACH_F42 = 3060
    /**
     * F40 (3065) and G51 (2051) are injury-report codes far apart in value. F40's holder takes the
     * cache and action providers with no loader, and G51's takes the view alone.
     */
    const val TYPE_INJURY_REPORT_F40 = 3065
    const val TYPE_INJURY_REPORT_CARD_G51 = 2051


    /**
     * G32 (2044) and G32T (2045) inflate the same card_stats_g32 layout with different holder
     * classes, and both are given the data loader. G50 (2050) gets the loader plus the cache
     * provider.
     */
    const val TYPE_STATS_G32 = 2044
    const val TYPE_STATS_G32T = 2045
    const val TYPE_STARTING_5_G50 = 2050

    /**
     * G54 (2096) and G59 (2094) build holders from the customviewholders package using only the
     * view; G58 (2093) does the same.
     */
    const val TYPE_APP_VERSION_G54 = 2096
    const val TYPE_AUTO_REFRESH_G59 = 2094

    /**
     * The three D44 codes are consecutive: 3168 for D44, 3169 for D44B and 3170 for D44S. None of
     * their branches inflates a layout; each holder is constructed from the parent ViewGroup
     * instead.
     */
    const val TYPE_GAME_BOX_D44B = 3169
    const val TYPE_GAME_SCORE_D44S = 3170
    const val TYPE_GAME_SCHEDULE_D44 = 3168
    /**
     * G37 (3152) builds CardLeaderboardUserG37 from card_leaderboard_user_g37 with the data
     * loader.
     */
    const val TYPE_LEADERBOARD_G37 = 3152

    /**
     * TYPE_STANDINGS_D12 (2060) and TYPE_SCHEDULE_D12 (2038) are distinct numbers even though both
     * matching preset strings further down read "D12", so only the integer codes keep the two
     * apart.
     */
    const val TYPE_STANDINGS_D12 = 2060
    /**
     * F14 (3066) builds a stats-package holder with the data loader. F24 (3079) inflates
     * card_standings_redesign, a layout not named after its code.
     */
    const val TYPE_STANDINGS_F14 = 3066

    const val TYPE_STANDINGS_F24 = 3079

    const val TYPE_TEAM_STATS_F38 = 3014
    /**
     * F5 (2072) and F5B (2073) each inflate a layout of their own and take the data loader. F4
     * (2062) and F11 (2063) follow the same pattern, and F11's layout is reused by F37.
     */
    const val TYPE_TEAM_STATS_F5 = 2072
    const val TYPE_TEAM_STATS_F5B = 2073
    const val TYPE_TEAM_STATS_F4 = 2062
    const val TYPE_TEAM_STATS_F11 = 2063

    /**
     * F6 (2068) and F6B (2069) share card_top_categories_f6, and both holders take the data loader
     * and the popup.
     */
    const val TYPE_TOP_5_F6 = 2068
    const val TYPE_TOP_5_F6B = 2069

    /**
     * Event codes come in runs: H3, H1, H2 and H7 at 2074 to 2077, H5, H6, H35, H34 and H36 at
     * 3111 to 3115, and H4 alone at 3068. Each event holder is constructed with its view and the
     * misc provider only.
     */
    const val TYPE_EVENT_H1 = 2075
    const val TYPE_EVENT_H2 = 2076
    const val TYPE_EVENT_H3 = 2074
    const val TYPE_EVENT_H7 = 2077
    const val TYPE_EVENT_H4 = 3068
    const val TYPE_EVENT_H34 = 3114
    const val TYPE_EVENT_H35 = 3113
    const val TYPE_EVENT_H36 = 3115
    const val TYPE_EVENT_H5 = 3111
    const val TYPE_EVENT_H6 = 3112

    /**
     * F2 (2057) and F35 (2086) both inflate card_roster_f2, and their holders take only the view.
     * F43 (3088) uses its own list layout and gets the loader and the popup.
     */
    const val TYPE_ROSTER_F2 = 2057
    const val TYPE_ROSTER_F35 = 2086
    const val TYPE_FAVORITE_ROSTER_F43 = 3088
    /**
     * D10 (2042) gets the data loader, while D12 (2038) and D21 (2036) are built from the view
     * only.
     */
    const val TYPE_SCHEDULE_D10 = 2042
    const val TYPE_SCHEDULE_D12 = 2038
    const val TYPE_SCHEDULE_D21 = 2036

    /**
     * D1, D1B and D1S (2034, 2085, 3029) share card_schedule_d1. Of the three, D1B's holder alone
     * gets the data loader, and D1S's holder comes from the scores package instead of the schedule
     * package.
     */
    const val TYPE_SCHEDULE_D1 = 2034
    const val TYPE_SCHEDULE_D1B = 2085
    const val TYPE_SCHEDULE_D2 = 2035
    const val TYPE_SCHEDULE_D3 = 3069
    const val TYPE_SCHEDULE_D1S = 3029

    /**
     * D3, D3B and D3S (3069 to 3071) share card_schedule_d3 in the same way. D3B gets the loader,
     * D3 and D3S take only the view, and D3S's holder lives in the scores package.
     */
    const val TYPE_SCHEDULE_D3B = 3070
    const val TYPE_SCHEDULE_D3S = 3071
    /**
     * D4 (3012) takes only the view and D5 (3073) takes the data loader. D11 (2037) and D13 (2039)
     * also get the loader, while D14 (2040) does not.
     */
    const val TYPE_SCHEDULE_D4 = 3012
    const val TYPE_SCHEDULE_D11 = 2037
    const val TYPE_SCHEDULE_D5 = 3073
    /**
     * D6, D6B and D6S share card_schedule_d6, but D6B (3096) and D6S (3097) are numbered well away
     * from D6 (3074). Of the three, the B variant alone gets the loader, and the S variant is a
     * scores-package holder.
     */
    const val TYPE_SCHEDULE_D6 = 3074
    const val TYPE_SCHEDULE_D6B = 3096
    const val TYPE_SCHEDULE_D6S = 3097
    const val TYPE_SCHEDULE_D13 = 2039
    const val TYPE_SCHEDULE_D14 = 2040
    /**
     * D19 (3049) takes the view alone, D8B (3050) gets the loader, and D20 (3051) inflates the
     * list layout card_schedule_list_d20 with the loader.
     */
    const val TYPE_SCHEDULE_D19 = 3049
    const val TYPE_SCHEDULE_D20 = 3051
    const val TYPE_SCHEDULE_D8B = 3050
    /**
     * D26 (3042) builds its schedule holder from the view only.
     */
    const val TYPE_SCHEDULE_D26 = 3042
    /**
     * D24, D24B and D24S (3081 to 3083) share card_schedule_d24 and follow the D3 pattern: B gets
     * the loader, S is a scores-package holder, and the plain type gets only the view.
     */
    const val TYPE_SCHEDULE_D24 = 3081
    const val TYPE_SCHEDULE_D24B = 3082
    const val TYPE_SCHEDULE_D24S = 3083
    /**
     * D25 (3084) and D25S (3085) share card_schedule_d25, and both holders take the view alone.
     */
    const val TYPE_SCHEDULE_D25 = 3084
    const val TYPE_SCHEDULE_D25S = 3085
    /**
     * E23 (2083) and E23B (3080) share card_countdown_e23 and take only the view. Their preset
     * strings are COUTNDOWN_CARD_PRESET_E23 and COUTNDOWN_CARD_PRESET_E23B, so a search for
     * TYPE_COUNTDOWN finds the types but not the presets.
     */
    const val TYPE_COUNTDOWN_E23 = 2083

    /**
     * D30 (3089) is one below 3090, the bare number matched by the first vertical video branch, so
     * the next integer after it is already in use.
     */
    const val TYPE_SCHEDULE_D30 = 3089


    const val TYPE_COUNTDOWN_E23B = 3080
    /**
     * H10 (2041) uses a schedule-package holder built from the view alone, despite sharing the H
     * letter with the event codes.
     */
    const val TYPE_SCHEDULE_H10 = 2041
    /**
     * G6 to G9 are consecutive, 3132 to 3135. Each inflates its own weather layout and hands its
     * holder the data loader.
     */
    const val TYPE_WEATHER_G6 = 3132
    const val TYPE_WEATHER_G7 = 3133
    const val TYPE_WEATHER_G8 = 3134
    const val TYPE_WEATHER_G9 = 3135
    /**
     * F30S (3023) and F30 (3018) both inflate card_stats_player_f30. E24S and E24 both inflate
     * card_medal_count_e24, and E26S and E26 both inflate card_stats_player_e26. All six holders
     * are built from the view alone.
     */
    const val TYPE_GAME_SPORT_F30S = 3023
    const val TYPE_STATS_PLAYER_F30 = 3018
    const val TYPE_STATS_PLAYER_E24 = 3022
    const val TYPE_STATS_PLAYER_E26 = 3024
    const val TYPE_STATS_PLAYER_F31 = 3019
    const val TYPE_STATS_PLAYER_F32 = 3020

    /**
     * F31 (3019) and F32 (3020) take only the view, while F33 (3021) also gets the cache provider.
     */
    const val TYPE_STATS_PLAYER_F33 = 3021

    /**
     * F37 (3013) inflates the team-stats F11 layout and takes the data loader, so edits to
     * card_team_stats_f11 reach both the F11 and the F37 holders.
     */
    const val TYPE_PLAYER_STATS_F37 = 3013

    /**
     * T2 (3040) and T3 (3041) inflate card_view_thumbnail_t2 and card_view_cta_t3, and their
     * holders take only the view.
     */
    const val TYPE_THUMB_T2 = 3040
    const val TYPE_THUMB_T3 = 3041

    /**
     * G1 (3030) builds its holder from the view alone, with none of the providers.
     */
    const val TYPE_AD_G1 = 3030

    /**
     * F46 (3094) is a schedule-package holder given the data loader.
     */
    const val TYPE_BETTING_F46 = 3094

    /**
     * H38 (3118) receives the action provider and nothing else beside its view. G57 (2089) gets
     * the view alone, and D33 (3138) gets loader and cache providers.
     */
    const val TYPE_SSO_PROFILE_H38 = 3118
    const val TYPE_PICKS_ACTIVITY_G57 = 2089
    const val TYPE_CALENDAR_D33 = 3138

    //H33 Jersey
    const val TYPE_PERSONALIZED_H33 = 3123

    /**
     * Preset strings are plain codes echoing a TYPE_ suffix, such as "H33" beside
     * TYPE_PERSONALIZED_H33 (3123). getCardViewHolder reads none of them and picks holders by the
     * integer alone, so a preset and a type are linked only by their names.
     */
    const val PERSONALIZED_JERSEY_CARD_PRESET= "H33"
    /**
     * G58 keeps its preset and type side by side, "G58" and 2093, while most other presets are
     * grouped in the block below, away from their numbers.
     */
    const val ARTICLE_TEXT_SIZE_PICKER_PRESET_G58 = "G58"
    const val TYPE_ARTICLE_TEXT_SIZE_PICKER_G58 = 2093
    /**
     * G56 (2088) builds its holder from the view alone. Its preset,
     * MESSAGE_CENTER_CARD_PRESET_G56, is declared much further down beside the G53 and G55
     * constants.
     */
    const val TYPE_MESSAGE_CENTER_G56 = 2088
    /**
     * Card Presets
     */
    const val PLAYER_CARD_PRESET_F7 = "F7"
    /**
     * Strings compare by content, so two preset constants with equal text are interchangeable to
     * any code that matches on them. Keeping each text unique keeps such lookups unambiguous.
     */
    const val PLAYER_CARD_PRESET_F71 = "F71"
    const val LEADERS_CARD_PRESET_F25 = "F25"
    const val LEADERS_CARD_PRESET_E7 = "E7"
    const val LEADERS_CARD_PRESET_E7T = "E7T"
    const val STATS_CARD_PRESET_E6 = "E6"
    const val SCHEDULE_LIST_CARD_PRESET_F9 = "F9"
    const val GAME_FLOW_CARD_PRESET_G21 = "G21"
    const val GAME_SHOTS_CARD_PRESET_G20 = "G20"
    /**
     * GAME_FORMATION_F28 and GAME_FORMATION_F29 carry no PRESET in their names, yet they hold the
     * codes "F28" and "F29", matching TYPE_GAME_FORMATION_F28 and TYPE_GAME_FORMATION_F29.
     */
    const val GAME_FORMATION_F28 = "F28"
    const val GAME_FORMATION_F29 = "F29"
    const val AD_CARD_PRESET_G1 = "G1"


    //HOME CARDS
    const val MEDIA_CARD_PRESET_A1 = "A1"
    /**
     * The media preset texts follow the TYPE_MEDIA_ suffixes one for one, including "A2I" for 3165
     * here and "C3I" for 3166 further down.
     */
    const val MEDIA_CARD_PRESET_A2 = "A2"
    const val MEDIA_CARD_PRESET_A2I = "A2I"
    const val MEDIA_CARD_PRESET_A3 = "A3"
    const val MEDIA_CARD_PRESET_A35 = "A35"
    const val MEDIA_CARD_PRESET_A4 = "A4"
    const val MEDIA_CARD_PRESET_A5 = "A5"
    const val MEDIA_CARD_PRESET_A10 = "A10"
    const val MEDIA_CARD_PRESET_A11 = "A11"
    const val MEDIA_CARD_PRESET_A13 = "A13"
    const val MEDIA_CARD_PRESET_A14 = "A14"
    const val MEDIA_CARD_PRESET_A15 = "A15"
    const val MEDIA_CARD_PRESET_A16 = "A16"
    const val MEDIA_CARD_PRESET_A17 = "A17"
    const val MEDIA_CARD_PRESET_A18 = "A18"
    const val MEDIA_CARD_PRESET_A24 = "A24"

    const val MEDIA_CARD_PRESET_A27 = "A27"

    const val MEDIA_CARD_PRESET_B1 = "B1"
    const val MEDIA_CARD_PRESET_B10 = "B10"
    const val MEDIA_CARD_PRESET_B2 = "B2"
    const val MEDIA_CARD_PRESET_B4 = "B4"
    const val MEDIA_CARD_PRESET_B6 = "B6"
    const val MEDIA_CARD_PRESET_B7 = "B7"
    const val MEDIA_CARD_PRESET_B8 = "B8"
    const val MEDIA_CARD_PRESET_B9 = "B9"
    const val MEDIA_CARD_PRESET_B19 = "B19"
    const val MEDIA_CARD_PRESET_B11 = "B11"
    const val MEDIA_CARD_PRESET_B20 = "B20"
    const val MEDIA_CARD_PRESET_B21 = "B21"
    const val MEDIA_CARD_PRESET_B12 = "B12"
    const val MEDIA_CARD_PRESET_B13 = "B13"
    const val MEDIA_CARD_PRESET_B14 = "B14"
    const val MEDIA_CARD_PRESET_B15 = "B15"
    const val MEDIA_CARD_PRESET_B16 = "B16"
    const val MEDIA_CARD_PRESET_B17 = "B17"
    const val MEDIA_CARD_PRESET_B18 = "B18"
    const val MEDIA_CARD_PRESET_B22 = "B22"
    const val MEDIA_CARD_PRESET_B23 = "B23"
    const val MEDIA_CARD_PRESET_B24 = "B24"

    const val MEDIA_CARD_PRESET_B26 = "B26"

    const val MEDIA_CARD_PRESET_C1 = "C1"
    const val MEDIA_CARD_PRESET_C2 = "C2"
    const val MEDIA_CARD_PRESET_C3 = "C3"
    const val MEDIA_CARD_PRESET_C3I = "C3I"
    const val MEDIA_CARD_PRESET_C4 = "C4"
    const val MEDIA_CARD_PRESET_C5 = "C5"
    const val MEDIA_CARD_PRESET_C7 = "C7"
    const val MEDIA_CARD_PRESET_C8 = "C8"

    const val ACCOUNT_REP_CARD_PRESET_H12 = "H12"

    const val SSO_FORM_CARD_PRESET_H16 = "H16"
    const val SSO_PROFILE_CARD_PRESET_H15 = "H15"
    const val SSO_PROFILE_CARD_PRESET_H30 = "H30"

    const val SCORES_CARD_PRESET_D9 = "D9"
    const val STATS_CARD_PRESET_E1 = "E1"
    const val STATS_CARD_PRESET_E2 = "E2"
    const val STATS_CARD_PRESET_E14 = "E14"
    const val STATS_CARD_PRESET_E8 = "E8"
    const val STATS_CARD_PRESET_G28 = "G28"
    const val STATS_CARD_PRESET_G30 = "G30"
    const val STATS_CARD_PRESET_F22 = "F22"
    const val STATS_CARD_PRESET_F20 = "F20"
    /**
     * "G38" is the survey preset whose type, 3154, is built from the parent instead of an inflated
     * view.
     */
    const val SURVEY_CARD_PRESET_G38 = "G38"

    /**
     * Coach and cheerleader texts keep their letter suffixes, such as "F18C" and "F19L", which
     * keeps them distinct from the plain player-stats codes "F18" and "F19".
     */
    const val COACH_DETAIL_CARD_PRESET_F18C = "F18C"
    const val COACH_DETAIL_CARD_PRESET_F19C = "F19C"
    const val COACH_DETAIL_CARD_PRESET_F41C = "F41C"
    const val COACH_DETAIL_CARD_PRESET_F45C = "F45C"
    const val CHEERLEADER_CARD_PRESET_G10 = "G10"
    const val CHEERLEADER_CARD_PRESET_G11 = "G11"
    const val CHEERLEADER_CARD_PRESET_F19L = "F19L"
    const val COACH_CARD_PRESET_F42 = "F42"
    const val INJURY_REPORT_CARD_PRESET_F40 = "F40"
    const val INJURY_REPORT_CARD_PRESET_G51 = "G51"

    const val STATS_CARD_PRESET_G32 = "G32"
    const val STATS_CARD_PRESET_G32T = "G32T"
    const val STARTING_5_CARD_PRESET_G50 = "G50"

    const val APP_VERSION_CARD_PRESET_G54 = "G54"
    const val AUTO_REFRESH_CARD_PRESET_G59 = "G59"

    /**
     * "D44", "D44B" and "D44S" are three distinct texts matching types 3168, 3169 and 3170.
     */
    const val BOX_CARD_PRESET_D44B ="D44B"
    const val SCORES_CARD_PRESET_D44S ="D44S"
    const val SCHEDULE_CARD_PRESET_D44 ="D44"
    const val LEADERBOARD_CARD_PRESET_G37 = "G37"

    /**
     * STANDINGS_CARD_PRESET_D12 holds the same text as SCHEDULE_CARD_PRESET_D12 further down,
     * "D12", while their type numbers are 2060 and 2038. Matching on the text alone cannot choose
     * between the two.
     */
    const val STANDINGS_CARD_PRESET_D12 = "D12"
    const val STANDINGS_CARD_PRESET_F14 ="F14"

    const val STANDINGS_CARD_PRESET_F24 ="F24"

    const val TEAM_STATS_CARD_PRESET_F4 = "F4"
    const val TEAM_STATS_CARD_PRESET_F11 = "F11"

    const val TEAM_STATS_CARD_PRESET_F5 = "F5"
    const val TEAM_STATS_CARD_PRESET_F5B = "F5B"

    /**
     * "F6" and "F6B" match the top-5 types 2068 and 2069.
     */
    const val TOP_5_PRESET_F6 = "F6"
    const val TOP_5_PRESET_F6B = "F6B"

    /**
     * Event texts from "H1" to "H36" match the TYPE_EVENT_ suffixes one for one.
     */
    const val EVENT_CARD_PRESET_H1 = "H1"
    const val EVENT_CARD_PRESET_H2 = "H2"
    const val EVENT_CARD_PRESET_H3 = "H3"
    const val EVENT_CARD_PRESET_H4 = "H4"
    const val EVENT_CARD_PRESET_H34 ="H34"
    const val EVENT_CARD_PRESET_H35 ="H35"
    const val EVENT_CARD_PRESET_H5 ="H5"
    const val EVENT_CARD_PRESET_H6 ="H6"
    const val EVENT_CARD_PRESET_H7 = "H7"
    const val EVENT_CARD_PRESET_H36 = "H36"

    const val ROSTER_CARD_PRESET_F2 = "F2"
    const val ROSTER_CARD_PRESET_F35 = "F35"

    const val SCHEDULE_CARD_PRESET_D1B = "D1B"
    const val SCHEDULE_CARD_PRESET_D1S = "D1S"
    const val SCHEDULE_CARD_PRESET_D10 = "D10"
    const val SCHEDULE_CARD_PRESET_D11 = "D11"
    const val SCHEDULE_CARD_PRESET_D12 = "D12"
    const val SCHEDULE_CARD_PRESET_D13 = "D13"
    const val SCHEDULE_CARD_PRESET_D14 = "D14"
    const val SCHEDULE_CARD_PRESET_D19 = "D19"
    const val SCHEDULE_CARD_PRESET_D20 = "D20"
    const val SCHEDULE_CARD_PRESET_D1 = "D1"
    const val SCHEDULE_CARD_PRESET_D2 = "D2"
    const val SCHEDULE_CARD_PRESET_D3 = "D3"
    const val SCHEDULE_CARD_PRESET_D3B = "D3B"
    const val SCHEDULE_CARD_PRESET_D3S = "D3S"
    const val SCHEDULE_CARD_PRESET_D4 = "D4"
    const val SCHEDULE_CARD_PRESET_D5 = "D5"
    const val SCHEDULE_CARD_PRESET_D6 = "D6"
    const val SCHEDULE_CARD_PRESET_D6B = "D6B"
    const val SCHEDULE_CARD_PRESET_D6S = "D6S"
    const val SCHEDULE_CARD_PRESET_D8B = "D8B"
    const val SCHEDULE_CARD_PRESET_H10 = "H10"
    const val SCHEDULE_CARD_PRESET_D21 = "D21"
    const val SCHEDULE_CARD_PRESET_D24 = "D24"
    const val SCHEDULE_CARD_PRESET_D24B = "D24B"
    const val SCHEDULE_CARD_PRESET_D24S = "D24S"
    const val SCHEDULE_CARD_PRESET_D25 = "D25"
    const val SCHEDULE_CARD_PRESET_D25S = "D25S"
    const val SCHEDULE_CARD_PRESET_D26 = "D26"
    /**
     * "D37", "D37B" and "D37S" correspond to types 3146, 3147 and 3148, which are declared near
     * the end of the object.
     */
    const val SCHEDULE_CARD_PRESET_D37 = "D37"
    const val SCHEDULE_CARD_PRESET_D37B = "D37B"
    const val SCHEDULE_CARD_PRESET_D37S = "D37S"

    const val SCHEDULE_CARD_PRESET_D30 = "D30"

    /**
     * These presets are spelled COUTNDOWN_ while their types are TYPE_COUNTDOWN_E23 and
     * TYPE_COUNTDOWN_E23B, so a search for one spelling misses the other.
     */
    const val COUTNDOWN_CARD_PRESET_E23 = "E23"
    const val COUTNDOWN_CARD_PRESET_E23B = "E23B"
    const val WEATHER_PRESET_G6 = "G6"
    const val WEATHER_PRESET_G7 = "G7"
    const val WEATHER_PRESET_G8 = "G8"
    const val WEATHER_PRESET_G9 = "G9"
    /**
     * "F30S" and "E24S" carry the S suffix of their GAME_SPORT types, 3023 and 3016.
     */
    const val GAME_SPORT_PRESET_F30S = "F30S"
    const val GAME_SPORT_CARD_PRESET_E24S = "E24S"
    const val STATS_PLAYER_PRESET_F30 = "F30"
    const val STATS_PLAYER_CARD_PRESET_E24 = "E24"
    const val STATS_PLAYER_PRESET_F31 = "F31"
    const val STATS_PLAYER_PRESET_F32 = "F32"
    const val STATS_PLAYER_PRESET_F33 = "F33"

    const val PLAYER_STATS_CARD_PRESET_F37 = "F37"

    const val PLAYER_STATS_CARD_PRESET_F8 = "F8"
    const val PLAYER_STATS_CARD_PRESET_F12 = "F12"
    const val PLAYER_STATS_CARD_PRESET_F13 = "F13"
    const val PLAYER_STATS_CARD_PRESET_F17 = "F17"
    const val PLAYER_STATS_CARD_PRESET_F3 = "F3"
    const val PLAYER_STATS_CARD_PRESET_F18 = "F18"
    const val PLAYER_STATS_CARD_PRESET_F19 = "F19"
    const val PLAYER_STATS_CARD_PRESET_F41 = "F41"
    const val PLAYER_STATS_CARD_PRESET_F45 = "F45"
    const val PLAYER_STATS_CARD_PRESET_F16 = "F16"

    /**
     * The E13 and E19 presets use a MATCH_STATS prefix, although their types are TYPE_STATS_E13
     * (3072) and TYPE_STATS_E19 (3076).
     */
    const val MATCH_STATS_CARD_PRESET_E13 = "E13"
    const val MATCH_STATS_CARD_PRESET_E19 = "E19"

    const val THUMB_CARD_PRESET_T2 = "T2"
    const val THUMB_CARD_PRESET_T3 = "T3"

    const val STATS_SHOT_TRACKER_PRESET_F10 = "F10"
    const val STATS_SHOT_TRACKER_PRESET_F23 = "F23"
    const val STATS_SHOT_TRACKER_PRESET_F10T = "F10T"
    const val STATS_SHOT_TRACKER_PRESET_F23T = "F23T"

    const val GAME_SPORT_CARD_PRESET_E25 = "E25"
    const val GAME_SPORT_CARD_PRESET_E26S = "E26S"
    const val STATS_PLAYER_CARD_PRESET_E26 = "E26"

    const val BETTING_CARD_PRESET_F46 = "F46"
    const val FAVORITE_ROSTER_CARD_PRESET_F43 = "F43"
    const val SURVEY_CARD_PRESET_G35 = "G35"
    /**
     * From here, presets and types are declared in pairs: "G53" with 2095, "G55" with 2087, "G46"
     * with 3126 and "D34" with 3139. The G53 and G55 holders both get the misc provider.
     */
    const val PUSH_TOGGLE_CARD_PRESET_G53 = "G53"
    const val TYPE_PUSH_TOGGLE_G53 = 2095
    const val MESSAGE_CENTER_CARD_PRESET_G56 = "G56"
    const val PUSH_TOGGLE_CARD_PRESET_G55 = "G55"
    const val TYPE_PUSH_TOGGLE_G55 = 2087
    const val PICKS_ACTIVITY_CARD_PRESET_G57 = "G57"
    const val CURRENT_SEATS_PRESET_G46 = "G46"
    const val TYPE_CURRENT_SEATS_G46 = 3126
    /**
     * "G15" pairs with TYPE_MATCH_INFO_G15 (3122), which is named MATCH_INFO while this preset is
     * named STATS.
     */
    const val STATS_CARD_PRESET_G15 = "G15"
    /**
     * DRAFT_CARD_D34 has no PRESET in its name but holds the D34 code, and type 3139 builds its
     * holder from the view alone.
     */
    const val DRAFT_CARD_D34 = "D34"
    const val TYPE_DRAFT_D34 = 3139
    /**
     * D37, D37B and D37S (3146 to 3148) all inflate card_schedule_d37. Unlike the D3 and D24
     * groups, none of their holders takes the data loader.
     */
    const val TYPE_SCHEDULE_D37 = 3146
    const val TYPE_SCHEDULE_D37B = 3147
    const val TYPE_SCHEDULE_D37S = 3148
    /**
     * D40 (3149) builds a timeline holder from the view alone.
     */
    const val TYPE_TIMELINE_D40 = 3149
    const val TIMELINE_CARD_PRESET_D40 = "D40"

    /**
     * H49 (3157) is the branch with the most collaborators: five beside the view.
     */
    const val DIGITAL_COLLECTIBLES_CARD_H49 = "H49"
    const val TYPE_DIGITAL_COLLECTIBLES_H49 = 3157
    /**
     * The loyalty presets "H45" to "H48" match types 3142 to 3145. In getCardViewHolder, the H45
     * and H47 holders take the data loader, and H48's also takes the cache provider.
     */
    const val LOYALTY_CARD_PRESET_H45 = "H45"
    const val LOYALTY_CARD_PRESET_H46 = "H46"
    const val LOYALTY_CARD_PRESET_H47 = "H47"
    const val LOYALTY_CARD_PRESET_H48 = "H48"
    const val TYPE_LOYALTY_H45 = 3142
    const val TYPE_LOYALTY_H46 = 3143
    const val TYPE_LOYALTY_H47 = 3144
    const val TYPE_LOYALTY_H48 = 3145

    /**
     * "G52" matches TYPE_PROMOTIONS_G52 (3155), declared two lines below after the H38 preset.
     */
    const val PROMOTIONS_CARD_PRESET_G52 = "G52"

    const val SSO_PROFILE_CARD_PRESET_H38 = "H38"
    const val TYPE_PROMOTIONS_G52 = 3155

    const val CALENDAR_CARD_PRESET_D33 = "D33"

    /**
     * Builds one holder for viewType. Each branch picks a layout resource and a holder class,
     * inflates the layout against parent, and passes the holder the view plus whichever nullable
     * collaborators it takes; the rest are not passed for that card. The collaborators are
     * forwarded exactly as received and are never null-checked here, so each holder decides what a
     * null means. Nothing survives between calls, so two calls with the same viewType yield two
     * separate holders and views.
     */
    fun getCardViewHolder(
        parent: ViewGroup,
        viewType: Int,
        cardsDataLoader: RecyclerViewDataLoader?,
        popup: RedesignCardsListPopup?,
        cacheProvider: ViewHolderCacheProvider?,
        miscDataProvider: MiscDataProvider?,
        actionProvider: CardsActionProvider?
    ): BaseViewHolder {
        // viewHolder is a val with no initial value. Kotlin requires every branch of the when to
        // assign it once or to throw, so a new branch that forgets the assignment fails to compile
        // instead of returning an unset holder.
        val viewHolder: BaseViewHolder
        // The when compares viewType with each branch constant in written order and stops at the
        // first equal one. For example, viewType 2055 passes F25 (2053) and E7 (2054), matches
        // TYPE_LEADERS_E7T, inflates card_leaders_e7 and returns a CardLeadersE7TViewHolder given
        // the loader and action provider.
        when (viewType) {
            CardsViewHolderFactory.TYPE_LEADERS_F25 -> {
                // LayoutInflater.from(parent.context) inflates with the parent's context and so
                // with its theme. Passing parent with attachToRoot false lets the layout root's
                // width and height become layout params of the parent's type while leaving the
                // view detached; attaching it is left to whoever receives the holder.
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_leaders_f25, parent, false)
                // F25's holder is built with the data loader alone, while the E7 and E7T holders
                // that follow also get the action provider.
                viewHolder = CardLeadersF25ViewHolder(view, cardsDataLoader)
            }
            CardsViewHolderFactory.TYPE_LEADERS_E7 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_leaders_e7, parent, false)
                viewHolder = CardLeadersE7ViewHolder(view, cardsDataLoader, actionProvider)
            }
            CardsViewHolderFactory.TYPE_LEADERS_E7T -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_leaders_e7, parent, false)
                viewHolder = CardLeadersE7TViewHolder(view, cardsDataLoader, actionProvider)
            }
            CardsViewHolderFactory.TYPE_PLAYER_F7 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_player_f7, parent, false)
                // The F7 and F71 holders are constructed with no collaborator at all.
                viewHolder = CardPlayerF7ViewHolder(view)
            }
            CardsViewHolderFactory.TYPE_PLAYER_F71 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_player_f71, parent, false)
                viewHolder = CardPlayerF71ViewHolder(view)
            }
            CardsViewHolderFactory.TYPE_PLAYER_STATS_F12 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_player_stats_f12, parent, false)
                viewHolder = CardPlayerStatsF12ViewHolder(view, cardsDataLoader)
            }
            CardsViewHolderFactory.TYPE_PLAYER_STATS_F13 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_player_stats_f13, parent, false)
                // F13 is the first branch in the when to hand over the cache provider, which its
                // holder gets together with the loader.
                viewHolder = CardPlayerStatsF13ViewHolder(view, cardsDataLoader, cacheProvider)
            }
            CardsViewHolderFactory.TYPE_PLAYER_STATS_F17 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_player_stats_f17, parent, false)
                viewHolder = CardPlayerStatsF17ViewHolder(view, cardsDataLoader)
            }
            CardsViewHolderFactory.TYPE_STATS_G32 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_stats_g32, parent, false)
                viewHolder = CardStatsG32ViewHolder(view, cardsDataLoader)
            }
            CardsViewHolderFactory.TYPE_STATS_G32T -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_stats_g32, parent, false)
                viewHolder = CardStatsG32TViewHolder(view, cardsDataLoader)
            }
            CardsViewHolderFactory.TYPE_STARTING_5_G50 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_starting_5_g50, parent, false)
                // G50 passes both the data loader and the cache provider.
                viewHolder = CardStarting5G50ViewHolder(view, cardsDataLoader, cacheProvider)
            }
            CardsViewHolderFactory.TYPE_STATS_G30 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_stats_g30, parent, false)
                viewHolder = CardStatsG30ViewHolder(view, cardsDataLoader)
            }
            CardsViewHolderFactory.TYPE_STATS_G28 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_stats_g28, parent, false)
                viewHolder = CardStatsG28ViewHolder(view, cardsDataLoader)
            }

            CardsViewHolderFactory.TYPE_GAME_FLOW_G21 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_game_flow_g21, parent, false)
                // G21 combines the data loader with the misc provider.
                viewHolder = CardGameFlowG21ViewHolder(view, cardsDataLoader, miscDataProvider)
            }

            CardsViewHolderFactory.TYPE_GAME_FORMATION_F28 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_game_formation_f28, parent, false)
                // F28's holder receives the cache provider but no data loader.
                viewHolder = CardFormationF28ViewHolder(view, cacheProvider)
            }
            CardsViewHolderFactory.TYPE_GAME_FORMATION_F29 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_game_formation_f29, parent, false)
                viewHolder = CardFormationF29ViewHolder(view)
            }
            CardsViewHolderFactory.TYPE_INJURY_REPORT_CARD_G51 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_injury_report_g51, parent, false)
                viewHolder = CardInjuryReportG51ViewHolder(view)
            }
            CardsViewHolderFactory.TYPE_INJURY_REPORT_F40 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_injury_report_f40, parent, false)
                // F40's holder takes the cache and action providers, in that order.
                viewHolder = CardInjuryReportF40ViewHolder(view, cacheProvider, actionProvider)
            }

            CardsViewHolderFactory.TYPE_GAME_SHOTS_G20 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_game_shots_g20, parent, false)
                viewHolder = CardGameShotsG20ViewHolder(view, cardsDataLoader)
            }
            CardsViewHolderFactory.TYPE_SCHEDULE_LIST_F9 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_schedule_list_f9, parent, false)
                // F9 combines the data loader with the action provider.
                viewHolder = CardScheduleListF9ViewHolder(view, cardsDataLoader, actionProvider)
            }

            CardsViewHolderFactory.TYPE_SCHEDULE_D10 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_schedule_d10, parent, false)
                viewHolder = CardScheduleD10ViewHolder(view, cardsDataLoader)
            }

            CardsViewHolderFactory.TYPE_EVENT_H1 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_event_h1, parent, false)
                // The event branches appear in the order H1, H2, H3, H35, H34, H5, H6, H36, H7,
                // H4. Because every value is distinct, this order has no effect on which branch
                // matches.
                viewHolder = EventH1ViewHolder(view, miscDataProvider)
            }
            CardsViewHolderFactory.TYPE_EVENT_H2 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_event_h2, parent, false)
                viewHolder = EventH2ViewHolder(view, miscDataProvider)
            }
            CardsViewHolderFactory.TYPE_EVENT_H3 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_event_h3, parent, false)
                viewHolder = EventH3ViewHolder(view, miscDataProvider)
            }
            CardsViewHolderFactory.TYPE_EVENT_H35 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_event_h35, parent, false)
                viewHolder = EventH35ViewHolder(view, miscDataProvider)
            }
            CardsViewHolderFactory.TYPE_EVENT_H34 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_event_h34, parent, false)
                viewHolder = EventH34ViewHolder(view, miscDataProvider)
            }
            CardsViewHolderFactory.TYPE_EVENT_H5 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_event_h5, parent, false)
                viewHolder = EventH5ViewHolder(view, miscDataProvider)
            }
            CardsViewHolderFactory.TYPE_EVENT_H6 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_event_h6, parent, false)
                viewHolder = EventH6ViewHolder(view, miscDataProvider)
            }
            CardsViewHolderFactory.TYPE_EVENT_H36 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_event_h36, parent, false)
                viewHolder = EventH36ViewHolder(view, miscDataProvider)
            }
            CardsViewHolderFactory.TYPE_EVENT_H7 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_event_h7, parent, false)
                viewHolder = EventH7ViewHolder(view, miscDataProvider)
            }
            CardsViewHolderFactory.TYPE_EVENT_H4 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_event_h4, parent, false)
                viewHolder = CardEventH4ViewHolder(view, miscDataProvider)
            }

            // Most media holders take the misc provider with the view. The exceptions are A13
            // (view only), B22 (data loader) and A11 (loader, cache and misc).
            CardsViewHolderFactory.TYPE_MEDIA_A1 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_media_a1, parent, false)
                viewHolder = MediaA1ViewHolder(view, miscDataProvider)
            }
            CardsViewHolderFactory.TYPE_MEDIA_A27 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_media_a27, parent, false)
                viewHolder = MediaA27ViewHolder(view, miscDataProvider)
            }
            CardsViewHolderFactory.TYPE_MEDIA_A2 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_media_a2, parent, false)
                viewHolder = MediaA2ViewHolder(view, miscDataProvider)
            }
            CardsViewHolderFactory.TYPE_MEDIA_A4 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_media_a4, parent, false)
                viewHolder = MediaA4ViewHolder(view, miscDataProvider)
            }
            CardsViewHolderFactory.TYPE_MEDIA_A10 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_media_a10, parent, false)
                viewHolder = MediaA10ViewHolder(view, miscDataProvider)
            }
            CardsViewHolderFactory.TYPE_MEDIA_A13 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_media_a13, parent, false)
                // A13's holder is constructed with no provider.
                viewHolder = MediaA13ViewHolder(view)
            }
            CardsViewHolderFactory.TYPE_MEDIA_A14 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_media_a14, parent, false)
                viewHolder = MediaA14ViewHolder(view, miscDataProvider)
            }
            CardsViewHolderFactory.TYPE_MEDIA_A15 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_media_a15, parent, false)
                viewHolder = MediaA15ViewHolder(view, miscDataProvider)
            }
            CardsViewHolderFactory.TYPE_MEDIA_A16 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_media_a16, parent, false)
                viewHolder = MediaA16ViewHolder(view, miscDataProvider)
            }
            CardsViewHolderFactory.TYPE_MEDIA_A24 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_media_a24, parent, false)
                viewHolder = MediaA24ViewHolder(view, miscDataProvider)
            }
            CardsViewHolderFactory.TYPE_MEDIA_B1 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_media_b1, parent, false)
                viewHolder = MediaB1ViewHolder(view, miscDataProvider)
            }
            CardsViewHolderFactory.TYPE_MEDIA_B10 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_media_b10, parent, false)
                viewHolder = MediaB10ViewHolder(view, miscDataProvider)
            }
            CardsViewHolderFactory.TYPE_MEDIA_B2 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_media_b2, parent, false)
                viewHolder = MediaB2ViewHolder(view, miscDataProvider)
            }
            CardsViewHolderFactory.TYPE_MEDIA_B4 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_media_b4, parent, false)
                viewHolder = MediaB4ViewHolder(view, miscDataProvider)
            }
            CardsViewHolderFactory.TYPE_MEDIA_B6 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_media_b6, parent, false)
                viewHolder = MediaB6ViewHolder(view, miscDataProvider)
            }
            CardsViewHolderFactory.TYPE_MEDIA_B7 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_media_b7, parent, false)
                viewHolder = MediaB7ViewHolder(view, miscDataProvider)
            }
            CardsViewHolderFactory.TYPE_MEDIA_B8 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_media_b8, parent, false)
                viewHolder = MediaB8ViewHolder(view, miscDataProvider)
            }
            CardsViewHolderFactory.TYPE_MEDIA_B9 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_media_b9, parent, false)
                viewHolder = MediaB9ViewHolder(view, miscDataProvider)
            }
            CardsViewHolderFactory.TYPE_MEDIA_B18 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_media_b18, parent, false)
                viewHolder = MediaB18ViewHolder(view, miscDataProvider)
            }
            CardsViewHolderFactory.TYPE_MEDIA_B19 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_media_b19, parent, false)
                viewHolder = MediaB19ViewHolder(view, miscDataProvider)
            }
            CardsViewHolderFactory.TYPE_MEDIA_B20 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_media_b20, parent, false)
                viewHolder = MediaB20ViewHolder(view, miscDataProvider)
            }
            CardsViewHolderFactory.TYPE_MEDIA_B21 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_media_b21, parent, false)
                viewHolder = MediaB21ViewHolder(view, miscDataProvider)
            }
            CardsViewHolderFactory.TYPE_MEDIA_B22 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_media_b22, parent, false)
                viewHolder = CardMediaB22ViewHolder(view, cardsDataLoader)
            }
            CardsViewHolderFactory.TYPE_MEDIA_B11 -> {
                // B11 inflates card_media_stack_b11, whose name carries an extra stack part
                // compared with the other media layouts.
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_media_stack_b11, parent, false)
                viewHolder = MediaB11ViewHolder(view, miscDataProvider)
            }
            CardsViewHolderFactory.TYPE_MEDIA_B23 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_media_b23, parent, false)
                viewHolder = MediaB23ViewHolder(view, miscDataProvider)
            }
            CardsViewHolderFactory.TYPE_MEDIA_B24 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_media_b24, parent, false)
                viewHolder = MediaB24ViewHolder(view, miscDataProvider)
            }
            CardsViewHolderFactory.TYPE_MEDIA_B26 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_media_b26, parent, false)
                viewHolder = MediaB26ViewHolder(view, miscDataProvider)
            }
            CardsViewHolderFactory.TYPE_MEDIA_B12 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_media_b12, parent, false)
                viewHolder = MediaB12ViewHolder(view, miscDataProvider)
            }
            CardsViewHolderFactory.TYPE_MEDIA_B13 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_media_b13, parent, false)
                viewHolder = MediaB13ViewHolder(view, miscDataProvider)
            }
            CardsViewHolderFactory.TYPE_MEDIA_B14 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_media_b14, parent, false)
                viewHolder = MediaB14ViewHolder(view, miscDataProvider)
            }
            CardsViewHolderFactory.TYPE_MEDIA_B15 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_media_b15, parent, false)
                viewHolder = MediaB15ViewHolder(view, miscDataProvider)
            }
            CardsViewHolderFactory.TYPE_MEDIA_B16 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_media_b16, parent, false)
                viewHolder = MediaB16ViewHolder(view, miscDataProvider)
            }
            CardsViewHolderFactory.TYPE_MEDIA_B17 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_media_b17, parent, false)
                viewHolder = MediaB17ViewHolder(view, miscDataProvider)
            }
            CardsViewHolderFactory.TYPE_MEDIA_C1 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_media_c1, parent, false)
                viewHolder = MediaC1ViewHolder(view, miscDataProvider)
            }
            CardsViewHolderFactory.TYPE_MEDIA_C2 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_media_c2, parent, false)
                viewHolder = MediaC2ViewHolder(view, miscDataProvider)
            }
            CardsViewHolderFactory.TYPE_MEDIA_C3 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_media_c3, parent, false)
                viewHolder = MediaC3ViewHolder(view, miscDataProvider)
            }

            CardsViewHolderFactory.TYPE_MEDIA_C3I -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_media_c3i_variant, parent, false)
                viewHolder = MediaC3IViewHolder(view, miscDataProvider)
            }
            CardsViewHolderFactory.TYPE_MEDIA_C4 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_media_c4, parent, false)
                viewHolder = MediaC4ViewHolder(view, miscDataProvider)
            }
            // The F4 branch sits between the C4 and C5 media branches. The when has no grouping,
            // and moving a branch changes nothing while every value stays distinct.
            CardsViewHolderFactory.TYPE_TEAM_STATS_F4 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_team_stats_f4, parent, false)
                viewHolder = CardTeamStatsF4ViewHolder(view, cardsDataLoader)
            }
            CardsViewHolderFactory.TYPE_MEDIA_C5 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_media_c5, parent, false)
                viewHolder = MediaC5ViewHolder(view, miscDataProvider)
            }
            CardsViewHolderFactory.TYPE_MEDIA_C7 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_media_c7, parent, false)
                viewHolder = MediaC7ViewHolder(view, miscDataProvider)
            }
            CardsViewHolderFactory.TYPE_MEDIA_C8 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_media_c8, parent, false)
                viewHolder = MediaC8ViewHolder(view, miscDataProvider)
            }
            CardsViewHolderFactory.TYPE_TEAM_STATS_F11 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_team_stats_f11, parent, false)
                viewHolder = CardTeamStatsF11ViewHolder(view, cardsDataLoader)
            }
            CardsViewHolderFactory.TYPE_TEAM_STATS_F5 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_team_stats_f5, parent, false)
                viewHolder = CardTeamStatsF5ViewHolder(view, cardsDataLoader)
            }
            CardsViewHolderFactory.TYPE_TEAM_STATS_F5B -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_team_stats_f5b, parent, false)
                viewHolder = CardTeamStatsF5BViewHolder(view, cardsDataLoader)
            }

            CardsViewHolderFactory.TYPE_PLAYER_STATS_F8 -> {
                // F8 inflates card_player_f8 instead of a card_player_stats_ layout and hands over
                // the loader and the misc provider.
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_player_f8, parent, false)
                viewHolder = CardPlayerStatsF8ViewHolder(view, cardsDataLoader, miscDataProvider)
            }

            CardsViewHolderFactory.TYPE_TOP_5_F6 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_top_categories_f6, parent, false)
                // TopCategoriesCardF6ViewHolder has no import, so it resolves from this file's own
                // package, com.belravel.nba.mobile.home.recycler. F6 and F6B are among the few
                // holders handed the popup.
                viewHolder = TopCategoriesCardF6ViewHolder(view, cardsDataLoader, popup)
            }

            CardsViewHolderFactory.TYPE_TOP_5_F6B -> {
                // Like F6, F6B's holder comes from this package and receives the shared layout,
                // the loader and the popup.
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_top_categories_f6, parent, false)
                viewHolder = TopCategoriesCardF6BViewHolder(view, cardsDataLoader, popup)
            }

            CardsViewHolderFactory.TYPE_PLAYER_STATS_F3 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_player_stats_f3, parent, false)
                viewHolder = CardPlayerStatsF3ViewHolder(view, cardsDataLoader)
            }

            CardsViewHolderFactory.TYPE_STATS_PLAYER_F30 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_stats_player_f30, parent, false)
                viewHolder = CardStatsPlayerF30ViewHolder(view)
            }
            CardsViewHolderFactory.TYPE_STATS_PLAYER_E24 -> {
                // E24 inflates card_medal_count_e24, the same layout the E24S branch uses further
                // down.
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_medal_count_e24, parent, false)
                viewHolder = CardStatsPlayerE24ViewHolder(view)
            }
            CardsViewHolderFactory.TYPE_STATS_PLAYER_F31 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_stats_player_f31, parent, false)
                viewHolder = CardStatsPlayerF31ViewHolder(view)
            }
            CardsViewHolderFactory.TYPE_STATS_PLAYER_F32 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_stats_player_f32, parent, false)
                viewHolder = CardStatsPlayerF32ViewHolder(view)
            }
            CardsViewHolderFactory.TYPE_STATS_PLAYER_F33 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_stats_player_f33, parent, false)
                // F33 is the statsplayer holder that also takes the cache provider.
                viewHolder = CardStatsPlayerF33ViewHolder(view, cacheProvider)
            }
            CardsViewHolderFactory.TYPE_PLAYER_STATS_F45 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_player_stats_f45, parent, false)
                viewHolder = CardPlayerStatsF45ViewHolder(view, cardsDataLoader)
            }
            CardsViewHolderFactory.TYPE_PLAYER_STATS_F18 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_player_stats_f18, parent, false)
                viewHolder = CardPlayerStatsF18ViewHolder(view, cardsDataLoader)
            }
            CardsViewHolderFactory.TYPE_PLAYER_STATS_F16 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_player_stats_f16, parent, false)
                viewHolder = CardPlayerStatsF16ViewHolder(view, cardsDataLoader)
            }
            CardsViewHolderFactory.TYPE_PLAYER_STATS_F19 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_player_stats_f19, parent, false)
                // F19 hands the loader and the cache provider to its holder. F19L and F19C,
                // further down, inflate this same layout with the same pair.
                viewHolder = CardPlayerStatsF19ViewHolder(view, cardsDataLoader, cacheProvider)
            }
            CardsViewHolderFactory.TYPE_PLAYER_STATS_F41 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_player_stats_f41, parent, false)
                viewHolder = CardPlayerStatsF41ViewHolder(view, cardsDataLoader)
            }

            CardsViewHolderFactory.TYPE_MATCH_INFO_G15 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_match_info_g15, parent, false)
                viewHolder = CardMatchInfoG15ViewHolder(view, cardsDataLoader)
            }

            CardsViewHolderFactory.TYPE_STATS_E13 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_stats_e13, parent, false)
                viewHolder = CardMatchStatsE13ViewHolder(view)
            }

            CardsViewHolderFactory.TYPE_STATS_E19 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_stats_e19, parent, false)
                viewHolder = CardStatsE19ViewHolder(view, cardsDataLoader)
            }

            CardsViewHolderFactory.TYPE_STATS_E6 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_stats_e6, parent, false)
                viewHolder = CardStatsE6ViewHolder(view, cardsDataLoader)
            }
            CardsViewHolderFactory.TYPE_STATS_SHOT_TRACKER_F10T -> {
                // F10T (2065) is written before F10 (2064), but since the values differ, the order
                // does not change which branch matches.
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_shot_tracker_f10, parent, false)
                viewHolder = CardShotTrackerF10TViewHolder(view, cardsDataLoader)
            }
            CardsViewHolderFactory.TYPE_STATS_SHOT_TRACKER_F10 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_shot_tracker_f10, parent, false)
                viewHolder = CardShotTrackerF10ViewHolder(view, cardsDataLoader)
            }
            CardsViewHolderFactory.TYPE_STATS_SHOT_TRACKER_F23T -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_shot_tracker_f23, parent, false)
                viewHolder = CardShotTrackerF23TViewHolder(view, cardsDataLoader)
            }
            CardsViewHolderFactory.TYPE_STATS_SHOT_TRACKER_F23 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_shot_tracker_f23, parent, false)
                viewHolder = CardShotTrackerF23ViewHolder(view, cardsDataLoader)
            }
            CardsViewHolderFactory.TYPE_STATS_F22 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_stats_f22, parent, false)
                // F22 passes both the loader and the cache provider.
                viewHolder = CardStatsF22ViewHolder(view, cardsDataLoader, cacheProvider)
            }
            CardsViewHolderFactory.TYPE_STATS_F20 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_game_f20, parent, false)
                viewHolder = CardStatsF20ViewHolder(view, cardsDataLoader)
            }

            CardsViewHolderFactory.TYPE_STATS_E1 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_stats_e1, parent, false)
                viewHolder = CardStatsE1ViewHolder(view, cardsDataLoader)
            }
            CardsViewHolderFactory.TYPE_STATS_E2 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_stats_e2, parent, false)
                viewHolder = CardStatsE2ViewHolder(view, cardsDataLoader)
            }
            CardsViewHolderFactory.TYPE_STATS_E14 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_stats_e14, parent, false)
                viewHolder = CardStatsE14ViewHolder(view, cardsDataLoader)
            }
            CardsViewHolderFactory.TYPE_COACH_DETAIL_F18C -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_coach_detail_f18c, parent, false)
                viewHolder = CardCoachDetailF18CViewHolder(view, cardsDataLoader)
            }
            CardsViewHolderFactory.TYPE_COACH_F42 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_coach_detail_f42, parent, false)
                viewHolder = CardCoachF42ViewHolder(view, cardsDataLoader)
            }
            CardsViewHolderFactory.TYPE_COACH_DETAIL_F41C -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_coach_detail_f41c, parent, false)
                viewHolder = CardCoachDetailF41CViewHolder(view, cardsDataLoader)
            }
            CardsViewHolderFactory.TYPE_CHEERLEADER_DETAIL_G10 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_cheerleader_g10, parent, false)
                viewHolder = CardCheerleaderG10ViewHolder(view, cardsDataLoader)
            }
            CardsViewHolderFactory.TYPE_CHEERLEADER_DETAIL_G11 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_cheerleader_g11, parent, false)
                viewHolder = CardCheerleaderDetailG11ViewHolder(view, cardsDataLoader)
            }
            CardsViewHolderFactory.TYPE_CHEERLEADER_DETAIL_F19L -> {
                // F19L reuses the F19 player-stats layout with a cheerleader-detail holder.
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_player_stats_f19, parent, false)
                viewHolder = CardCheerleaderDetailF19LViewHolder(view, cardsDataLoader, cacheProvider)
            }
            CardsViewHolderFactory.TYPE_COACH_DETAIL_F19C -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_player_stats_f19, parent, false)
                viewHolder = CardCoachDetailF19CViewHolder(view, cardsDataLoader, cacheProvider)
            }
            CardsViewHolderFactory.TYPE_COACH_DETAIL_F45C -> {
                // F45C reuses card_player_stats_f45 with a coach-detail holder that takes the
                // loader.
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_player_stats_f45, parent, false)
                viewHolder = CardCoachDetailF45CViewHolder(view, cardsDataLoader)
            }
            CardsViewHolderFactory.TYPE_STATS_E8 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_stats_e8, parent, false)
                viewHolder = CardStatsE8ViewHolder(view, cardsDataLoader)
            }
            CardsViewHolderFactory.TYPE_ACCOUNT_REP_H12 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_account_rep_h12, parent, false)
                viewHolder = CardAccountRepH12ViewHolder(view, cardsDataLoader)
            }

            CardsViewHolderFactory.TYPE_AD_G1 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_ad_g1, parent, false)
                // The G1 holder gets only its view.
                viewHolder = CardAdG1ViewHolder(view)
            }
            CardsViewHolderFactory.TYPE_SCORES_D9 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_game_score_d9, parent, false)
                // D9's holder gets the cache provider alone.
                viewHolder = GameScoresD9ViewHolder(view, cacheProvider)
            }

            CardsViewHolderFactory.TYPE_SCHEDULE_D1 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_schedule_d1, parent, false)
                viewHolder = ScheduleD1ViewHolder(view)
            }

            CardsViewHolderFactory.TYPE_SCHEDULE_D21 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_schedule_d21, parent, false)
                viewHolder = ScheduleD21ViewHolder(view)
            }

            CardsViewHolderFactory.TYPE_SCHEDULE_D2 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_schedule_d2, parent, false)
                viewHolder = ScheduleD2ViewHolder(view)
            }
            CardsViewHolderFactory.TYPE_SCHEDULE_D11 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_schedule_d11, parent, false)
                viewHolder = ScheduleD11ViewHolder(view, cardsDataLoader)
            }
            // This is TYPE_SCHEDULE_D12 (2038), not TYPE_STANDINGS_D12 (2060); it builds a
            // ScheduleD12ViewHolder from the view alone.
            CardsViewHolderFactory.TYPE_SCHEDULE_D12 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_schedule_d12, parent, false)
                viewHolder = ScheduleD12ViewHolder(view)
            }
            CardsViewHolderFactory.TYPE_SCHEDULE_D13 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_schedule_d13, parent, false)
                viewHolder = ScheduleD13ViewHolder(view, cardsDataLoader)
            }
            CardsViewHolderFactory.TYPE_SCHEDULE_D14 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_schedule_d14, parent, false)
                viewHolder = ScheduleD14ViewHolder(view)
            }
            CardsViewHolderFactory.TYPE_SCHEDULE_H10 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_schedule_h10, parent, false)
                viewHolder = ScheduleH10ViewHolder(view)
            }
            CardsViewHolderFactory.TYPE_SCHEDULE_D19 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_schedule_d19, parent, false)
                viewHolder = ScheduleD19ViewHolder(view)
            }
            CardsViewHolderFactory.TYPE_SCHEDULE_D8B -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_schedule_d8b, parent, false)
                viewHolder = ScheduleD8BViewHolder(view, cardsDataLoader)
            }
            CardsViewHolderFactory.TYPE_SCHEDULE_D20 -> {
                // D20 inflates the schedule-list layout card_schedule_list_d20 and passes the
                // loader.
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_schedule_list_d20, parent, false)
                viewHolder = CardScheduleListD20ViewHolder(view, cardsDataLoader)
            }
            CardsViewHolderFactory.TYPE_SCHEDULE_D26 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_schedule_d26, parent, false)
                viewHolder = ScheduleD26ViewHolder(view)
            }
            CardsViewHolderFactory.TYPE_STANDINGS_F14 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_standings_f14, parent, false)
                viewHolder = CardStandingsF14ViewHolder(view,cardsDataLoader)
            }
            CardsViewHolderFactory.TYPE_STANDINGS_F24 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_standings_redesign, parent, false)
                viewHolder = StandingsF24ViewHolder(view, cardsDataLoader)
            }
            CardsViewHolderFactory.TYPE_SCHEDULE_D1B -> {
                // D1B is the one type in the card_schedule_d1 group whose holder receives the data
                // loader.
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_schedule_d1, parent, false)
                viewHolder = ScheduleD1BViewHolder(view,cardsDataLoader)
            }
            CardsViewHolderFactory.TYPE_SCHEDULE_D1S -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_schedule_d1, parent, false)
                viewHolder = ScheduleD1SViewHolder(view)
            }
            CardsViewHolderFactory.TYPE_SCHEDULE_D3 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_schedule_d3, parent, false)
                viewHolder = CardScheduleD3ViewHolder(view)
            }
            CardsViewHolderFactory.TYPE_SCHEDULE_D3B -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_schedule_d3, parent, false)
                viewHolder = CardScheduleD3BViewHolder(view, cardsDataLoader)
            }
            CardsViewHolderFactory.TYPE_SCHEDULE_D3S -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_schedule_d3, parent, false)
                viewHolder = CardScheduleD3SViewHolder(view)
            }
            CardsViewHolderFactory.TYPE_SCHEDULE_D4 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_schedule_d4, parent, false)
                viewHolder = CardScheduleD4ViewHolder(view)
            }
            CardsViewHolderFactory.TYPE_SCHEDULE_D5 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_schedule_d5, parent, false)
                viewHolder = CardScheduleD5ViewHolder(view, cardsDataLoader)
            }
            CardsViewHolderFactory.TYPE_SCHEDULE_D6 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_schedule_d6, parent, false)
                viewHolder = ScheduleD6ViewHolder(view)
            }
            CardsViewHolderFactory.TYPE_SCHEDULE_D6B -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_schedule_d6, parent, false)
                viewHolder = ScheduleD6BViewHolder(view, cardsDataLoader)
            }
            CardsViewHolderFactory.TYPE_SCHEDULE_D6S -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_schedule_d6, parent, false)
                viewHolder = ScheduleD6SViewHolder(view)
            }
            CardsViewHolderFactory.TYPE_GRID -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_new_grid, parent, false)
                // Like the F6 holders, CardGridViewHolder has no import and comes from this
                // package. It takes the loader and the misc provider.
                viewHolder = CardGridViewHolder(view, cardsDataLoader, miscDataProvider)
            }
            CardsViewHolderFactory.TYPE_SCHEDULE_D24 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_schedule_d24, parent, false)
                viewHolder = CardScheduleD24ViewHolder(view)
            }
            CardsViewHolderFactory.TYPE_SCHEDULE_D24B -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_schedule_d24, parent, false)
                viewHolder = CardScheduleD24BViewHolder(view, cardsDataLoader)
            }
            CardsViewHolderFactory.TYPE_SCHEDULE_D24S -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_schedule_d24, parent, false)
                viewHolder = CardScheduleD24SViewHolder(view)
            }
            CardsViewHolderFactory.TYPE_SCHEDULE_D25S -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_schedule_d25, parent, false)
                viewHolder = CardScheduleD25SViewHolder(view)
            }
            CardsViewHolderFactory.TYPE_SCHEDULE_D25 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_schedule_d25, parent, false)
                viewHolder = CardScheduleD25ViewHolder(view)
            }
            CardsViewHolderFactory.TYPE_SCHEDULE_D37 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_schedule_d37, parent, false)
                viewHolder = CardScheduleD37ViewHolder(view)
            }
            CardsViewHolderFactory.TYPE_SCHEDULE_D37B -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_schedule_d37, parent, false)
                viewHolder = CardScheduleD37BViewHolder(view)
            }
            CardsViewHolderFactory.TYPE_SCHEDULE_D37S -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_schedule_d37, parent, false)
                viewHolder = CardScheduleD37SViewHolder(view)
            }
            CardsViewHolderFactory.TYPE_COUNTDOWN_E23 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_countdown_e23, parent, false)
                viewHolder = CardCountdownE23ViewHolder(view)
            }
            CardsViewHolderFactory.TYPE_COUNTDOWN_E23B -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_countdown_e23, parent, false)
                viewHolder = CardCountdownE23BViewHolder(view)
            }
            CardsViewHolderFactory.TYPE_WEATHER_G6 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_weather_g6, parent, false)
                viewHolder = WeatherG6ViewHolder(view, cardsDataLoader)
            }
            CardsViewHolderFactory.TYPE_WEATHER_G7 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_weather_g7, parent, false)
                viewHolder = WeatherG7ViewHolder(view, cardsDataLoader)
            }
            CardsViewHolderFactory.TYPE_WEATHER_G8 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_weather_g8, parent, false)
                viewHolder = WeatherG8ViewHolder(view, cardsDataLoader)
            }
            CardsViewHolderFactory.TYPE_WEATHER_G9 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_weather_g9, parent, false)
                viewHolder = WeatherG9ViewHolder(view, cardsDataLoader)
            }
            CardsViewHolderFactory.TYPE_SSO_FORM_H16 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_sso_form_h16, parent, false)
                // H16 passes its collaborators in the order loader, cache, misc, popup. The H15,
                // H33 and G35 branches use loader, misc, cache, popup instead, so copying one call
                // as a model for another needs the two middle arguments checked.
                viewHolder = CardSSOFormH16ViewHolder(view, cardsDataLoader, cacheProvider, miscDataProvider, popup)
            }
            CardsViewHolderFactory.TYPE_SSO_PROFILE_H15 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_sso_profile_h15, parent, false)
                // H15 uses the order loader, misc, cache, popup, which the H33 and G35 branches
                // share.
                viewHolder =
                    CardSSOProfileH15ViewHolder(view, cardsDataLoader, miscDataProvider, cacheProvider, popup)
            }
            CardsViewHolderFactory.TYPE_SSO_PROFILE_H38 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_sso_profile_h38, parent, false)
                // H38's holder gets the action provider alone.
                viewHolder = CardSSOProfileH38ViewHolder(view, actionProvider)
            }
            CardsViewHolderFactory.TYPE_GAME_SPORT_F30S -> {
                // F30S inflates the F30 layout but builds a game-sport holder from the statsplayer
                // package.
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_stats_player_f30, parent, false)
                viewHolder = CardGameSportF30SViewHolder(view)
            }
            CardsViewHolderFactory.TYPE_GAME_SPORT_E24S -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_medal_count_e24, parent, false)
                viewHolder = CardGameSportE24SViewHolder(view)
            }
            CardsViewHolderFactory.TYPE_GAME_SPORT_E26S -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_stats_player_e26, parent, false)
                viewHolder = CardGameSportE26SViewHolder(view)
            }
            CardsViewHolderFactory.TYPE_STATS_PLAYER_E26 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_stats_player_e26, parent, false)
                viewHolder = CardStatsPlayerE26ViewHolder(view)
            }
            CardsViewHolderFactory.TYPE_GAME_SPORT_E25 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_medalist_e25, parent, false)
                viewHolder = CardGameSportE25ViewHolder(view)
            }
            CardsViewHolderFactory.TYPE_BETTING_F46 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_betting_f46, parent, false)
                viewHolder = CardBettingF46ViewHolder(view, cardsDataLoader)
            }
            CardsViewHolderFactory.TYPE_NEW_CAROUSEL -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_media_carousel, parent, false)
                // The carousel holder takes the loader, the cache provider and the misc provider.
                viewHolder = NewCarouselViewHolder(view, cardsDataLoader, cacheProvider, miscDataProvider)
            }
            CardsViewHolderFactory.TYPE_THUMB_T2 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_view_thumbnail_t2, parent, false)
                viewHolder = ThumbT2ViewHolder(view)
            }

            CardsViewHolderFactory.TYPE_THUMB_T3 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_view_cta_t3, parent, false)
                viewHolder = ThumbCTAT3ViewHolder(view)
            }

            CardsViewHolderFactory.TYPE_SURVEY_G38 -> {
                // G38 skips inflation, and its holder is given the parent ViewGroup in place of an
                // inflated view.
                viewHolder = CardSurveyG38ViewHolder(parent)
            }
            CardsViewHolderFactory.TYPE_PLAYER_STATS_F37 -> {
                // F37 inflates card_team_stats_f11, the team-stats layout used by the F11 branch.
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_team_stats_f11, parent, false)
                viewHolder = CardPlayerStatsF37ViewHolder(view, cardsDataLoader)
            }
            CardsViewHolderFactory.TYPE_TIMELINE_D40 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_timeline_d40, parent, false)
                viewHolder = CardTimelineD40ViewHolder(view)
            }
            CardsViewHolderFactory.TYPE_GAME_BOX_D44B -> {
                // Because D44B and D44S, like D44 further down, receive the parent without an
                // inflated layout, their look is set outside this method.
                viewHolder = CardGameBoxD44BViewHolder(parent)
            }
            CardsViewHolderFactory.TYPE_GAME_SCORE_D44S -> {
                viewHolder = CardScoresD44SViewHolder(parent)
            }

            CardsViewHolderFactory.TYPE_MEDIA_A2I -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_media_a2i_variant, parent, false)
                viewHolder = MediaA2IViewHolder(view, miscDataProvider)
            }

            CardsViewHolderFactory.TYPE_GAME_SCHEDULE_D44 -> {
                viewHolder = CardD44ScheduleViewHolder(parent)
            }

            CardsViewHolderFactory.TYPE_MEDIA_A3 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_media_a3, parent, false)
                viewHolder = MediaA3ViewHolder(view, miscDataProvider)
            }

            // A35 (3171) holds the highest value among the TYPE_ constants.
            CardsViewHolderFactory.TYPE_MEDIA_A35 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_media_a35, parent, false)
                viewHolder = MediaA35ViewHolder(view, miscDataProvider)
            }

            CardsViewHolderFactory.TYPE_MEDIA_A5 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_media_a5, parent, false)
                viewHolder = MediaA5ViewHolder(view, miscDataProvider)
            }

            CardsViewHolderFactory.TYPE_MEDIA_A11 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_media_a11, parent, false)
                // A11 is the media holder given the loader, the cache provider and the misc
                // provider.
                viewHolder = MediaA11ViewHolder(view, cardsDataLoader, cacheProvider, miscDataProvider)
            }

            CardsViewHolderFactory.TYPE_MEDIA_A17 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_media_a17, parent, false)
                viewHolder = MediaA17ViewHolder(view, miscDataProvider)
            }

            CardsViewHolderFactory.TYPE_MEDIA_A18 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_media_a18, parent, false)
                viewHolder = MediaA18ViewHolder(view, miscDataProvider)
            }
            CardsViewHolderFactory.TYPE_PICKS_ACTIVITY_G57 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_picks_activity_g57, parent, false)
                viewHolder = CardPicksActivityG57ViewHolder(view)
            }
            CardsViewHolderFactory.TYPE_CALENDAR_D33 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_event_calendar_d33, parent, false)
                viewHolder = CardEventCalendarD33ViewHolder(view, cardsDataLoader, cacheProvider)

            }
            CardsViewHolderFactory.TYPE_PERSONALIZED_H33 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_personalized_jersey_h33, parent, false)
                // H33 uses the H15 order: loader, misc, cache, popup.
                viewHolder = CardPersonalizedjerseyH33ViewHolder(
                    view,
                    cardsDataLoader,
                    miscDataProvider,
                    cacheProvider,
                    popup
                )

            }
            CardsViewHolderFactory.TYPE_ARTICLE_TEXT_SIZE_PICKER_G58 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_article_text_size_picker_g58, parent, false)
                viewHolder = CardArticleSizePickerG58ViewHolder(view)
            }
            CardsViewHolderFactory.TYPE_APP_VERSION_G54 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_app_version_g54, parent, false)
                viewHolder = CardAppVersionG54ViewHolder(view)
            }

            CardsViewHolderFactory.TYPE_DRAFT_D34 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_draft_d34, parent, false)
                viewHolder = CardDraftD34ViewHolder(view)
            }
            CardsViewHolderFactory.TYPE_AUTO_REFRESH_G59 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_auto_refresh_toggle_g59, parent, false)
                viewHolder = CardAutoRefreshToggleG59ViewHolder(view)
            }

            // Vertical video cards build their own views from the parent
            3090 -> {
                // These three branches match bare numbers. No TYPE_ constant in this object holds
                // 3090, 3124 or 3125, so a new constant given one of these values would share a
                // branch value with them and make one of the branches unreachable.
                viewHolder = MediaF50ViewHolder(parent, miscDataProvider)
            }
            3124 -> {
                viewHolder = MediaF51ViewHolder(parent, miscDataProvider)
            }
            3125 -> {
                viewHolder = MediaF52ViewHolder(parent, miscDataProvider)
            }
            // G46's holder, from the authgated package, takes the data loader.
            CardsViewHolderFactory.TYPE_CURRENT_SEATS_G46 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_current_seats_g46, parent, false)
                viewHolder = CardCurrentSeatInfoG46ViewHolder(view, cardsDataLoader)
            }
            CardsViewHolderFactory.TYPE_SSO_PROFILE_H30 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_profile_stats_h30, parent, false)
                // TYPE_SSO_PROFILE_H30 builds CardSSOProfileStatsH30ViewHolder from
                // card_profile_stats_h30 and passes the loader and the action provider.
                viewHolder = CardSSOProfileStatsH30ViewHolder(view, cardsDataLoader, actionProvider)
            }
            CardsViewHolderFactory.TYPE_PUSH_TOGGLE_G53 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_push_toggle_g53, parent, false)
                // G53 and G55 both hand the misc provider to push-toggle holders, each with its
                // own layout.
                viewHolder = CardPushToggleG53ViewHolder(view,miscDataProvider)
            }

            CardsViewHolderFactory.TYPE_PUSH_TOGGLE_G55 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_push_toggle_g55, parent, false)
                viewHolder = CardPushToggleG55ViewHolder(view,miscDataProvider)
            }
            CardsViewHolderFactory.TYPE_MESSAGE_CENTER_G56 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_message_center_g56, parent, false)
                // The G56 holder gets only its view.
                viewHolder = CardMessageCenterG56ViewHolder(view)
            }

            CardsViewHolderFactory.TYPE_DIGITAL_COLLECTIBLES_H49 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_digital_collectibles_h49, parent, false)
                // H49 passes five collaborators: loader, misc, cache, popup and action, the most
                // of any branch.
                viewHolder =
                    DigitalCollectiblesH49ViewHolder(
                        view,
                        cardsDataLoader,
                        miscDataProvider,
                        cacheProvider,
                        popup,
                        actionProvider
                    )
            }

            CardsViewHolderFactory.TYPE_LOYALTY_H45 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_loyalty_h45, parent, false)
                viewHolder = CardLoyaltyH45ViewHolder(view, cardsDataLoader)
            }

            CardsViewHolderFactory.TYPE_LOYALTY_H47 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_loyalty_h47, parent, false)
                viewHolder = CardLoyaltyH47ViewHolder(view, cardsDataLoader)
            }

            CardsViewHolderFactory.TYPE_LOYALTY_H48 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_loyalty_h48, parent, false)
                // H48 adds the cache provider to the loader that H45 and H47 also receive.
                viewHolder = CardLoyaltyH48ViewHolder(view, cardsDataLoader, cacheProvider)
            }

            CardsViewHolderFactory.TYPE_PROMOTIONS_G52 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_offer_g52, parent, false)
                // G52 takes the loader and the misc provider.
                viewHolder = CardPromotionsOfferG52ViewHolder(
                    view,
                    cardsDataLoader, miscDataProvider
                )
            }
            CardsViewHolderFactory.TYPE_LEADERBOARD_G37 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_leaderboard_user_g37, parent, false)
                viewHolder = CardLeaderboardUserG37(view, cardsDataLoader)
            }

            CardsViewHolderFactory.TYPE_FAVORITE_ROSTER_F43 -> {
                    val view = LayoutInflater.from(parent.context).inflate(R.layout.card_roster_list_f43, parent, false)
                    // Named arguments bind by parameter name, so this call stays correct if the
                    // holder's constructor parameters are reordered, while a renamed parameter
                    // breaks it at compile time.
                    viewHolder = CardRosterF43Viewholder(
                        view = view,
                        cardsDataLoader = cardsDataLoader,
                        popup = popup
                    )
            }
            CardsViewHolderFactory.TYPE_SCHEDULE_D30 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.card_schedule_d30, parent, false)
                // D30 uses the same named style for the view and the loader.
                viewHolder = CardScheduleD30ViewHolder(view = view, cardsDataLoader = cardsDataLoader)
            }
            CardsViewHolderFactory.TYPE_SURVEY_G35 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.card_survey_g35, parent, false)
                // G35 passes loader, misc, cache and popup, in H15's order rather than H16's.
                viewHolder = CardSurveyG35ViewHolder(view, cardsDataLoader, miscDataProvider, cacheProvider, popup)
            }

            CardsViewHolderFactory.TYPE_ROSTER_F2 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.card_roster_f2, parent, false)
                // F2 and F35 inflate the same card_roster_f2 layout, with holders built from the
                // view alone.
                viewHolder = CardRosterF2ViewHolder(view)
            }
            CardsViewHolderFactory.TYPE_ROSTER_F35 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.card_roster_f2, parent, false)
                viewHolder = CardRosterF35ViewHolder(view)
            }
            else -> throw RuntimeException("Unhandled viewtype:" + viewType + " in CardsViewHolderFactory")
        }

        // This return is reached only after a branch has assigned viewHolder. An unmatched
        // viewType leaves through the else branch instead; for example, viewType 9999 throws a
        // RuntimeException with the message "Unhandled viewtype:9999 in CardsViewHolderFactory".
        return viewHolder
    }


}
