/*
 * Draws a home-screen match card in Jetpack Compose from a D44CardDataModel and a Style. The card
 * has a tinted header with the competition logo, then a row with both team logos around a centre
 * column chosen by game type, then an optional row of action buttons and, for scheduled games, a
 * countdown. D44Card is the entry point: it picks logo variants from the style's colours, hands
 * the centre to the pre-game, live or post-game column, and hands each button to D44Buttons.
 * CountDownScreen keeps the remaining seconds in Compose state and starts startCountDown from a
 * DisposableEffect; that coroutine pushes a new value each second and is cancelled when the
 * countdown leaves composition. Taps are not handled here but reported through the onCardClick and
 * onButtonClick callbacks.
 */
package com.belravel.nba.mobile.home.recycler.statsviewholders

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.DeviceFontFamilyName
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.belravel.common.android.ui.UiUtils
import com.belravel.common.android.util.DateFormatter
import com.belravel.common.android.util.YCUrl
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.Style
import com.belravel.nba.mobile.home.recycler.schedulecarddata.Button
import com.belravel.nba.mobile.home.recycler.schedulecarddata.D44CardDataModel
import com.belravel.nba.mobile.home.recycler.schedulecarddata.GameType
import com.belravel.nba.mobile.util.LogoFactory
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Renders the whole card. style supplies the colours and the background image, and
 * isCarousalOrGrid switches logos and buttons between compact and large sizes. model must be
 * non-null, because it is dereferenced with !! at the first logo lookup. A tap on the card sends
 * model.clickThroughLink to onCardClick; a tap on a button sends that button's link, its title and
 * the game id to onButtonClick.
 */
@Composable
fun D44Card(
    model: D44CardDataModel?,
    style: Style,
    parameters: Card.Parameters?,
    isCarousalOrGrid: MutableState<Boolean>,
    onButtonClick: (YCUrl?, title: String, gameId: String?) -> Unit,
    onCardClick: (analyticsTitle: String) -> Unit
) {

    val context = LocalContext.current

    // Team logo variants follow the brightness of the card background: a light card colour asks
    // LogoFactory for the LIGHT variant, anything else for DARK.
    val backgroundType = if(UiUtils.isLightBackground(style.getCardBGColor(context))){
        LogoFactory.BackgroundType.LIGHT
    }else{
        LogoFactory.BackgroundType.DARK
    }
    // This !! is the only null check on model; every later use of model relies on the smart cast
    // it provides.
    val rawLeftTeamLogoUrl = LogoFactory.logoUrl(model!!.baseScheduleCardDataModel.leftTeamLogoId,backgroundType)
    val rawRightTeamLogoUrl = LogoFactory.logoUrl(model.baseScheduleCardDataModel.rightTeamLogoId,backgroundType)
    // The competition logo follows the primary tint rather than the card background:
    // competitionLogoUrl when that tint is light, competitionLogoDarkUrl otherwise.
    val competitionLogo = if(UiUtils.isLightBackground(style.getCardPrimaryTintColor(context))){
        model.baseScheduleCardDataModel.competitionLogoUrl
    }else{
        model.baseScheduleCardDataModel.competitionLogoDarkUrl
    }

    // Coil loads the style's cardImage, and the paint modifier below stretches it over the card
    // with FillBounds, so it sits behind all content whatever its aspect ratio.
    val bgPainter = rememberAsyncImagePainter(ImageRequest.Builder(context)
        .data(style.cardImage)
        .build(),
        contentScale = ContentScale.FillBounds,
    )
    // paint comes before clickable, so the whole painted area, header and logos included, is the
    // card's tap target. Material buttons inside consume their own taps.
    val modifier = Modifier
        .fillMaxWidth()
        .paint(
            painter = bgPainter,
            contentScale = ContentScale.FillBounds
        )
        .clickable {
            onCardClick.invoke(model.clickThroughLink)
        }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Header strip at least 50dp tall. Live games (CURRENT) use the secondary tint and every
        // other type the primary tint; the button row below follows the same rule.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 50.dp)
                .background(
                    color = if (model.baseScheduleCardDataModel.type == GameType.CURRENT)
                        Color(style.getCardSecondaryTintColor(context))
                    else
                        Color(style.getCardPrimaryTintColor(context))
                )
                .padding(
                    vertical = 8.dp
                ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            val minHeightHeader = 32.dp
            AsyncImage(
                model = competitionLogo,
                contentDescription = "",
                contentScale = ContentScale.Fit,
                modifier = Modifier
                    .defaultMinSize(minHeight = minHeightHeader)
            )
        }

        // IntrinsicSize.Min fixes the row height to its children's intrinsic height, so the
        // children that use fillMaxHeight (the left logo and the centre column) line up with the
        // tallest one instead of taking unbounded height.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .padding(bottom = 12.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both logos carry weight(1f), so once the unweighted centre column is measured they
            // split the remaining width equally. size asks for 75dp in carousel or grid layout and
            // 125dp otherwise.
            AsyncImage(
                model = rawLeftTeamLogoUrl,
                contentDescription = "",
                modifier = Modifier
                    .fillMaxHeight()
                    .size(if(isCarousalOrGrid.value) 75.dp else 125.dp)
                    .weight(1f)
            )

            // SCHEDULED shows date and time, CURRENT shows the live score and clock, and FINAL and
            // every other type fall back to the post-game column.
            when(model.baseScheduleCardDataModel.type) {
                GameType.SCHEDULED -> {
                    D44PreGameInfoColumn(model, style)
                }
                GameType.CURRENT -> {
                    D44LiveGameInfoColumn(model,style)
                }
                GameType.FINAL -> {
                    D44PostGameInfoColumn(model,style)
                }
                else -> {
                    D44PostGameInfoColumn(model,style)
                }
            }

            AsyncImage(
                model = rawRightTeamLogoUrl,
                contentDescription = "",
                modifier = Modifier
                    .size(if(isCarousalOrGrid.value) 75.dp else 125.dp)
                    .weight(1f)
            )
        }

        // The action row is only built when there is at least one button.
        if(model.baseScheduleCardDataModel.buttons.isNotEmpty()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = 40.dp)
                    .background(
                        color = if (model.baseScheduleCardDataModel.type == GameType.CURRENT)
                            Color(style.getCardSecondaryTintColor(context))
                        else
                            Color(style.getCardPrimaryTintColor(context))
                    ).padding(
                        horizontal = 16.dp, vertical = 12.dp
                    ),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each button gets an equal weighted share of the row. A 6dp spacer follows every
                // button except the last, so three buttons get two spacers: after index 0 and
                // index 1, but not after lastIndex 2.
                for ((i, button) in model.baseScheduleCardDataModel.buttons.withIndex()) {
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth(),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        D44Buttons(button,model.baseScheduleCardDataModel.gameId,isCarousalOrGrid, onButtonClick)
                    }
                    if (i < model.baseScheduleCardDataModel.buttons.lastIndex) {
                        Spacer(Modifier.width(6.dp))
                    }
                }
            }
        }
        // The countdown appears only for scheduled games whose model enables it, and it counts
        // toward the game's timeStamp.
        if(model.baseScheduleCardDataModel.type == GameType.SCHEDULED && model.isShowCountDown){
            CountDownScreen(model.baseScheduleCardDataModel.timeStamp,style)
        }
    }
}

