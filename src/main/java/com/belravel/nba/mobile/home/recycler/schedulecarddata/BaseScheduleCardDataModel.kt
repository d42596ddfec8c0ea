/*
 * Converts a BoxScoreData, a Game or a ScheduleGame into one BaseScheduleCardDataModel for a
 * schedule card. Each converter copies the id, logos, scores, buttons, venue, date, clock, TBA and
 * penalty text. It then uses shared helpers to map the source's state enum to GameType and to
 * place each team on the left or right. Every left/right choice reads Config.useHomeTeamOnLeft
 * when it is called. Button colours fall back to the Style's tertiary tint when the source colour
 * string is blank.
 */
package com.belravel.nba.mobile.home.recycler.schedulecarddata

import android.content.Context
import com.belravel.common.android.ui.UiUtils
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData
import com.belravel.nba.mobile.home.cards.Style
import com.belravel.nba.mobile.schedule.data.ScheduleGame
import com.belravel.nba.mobile.scores.data.Game
import com.belravel.nba.mobile.util.config.Config
import com.belravel.nba.mobileapp.R


/**
 * Of cardData, only the "buttonsNode" entry is read, and getD44BButtons uses it to choose which
 * box-score button list becomes the card's buttons.
 */
fun fromBoxScoreDataToScheduleData(
    boxScoreData: BoxScoreData,
    cardData: HashMap<String, String>,
    style: Style,
    context: Context
): BaseScheduleCardDataModel {

    // Passing true as the home flag tells the logo helpers the first id is already the home
    // team's, so they do no swap.
    return BaseScheduleCardDataModel(
        id = boxScoreData.gameId,
        leftTeamLogoId = getLeftLogoId(
            boxScoreData.homeTeam.logoId,
            boxScoreData.awayTeam.logoId,
            true
        ),
        rightTeamLogoId = getRightLogoId(
            boxScoreData.homeTeam.logoId,
            boxScoreData.awayTeam.logoId,
            true
        ),
        competitionLogo = boxScoreData.competitionUrl,
        competitionLogoDark = boxScoreData.competitionDarkUrl,
        leftTeamScore = getLeftTeamScore(boxScoreData.homeTeam.score, boxScoreData.awayTeam.score),
        rightTeamScore = getRightTeamScore(
            boxScoreData.homeTeam.score,
            boxScoreData.awayTeam.score
        ),
        buttons = getD44BButtons(cardData["buttonsNode"],boxScoreData,style,context),
        venue = boxScoreData.venue,
        dateObject = boxScoreData.mGameDateTime,
        gameType = getType(boxScoreData.box_state),
        clock = boxScoreData.clock,
        isGameTBA = boxScoreData.isTBA,
        isGameTimeTBA = boxScoreData.isTBATime,
        tbaText = boxScoreData.tBAText,
        penaltyText = boxScoreData.penaltyText,
        leftTeamLosing = if (!boxScoreData.homeTeam.winner && !boxScoreData.awayTeam.winner) null else {
            // Reached only when at least one side is flagged winner. With home on the left, the
            // left team is losing when the home team did not win: home.winner false and
            // away.winner true gives true.
            if (Config.useHomeTeamOnLeft) !boxScoreData.homeTeam.winner else !boxScoreData.awayTeam.winner
        },
        state = boxScoreData.game_state,
        clickThroughUrl = boxScoreData.cardData.clickthroughURL
    )

}


/**
 * Same field mapping as the box-score converter, except buttons come directly from game.buttons
 * rather than being chosen by a node name.
 */
