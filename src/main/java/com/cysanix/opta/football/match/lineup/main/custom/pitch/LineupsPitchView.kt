/*
 * Draws a football pitch image and overlays home and away line-ups, each arranged by a formation
 * string. setup hands both teams to a presenter built with this view and a new
 * LineupsPitchRepository. The interface methods setHomeFormation and setAwayFormation each inflate
 * a chosen layout into that side's ViewStub and pass the result to a formation-specific extension
 * function that places the players. Each side's inflated view is kept in a field so
 * updateFormation can show one team and hide the other.
 */
package com.cysanix.opta.football.match.lineup.main.custom.pitch

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.cysanix.opta.football.core.models.Player
import com.cysanix.opta.football.match.R
import com.cysanix.opta.football.match.databinding.OptaLayoutPitchViewBinding
import com.cysanix.opta.football.match.lineup.data.LineupsPitchRepository
import com.cysanix.opta.football.match.lineup.main.custom.pitch.LineupsPitchViewExtension.Companion.set3142
import com.cysanix.opta.football.match.lineup.main.custom.pitch.LineupsPitchViewExtension.Companion.set3241
import com.cysanix.opta.football.match.lineup.main.custom.pitch.LineupsPitchViewExtension.Companion.set3331
import com.cysanix.opta.football.match.lineup.main.custom.pitch.LineupsPitchViewExtension.Companion.set3412
import com.cysanix.opta.football.match.lineup.main.custom.pitch.LineupsPitchViewExtension.Companion.set3421
import com.cysanix.opta.football.match.lineup.main.custom.pitch.LineupsPitchViewExtension.Companion.set343
import com.cysanix.opta.football.match.lineup.main.custom.pitch.LineupsPitchViewExtension.Companion.set343d
import com.cysanix.opta.football.match.lineup.main.custom.pitch.LineupsPitchViewExtension.Companion.set3511
import com.cysanix.opta.football.match.lineup.main.custom.pitch.LineupsPitchViewExtension.Companion.set352
import com.cysanix.opta.football.match.lineup.main.custom.pitch.LineupsPitchViewExtension.Companion.set41212
import com.cysanix.opta.football.match.lineup.main.custom.pitch.LineupsPitchViewExtension.Companion.set4132
import com.cysanix.opta.football.match.lineup.main.custom.pitch.LineupsPitchViewExtension.Companion.set4141
import com.cysanix.opta.football.match.lineup.main.custom.pitch.LineupsPitchViewExtension.Companion.set4222
import com.cysanix.opta.football.match.lineup.main.custom.pitch.LineupsPitchViewExtension.Companion.set4231
import com.cysanix.opta.football.match.lineup.main.custom.pitch.LineupsPitchViewExtension.Companion.set4240
import com.cysanix.opta.football.match.lineup.main.custom.pitch.LineupsPitchViewExtension.Companion.set4312
import com.cysanix.opta.football.match.lineup.main.custom.pitch.LineupsPitchViewExtension.Companion.set4321
import com.cysanix.opta.football.match.lineup.main.custom.pitch.LineupsPitchViewExtension.Companion.set433
import com.cysanix.opta.football.match.lineup.main.custom.pitch.LineupsPitchViewExtension.Companion.set4411
import com.cysanix.opta.football.match.lineup.main.custom.pitch.LineupsPitchViewExtension.Companion.set442
import com.cysanix.opta.football.match.lineup.main.custom.pitch.LineupsPitchViewExtension.Companion.set451
import com.cysanix.opta.football.match.lineup.main.custom.pitch.LineupsPitchViewExtension.Companion.set532
import com.cysanix.opta.football.match.lineup.main.custom.pitch.LineupsPitchViewExtension.Companion.set541

class LineupsPitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ILineupsPitchView {

    /**
     * Inflated with attachToParent true, so the pitch layout becomes this ConstraintLayout's
     * content as soon as the view is constructed.
     */
    private val binding: OptaLayoutPitchViewBinding =
        OptaLayoutPitchViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Lazy, so the presenter and its repository are only created on the first call to setup, once
     * the view is fully constructed.
     */
    private val presenter: LineupsPitchPresenter by lazy {
        LineupsPitchPresenter(this, LineupsPitchRepository())
    }

    /**
     * Null until setHomeFormation inflates the home stub; updateFormation skips it while it is
     * null.
     */
    private var homeFormationView: View? = null

    private var awayFormationView: View? = null

    init {
        binding.optaPitchIv.setImageResource(R.drawable.opta__pitch)
    }

    /**
     * Maps the formation string to its layout routine, for example "4231" runs set4231 on the
     * inflated view. "343" and "343d" are separate keys with separate routines. A null or unlisted
     * string matches no branch, so the inflated layout is shown with no players placed.
     */
    private fun setFormation(view: View, formation: String?, players: List<Player>) {
        when (formation) {
            "343" -> set343(view, players)
            "352" -> set352(view, players)
            "433" -> set433(view, players)
            "442" -> set442(view, players)
            "451" -> set451(view, players)
            "532" -> set532(view, players)
            "541" -> set541(view, players)
            "3142" -> set3142(view, players)
            "3241" -> set3241(view, players)
            "3331" -> set3331(view, players)
            "3412" -> set3412(view, players)
            "3421" -> set3421(view, players)
            "343d" -> set343d(view, players)
            "3511" -> set3511(view, players)
            "4132" -> set4132(view, players)
            "4141" -> set4141(view, players)
            "4222" -> set4222(view, players)
            "4231" -> set4231(view, players)
            "4240" -> set4240(view, players)
            "4312" -> set4312(view, players)
            "4321" -> set4321(view, players)
            "4411" -> set4411(view, players)
            "41212" -> set41212(view, players)
        }
    }

    override fun setHomeFormation(
        @LayoutRes layout: Int,
        homeFormation: String?,
        homePlayers: List<Player>
    ) {
        // The layout resource must be set before inflate, because the stub uses it to replace
        // itself.
        binding.optaHomeFormationStub.layoutResource = layout
        // A ViewStub can be inflated only once, since it removes itself from its parent. A second
        // call on the same instance therefore throws, so this side can be set at most once per
        // view. inflate returns the new view, which is why the !! on the next line holds.
        homeFormationView = binding.optaHomeFormationStub.inflate()
        setFormation(homeFormationView!!, homeFormation, homePlayers)
    }

    override fun setAwayFormation(
        @LayoutRes layout: Int,
        awayFormation: String?,
        awayPlayers: List<Player>
    ) {
        // Same rules as the home side: set the resource first, and inflate this stub only once per
        // view instance.
        binding.optaAwayFormationStub.layoutResource = layout
        awayFormationView = binding.optaAwayFormationStub.inflate()
        setFormation(awayFormationView!!, awayFormation, awayPlayers)
    }

    override fun setup(
        homeFormation: String?,
        homePlayers: List<Player>,
        awayFormation: String?,
        awayPlayers: List<Player>
    ) {
        // Creates the presenter on first use and passes it both teams unchanged.
        presenter.setup(homeFormation, homePlayers, awayFormation, awayPlayers)
    }

    /**
     * INVISIBLE rather than GONE keeps the hidden side's space in the layout, so switching teams
     * does not move the pitch. A side that has not been inflated yet is skipped by the safe call.
     */
    override fun updateFormation(isHome: Boolean) {
        homeFormationView?.visibility = if (isHome) View.VISIBLE else View.INVISIBLE
        awayFormationView?.visibility = if (isHome) View.INVISIBLE else View.VISIBLE
    }
}
