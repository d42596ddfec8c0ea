/*
 * Turns each team's formation code and player list into a formation layout id and a reordered
 * player list, and passes both to the view. setup handles the home side and then the away side,
 * each on its own: the repository picks the layout, getPlayers picks the reordering for that code,
 * and the view is called only when both give a value. Every reordering reads the first eleven list
 * entries by fixed index and returns them in a new order. Each one keeps players[0] first and uses
 * every index from 0 to 10 exactly once.
 */
package com.cysanix.opta.football.match.lineup.main.custom.pitch

import android.annotation.SuppressLint
import com.cysanix.opta.football.core.models.Player
import com.cysanix.opta.football.match.lineup.data.LineupsPitchRepository

/**
 * Holds no state besides the view and the repository, so setup can be called again and recomputes
 * everything.
 */
internal class LineupsPitchPresenter(
        val view: ILineupsPitchView,
        private val repository: LineupsPitchRepository) {

    /**
     * Matches the code exactly. A null, unlisted or differently written code such as "4-4-2"
     * returns null, which makes setup skip that team. The listed codes match those of
     * LineupsPitchRepository.getFormationLayout one to one.
     */
    @SuppressLint("RestrictedApi")
    fun getPlayers(formation: String?, players: List<Player>) =
        when (formation) {
            "343" -> {
                getPlayers343(players)
            }
            "343d" -> {
                getPlayers343d(players)
            }
            "352" -> {
                getPlayers352(players)
            }
            "3511" -> {
                getPlayers3511(players)
            }
            "3142" -> {
                getPlayers3142(players)
            }
            "3241" -> {
                getPlayers3241(players)
            }
            "3331" -> {
                getPlayers3331(players)
            }
            "3412" -> {
                getPlayers3412(players)
            }
            "3421" -> {
                getPlayers3421(players)
            }
            "4132" -> {
                getPlayers4132(players)
            }
            "4141" -> {
                getPlayers4141(players)
            }
            "4222" -> {
                getPlayers4222(players)
            }
            "4231" -> {
                getPlayers4231(players)
            }
            "4240" -> {
                getPlayers4240(players)
            }
            "4312" -> {
                getPlayers4312(players)
            }
            "4321" -> {
                getPlayers4321(players)
            }
            "433" -> {
                getPlayers433(players)
            }
            "41212" -> {
                getPlayers41212(players)
            }
            "442" -> {
                getPlayers442(players)
            }
            "4411" -> {
                getPlayers4411(players)
            }
            "451" -> {
                getPlayers451(players)
            }
            "532" -> {
                getPlayers532(players)
            }
            "541" -> {
                getPlayers541(players)
            }
            else -> {
                null
            }
        }

    /**
     * Like every reordering here, this needs at least eleven players or the indexing throws
     * IndexOutOfBoundsException, and it ignores anything past index 10. Example: input p0..p10
     * gives p0, p4, p3, p5, p7, p2, p10, p1, p6, p9, p8.
     */
    fun getPlayers3142(players: List<Player>) = listOf(
            players[0],
            players[4],
            players[3],
            players[5],
            players[7],
            players[2],
            players[10],
            players[1],
            players[6],
            players[9],
            players[8]
    )

    fun getPlayers3241(players: List<Player>) = listOf(
            players[0],
            players[4],
            players[3],
            players[5],
            players[2],
            players[1],
            players[7],
            players[10],
            players[6],
            players[9],
            players[8]
    )

    fun getPlayers3331(players: List<Player>) = listOf(
            players[0],
            players[4],
            players[3],
            players[5],
            players[7],
            players[2],
            players[1],
            players[6],
            players[10],
            players[9],
            players[8]
    )

    /**
     * The other orders for codes starting with 3 open with players[0], players[4], players[3],
     * players[5]. This one opens with players[0], players[3], players[5], players[4] instead.
     */
    fun getPlayers3412(players: List<Player>) = listOf(
            players[0],
            players[3],
            players[5],
            players[4],
            players[2],
            players[7],
            players[1],
            players[6],
            players[8],
            players[10],
            players[9]
    )

    fun getPlayers3421(players: List<Player>) = listOf(
            players[0],
            players[4],
            players[3],
            players[5],
            players[2],
            players[7],
            players[1],
            players[6],
            players[10],
            players[9],
            players[8]
    )

    /**
     * Example: input p0..p10 gives p0, p4, p3, p5, p2, p7, p1, p6, p8, p10, p9. getPlayers3421
     * shares the first eight and ends p10, p9, p8 instead.
     */
    fun getPlayers343(players: List<Player>) = listOf(
            players[0],
            players[4],
            players[3],
            players[5],
            players[2],
            players[7],
            players[1],
            players[6],
            players[8],
            players[10],
            players[9]
    )

    /**
     * Differs from getPlayers343 only in that players[7] comes before players[2] in the fifth and
     * sixth slots.
     */
    fun getPlayers343d(players: List<Player>) = listOf(
            players[0],
            players[4],
            players[3],
            players[5],
            players[7],
            players[2],
            players[1],
            players[6],
            players[8],
            players[10],
            players[9]
    )

    /**
     * Same as getPlayers352 except that the last two slots hold players[9], players[8] rather than
     * players[8], players[9].
     */
    fun getPlayers3511(players: List<Player>) = listOf(
            players[0],
            players[4],
            players[3],
            players[5],
            players[10],
            players[2],
            players[7],
            players[1],
            players[6],
            players[9],
            players[8]
    )

    fun getPlayers352(players: List<Player>) = listOf(
            players[0],
            players[4],
            players[3],
            players[5],
            players[10],
            players[2],
            players[7],
            players[1],
            players[6],
            players[8],
            players[9]
    )

    /**
     * Every order for a code starting with 4 opens with players[0], players[2], players[5],
     * players[1], players[4]. This one then places players[3] sixth and players[10] seventh.
     */
    fun getPlayers41212(players: List<Player>) = listOf(
            players[0],
            players[2],
            players[5],
            players[1],
            players[4],
            players[3],
            players[10],
            players[6],
            players[7],
            players[8],
            players[9]
    )

    fun getPlayers4132(players: List<Player>) = listOf(
            players[0],
            players[2],
            players[5],
            players[1],
            players[4],
            players[3],
            players[7],
            players[10],
            players[6],
            players[9],
            players[8]
    )

    fun getPlayers4141(players: List<Player>) = listOf(
            players[0],
            players[2],
            players[5],
            players[1],
            players[4],
            players[3],
            players[10],
            players[9],
            players[6],
            players[7],
            players[8]
    )

    /**
     * Same as getPlayers4132 apart from the last two slots, which hold players[8] then players[9]
     * instead of players[9] then players[8].
     */
    fun getPlayers4222(players: List<Player>) = listOf(
            players[0],
            players[2],
            players[5],
            players[1],
            players[4],
            players[3],
            players[7],
            players[10],
            players[6],
            players[8],
            players[9]
    )

    fun getPlayers4231(players: List<Player>) = listOf(
            players[0],
            players[2],
            players[5],
            players[1],
            players[4],
            players[3],
            players[7],
            players[9],
            players[10],
            players[6],
            players[8]
    )

    fun getPlayers4240(players: List<Player>) = listOf(
            players[0],
            players[2],
            players[5],
            players[1],
            players[4],
            players[3],
            players[7],
            players[10],
            players[9],
            players[6],
            players[8]
    )

    fun getPlayers4312(players: List<Player>) = listOf(
            players[0],
            players[2],
            players[5],
            players[1],
            players[4],
            players[3],
            players[10],
            players[6],
            players[7],
            players[9],
            players[8]
    )

    fun getPlayers4321(players: List<Player>) = listOf(
            players[0],
            players[2],
            players[5],
            players[1],
            players[4],
            players[3],
            players[6],
            players[7],
            players[10],
            players[9],
            players[8]
    )

    fun getPlayers433(players: List<Player>) = listOf(
            players[0],
            players[2],
            players[5],
            players[1],
            players[4],
            players[3],
            players[7],
            players[6],
            players[8],
            players[10],
            players[9]
    )

    /**
     * Most orders for codes starting with 4 put players[3] sixth, but this one, like those for 442
     * and 451, moves it later; here it is ninth. Example: input p0..p10 gives p0, p2, p5, p1, p4,
     * p10, p7, p6, p3, p9, p8.
     */
    fun getPlayers4411(players: List<Player>) = listOf(
            players[0],
            players[2],
            players[5],
            players[1],
            players[4],
            players[10],
            players[7],
            players[6],
            players[3],
            players[9],
            players[8]
    )

    /**
     * Identical to getPlayers4411 except the final two slots, which hold players[8] then
     * players[9].
     */
    fun getPlayers442(players: List<Player>) = listOf(
            players[0],
            players[2],
            players[5],
            players[1],
            players[4],
            players[10],
            players[7],
            players[6],
            players[3],
            players[8],
            players[9]
    )

    fun getPlayers451(players: List<Player>) = listOf(
            players[0],
            players[2],
            players[5],
            players[1],
            players[4],
            players[9],
            players[10],
            players[7],
            players[6],
            players[3],
            players[8]
    )

    /**
     * Codes starting with 5 share the opening players[0], players[4], players[2], players[3],
     * players[1], players[5]. getPlayers541 differs from this one only from the seventh slot on.
     */
    fun getPlayers532(players: List<Player>) = listOf(
            players[0],
            players[4],
            players[2],
            players[3],
            players[1],
            players[5],
            players[7],
            players[10],
            players[6],
            players[8],
            players[9]
    )

    fun getPlayers541(players: List<Player>) = listOf(
            players[0],
            players[4],
            players[2],
            players[3],
            players[1],
            players[5],
            players[10],
            players[9],
            players[6],
            players[7],
            players[8]
    )

    /**
     * Home and away are handled separately, so a null or unknown code on one side leaves that side
     * unset while the other is still drawn. A known code with fewer than eleven players throws out
     * of getPlayers. If that happens for home, the away side is never processed.
     */
    fun setup(homeFormation: String?, homePlayers: List<Player>, awayFormation: String?, awayPlayers: List<Player>) {
        val homeFormationLayoutId = repository.getFormationLayout(homeFormation)
        homeFormationLayoutId?.let {
            // getFormationLayout always returns a layout, so this inner null check is what
            // actually skips unlisted codes.
            getPlayers(homeFormation, homePlayers)?.let { sortedPlayers ->
                view.setHomeFormation(it, homeFormation, sortedPlayers)
            }
        }
        val awayFormationLayoutId = repository.getFormationLayout(awayFormation)
        awayFormationLayoutId?.let {
            getPlayers(awayFormation, awayPlayers)?.let { sortedPlayers ->
                view.setAwayFormation(it, awayFormation, sortedPlayers)
            }
        }
    }
}
