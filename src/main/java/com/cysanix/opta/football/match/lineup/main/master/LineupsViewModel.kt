/*
 * Builds the lineup screen's data from the repository: at construction it parses raw players and
 * match events on the computation scheduler, stores the derived lists back into the repository,
 * then selects the home side on the UI scheduler. The home/away choice lives in
 * segmentedControlNav and the list mode in toggleChecked, and every getter defaults to those two
 * values. The subscription is held in a CompositeDisposable that is cleared in onCleared.
 */
package com.cysanix.opta.football.match.lineup.main.master

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.belralin.icutils.utils.ui.UIEvent
import com.cysanix.opta.football.core.models.BookingDetails
import com.cysanix.opta.football.core.models.Event
import com.cysanix.opta.football.core.models.Player
import com.cysanix.opta.football.core.models.SubstitutionDetails
import com.cysanix.opta.football.match.lineup.data.LineupsRepository

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class LineupsViewModel(
  private val repository: LineupsRepository,
  private val computationScheduler: Scheduler,
  private val uiScheduler: Scheduler
) : ViewModel() {

  private val disposables = CompositeDisposable()

  val segmentedControlNav = MutableLiveData<SegmentedControlNav>()
  /**
   * isFormationMode is true when this value equals UIEvent(false), so an unchecked toggle selects
   * the formation lists.
   */
  internal val toggleChecked = MutableLiveData(UIEvent(false))
  val players = MutableLiveData<List<Player>>()

  val matchLiveData = MutableLiveData(repository.match)

  /**
   * Placed after the field initialisers so that disposables and the LiveData fields already exist
   * when start runs.
   */
  init {
    start()
  }

  fun getPlayers(
    isHome: Boolean = this.isHome(),
    isFormationMode: Boolean = this.isFormationMode()
  ): List<Player> = if (isFormationMode) {
    if (isHome) repository.homeFormationPlayers else repository.awayFormationPlayers
  } else {
    if (isHome) repository.homeListPlayers else repository.awayListPlayers
  }

  /**
   * A player counts as booked if a booking event matches their id and sentOff is false or null;
   * isSentOff takes only sentOff == true.
   */
  private fun Player.isBooked(): Boolean = repository.bookingEvents.any { bookingEvent ->
    this.id == bookingEvent.player?.playerId && bookingEvent.sentOff != true
  }

  private fun isFormationMode(): Boolean = toggleChecked.value == UIEvent(false)

  private fun isHome(): Boolean = segmentedControlNav.value == SegmentedControlNav.HOME

  private fun Player.isSentOff(): Boolean = repository.bookingEvents.any { bookingEvent ->
    this.id == bookingEvent.player?.playerId && bookingEvent.sentOff == true
  }

  fun onAwayClicked(isFormationMode: Boolean = this.isFormationMode()) {
    segmentedControlNav.value = SegmentedControlNav.AWAY
    players.value = if (isFormationMode) repository.awayFormationPlayers else repository.awayListPlayers
  }

  fun onHomeClicked(isFormationMode: Boolean = this.isFormationMode()) {
    segmentedControlNav.value = SegmentedControlNav.HOME
    players.value = if (isFormationMode) repository.homeFormationPlayers else repository.homeListPlayers
  }

  private fun start() {
    // Parsing returns nothing; completion alone triggers onHomeClicked on the UI scheduler, which
    // publishes the home list for the current mode.
    val disposable: Disposable = Observable
      .fromCallable {
        parsePlayers()
      }
      .subscribeOn(computationScheduler)
      .observeOn(uiScheduler)
      .doOnComplete {
        onHomeClicked()
      }
      .subscribe()
    disposables.add(disposable)
  }

  /**
   * Uses the first substitution in which this player came on and returns its minute with the
   * outgoing player's name, or null if the player never came on.
   */
  private fun Player.substituting(): Pair<Int?, String?>? {
    val substitutionEvent = repository.substitutionEvents.find { substitutionEvent ->
      this.id == substitutionEvent.playerSubOn?.playerId
    }
    substitutionEvent ?: return null
    return Pair(substitutionEvent.minute, substitutionEvent.playerSubOff?.firstInitialAndLastName)
  }

  /**
   * Mutates the receiver and returns the same instance, so the formation and subs lists hold the
   * very objects found in the raw player lists.
   */
  fun Player.applyFormationMetadata(playsHome: Boolean): Player {
    this.playsHome = playsHome
    this.teamId = if (playsHome) repository.homeTeamId else repository.awayTeamId
    this.booked = this.isBooked()
    this.sentOff = this.isSentOff()
    this.substituting = substituting()
    return this
  }

  fun getFormation(isHome: Boolean = this.isHome()): String? =
    if (isHome) repository.homeFormation else repository.awayFormation

  fun getSubs(isHome: Boolean = this.isHome()): List<Player> =
    if (isHome) repository.homeSubs else repository.awaySubs

  fun getTeamId(isHome: Boolean = this.isHome()): String =
    if (isHome) repository.homeTeamId else repository.awayTeamId

  fun getTeamName(isHome: Boolean = this.isHome()): String =
    if (isHome) repository.homeTeamName else repository.awayTeamName

  /**
   * Disposing the parse subscription stops the completion callback from writing to LiveData after
   * the ViewModel is gone.
   */
  override fun onCleared() {
    super.onCleared()
    disposables.clear()
  }

  fun onToggleChecked(checked: Boolean) {
    toggleChecked.value = UIEvent(checked)
  }

  /**
   * Mutates each BookingDetails in place; sentOff is true only when the event type is exactly "Red
   * Card".
   */
  fun parseBookingEvents(events: List<Event>): List<BookingDetails> = events
    .filter { event ->
      event.bookingDetails != null
    }
    .map { event ->
      event.bookingDetails!!.also { details ->
        details.sentOff = event.type == "Red Card"
      }
    }

  /**
   * Substitutes are the players whose formationPlace is exactly 0, ordered by shirt number;
   * players without stats fall into neither this list nor the formation.
   */
  fun parseFormationSubstitutions(players: List<Player>, playsHome: Boolean): List<Player> = players
    .filter { player ->
      player.playerStats?.formationPlace == 0
    }
    .sortedBy { player ->
      player.shirtNumber
    }
    .map { player ->
      player.applyFormationMetadata(playsHome)
    }

  /**
   * Bookings and substitutions must be parsed first, because applyFormationMetadata reads them
   * while the formation and subs lists are built.
   */
  fun parsePlayers() {
    repository.bookingEvents = parseBookingEvents(repository.matchEvents)
    repository.substitutionEvents = parseSubstitutionEvents(repository.matchEvents)
    repository.homeFormationPlayers = parsePlayersFormation(repository.homePlayersRaw, true)
    repository.awayFormationPlayers = parsePlayersFormation(repository.awayPlayersRaw, false)
    repository.homeSubs = parseFormationSubstitutions(repository.homePlayersRaw, true)
    repository.awaySubs = parseFormationSubstitutions(repository.awayPlayersRaw, false)
    repository.homeListPlayers = parsePlayersList(repository.homePlayersRaw)
    repository.awayListPlayers = parsePlayersList(repository.awayPlayersRaw)
  }

  /**
   * Example: places 3, 1, 0 and null keep 3 and 1, which are ordered 1 then 3.
   */
  fun parsePlayersFormation(players: List<Player>, playsHome: Boolean): List<Player> = players
    .filter { player ->
      player.playerStats?.formationPlace != null && player.playerStats?.formationPlace != 0
    }
    .sortedBy { player ->
      player.playerStats?.formationPlace
    }
    .map { player ->
      player.applyFormationMetadata(playsHome)
    }

  /**
   * An unknown position gets index -1 and sorts before Goalkeeper. Example: Defender #5, unknown
   * #9 and Goalkeeper #1 become #9, #1, #5.
   */
  fun parsePlayersList(players: List<Player>): List<Player> {
    val positionOrder = listOf("Goalkeeper", "Defender", "Midfielder", "Striker", "Forward", "Substitute")
    return players.sortedWith(compareBy(
      { positionOrder.indexOf(it.position) },
      { it.shirtNumber }
    ))
  }

  /**
   * Copies the event's minute onto its substitution details, and substituting() later reads it
   * from there.
   */
  fun parseSubstitutionEvents(events: List<Event>): List<SubstitutionDetails> = events
    .filter { event ->
      event.substitutionDetails != null
    }
    .map { event ->
      event.substitutionDetails!!.also { details ->
        details.minute = event.minute
      }
    }

}
