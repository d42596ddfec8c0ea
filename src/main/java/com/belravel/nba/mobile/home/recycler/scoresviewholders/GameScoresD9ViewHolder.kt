/*
 * Shows one game row with team names, scores or pre-game time, clock, game state, penalty text and
 * an expandable list of scoring events. bind resets the row to collapsed and sets visibility for
 * the game state through showHideViewsForGameState. It then rebuilds the event rows with
 * addGameEvents and fills the text for that state. Expansion is kept in a map from
 * ViewHolderCacheProvider, keyed by adapter position, so a recycled holder can restore it. The
 * color overrides extend the base class styling to this row's own views.
 */
package com.belravel.nba.mobile.home.recycler.scoresviewholders

import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.Px
import com.squareup.picasso.Picasso
import com.belravel.common.android.ui.hide
import com.belravel.common.android.ui.show
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.home.cards.Style
import com.belravel.nba.mobile.home.data.GameEvent
import com.belravel.nba.mobile.home.recycler.ViewHolderCacheProvider
import com.belravel.nba.mobile.scores.data.Game
import com.belravel.nba.mobile.util.config.Config
import com.belravel.nba.mobileapp.R

class GameScoresD9ViewHolder internal constructor(itemView: View, viewHolderCache: ViewHolderCacheProvider?) :
    BaseScoresViewHolder(itemView) {
    /**
     * Shared map from adapter position to the expanded value, written by the click listener and
     * read back in bind.
     */
    private val expandedStateCache: MutableMap<Int, Boolean>

    private var homeTeamName: TextView
    private var awayTeamName: TextView
    private val gameClock: TextView
    private val preGameTime: TextView
    private val scoreSeparator: TextView
    private val homeScore: TextView
    private val awayScore: TextView
    private val penaltyResult: TextView
    private val scoreContainer: ViewGroup
    private val gamestate: TextView
    private val caret: ImageView
    private val scoreDivider: View
    private val scoreEventsContainer: ViewGroup
    

    init {
        // A cache provider is required; construction fails without one.
        if (viewHolderCache == null) throw  IllegalArgumentException("Must provide team toggle cache")
        expandedStateCache = viewHolderCache.d9GameScoreExpandedCache

        homeTeamName = itemView.findViewById(R.id.home_team_name)
        awayTeamName = itemView.findViewById(R.id.away_team_name)
        gameClock = itemView.findViewById(R.id.game_clock)
        preGameTime = itemView.findViewById(R.id.game_time)
        scoreSeparator = itemView.findViewById(R.id.score_separator)
        homeScore = itemView.findViewById(R.id.home_team_score)
        awayScore = itemView.findViewById(R.id.away_team_score)
        penaltyResult = itemView.findViewById(R.id.card_penalty_result)
        scoreContainer = itemView.findViewById(R.id.score_container)
        gamestate = itemView.findViewById(R.id.game_state)
        caret = itemView.findViewById(R.id.game_caret)
        scoreDivider = itemView.findViewById(R.id.score_events_divider)
        scoreEventsContainer = itemView.findViewById(R.id.score_events_container)

    }

    /**
     * Updates the view display in the view-holder with the information contained within the data
     * in [Card]
     */
     override fun bind(card: ShadowCard) {
        super.bind(card)

        // With no card data or no game item, nothing below runs.
        if (card.data == null) {
            return
        }

        val game = Card.getGameScoresItem(card)

        if (game == null) {
        
            return
        }

        // Each name is written only when it is non-empty. The typeface is reset to regular so bold
        // from an earlier final-game bind does not carry over.
        if (!TextUtils.isEmpty(game.home_team.name)) {
            homeTeamName.text = game.home_team.name
            homeTeamName.setTypeface(Config.regularFont, Typeface.NORMAL)
        }
        if (!TextUtils.isEmpty(game.away_team.name)) {
            awayTeamName.text = game.away_team.name
            awayTeamName.setTypeface(Config.regularFont, Typeface.NORMAL)
        }

        // Every bind starts collapsed. A cached value further down may change this.
        collapseScore()
        showHideViewsForGameState(game.state, card.style)
        addGameEvents(game.gameEvents, card.style)

        // Penalty text appears only for final games that have some; any other case hides it.
        if (!TextUtils.isEmpty(game.penaltyText) && game.state == Game.GameState.FINAL) {
            penaltyResult.text = game.penaltyText
            show(penaltyResult)
        } else {
            hide(penaltyResult)
        }

        when (game.state) {
            Game.GameState.PREVIEW -> {
                scoreSeparator.text = "vs"
                if (game.isTBA) {
                    preGameTime.text = game.tBAText
                } else {
                    preGameTime.text = game.date_formatted
                }
            }

            Game.GameState.FINAL -> {
                scoreSeparator.text = "-"
                homeScore.text = game.home_team.score
                awayScore.text = game.away_team.score
                gamestate.text = game.gameState
                // Both scores are parsed as integers and the winner is bolded. For example, home
                // "102" and away "98" bolds the home name. A tie leaves both names regular.
                if (Integer.parseInt(game.home_team.score) > Integer.parseInt(game.away_team.score)) {
                    homeTeamName.setTypeface(Config.boldFont, Typeface.BOLD)
                }
                if (Integer.parseInt(game.home_team.score) < Integer.parseInt(game.away_team.score)) {
                    awayTeamName.setTypeface(Config.boldFont, Typeface.BOLD)
                }
            }

            Game.GameState.CURRENT -> {
                scoreSeparator.text = "-"
                gameClock.text = game.clock
                homeScore.text = game.home_team.score
                awayScore.text = game.away_team.score
            }

            else -> {}
        }

        // Preview games ignore taps, matching their hidden caret.
        val listener = View.OnClickListener {
            if (game.state != Game.GameState.PREVIEW) {
                // The value stored is the one from before the toggle.
                expandedStateCache[adapterPosition] = game.isExpanded
                if (game.isExpanded) {
                    collapseScore()
                } else {
                    expandScore()
                }
                game.isExpanded = !game.isExpanded
            }
        }

        // Only positions tapped earlier have an entry. The restore shows the opposite of the
        // stored value: a stored false (the row was collapsed when tapped) expands it, and a
        // stored true collapses it.
        if (expandedStateCache.containsKey(adapterPosition)) {
            game.isExpanded = expandedStateCache[adapterPosition]!!
            if ( game.isExpanded) {
                collapseScore()
            } else {
                expandScore()
            }
        }

        setCardOnClickAction(listener)
    }

    /**
     * PREVIEW shows only the pre-game time, FINAL shows the scores and state text, and CURRENT
     * shows the scores and clock. Any other state leaves visibility as it was.
     */
    fun showHideViewsForGameState(type: Game.GameState, style: Style) {

        when (type) {
            Game.GameState.PREVIEW -> {
                // The caret is hidden because preview rows cannot be expanded.
                hide(caret)
                hide(homeScore)
                hide(awayScore)
                hide(gamestate)
                show(preGameTime)
                hide(gameClock)
            }
            
            
            Game.GameState.FINAL -> {
                show(caret)
                show(gamestate)
                show(homeScore)
                show(awayScore)
                hide(preGameTime)
                hide(gameClock)
                
            }
            
            
            Game.GameState.CURRENT -> {
                show(caret)
                show(homeScore)
                show(awayScore)
                hide(preGameTime)
                hide(gamestate)
                show(gameClock)
            }

            else -> {}
        }

    }

     /**
      * Also tints the divider between the scores and the event list.
      */
     override fun updateCardPrimaryTintColor(@ColorInt color: Int) {
        super.updateCardPrimaryTintColor(color)
        scoreDivider.setBackgroundColor(color)
    }

     /**
      * Applies the primary text color to every text view in the row. Event rows get theirs
      * separately in addGameEvents.
      */
     override fun updateCardPrimaryTextColor(@ColorInt color: Int) {
        super.updateCardPrimaryTextColor(color)
        homeTeamName.setTextColor(color)
        awayTeamName.setTextColor(color)
        gameClock.setTextColor(color)
        gamestate.setTextColor(color)
        preGameTime.setTextColor(color)
        homeScore.setTextColor(color)
        awayScore.setTextColor(color)
        scoreSeparator.setTextColor(color)
        penaltyResult.setTextColor(color)
    }

     override fun updateBackgroundAndBorderColor(
        @ColorInt cardBGColor: Int,
        @ColorInt cardBorderColor: Int,
        @Px borderRadius: Int
    ) {
        super.updateBackgroundAndBorderColor(cardBGColor, cardBorderColor, borderRadius)
    }

    /**
     * Rotating the caret 180 degrees flips it from its collapsed direction. collapseScore sets it
     * back to 0.
     */
    fun expandScore() {
        show(scoreDivider)
        show(scoreEventsContainer)
        caret.rotation = 180f

    }

    fun collapseScore() {
        hide(scoreDivider)
        hide(scoreEventsContainer)
        caret.rotation = 0f
    }

    
    fun addGameEvents(gameEvents: ArrayList<GameEvent>, style: Style) {
        // Clearing first keeps a rebind from appending to the rows of an earlier game. An empty
        // list leaves the container empty.
        scoreEventsContainer.removeAllViews()
        gameEvents.forEach { event ->
            val eventItem = inflater.inflate(R.layout.play_timeline_event_item, scoreEventsContainer, false) as LinearLayout
            val minute = eventItem.findViewById<TextView>(R.id.play_event_minute)
            val homeTitle = eventItem.findViewById<TextView>(R.id.play_event_home_title)
            val awayTitle = eventItem.findViewById<TextView>(R.id.play_event_away_title)
            val homeIcon = eventItem.findViewById<ImageView>(R.id.play_event_home_icon)
            val awayIcon = eventItem.findViewById<ImageView>(R.id.play_event_away_icon)

            minute.text = event.time
            minute.setTextColor(style.getCardPrimaryTextColor(context))
            homeTitle.setTextColor(style.getCardPrimaryTextColor(context))
            awayTitle.setTextColor(style.getCardPrimaryTextColor(context))

            // Each event fills only the home side or only the away side. The other title and icon
            // stay as inflated.
            if (event.isHome) {
                homeTitle.text = event.playerName
                // Picasso loads the icon from the drawable resource id mapped from the event type.
                Picasso.get().load(GameEvent.getDrawableIdFromType(event.type)).into(homeIcon)
            } else {
                awayTitle.text = event.playerName
                Picasso.get().load(GameEvent.getDrawableIdFromType(event.type)).into(awayIcon)
            }
            scoreEventsContainer.addView(eventItem)

        }

    }
    

}
