/*
 * Lists a match's events in a RecyclerView, choosing one of five row layouts per event.
 * getItemViewType sorts each event into a match-wide, substitution or player row, and splits the
 * last two by home or away team. onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder recomputes the type and casts the holder to call its bind. The home and away
 * holders of each kind run identical code against different layouts, and the substitution holders
 * also read the match's team image URLs.
 */
package com.cysanix.opta.football.match.events

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cysanix.opta.football.core.Team
import com.cysanix.opta.football.core.models.Event
import com.cysanix.opta.football.core.models.GoalDetails
import com.cysanix.opta.football.core.models.GoalDetailsType
import com.cysanix.opta.football.core.models.Match
import com.cysanix.opta.football.core.models.SubstitutionDetails
import com.cysanix.opta.football.core.models.default
import com.cysanix.opta.football.match.R
import com.cysanix.opta.football.match.databinding.OptaMatchEventBinding
import com.cysanix.opta.football.match.databinding.OptaPlayerEventAwayBinding
import com.cysanix.opta.football.match.databinding.OptaPlayerEventHomeBinding
import com.cysanix.opta.football.match.databinding.OptaSubEventAwayBinding
import com.cysanix.opta.football.match.databinding.OptaSubEventHomeBinding
import coil.load

class EventsRecyclerViewAdapter(
  val match: Match
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  private var HOME_SUB_EVENT: Int = 0
  private val AWAY_SUB_EVENT: Int = 1
  private val HOME_PLAYER_EVENT: Int = 2
  private val AWAY_PLAYER_EVENT: Int = 3
  private val MATCH_EVENT: Int = 4
  /**
   * Copied once at construction, so later changes to match.events do not show up here. A null
   * events list gives an empty adapter.
   */
  private val events =
      match.events
          ?.toList()
          ?: emptyList()

  override fun getItemCount() = events.size

  override fun getItemViewType(position: Int): Int {
    val item = events[position]
    val isHomeTeam = item.teamId == match.homeTeam.id

    // Order matters here. An event with a null teamId goes to MATCH_EVENT (4), even if it has
    // substitution details. With teamId equal to match.homeTeam.id and substitution details, it is
    // HOME_SUB_EVENT (0); the same event for any other team id is AWAY_SUB_EVENT (1). Without
    // substitution details, the home team gives HOME_PLAYER_EVENT (2) and any other id gives
    // AWAY_PLAYER_EVENT (3).
    return when {
      item.teamId == null -> MATCH_EVENT
      item.substitutionDetails != null -> if (isHomeTeam) HOME_SUB_EVENT else AWAY_SUB_EVENT
      else -> if (isHomeTeam) HOME_PLAYER_EVENT else AWAY_PLAYER_EVENT
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val item = events[position]
    // The type is recomputed rather than read from the holder. The casts below hold only because
    // onCreateViewHolder builds the matching holder class for each of the same five values.
    val type = getItemViewType(position)
    when (type) {
      HOME_PLAYER_EVENT -> (holder as HomePlayerEventViewHolder).bind(item)
      AWAY_PLAYER_EVENT -> (holder as AwayPlayerEventViewHolder).bind(item)
      HOME_SUB_EVENT -> (holder as HomeSubEventViewHolder).bind(item)
      AWAY_SUB_EVENT -> (holder as AwaySubEventViewHolder).bind(item)
      MATCH_EVENT -> (holder as MatchEventViewHolder).bind(item)
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
      when (viewType) {
        HOME_PLAYER_EVENT -> {
          val binding =
              OptaPlayerEventHomeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
          HomePlayerEventViewHolder(binding)
        }
        AWAY_PLAYER_EVENT -> {
          val binding =
              OptaPlayerEventAwayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
          AwayPlayerEventViewHolder(binding)
        }
        HOME_SUB_EVENT -> {
          val binding =
              OptaSubEventHomeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
          HomeSubEventViewHolder(binding)
        }
        AWAY_SUB_EVENT -> {
          val binding =
              OptaSubEventAwayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
          AwaySubEventViewHolder(binding)
        }
        MATCH_EVENT -> {
          val binding =
              OptaMatchEventBinding.inflate(LayoutInflater.from(parent.context), parent, false)
          MatchEventViewHolder(binding)
        }
        else -> throw RuntimeException("Unknown view type")
      }

  /**
   * Row for a home-side player event, showing the time, the type text, the player name and an
   * icon. The away and match-wide holders repeat this logic against their own bindings.
   */
  inner class HomePlayerEventViewHolder(
      val binding: OptaPlayerEventHomeBinding
  ) : RecyclerView.ViewHolder(binding.root) {

    private fun setEventIcon(
        event: String,
        goalDetails: GoalDetails?
    ) {
      // Maps the event type text to a drawable. A Goal whose details are marked OWN_GOAL shows the
      // own-goal icon, so an own goal gets that icon either as type Own Goal or as a Goal with
      // that detail.
      val icon = when (event) {
        "Kick Off" -> R.drawable.opta__kick_off_icon
        "Red Card" -> R.drawable.opta__red_card_icon
        "Full Time" -> R.drawable.opta__full_time_icon
        "Goal" -> {
          if (goalDetails?.type == GoalDetailsType.OWN_GOAL) R.drawable.opta__own_goal_icon
          else R.drawable.opta__football_icon
        }
        "Half Time" -> R.drawable.opta__half_time_icon
        "Penalty" -> R.drawable.opta__penalty_icon
        "Yellow Card" -> R.drawable.opta__yellow_card_icon
        "Own Goal" -> R.drawable.opta__own_goal_icon
        else -> null
      }

      // For an unrecognised type, the image view is left as it is.
      if (icon != null) {
        binding.optaEventIv.setImageResource(icon)
      }
    }

    private fun setEventType(event: String?) {
      binding.optaEventTypeTv.text = event
    }

    private fun setPlayer(event: Event) {
      // A goal scorer takes precedence over a booked player. With neither, the name is set to
      // empty text so no name is left over from an earlier bind.
      val player = event.goalDetails?.player ?: event.bookingDetails?.player
      binding.optaEventPlayerTv.text = player?.firstInitialAndLastName ?: ""
    }

    private fun setTime(time: String?) {
      binding.optaEventTimeTv.text = time
    }

    fun bind(event: Event) {
      setTime(event.time)
      setEventType(event.type)
      setPlayer(event)
      setEventIcon(event.type, event.goalDetails)
    }
  }

  /**
   * Runs the same binding steps as the home player row, against the away layout.
   */
  inner class AwayPlayerEventViewHolder(
      val binding: OptaPlayerEventAwayBinding
  ) : RecyclerView.ViewHolder(binding.root) {

    private fun setEventIcon(
        event: String,
        goalDetails: GoalDetails?
    ) {
      val icon = when (event) {
        "Kick Off" -> R.drawable.opta__kick_off_icon
        "Red Card" -> R.drawable.opta__red_card_icon
        "Full Time" -> R.drawable.opta__full_time_icon
        "Goal" -> {
          if (goalDetails?.type == GoalDetailsType.OWN_GOAL) R.drawable.opta__own_goal_icon
          else R.drawable.opta__football_icon
        }
        "Half Time" -> R.drawable.opta__half_time_icon
        "Penalty" -> R.drawable.opta__penalty_icon
        "Yellow Card" -> R.drawable.opta__yellow_card_icon
        "Own Goal" -> R.drawable.opta__own_goal_icon
        else -> null
      }

      if (icon != null) {
        binding.optaEventIv.setImageResource(icon)
      }
    }

    private fun setEventType(event: String?) {
      binding.optaEventTypeTv.text = event
    }

    private fun setPlayer(event: Event) {
      val player = event.goalDetails?.player ?: event.bookingDetails?.player
      binding.optaEventPlayerTv.text = player?.firstInitialAndLastName ?: ""
    }

    private fun setTime(time: String?) {
      binding.optaEventTimeTv.text = time
    }

    fun bind(event: Event) {
      setTime(event.time)
      setEventType(event.type)
      setPlayer(event)
      setEventIcon(event.type, event.goalDetails)
    }
  }

  /**
   * Row for a home-side substitution, showing the players coming on and off, the time and the team
   * crest.
   */
  inner class HomeSubEventViewHolder(
      val binding: OptaSubEventHomeBinding
  ) : RecyclerView.ViewHolder(binding.root) {

    private fun setSubstitutions(subDetails: SubstitutionDetails?) {
      // With null details, the name views are not touched.
      subDetails?.let { details ->
        binding.optaEventSubOnTv.text = details.playerSubOn?.firstInitialAndLastName ?: ""
        binding.optaEventSubOffTv.text = details.playerSubOff?.firstInitialAndLastName ?: ""
      }
    }

    private fun setTeamLogo(
        teamId: String?,
        crestUrl: String?
    ) {
      teamId?.let {
        val team = Team.fromId(it)
        // A team known to Team.fromId supplies its primary colour; otherwise the crest background
        // uses the opponent colour resource. With a null team id, no background colour is set at
        // all.
        val teamColor = team?.primaryColor ?: ContextCompat.getColor(
            binding.root.context,
            R.color.ic_opta_events_opponent_color
        )
        binding.optaEventCrestLayout.root.setBackgroundColor(teamColor)
      }
      // Runs whether or not there is a team id, and crestUrl may be null.
      binding.optaEventCrestLayout.optaCrestIv.load(crestUrl)
    }

    private fun setTime(time: String?) {
      binding.optaEventTimeTv.text = time
    }

    fun bind(event: Event) {
      setTime(event.time)
      setSubstitutions(event.substitutionDetails)
      // Any team id other than the home team's picks the away team's image URLs. The result of
      // default() on those URLs is passed on as the crest URL.
      val imageUrls = if (event.teamId == match.homeTeam.id) match.homeTeam.imageUrls
      else match.awayTeam.imageUrls
      setTeamLogo(event.teamId, imageUrls?.default())
    }
  }

  /**
   * Mirrors the home substitution row against the away layout, including the same home or away
   * choice of crest URLs in bind.
   */
  inner class AwaySubEventViewHolder(
      val binding: OptaSubEventAwayBinding
  ) : RecyclerView.ViewHolder(binding.root) {

    private fun setSubstitutions(subDetails: SubstitutionDetails?) {
      subDetails?.let { details ->
        binding.optaEventSubOnTv.text = details.playerSubOn?.firstInitialAndLastName ?: ""
        binding.optaEventSubOffTv.text = details.playerSubOff?.firstInitialAndLastName ?: ""
      }
    }

    private fun setTeamLogo(
        teamId: String?,
        crestUrl: String?
    ) {
      teamId?.let {
        val team = Team.fromId(it)
        val teamColor = team?.primaryColor ?: ContextCompat.getColor(
            binding.root.context,
            R.color.ic_opta_events_opponent_color
        )
        binding.optaEventCrestLayout.root.setBackgroundColor(teamColor)
      }
      binding.optaEventCrestLayout.optaCrestIv.load(crestUrl)
    }

    private fun setTime(time: String?) {
      binding.optaEventTimeTv.text = time
    }

    fun bind(event: Event) {
      setTime(event.time)
      setSubstitutions(event.substitutionDetails)
      val imageUrls = if (event.teamId == match.homeTeam.id) match.homeTeam.imageUrls
      else match.awayTeam.imageUrls
      setTeamLogo(event.teamId, imageUrls?.default())
    }
  }

  /**
   * Row for the events that getItemViewType sends here, those with no team id. Unlike the player
   * rows, it shows no player name.
   */
  inner class MatchEventViewHolder(
      val binding: OptaMatchEventBinding
  ) : RecyclerView.ViewHolder(binding.root) {

    private fun setEventIcon(
        event: String,
        goalDetails: GoalDetails?
    ) {
      val icon = when (event) {
        "Kick Off" -> R.drawable.opta__kick_off_icon
        "Red Card" -> R.drawable.opta__red_card_icon
        "Full Time" -> R.drawable.opta__full_time_icon
        "Goal" -> {
          if (goalDetails?.type == GoalDetailsType.OWN_GOAL) R.drawable.opta__own_goal_icon
          else R.drawable.opta__football_icon
        }
        "Half Time" -> R.drawable.opta__half_time_icon
        "Penalty" -> R.drawable.opta__penalty_icon
        "Yellow Card" -> R.drawable.opta__yellow_card_icon
        "Own Goal" -> R.drawable.opta__own_goal_icon
        else -> null
      }

      if (icon != null) {
        binding.optaEventIv.setImageResource(icon)
      }
    }

    private fun setEventType(event: String?) {
      binding.optaEventTypeTv.text = event
    }

    private fun setTime(time: String?) {
      binding.optaEventTimeTv.text = time
    }

    /**
     * Binds only the time, type text and icon, since these events carry no team and no player.
     */
    fun bind(event: Event) {
      setTime(event.time)
      setEventType(event.type)
      setEventIcon(event.type, event.goalDetails)
    }
  }
}