fun fromGameToScheduleData(game: Game, style: Style, context: Context): BaseScheduleCardDataModel {

    return BaseScheduleCardDataModel(
        id = game.game_id,
        leftTeamLogoId = getLeftLogoId(
            game.home_team.logoId,
            game.away_team.logoId,
            true
        ),
        rightTeamLogoId = getRightLogoId(
            game.home_team.logoId,
            game.away_team.logoId,
            true
        ),
        competitionLogo = game.competitionLogoUrl,
        competitionLogoDark = game.competitionLogoDarkUrl,
        leftTeamScore = getLeftTeamScore(game.home_team.score, game.away_team.score),
        rightTeamScore = getRightTeamScore(game.home_team.score, game.away_team.score),
        buttons = game.buttons.map { button ->
            Button(
                title = button.title,
                ycUrl = button.ycUrl,
                iconUrl = button.ImageURL,
                bgColor = if (button.backgroundColor.isBlank()) {
                    // A blank background colour string means none was supplied, so the style's
                    // tertiary tint is used.
                    style.getCardTertiaryTintColor(context)
                } else {
                    // A non-blank value goes through UiUtils.colorFromHex, with the cards tertiary
                    // tint resource passed as the third argument.
                    UiUtils.colorFromHex(
                        context,
                        button.backgroundColor,
                        R.color.cards_tint_tertiary_color
                    )
                },
                textColor = if (button.textColor.isBlank()) {
                    // The blank check reads textColor, but the value converted below comes from
                    // getButtonTextColor().
                    style.getCardTertiaryTintTextColor(context)
                } else {
                    UiUtils.colorFromHex(
                        context,
                        button.getButtonTextColor(),
                        R.color.cards_tertiary_tint_text_color
                    )
                }
            )
        },
        venue = game.venue,
        dateObject = game.d,
        gameType = getType(game.state),
        clock = game.clock,
        isGameTBA = game.isTBA,
        isGameTimeTBA = game.isTBATime,
        tbaText = game.tBAText,
        penaltyText = game.penaltyText,
        leftTeamLosing = if (!game.home_team.winner && !game.away_team.winner) null else {
            // Same rule as the box-score converter: null when neither team is flagged winner,
            // otherwise whether the left-side team did not win.
            if (Config.useHomeTeamOnLeft) !game.home_team.winner else !game.away_team.winner
        },
        state = game.gameState,
        clickThroughUrl = game.cardData.clickthroughURL
    )

}

/**
 * A ScheduleGame names a team and an opponent, and its home flag is passed to the logo helpers to
 * put them in order.
 */
fun fromScheduleGameToScheduleData(
    scheduleGame: ScheduleGame,
    style: Style,
    context: Context
): BaseScheduleCardDataModel {

    // Only this converter passes a real home flag, so team and opponent logos can be swapped
    // before the left/right choice.
    return BaseScheduleCardDataModel(
        id = scheduleGame.id,
        leftTeamLogoId = getLeftLogoId(
            scheduleGame.team.logoId,
            scheduleGame.opponent.logoId,
            scheduleGame.home
        ),
        rightTeamLogoId = getRightLogoId(
            scheduleGame.team.logoId,
            scheduleGame.opponent.logoId,
            scheduleGame.home
        ),
        competitionLogo = scheduleGame.competitionLogoUrl,
        competitionLogoDark = scheduleGame.competitionLogoDarkUrl,
        leftTeamScore = getLeftTeamScore(scheduleGame.home_score, scheduleGame.away_score),
        rightTeamScore = getRightTeamScore(scheduleGame.home_score, scheduleGame.away_score),
        buttons = scheduleGame.buttons.map {
            // Unlike the other two converters, non-blank colours here are resolved by the schedule
            // button's own getters.
            Button(
                title = it.Title,
                ycUrl = it.ycUrl,
                iconUrl = it.imageUrl,
                bgColor = if (it.backgroundColor.isBlank()) {
                    style.getCardTertiaryTintColor(context)
                } else {
                    it.getButtonBGcolor(context)
                },
                textColor = if (it.textColor.isBlank()) {
                    style.getCardTertiaryTintTextColor(context)
                } else {
                    it.getButtonTextcolor(context)
                }
            )
        },
        venue = scheduleGame.venue,
        dateObject = scheduleGame.dateObject,
        gameType = getType(scheduleGame.type),
        clock = scheduleGame.clock,
        isGameTBA = scheduleGame.isTBA,
        isGameTimeTBA = scheduleGame.isTBATime,
        tbaText = scheduleGame.tbaText,
        penaltyText = scheduleGame.penaltyText,
        leftTeamLosing = getIsLeftTeamLosing(scheduleGame.homeWinner, scheduleGame.awayWinner),
        state = scheduleGame.state,
        clickThroughUrl = scheduleGame.cardData.clickthroughURL
    )

}

/**
 * The when must cover every enum constant, so adding one to ScheduleGame.Type stops compilation
 * until it is mapped here.
 */
fun getType(type: ScheduleGame.Type) = when (type) {
    ScheduleGame.Type.CURRENT -> GameType.CURRENT
    ScheduleGame.Type.BYE -> GameType.BYE
    ScheduleGame.Type.FINAL -> GameType.FINAL
    ScheduleGame.Type.SCHEDULED -> GameType.SCHEDULED
}

