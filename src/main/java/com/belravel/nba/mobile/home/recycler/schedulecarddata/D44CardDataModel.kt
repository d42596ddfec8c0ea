/*
 * Builds a D44CardDataModel from one of three game sources: a schedule game, box score data or a
 * scores game. Each function first turns its source into schedule card data, then adds per-card
 * settings from the string map. All three read the same three keys with the same fallbacks: the
 * time label falls back to a local-time string resource, the countdown flag falls back to the
 * source's showPregameCounter, and score opacity falls back to true. The clickthrough URL always
 * comes from the source object and never from the map.
 */
package com.belravel.nba.mobile.home.recycler.schedulecarddata

import android.content.Context
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData
import com.belravel.nba.mobile.home.cards.Style
import com.belravel.nba.mobile.schedule.data.ScheduleGame
import com.belravel.nba.mobile.scores.data.Game
import com.belravel.nba.mobileapp.R

/**
 * Converts a schedule game to a card data used by a D44 card view
 */
fun fromScheduleGame(
    scheduleGame: ScheduleGame,
    cardData: HashMap<String, String>,
    style: Style,
    context: Context
) : D44CardDataModel {
    val scheduleCardData = fromScheduleGameToScheduleData(scheduleGame, style, context)

    // A key that is present but holds a null value also falls back to the resource string, so the
    // label always comes out non-null.
    val timeLabel = if (cardData.containsKey("timeLabel")) {
        cardData["timeLabel"] ?: context.getString(R.string.card_schedule_local_time)
    } else {
        context.getString(R.string.card_schedule_local_time)
    }

    val countdownEnabled = if (cardData.containsKey("countdownEnabled")) {
        // String?.toBoolean() is true only for "true" in any letter case. For example, "TRUE"
        // gives true, while "yes", "1" or a null value give false. So a present key always
        // overrides showPregameCounter, even when its value is malformed.
        cardData["countdownEnabled"].toBoolean()
    } else {
        scheduleGame.showPregameCounter
    }

    val clickthroughURL = scheduleGame.cardData.clickthroughURL

    // Score opacity turns off only when the key is present with a value other than "true". When
    // the key is absent, opacity stays on.
    val scoreOpacityEnabled = if (cardData.containsKey("scoreOpacityEnabled")) {
        cardData["scoreOpacityEnabled"].toBoolean()
    } else {
        true
    }

    return D44CardDataModel(scheduleCardData, countdownEnabled, timeLabel, clickthroughURL, scoreOpacityEnabled)
}

/**
 * Converts a box score to a card data used by a D44 card view
 */
fun fromBoxScoreData(
    boxScoreData: BoxScoreData,
    cardData: HashMap<String, String>,
    style: Style,
    context: Context
) : D44CardDataModel {
    // Unlike the other two converters, the box score path also passes the settings map into the
    // schedule-data conversion.
    val scheduleCardData = fromBoxScoreDataToScheduleData(boxScoreData, cardData, style, context)

    val timeLabel = if (cardData.containsKey("timeLabel")) {
        cardData["timeLabel"] ?: context.getString(R.string.card_schedule_local_time)
    } else {
        context.getString(R.string.card_schedule_local_time)
    }

    val countdownEnabled = if (cardData.containsKey("countdownEnabled")) {
        cardData["countdownEnabled"].toBoolean()
    } else {
        boxScoreData.showPregameCounter
    }

    val clickthroughURL = boxScoreData.cardData.clickthroughURL

    val scoreOpacityEnabled = if (cardData.containsKey("scoreOpacityEnabled")) {
        cardData["scoreOpacityEnabled"].toBoolean()
    } else {
        true
    }

    return D44CardDataModel(scheduleCardData, countdownEnabled, timeLabel, clickthroughURL, scoreOpacityEnabled)
}

/**
 * Converts a game to a card data used by a D44 card view
 */
fun fromGame(
    game: Game,
    cardData: HashMap<String, String>,
    style: Style,
    context: Context
) : D44CardDataModel {
    val scheduleCardData = fromGameToScheduleData(game, style, context)

    val timeLabel = if (cardData.containsKey("timeLabel")) {
        cardData["timeLabel"] ?: context.getString(R.string.card_schedule_local_time)
    } else {
        context.getString(R.string.card_schedule_local_time)
    }

    val countdownEnabled = if (cardData.containsKey("countdownEnabled")) {
        cardData["countdownEnabled"].toBoolean()
    } else {
        game.showPregameCounter
    }

    val clickthroughURL = game.cardData.clickthroughURL

    val scoreOpacityEnabled = if (cardData.containsKey("scoreOpacityEnabled")) {
        cardData["scoreOpacityEnabled"].toBoolean()
    } else {
        true
    }

    return D44CardDataModel(scheduleCardData, countdownEnabled, timeLabel, clickthroughURL, scoreOpacityEnabled)
}