/**
 * Draws one action button at the full width of its slot. A tap passes the button's ycUrl, its
 * title and the card's gameId to onButtonClick. The button is 36dp high in carousel or grid layout
 * and 26dp otherwise.
 */
@Composable
fun D44Buttons(buttonData: Button, gameId: String, isCarousalOrGrid: MutableState<Boolean>, onButtonClick: (YCUrl?, title: String, gameId: String?) -> Unit) {

    // Roboto ExtraBold is looked up by name among the fonts installed on the device, not loaded
    // from a bundled resource.
    val fontExtraBold = FontFamily(
        Font(DeviceFontFamilyName("roboto"), FontWeight.ExtraBold)
    )

    // The disabled colours repeat the enabled ones, so the button looks the same whether it is
    // enabled or disabled.
    Button(
        onClick = {
            onButtonClick.invoke(buttonData.ycUrl, buttonData.title, gameId)
        },
        modifier = Modifier.fillMaxWidth().height(if(isCarousalOrGrid.value) 36.dp else 26.dp),
        shape = RoundedCornerShape(4.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = Color(buttonData.backGroundColor),
            contentColor = Color(buttonData.textColor),
            disabledContainerColor = Color(buttonData.backGroundColor),
            disabledContentColor = Color(buttonData.textColor)
        ),
        contentPadding = PaddingValues(
            horizontal = 10.dp,
            vertical = 4.dp
        )
    ) {
        // Text is shown when imageUrl is null or blank; otherwise the image is shown.
        if(buttonData.imageUrl.isNullOrBlank()){
            // The title is 10sp with a 10sp line height; it may wrap to two lines in carousel or
            // grid layout and is held to one line otherwise.
            Text(
                text = buttonData.title,
                color = Color(buttonData.textColor),
                fontSize = 10.sp,
                fontWeight = FontWeight.ExtraBold,
                fontFamily = fontExtraBold,
                textAlign = TextAlign.Center,
                lineHeight = 10.sp,
                maxLines = if(isCarousalOrGrid.value) 2 else 1
            )
        }else{
            AsyncImage(
                model = buttonData.imageUrl,
                contentDescription = ""
            )
        }
    }
}

