/*
 * Connects the card_schedule_d30 layout to typed view references. inflate builds the view tree
 * from the layout resource, optionally attaches it to a parent, and passes the root to bind. bind
 * finds each required child by id and throws if any is absent. On success, the private constructor
 * stores the root, cast to AnalyticsReportingCardView, along with every found child in final
 * public fields, so callers read the views directly without further lookups. Nothing here sets
 * text, images or visibility; the binding only holds references to views owned by the inflated
 * tree.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravel.common.android.ui.fonts.AutoResizeFontTextView;
import com.belravel.common.android.ui.fonts.FontTextView;
import com.belravel.nba.mobile.home.cards.ui.AnalyticsReportingCardView;
import com.belravel.nba.mobileapp.R;

/**
 * Holds one field per required child of the card layout. Every instance comes from bind, so a
 * caller holding a binding can use any field without a null check.
 */
public final class CardScheduleD30Binding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. Its declared type means the layout's root element
     * must be an AnalyticsReportingCardView for bind to succeed.
     */
    @NonNull
    private final AnalyticsReportingCardView rootView;

    /**
     * The public fields appear in the same order as the id lookups in bind and the constructor
     * parameters. Adding a view to the layout means adding it in all three places and keeping the
     * positional constructor arguments aligned.
     */
    @NonNull
    public final LinearLayout cardParentContainer;

    @NonNull
    public final FontTextView cardPenaltyResult;

    @NonNull
    public final FontTextView cardScheduleAwayEvents;

    @NonNull
    public final LinearLayout cardScheduleAwayTeamRecordContainer;

    @NonNull
    public final RelativeLayout cardScheduleCompetitionContainer;

    @NonNull
    public final FontTextView cardScheduleHomeEvents;

    @NonNull
    public final LinearLayout cardScheduleHomeTeamRecordContainer;

    @NonNull
    public final LinearLayout cardScheduleLiveContainer;

    @NonNull
    public final ImageView cardScheduleLiveIndicatorDot;

    @NonNull
    public final FontTextView cardScheduleNewAwayTeamName;

    /**
     * Both scores and the venue are typed AutoResizeFontTextView rather than FontTextView. If the
     * layout element for one of these ids changes class, this field type must change too, or bind
     * throws ClassCastException when assigning the found view.
     */
    @NonNull
    public final AutoResizeFontTextView cardScheduleNewAwayTeamScore;

    @NonNull
    public final LinearLayout cardScheduleNewButtonsContainer;

    @NonNull
    public final ImageView cardScheduleNewCompetitionIcon;

    @NonNull
    public final FontTextView cardScheduleNewDate;

    @NonNull
    public final LinearLayout cardScheduleNewEventsContainer;

    @NonNull
    public final FontTextView cardScheduleNewFinalIndicator;

    @NonNull
    public final FontTextView cardScheduleNewHomeTeamName;

    @NonNull
    public final AutoResizeFontTextView cardScheduleNewHomeTeamScore;

    @NonNull
    public final ImageView cardScheduleNewLeftTeamLogo;

    @NonNull
    public final FontTextView cardScheduleNewLiveStateClock;

    @NonNull
    public final LinearLayout cardScheduleNewNonByeWeekContainer;

    @NonNull
    public final FontTextView cardScheduleNewPregameTime;

    @NonNull
    public final ImageView cardScheduleNewRightTeamLogo;

    @NonNull
    public final FontTextView cardScheduleNewRoundInfo;

    @NonNull
    public final LinearLayout cardScheduleRecordContainer;

    @NonNull
    public final FontTextView cardScheduleRecordText;

    @NonNull
    public final LinearLayout cardScheduleScoreContainer;

    /**
     * The separators are typed as plain View, so any element class is accepted for these ids and
     * callers get only View methods on them.
     */
    @NonNull
    public final View cardScheduleSeparator1;

    @NonNull
    public final View cardScheduleSeparator2;

    @NonNull
    public final AutoResizeFontTextView cardScheduleVenue;

    /**
     * Private, so bind is the only path that creates a binding. It receives views that bind has
     * already checked for null and only stores the references.
     */
    private CardScheduleD30Binding(@NonNull AnalyticsReportingCardView rootView,
            @NonNull LinearLayout cardParentContainer, @NonNull FontTextView cardPenaltyResult,
            @NonNull FontTextView cardScheduleAwayEvents,
            @NonNull LinearLayout cardScheduleAwayTeamRecordContainer,
            @NonNull RelativeLayout cardScheduleCompetitionContainer, @NonNull FontTextView cardScheduleHomeEvents,
            @NonNull LinearLayout cardScheduleHomeTeamRecordContainer,
            @NonNull LinearLayout cardScheduleLiveContainer, @NonNull ImageView cardScheduleLiveIndicatorDot,
            @NonNull FontTextView cardScheduleNewAwayTeamName,
            @NonNull AutoResizeFontTextView cardScheduleNewAwayTeamScore,
            @NonNull LinearLayout cardScheduleNewButtonsContainer, @NonNull ImageView cardScheduleNewCompetitionIcon,
            @NonNull FontTextView cardScheduleNewDate, @NonNull LinearLayout cardScheduleNewEventsContainer,
            @NonNull FontTextView cardScheduleNewFinalIndicator, @NonNull FontTextView cardScheduleNewHomeTeamName,
            @NonNull AutoResizeFontTextView cardScheduleNewHomeTeamScore,
            @NonNull ImageView cardScheduleNewLeftTeamLogo, @NonNull FontTextView cardScheduleNewLiveStateClock,
            @NonNull LinearLayout cardScheduleNewNonByeWeekContainer,
            @NonNull FontTextView cardScheduleNewPregameTime, @NonNull ImageView cardScheduleNewRightTeamLogo,
            @NonNull FontTextView cardScheduleNewRoundInfo,
            @NonNull LinearLayout cardScheduleRecordContainer, @NonNull FontTextView cardScheduleRecordText,
            @NonNull LinearLayout cardScheduleScoreContainer, @NonNull View cardScheduleSeparator1,
            @NonNull View cardScheduleSeparator2, @NonNull AutoResizeFontTextView cardScheduleVenue) {
        // Many parameters share a type, so swapping two same-typed arguments at the call in bind
        // would still compile and silently bind the wrong views to these fields.
        this.rootView = rootView;
        this.cardParentContainer = cardParentContainer;
        this.cardPenaltyResult = cardPenaltyResult;
        this.cardScheduleAwayEvents = cardScheduleAwayEvents;
        this.cardScheduleAwayTeamRecordContainer = cardScheduleAwayTeamRecordContainer;
        this.cardScheduleCompetitionContainer = cardScheduleCompetitionContainer;
        this.cardScheduleHomeEvents = cardScheduleHomeEvents;
        this.cardScheduleHomeTeamRecordContainer = cardScheduleHomeTeamRecordContainer;
        this.cardScheduleLiveContainer = cardScheduleLiveContainer;
        this.cardScheduleLiveIndicatorDot = cardScheduleLiveIndicatorDot;
        this.cardScheduleNewAwayTeamName = cardScheduleNewAwayTeamName;
        this.cardScheduleNewAwayTeamScore = cardScheduleNewAwayTeamScore;
        this.cardScheduleNewButtonsContainer = cardScheduleNewButtonsContainer;
        this.cardScheduleNewCompetitionIcon = cardScheduleNewCompetitionIcon;
        this.cardScheduleNewDate = cardScheduleNewDate;
        this.cardScheduleNewEventsContainer = cardScheduleNewEventsContainer;
        this.cardScheduleNewFinalIndicator = cardScheduleNewFinalIndicator;
        this.cardScheduleNewHomeTeamName = cardScheduleNewHomeTeamName;
        this.cardScheduleNewHomeTeamScore = cardScheduleNewHomeTeamScore;
        this.cardScheduleNewLeftTeamLogo = cardScheduleNewLeftTeamLogo;
        this.cardScheduleNewLiveStateClock = cardScheduleNewLiveStateClock;
        this.cardScheduleNewNonByeWeekContainer = cardScheduleNewNonByeWeekContainer;
        this.cardScheduleNewPregameTime = cardScheduleNewPregameTime;
        this.cardScheduleNewRightTeamLogo = cardScheduleNewRightTeamLogo;
        this.cardScheduleNewRoundInfo = cardScheduleNewRoundInfo;
        this.cardScheduleRecordContainer = cardScheduleRecordContainer;
        this.cardScheduleRecordText = cardScheduleRecordText;
        this.cardScheduleScoreContainer = cardScheduleScoreContainer;
        this.cardScheduleSeparator1 = cardScheduleSeparator1;
        this.cardScheduleSeparator2 = cardScheduleSeparator2;
        this.cardScheduleVenue = cardScheduleVenue;
    }

    /**
     * Narrows ViewBinding's View return type to AnalyticsReportingCardView, so callers get the
     * card class without a cast. It returns the same root object that was handed to bind.
     */
    @Override
    @NonNull
    public AnalyticsReportingCardView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. Without a parent, LayoutInflater builds no layout
     * params for the root, so the caller must supply them when adding the card to a container.
     */
    @NonNull
    public static CardScheduleD30Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardScheduleD30Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attachToParent is true. A non-null
        // parent still lets LayoutInflater build layout params for the root from the layout's
        // attributes, and the call returns the card root itself rather than the parent, which is
        // the view bind needs.
        View root = inflater.inflate(R.layout.card_schedule_d30, parent, false);
        // Attachment is done by hand after inflation. When attachToParent is true the parent must
        // be non-null, because addView is called on it directly. With attachToParent false, the
        // parent only shapes layout params and is not modified.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment. If a required id is missing, the exception comes from
        // bind after the root has already been added to the parent.
        return bind(root);
    }

    @NonNull
    public static CardScheduleD30Binding bind(@NonNull View rootView) {
        // Looks up every required child; the first missing one is reported by its resource name.
        int id;
        // Each lookup first stores its resource id in id, then breaks out of this labeled block on
        // null. The break skips the return and lands at the throw below, with id still naming the
        // view that was not found. The label and the String local after the block are both called
        // missingId, which Java allows because labels and variables live in separate namespaces.
        missingId: {
            id = R.id.card_parent_container;
            // ViewBindings.findChildViewById searches the descendants of rootView, and its generic
            // return type lets the result be assigned to the local's declared type. A found view
            // of another class throws ClassCastException at this assignment instead of taking the
            // missing-view path.
            LinearLayout cardParentContainer = ViewBindings.findChildViewById(rootView, id);
            if (cardParentContainer == null) {
                break missingId;
            }

            // Lookups run in field order, so when several ids are absent, only the earliest one in
            // this sequence is reported. For example, if both card_penalty_result and
            // card_schedule_venue are missing, the message names card_penalty_result.
            id = R.id.card_penalty_result;
            FontTextView cardPenaltyResult = ViewBindings.findChildViewById(rootView, id);
            if (cardPenaltyResult == null) {
                break missingId;
            }

            id = R.id.card_schedule_away_events;
            FontTextView cardScheduleAwayEvents = ViewBindings.findChildViewById(rootView, id);
            if (cardScheduleAwayEvents == null) {
                break missingId;
            }

            id = R.id.card_schedule_away_team_record_container;
            LinearLayout cardScheduleAwayTeamRecordContainer = ViewBindings.findChildViewById(rootView, id);
            if (cardScheduleAwayTeamRecordContainer == null) {
                break missingId;
            }

            id = R.id.card_schedule_competition_container;
            RelativeLayout cardScheduleCompetitionContainer = ViewBindings.findChildViewById(rootView, id);
            if (cardScheduleCompetitionContainer == null) {
                break missingId;
            }

            id = R.id.card_schedule_home_events;
            FontTextView cardScheduleHomeEvents = ViewBindings.findChildViewById(rootView, id);
            if (cardScheduleHomeEvents == null) {
                break missingId;
            }

            id = R.id.card_schedule_home_team_record_container;
            LinearLayout cardScheduleHomeTeamRecordContainer = ViewBindings.findChildViewById(rootView, id);
            if (cardScheduleHomeTeamRecordContainer == null) {
                break missingId;
            }

            // Worked example: if the layout lacks card_schedule_live_container, the seven lookups
            // before this one succeed and id is set to R.id.card_schedule_live_container. The null
            // check then breaks out, and the exception message ends with that id's full resource
            // name, of the form package:id/card_schedule_live_container.
            id = R.id.card_schedule_live_container;
            LinearLayout cardScheduleLiveContainer = ViewBindings.findChildViewById(rootView, id);
            if (cardScheduleLiveContainer == null) {
                break missingId;
            }

            id = R.id.card_schedule_live_indicator_dot;
            ImageView cardScheduleLiveIndicatorDot = ViewBindings.findChildViewById(rootView, id);
            if (cardScheduleLiveIndicatorDot == null) {
                break missingId;
            }

            id = R.id.card_schedule_new_away_team_name;
            FontTextView cardScheduleNewAwayTeamName = ViewBindings.findChildViewById(rootView, id);
            if (cardScheduleNewAwayTeamName == null) {
                break missingId;
            }

            id = R.id.card_schedule_new_away_team_score;
            AutoResizeFontTextView cardScheduleNewAwayTeamScore = ViewBindings.findChildViewById(rootView, id);
            if (cardScheduleNewAwayTeamScore == null) {
                break missingId;
            }

            id = R.id.card_schedule_new_buttons_container;
            LinearLayout cardScheduleNewButtonsContainer = ViewBindings.findChildViewById(rootView, id);
            if (cardScheduleNewButtonsContainer == null) {
                break missingId;
            }

            id = R.id.card_schedule_new_competition_icon;
            ImageView cardScheduleNewCompetitionIcon = ViewBindings.findChildViewById(rootView, id);
            if (cardScheduleNewCompetitionIcon == null) {
                break missingId;
            }

            id = R.id.card_schedule_new_date;
            FontTextView cardScheduleNewDate = ViewBindings.findChildViewById(rootView, id);
            if (cardScheduleNewDate == null) {
                break missingId;
            }

            id = R.id.card_schedule_new_events_container;
            LinearLayout cardScheduleNewEventsContainer = ViewBindings.findChildViewById(rootView, id);
            if (cardScheduleNewEventsContainer == null) {
                break missingId;
            }

            id = R.id.card_schedule_new_final_indicator;
            FontTextView cardScheduleNewFinalIndicator = ViewBindings.findChildViewById(rootView, id);
            if (cardScheduleNewFinalIndicator == null) {
                break missingId;
            }

            id = R.id.card_schedule_new_home_team_name;
            FontTextView cardScheduleNewHomeTeamName = ViewBindings.findChildViewById(rootView, id);
            if (cardScheduleNewHomeTeamName == null) {
                break missingId;
            }

            id = R.id.card_schedule_new_home_team_score;
            AutoResizeFontTextView cardScheduleNewHomeTeamScore = ViewBindings.findChildViewById(rootView, id);
            if (cardScheduleNewHomeTeamScore == null) {
                break missingId;
            }

            id = R.id.card_schedule_new_left_team_logo;
            ImageView cardScheduleNewLeftTeamLogo = ViewBindings.findChildViewById(rootView, id);
            if (cardScheduleNewLeftTeamLogo == null) {
                break missingId;
            }

            id = R.id.card_schedule_new_live_state_clock;
            FontTextView cardScheduleNewLiveStateClock = ViewBindings.findChildViewById(rootView, id);
            if (cardScheduleNewLiveStateClock == null) {
                break missingId;
            }

            id = R.id.card_schedule_new_non_bye_week_container;
            LinearLayout cardScheduleNewNonByeWeekContainer = ViewBindings.findChildViewById(rootView, id);
            if (cardScheduleNewNonByeWeekContainer == null) {
                break missingId;
            }

            id = R.id.card_schedule_new_pregame_time;
            FontTextView cardScheduleNewPregameTime = ViewBindings.findChildViewById(rootView, id);
            if (cardScheduleNewPregameTime == null) {
                break missingId;
            }

            id = R.id.card_schedule_new_right_team_logo;
            ImageView cardScheduleNewRightTeamLogo = ViewBindings.findChildViewById(rootView, id);
            if (cardScheduleNewRightTeamLogo == null) {
                break missingId;
            }

            id = R.id.card_schedule_new_round_info;
            FontTextView cardScheduleNewRoundInfo = ViewBindings.findChildViewById(rootView, id);
            if (cardScheduleNewRoundInfo == null) {
                break missingId;
            }

            id = R.id.card_schedule_record_container;
            LinearLayout cardScheduleRecordContainer = ViewBindings.findChildViewById(rootView, id);
            if (cardScheduleRecordContainer == null) {
                break missingId;
            }

            id = R.id.card_schedule_record_text;
            FontTextView cardScheduleRecordText = ViewBindings.findChildViewById(rootView, id);
            if (cardScheduleRecordText == null) {
                break missingId;
            }

            id = R.id.card_schedule_score_container;
            LinearLayout cardScheduleScoreContainer = ViewBindings.findChildViewById(rootView, id);
            if (cardScheduleScoreContainer == null) {
                break missingId;
            }

            id = R.id.card_schedule_separator_1;
            View cardScheduleSeparator1 = ViewBindings.findChildViewById(rootView, id);
            if (cardScheduleSeparator1 == null) {
                break missingId;
            }

            id = R.id.card_schedule_separator_2;
            View cardScheduleSeparator2 = ViewBindings.findChildViewById(rootView, id);
            if (cardScheduleSeparator2 == null) {
                break missingId;
            }

            id = R.id.card_schedule_venue;
            AutoResizeFontTextView cardScheduleVenue = ViewBindings.findChildViewById(rootView, id);
            if (cardScheduleVenue == null) {
                break missingId;
            }

            // Reached only when every lookup above found a view. The cast requires the root to be
            // an AnalyticsReportingCardView; any other root class throws ClassCastException here,
            // after all child lookups have already succeeded.
            return new CardScheduleD30Binding((AnalyticsReportingCardView) rootView, cardParentContainer,
                    cardPenaltyResult, cardScheduleAwayEvents, cardScheduleAwayTeamRecordContainer,
                    cardScheduleCompetitionContainer, cardScheduleHomeEvents, cardScheduleHomeTeamRecordContainer,
                    cardScheduleLiveContainer, cardScheduleLiveIndicatorDot, cardScheduleNewAwayTeamName,
                    cardScheduleNewAwayTeamScore, cardScheduleNewButtonsContainer, cardScheduleNewCompetitionIcon,
                    cardScheduleNewDate, cardScheduleNewEventsContainer, cardScheduleNewFinalIndicator,
                    cardScheduleNewHomeTeamName, cardScheduleNewHomeTeamScore, cardScheduleNewLeftTeamLogo,
                    cardScheduleNewLiveStateClock, cardScheduleNewNonByeWeekContainer, cardScheduleNewPregameTime,
                    cardScheduleNewRightTeamLogo, cardScheduleNewRoundInfo, cardScheduleRecordContainer,
                    cardScheduleRecordText, cardScheduleScoreContainer, cardScheduleSeparator1, cardScheduleSeparator2,
                    cardScheduleVenue);
        }
        // getResourceName turns the numeric id into its package:type/entry name so the message is
        // readable. It throws Resources.NotFoundException instead if rootView's resources do not
        // know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means bind never yields a partly filled binding. Both
        // inflate overloads pass this same exception on to their callers.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