fun getType(type: BoxScoreData.BoxState) = when (type) {
    BoxScoreData.BoxState.CURRENT -> GameType.CURRENT
    BoxScoreData.BoxState.BYE -> GameType.BYE
    BoxScoreData.BoxState.FINAL -> GameType.FINAL
    // A box-score PREVIEW is shown as a scheduled game.
    BoxScoreData.BoxState.PREVIEW -> GameType.SCHEDULED
}

/**
 * Game.GameState has no BYE constant, so this overload never yields GameType.BYE.
 */
fun getType(type: Game.GameState) = when (type) {
    Game.GameState.CURRENT -> GameType.CURRENT
    Game.GameState.FINAL -> GameType.FINAL
    Game.GameState.PREVIEW -> GameType.SCHEDULED
}


/**
 * The home flag decides which argument becomes myTeamLogo. For example, with team "A", opponent
 * "B" and home false, myTeamLogo is "B" and opponentTeamLogo is "A".
 */
fun getLeftLogoId(
    homeTeamLogoId: String,
    awayTeamLogoId: String,
    home: Boolean
): String? {

    val myTeamLogo = if (home) homeTeamLogoId else awayTeamLogoId
    val opponentTeamLogo = if (home) awayTeamLogoId else homeTeamLogoId

    // With useHomeTeamOnLeft set, myTeamLogo goes on the left; otherwise the other id does. In the
    // example above, "B" goes on the left.
    return if (Config.useHomeTeamOnLeft) myTeamLogo else opponentTeamLogo

}

/**
 * Mirrors getLeftLogoId with the final choice inverted, so the right side gets whichever id the
 * left side did not.
 */
fun getRightLogoId(
    homeTeamLogoId: String,
    awayTeamLogoId: String,
    home: Boolean
): String? {

    val myTeamLogo = if (home) homeTeamLogoId else awayTeamLogoId
    val opponentTeamLogo = if (home) awayTeamLogoId else homeTeamLogoId

    return if (Config.useHomeTeamOnLeft) opponentTeamLogo else myTeamLogo

}

fun getLeftTeamScore(
    homeTeamScore: String,
    awayTeamScore: String
): String {
    // No swap happens here; callers already pass the scores as home score then away score.
    return if (Config.useHomeTeamOnLeft) homeTeamScore else awayTeamScore

}

fun getRightTeamScore(
    homeTeamScore: String,
    awayTeamScore: String
): String {
    return if (Config.useHomeTeamOnLeft) awayTeamScore else homeTeamScore

}

/**
 * "GameCenterButtons" selects gameCenterButtons. "HeadlineButtons", a null node or any other
 * string selects headlineButtons.
 */
fun getD44BButtons(buttonsType: String?,boxScoreData: BoxScoreData,style: Style,context: Context): List<Button> {

    val buttons = when (buttonsType){
        "HeadlineButtons"-> boxScoreData.headlineButtons
        "GameCenterButtons"->boxScoreData.gameCenterButtons
        else-> boxScoreData.headlineButtons
    }

    // The !! throws NullPointerException when the selected list is null.
    return buttons!!.map {
        Button(
            title = it.title,
            ycUrl = it.ycUrl,
            iconUrl = it.ImageURL,
            bgColor = if (it.backgroundColor.isBlank()) {
                style.getCardTertiaryTintColor(context)
            } else {
                // Same hex conversion as the Game converter, with the cards tertiary tint resource
                // as the third argument.
                UiUtils.colorFromHex(
                    context,
                    it.backgroundColor,
                    R.color.cards_tint_tertiary_color
                )
            },
            textColor = if (it.textColor.isBlank()) {
                style.getCardTertiaryTintTextColor(context)
            } else {
                UiUtils.colorFromHex(
                    context,
                    it.getButtonTextColor(),
                    R.color.cards_tertiary_tint_text_color
                )
            }
        )
    }
}


/**
 * Returns null when the two flags name no single winner, meaning both are true or both are false.
 */
fun getIsLeftTeamLosing(
    homeWinner: Boolean,
    awayWinner: Boolean,
): Boolean? {

    return if (homeWinner && awayWinner) null else if (!homeWinner && !awayWinner) null else {
        // With home on the left, the left team lost exactly when away won. For example, homeWinner
        // false and awayWinner true gives true; with away on the left, the same input gives false.
        if (Config.useHomeTeamOnLeft) awayWinner else homeWinner
    }

}