/**
 * Centre column before tip-off. Its width follows its widest child (IntrinsicSize.Max), and its
 * content sits at the bottom of the row height. A game flagged isTBD shows only the TBD text;
 * otherwise the date, time, time label and venue are stacked.
 */
@Composable
private fun D44PreGameInfoColumn(model: D44CardDataModel, style: Style) {
    val context = LocalContext.current

    val fontRegular = FontFamily(
        Font(DeviceFontFamilyName("roboto"), FontWeight.Normal)
    )

    val fontBold = FontFamily(
        Font(DeviceFontFamilyName("roboto"), FontWeight.Bold)
    )

    val fontExtraBold = FontFamily(
        Font(DeviceFontFamilyName("roboto"), FontWeight.ExtraBold)
    )

    val xPadding = 12.dp

    Column(
        modifier = Modifier
            .width(IntrinsicSize.Max)
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ){
        // With the bottom arrangement, any spare row height goes above this 24dp gap rather than
        // between the lines.
        Spacer(modifier = Modifier.height(24.dp))

        if(!model.baseScheduleCardDataModel.isTBD) {

            // The date format shows the day of the week with no time or year. The !! on the result
            // means formatDate must return a non-null string for this timestamp.
            val formattedDate = DateFormatter.formatDate(model.baseScheduleCardDataModel.timeStamp,
                DateFormatter.DATE_FORMATTER_DOW_FULL_NO_TIME_NO_YEAR_SPAIN)

            Text(
                text = formattedDate!!,
                modifier = Modifier
                    .padding(
                        horizontal = xPadding
                    ),
                color = Color(style.getCardTertiaryTextColor(context)),
                fontSize = 10.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = fontBold
            )

            // When only the time is unknown (isTBATime), the large time slot shows the same TBD
            // string as a fully TBD game, while the date line and time label stay.
            val timeText = if (!model.baseScheduleCardDataModel.isTBATime)
                DateFormatter.formatDate(
                    model.baseScheduleCardDataModel.timeStamp,
                    DateFormatter.TIME_FORMATTER_FA
                ) else
                stringResource(id = com.belravel.nba.mobileapp.R.string.card_schedule_tbd)

            Text(
                text = timeText!!,
                modifier = Modifier
                    .padding(
                        horizontal = xPadding
                    ),
                color = Color(style.getCardPrimaryTextColor(context)),
                fontSize = 30.sp,
                fontWeight = FontWeight.ExtraBold,
                fontFamily = fontExtraBold
            )

            Text(
                text = model.timeLabel,
                modifier = Modifier
                    .padding(
                        horizontal = xPadding
                    ),
                color = Color(style.getCardTertiaryTextColor(context)),
                fontSize = 10.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = fontRegular
            )
            
            Spacer(modifier = Modifier.height(16.dp))

            // The venue line is skipped when venue is null; the 4dp spacer after it is added
            // either way.
            val venue = model.baseScheduleCardDataModel.venue
            if (venue != null) {
                Text(
                    text = venue,
                    color = Color(style.getCardTertiaryTextColor(context)),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = fontBold
                )
            }
            Spacer(modifier = Modifier.height(4.dp))
        }else{
            // Fully TBD game: no date, label or venue, only the TBD string at the large time size.
            Text(
                text = stringResource(id = com.belravel.nba.mobileapp.R.string.card_schedule_tbd),
                modifier = Modifier
                    .padding(
                        horizontal = xPadding
                    ),
                color = Color(style.getCardPrimaryTextColor(context)),
                fontSize = 30.sp,
                fontWeight = FontWeight.ExtraBold,
                fontFamily = fontExtraBold
            )
        }
    }
}

/**
 * Centre column for a game in progress: the left score, a small stack of clock time over a live
 * label, and the right score, followed by the venue when present. Width and bottom alignment work
 * as in the pre-game column.
 */
