/*
 * An Android widget that draws one player in a lineup: a tinted shirt with its number, a name
 * label, and icons for booking, goal, captaincy and substitution off. The constructor inflates the
 * binding and applies the styleable name colour. After that, setup must be called for each player.
 * It hides every event icon, wires the click callback and passes the player to a lazily created
 * presenter, which calls back into this view's setters. The presenter only ever turns icons on, so
 * setup clears them first to keep a reused view from showing stale markers.
 */
package com.cysanix.opta.football.match.lineup.main.custom.player

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.belralin.icutils.utils.isLight
import com.cysanix.opta.football.core.Team
import com.cysanix.opta.football.core.models.Player
import com.cysanix.opta.football.match.R
import com.cysanix.opta.football.match.databinding.OptaLineupsPlayerViewBinding

class LineupsPlayerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ILineupsPlayerView {

    var onPlayerClicked: ((Player) -> Unit)? = null

    /**
     * Lazy, so it is built on the first setup call; it holds this view and drives it only through
     * the interface.
     */
    private val presenter by lazy { LineupsPlayerViewPresenter(this) }

    private val binding = OptaLineupsPlayerViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        customise(context, attrs, defStyleAttr)
    }

    // we set the players name tv colour
    private fun customise(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.LineupsPlayerView, defStyleAttr, 0)
        // Falls back to the module's default lineup text colour when the layout sets no
        // nameTextColor.
        binding.optaPlayerNameTv.setTextColor(a.getColor(R.styleable.LineupsPlayerView_nameTextColor, ContextCompat.getColor(context, R.color.ic_opta_match_lineups_default_text_color)))
        a.recycle()
    }

    override fun getTintColor(teamId: String?, playsHome: Boolean): Int {
        val tintColorRes = if (playsHome) R.color.ic_opta_match_lineups_player_home_tint_colour else R.color.ic_opta_match_lineups_player_away_tint_colour
        // A team that Team.fromId resolves supplies its primary colour. A null id, or one that
        // does not resolve, falls back to the home or away tint resource. For example, an away
        // player with an unresolved id gets the away tint.
        return teamId?.let { Team.fromId(it)?.primaryColor } ?: ContextCompat.getColor(context, tintColorRes)
    }

    override fun setCaptain() {
        binding.optaCaptainTv.visibility = View.VISIBLE
    }

    override fun setGoal() {
        binding.optaPlayerGoalEvent.visibility = View.VISIBLE
    }

    override fun setName(name: String) {
        // An empty name hides the label with GONE instead of showing blank text.
        if (name.isEmpty()) {
            binding.optaPlayerNameTv.visibility = View.GONE
        } else {
            binding.optaPlayerNameTv.apply {
                visibility = View.VISIBLE
                text = name
            }
        }
    }

    override fun setRedCard() {
        // This shares the booking icon with setYellowCard. The presenter calls this after the
        // yellow-card call, so a player who is both booked and sent off ends up showing the red
        // icon.
        binding.playerBookingEvent.apply {
            setImageResource(R.drawable.opta__lineups_red_card_icon)
            visibility = View.VISIBLE
        }
    }

    override fun setShirtNumber(shirtNumber: String) {
        binding.optaPlayerShirtTv.text = shirtNumber
    }

    @SuppressLint("ResourceAsColor")
    override fun setShirtNumberColor(shirtTintColor: Int) {
        // Grey text on light shirts and white on dark ones, so the number stays readable against
        // the tint from getTintColor.
        if (shirtTintColor.isLight()) binding.optaPlayerShirtTv.setTextColor(Color.GRAY)
        else binding.optaPlayerShirtTv.setTextColor(Color.WHITE)
    }

    override fun setSubOff() {
        binding.optaPlayerSubOffEvent.visibility = View.VISIBLE
    }

    override fun setSubOn() {
        // NOOP
    }

    override fun setTintColor(color: Int) {
        // Multiplies the colour over the shirt drawable that setup restores.
        binding.optaPlayerShirt.tintPlayer(color)
    }

    override fun setYellowCard() {
        binding.playerBookingEvent.apply {
            setImageResource(R.drawable.opta__lineups_yellow_card_icon)
            visibility = View.VISIBLE
        }
    }

    override fun setup(player: Player) {
        // Reset every icon first, because the presenter only makes icons visible and a reused view
        // would otherwise keep the previous player's markers.
        binding.playerBookingEvent.visibility = View.GONE
        binding.optaPlayerSubOffEvent.visibility = View.GONE
        binding.optaCaptainTv.visibility = View.GONE
        binding.optaPlayerGoalEvent.visibility = View.GONE

        // The lambda captures this player but reads onPlayerClicked at click time, so a callback
        // assigned later still fires.
        setOnClickListener { onPlayerClicked?.invoke(player) }
        // Restores the plain shirt image before the presenter tints it.
        binding.optaPlayerShirt.setImageResource(R.drawable.opta__shirt)
        presenter.setPlayer(player)
    }

}
