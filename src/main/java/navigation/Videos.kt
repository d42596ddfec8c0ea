package navigation

import androidx.annotation.StringRes
import models.StreamPlayItem

/** "View all" of a videos hub row: the feed's whole list. */
data class CarouselAll(val feedId: String, @StringRes val title: Int) : NavigationEvent

/** A request to play a StreamAMG entry (a kSession is asked for first). */
data class Player(val item: StreamPlayItem) : NavigationEvent