@Composable
private fun D44LiveGameInfoColumn(model: D44CardDataModel, style: Style) {
    val context = LocalContext.current

    val fontRegular = FontFamily(
        Font(DeviceFontFamilyName("roboto"), FontWeight.Normal)
    )

    val fontBold = FontFamily(
        Font(DeviceFontFamilyName("roboto"), FontWeight.Bold)
    )

    val fontExtraBold = FontFamily(
        Font(DeviceFontFamilyName("roboto"), FontWeight.ExtraBold)
    )

    val xPadding = 12.dp

    Column(
        modifier = Modifier
            .width(IntrinsicSize.Max)
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ){
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = model.baseScheduleCardDataModel.leftScore,
                color = Color(style.getCardPrimaryTextColor(context)),
                fontSize = 42.sp,
                fontWeight = FontWeight.ExtraBold,
                fontFamily = fontExtraBold
            )

            // The 12dp horizontal padding on the clock stack keeps it clear of both scores.
            Column(
                modifier = Modifier
                    .padding(
                        horizontal = xPadding
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = model.baseScheduleCardDataModel.clockTime,
                    color = Color(style.getCardSecondaryTextColor(context)),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = fontBold
                )

                Text(
                    text = stringResource(id = com.belravel.nba.mobileapp.R.string.card_base_live_upper),
                    color = Color(style.getCardTertiaryTextColor(context)),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = fontRegular
                )
            }

            Text(
                text = model.baseScheduleCardDataModel.rightScore,
                color = Color(style.getCardPrimaryTextColor(context)),
                fontSize = 42.sp,
                fontWeight = FontWeight.ExtraBold,
                fontFamily = fontExtraBold
            )
        }

        Spacer(modifier = Modifier.height(24.dp))

        val venue = model.baseScheduleCardDataModel.venue
        if (venue != null) {
            Text(
                text = venue,
                color = Color(style.getCardTertiaryTextColor(context)),
                fontSize = 10.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = fontBold
            )
        }
    }
}

/**
 * Centre column for finished games and any type not handled elsewhere: the date, then the two
 * scores around gameState, then penaltiesResultText below them.
 */
@Composable
private fun D44PostGameInfoColumn(model: D44CardDataModel, style: Style) {
    val context = LocalContext.current

    val fontBold = FontFamily(
        Font(DeviceFontFamilyName("roboto"), FontWeight.Bold)
    )

    val fontExtraBold = FontFamily(
        Font(DeviceFontFamilyName("roboto"), FontWeight.ExtraBold)
    )

    val xPadding = 12.dp

    Column(
        modifier = Modifier
            .width(IntrinsicSize.Max)
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ){
        Spacer(modifier = Modifier.height(4.dp))

        val formattedDate = DateFormatter.formatDate(model.baseScheduleCardDataModel.timeStamp,
            DateFormatter.DATE_FORMATTER_DOW_FULL_NO_TIME_NO_YEAR_SPAIN)

        Text(
            text = formattedDate!!,
            color = Color(style.getCardTertiaryTextColor(context)),
            fontSize = 10.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = fontBold
        )

        Spacer(modifier = Modifier.height(16.dp))

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With isScoreHighlightEnabled, the losing side's score is drawn at 50% alpha.
            // isLeftTeamLosing true dims the left score and false dims the right one. null dims
            // neither, since both comparisons with true and false fail.
            Text(
                text = model.baseScheduleCardDataModel.leftScore,
                color = if(model.isScoreHighlightEnabled && model.baseScheduleCardDataModel.isLeftTeamLosing == true){
                    Color(style.getCardPrimaryTextColor(context)).copy(0.5f)
                }else{
                    Color(style.getCardPrimaryTextColor(context))
                },
                fontSize = 42.sp,
                fontWeight = FontWeight.ExtraBold,
                fontFamily = fontExtraBold
            )

            // gameState has no explicit colour, so it takes the Text default instead of a style
            // colour.
            Text(
                text = model.baseScheduleCardDataModel.gameState,
                modifier = Modifier
                    .padding(
                        horizontal = xPadding
                    ),
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = fontBold
            )

            Text(
                text = model.baseScheduleCardDataModel.rightScore,
                color = if(model.isScoreHighlightEnabled && model.baseScheduleCardDataModel.isLeftTeamLosing == false){
                    Color(style.getCardPrimaryTextColor(context)).copy(0.5f)
                }else{
                    Color(style.getCardPrimaryTextColor(context))
                },
                fontSize = 42.sp,
                fontWeight = FontWeight.ExtraBold,
                fontFamily = fontExtraBold
            )
        }
        Spacer(modifier = Modifier.height(16.dp))

        // penaltiesResultText is laid out under the scores in every case, whatever the score.
        Text(
            text = model.baseScheduleCardDataModel.penaltiesResultText,
            color = Color(style.getCardTertiaryTextColor(context)),
            fontSize = 10.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = fontBold
        )
    }
}

