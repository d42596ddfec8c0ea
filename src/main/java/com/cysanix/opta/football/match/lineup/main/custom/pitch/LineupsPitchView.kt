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
     * attachToParent is true, so the pitch layout becomes this ConstraintLayout's children; the
     * binding belongs to this view.
     */
    private val binding: OptaLayoutPitchViewBinding =
        OptaLayoutPitchViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Lazy, so the presenter is built on the first setup() call and holds this view as its target.
     */
    private val presenter: LineupsPitchPresenter by lazy {
        LineupsPitchPresenter(this, LineupsPitchRepository())
    }

    private var homeFormationView: View? = null

    private var awayFormationView: View? = null

    init {
        binding.optaPitchIv.setImageResource(R.drawable.opta__pitch)
    }

    private fun setFormation(view: View, formation: String?, players: List<Player>) {
        // A null formation or a string not listed here matches no branch, so the players are not
        // applied and the inflated layout is left as it is.
        when (formation) {
            "343" -> view.set343(players)
            "352" -> view.set352(players)
            "433" -> view.set433(players)
            "442" -> view.set442(players)
            "451" -> view.set451(players)
            "532" -> view.set532(players)
            "541" -> view.set541(players)
            "3142" -> view.set3142(players)
            "3241" -> view.set3241(players)
            "3331" -> view.set3331(players)
            "3412" -> view.set3412(players)
            "3421" -> view.set3421(players)
            "343d" -> view.set343d(players)
            "3511" -> view.set3511(players)
            "4132" -> view.set4132(players)
            "4141" -> view.set4141(players)
            "4222" -> view.set4222(players)
            "4231" -> view.set4231(players)
            "4240" -> view.set4240(players)
            "4312" -> view.set4312(players)
            "4321" -> view.set4321(players)
            "4411" -> view.set4411(players)
            "41212" -> view.set41212(players)
        }
    }

    override fun setHomeFormation(
        @LayoutRes layout: Int,
        homeFormation: String?,
        homePlayers: List<Player>
    ) {
        // The layout must be set before inflate(), since it decides which layout replaces the
        // stub.
        binding.optaHomeFormationStub.layoutResource = layout
        // A ViewStub can be inflated only once, because it removes itself from its parent; a
        // second call on the same view throws IllegalStateException.
        homeFormationView = binding.optaHomeFormationStub.inflate()
        setFormation(homeFormationView!!, homeFormation, homePlayers)
    }

    override fun setAwayFormation(
        @LayoutRes layout: Int,
        awayFormation: String?,
        awayPlayers: List<Player>
    ) {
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
        // The presenter calls back into setHomeFormation and setAwayFormation as the view
        // interface.
        presenter.setup(homeFormation, homePlayers, awayFormation, awayPlayers)
    }

    /**
     * isHome true shows the home side and hides the away side; false does the reverse.
     */
    override fun updateFormation(isHome: Boolean) {
        // INVISIBLE rather than GONE keeps each side's layout space, so switching between teams
        // does not move the other views. Before a side is inflated its reference is null and that
        // line does nothing.
        homeFormationView?.visibility = if (isHome) View.VISIBLE else View.INVISIBLE
        awayFormationView?.visibility = if (isHome) View.INVISIBLE else View.VISIBLE
    }
}