/**
 * Shows the days, hours, minutes and seconds left until date, updated each second. The remaining
 * seconds live in an int state; each write from the countdown job recomposes this function, which
 * recomputes the four parts below.
 */
@Composable
fun CountDownScreen(date: Date, style: Style) {

    // Seconds left until the given date
    var timeState = remember {
        // Whole seconds left, truncated by integer division and clamped to 0 for a date already
        // past: a date 90,500 ms ahead gives 90. remember has no key, so this runs once when the
        // composable enters composition, and a later, different date does not reset it.
        mutableIntStateOf(((date.time - System.currentTimeMillis()) / 1000).toInt().coerceAtLeast(0))
    }

    // Splitting the remaining seconds, for example 93,784: 93,784 / 86,400 gives 1 day, the
    // remainder 7,384 / 3,600 gives 2 hours, 93,784 % 3,600 = 184 gives 3 minutes, and 93,784 % 60
    // gives 4 seconds.
    val secondsDayRemaining = timeState.intValue

    var days = secondsDayRemaining / 86400

    var hours = secondsDayRemaining % 86400 / 3600

    var minutes = secondsDayRemaining % 3600 / 60

    var seconds = secondsDayRemaining % 60

    // Four cells spread with SpaceEvenly. Each Column stacks a value over its label, because
    // D44DateColumn emits two Texts with no layout of its own.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 50.dp)
            .padding(
                vertical = 4.dp
            ),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier
                .padding(
                    vertical = 8.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ){
            D44DateColumn(days.toString(),stringResource(id = com.belravel.nba.mobileapp.R.string.e23_day_label),style)
        }

        Column(
            modifier = Modifier
                .padding(
                    vertical = 8.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ){
            D44DateColumn(hours.toString(),stringResource(id = com.belravel.nba.mobileapp.R.string.e23_hour_label),style)
        }
        Column(
            modifier = Modifier
                .padding(
                    vertical = 8.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ){
            D44DateColumn(minutes.toString(),stringResource(id = com.belravel.nba.mobileapp.R.string.e23_minute_label),style)
        }
        Column(
            modifier = Modifier
                .padding(
                    vertical = 8.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ){
            D44DateColumn(seconds.toString(),stringResource(id = com.belravel.nba.mobileapp.R.string.e23_second_label),style)
        }

    }

    // Keyed on Unit, the job starts once when the countdown enters composition, from the state
    // value at that moment. onDispose cancels it when the countdown leaves composition.
    DisposableEffect(Unit) {
        // Writing timeState is what triggers recomposition, and with it the new split into days,
        // hours, minutes and seconds above.
        val countDownJob = startCountDown(timeState.intValue) { newTime ->
            timeState.intValue = newTime
            days = newTime / 86400
            hours = (newTime % 86400) / 3600
            minutes = (newTime % 3600) / 60
            seconds = newTime % 60
        }

        onDispose {
            countDownJob.cancel()
        }
    }

}


/**
 * Draws one countdown cell: the number at 18sp in the primary tint text colour, above its label at
 * 10sp in the secondary tint text colour. It emits two sibling Texts, so the caller's layout
 * decides how they are arranged.
 */
@Composable
fun D44DateColumn(time: String, label: String, style: Style) {
    val context = LocalContext.current

    val fontBold = FontFamily(
        Font(DeviceFontFamilyName("roboto"), FontWeight.Bold)
    )

    val fontExtraBold = FontFamily(
        Font(DeviceFontFamilyName("roboto"), FontWeight.ExtraBold)
    )

    Text(
        text = time,
        color = Color(style.getCardPrimaryTintTextColor(context)),
        fontSize = 18.sp,
        fontWeight = FontWeight.ExtraBold,
        fontFamily = fontExtraBold
    )

    Text(
        text = label,
        color = Color(style.getCardSecondaryTintTextColor(context)),
        fontSize = 10.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = fontBold
    )
}

/**
 * Launches a coroutine on Dispatchers.Default in a new scope not bound to any lifecycle, so
 * cancelling the returned Job is the way to stop it early. It reports initialTime and then each
 * lower value about one second apart, down to 1. A start of 3 reports 3, 2 and 1, and the job ends
 * about three seconds later; a start of 0 or less reports nothing.
 */
fun startCountDown(initialTime: Int, onUpdate: (Int) -> Unit): Job {
    return CoroutineScope(Dispatchers.Default).launch {
        for (time in initialTime downTo 1) {
            // The value is reported before the wait, so the first update arrives at once rather
            // than after a second.
            onUpdate(time)
            delay(1000L) // Wait for 1 second
        }
    }
}
