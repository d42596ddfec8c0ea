/*
 * Places eleven Player objects onto the rows of an already inflated pitch layout, with one public
 * setter per row arrangement. Each setter slices the list by fixed indices, finds each row
 * container under the given view by id, and hands that row's players to a private helper sized for
 * one to five slots. A helper looks up fixed slot ids inside its row, casts each to
 * LineupsPlayerView and calls setup with the matching player. Rows are filled in order from
 * goalkeeper_layout to attack_layout, so a failure part way leaves earlier rows already set up.
 * The helpers keep no state of their own.
 */
package com.cysanix.opta.football.match.lineup.main.custom.pitch

import android.view.View
import com.cysanix.opta.football.core.models.Player
import com.cysanix.opta.football.match.R
import com.cysanix.opta.football.match.lineup.main.custom.player.LineupsPlayerView

/**
 * Has no fields or instance members, so callers go through the companion, as in
 * LineupsPitchViewExtension.set442(view, players), passing a view whose layout holds the row ids
 * that setter uses.
 */
class LineupsPitchViewExtension {

    // Each setter expects eleven players ordered from the goalkeeper forward, line by line.
    companion object {

        /**
         * Parameter order, not screen order, decides which slot a player gets: the first of the
         * five goes to player_c, then player_l, player_lc, player_r and player_rc. So when
         * players[4..8] are passed in, index 4 lands in the centre slot and index 5 on the left.
         */
        private fun setFormationCentreFive(
            formationView: View?,
            c: Player,
            l: Player,
            lc: Player,
            r: Player,
            rc: Player
        ) {
            // A null row container skips the whole row without error. A row that lacks one of the
            // slot ids, or holds a different view type there, makes the cast throw.
            formationView?.let {
                (it.findViewById<View>(R.id.player_c) as LineupsPlayerView).setup(c)
                (it.findViewById<View>(R.id.player_l) as LineupsPlayerView).setup(l)
                (it.findViewById<View>(R.id.player_lc) as LineupsPlayerView).setup(lc)
                (it.findViewById<View>(R.id.player_r) as LineupsPlayerView).setup(r)
                (it.findViewById<View>(R.id.player_rc) as LineupsPlayerView).setup(rc)
            }
        }

        /**
         * Four-slot rows have no player_c, and the order is player_l, player_lc, player_r,
         * player_rc. For players[1..4], index 1 goes to player_l, 2 to player_lc, 3 to player_r
         * and 4 to player_rc.
         */
        private fun setFormationCentreFour(
            formationView: View?,
            l: Player,
            lc: Player,
            r: Player,
            rc: Player
        ) {
            // As in the five-slot helper, nothing is set when the row container is null.
            formationView?.let {
                (it.findViewById<View>(R.id.player_l) as LineupsPlayerView).setup(l)
                (it.findViewById<View>(R.id.player_lc) as LineupsPlayerView).setup(lc)
                (it.findViewById<View>(R.id.player_r) as LineupsPlayerView).setup(r)
                (it.findViewById<View>(R.id.player_rc) as LineupsPlayerView).setup(rc)
            }
        }

        /**
         * Used for every goalkeeper row and for any single-player midfield or attack row; the only
         * slot it fills is player_c.
         */
        private fun setFormationCentreOne(formationView: View?, c: Player) {
            formationView?.let {
                (it.findViewById<View>(R.id.player_c) as LineupsPlayerView).setup(c)
            }
        }

        /**
         * Centre comes first: of players[1..3] in a three-man row, index 1 takes player_c, index 2
         * player_l and index 3 player_r.
         */
        private fun setFormationCentreThree(
            formationView: View?,
            c: Player,
            l: Player,
            r: Player
        ) {
            formationView?.let {
                (it.findViewById<View>(R.id.player_c) as LineupsPlayerView).setup(c)
                (it.findViewById<View>(R.id.player_l) as LineupsPlayerView).setup(l)
                (it.findViewById<View>(R.id.player_r) as LineupsPlayerView).setup(r)
            }
        }

        /**
         * Two-man rows use only the outer slots player_l and player_r, so the first player passed
         * goes to player_l and the second to player_r.
         */
        private fun setFormationCentreTwo(formationView: View?, l: Player, r: Player) {
            formationView?.let {
                (it.findViewById<View>(R.id.player_l) as LineupsPlayerView).setup(l)
                (it.findViewById<View>(R.id.player_r) as LineupsPlayerView).setup(r)
            }
        }

        /**
         * Rows of 1, 3, 1, 4, 2 use indices 0, 1-3, 4, 5-8 and 9-10, with midfield_layout_0 and
         * midfield_layout_1 holding the two midfield rows. A list shorter than eleven throws
         * IndexOutOfBoundsException at the first missing index, after the earlier rows are already
         * set; any entries past index 10 are ignored.
         */
        fun set3142(view: View?, players: List<Player>) {
            // A null view makes every findViewById call here yield null, so each helper skips and
            // the setter does nothing.
            setFormationCentreOne(view?.findViewById(R.id.goalkeeper_layout), players[0])
            setFormationCentreThree(
                view?.findViewById(R.id.defence_layout),
                players[1],
                players[2],
                players[3]
            )
            setFormationCentreOne(view?.findViewById(R.id.midfield_layout_0), players[4])
            setFormationCentreFour(
                view?.findViewById(R.id.midfield_layout_1),
                players[5],
                players[6],
                players[7],
                players[8]
            )
            setFormationCentreTwo(view?.findViewById(R.id.attack_layout), players[9], players[10])
        }

        /**
         * Rows of 1, 3, 2, 4, 1: the midfield pair takes indices 4 and 5, the four-slot row takes
         * 6 to 9, and index 10 sits alone in attack.
         */
        fun set3241(view: View?, players: List<Player>) {
            setFormationCentreOne(view?.findViewById(R.id.goalkeeper_layout), players[0])
            setFormationCentreThree(
                view?.findViewById(R.id.defence_layout),
                players[1],
                players[2],
                players[3]
            )
            setFormationCentreTwo(view?.findViewById(R.id.midfield_layout_0), players[4], players[5])
            setFormationCentreFour(
                view?.findViewById(R.id.midfield_layout_1),
                players[6],
                players[7],
                players[8],
                players[9]
            )
            setFormationCentreOne(view?.findViewById(R.id.attack_layout), players[10])
        }

        /**
         * After the keeper come three rows of three: indices 1-3 in defence, 4-6 in
         * midfield_layout_0 and 7-9 in midfield_layout_1, with index 10 as the lone attacker.
         * Within each trio the first index goes to the centre slot.
         */
        fun set3331(view: View?, players: List<Player>) {
            setFormationCentreOne(view?.findViewById(R.id.goalkeeper_layout), players[0])
            setFormationCentreThree(
                view?.findViewById(R.id.defence_layout),
                players[1],
                players[2],
                players[3]
            )
            setFormationCentreThree(
                view?.findViewById(R.id.midfield_layout_0),
                players[4],
                players[5],
                players[6]
            )
            setFormationCentreThree(
                view?.findViewById(R.id.midfield_layout_1),
                players[7],
                players[8],
                players[9]
            )
            setFormationCentreOne(view?.findViewById(R.id.attack_layout), players[10])
        }

        /**
         * Rows of 1, 3, 4, 1, 2; index 8 fills midfield_layout_1 on its own, between the four in
         * midfield_layout_0 and the pair in attack.
         */
        fun set3412(view: View?, players: List<Player>) {
            setFormationCentreOne(view?.findViewById(R.id.goalkeeper_layout), players[0])
            setFormationCentreThree(
                view?.findViewById(R.id.defence_layout),
                players[1],
                players[2],
                players[3]
            )
            setFormationCentreFour(
                view?.findViewById(R.id.midfield_layout_0),
                players[4],
                players[5],
                players[6],
                players[7]
            )
            setFormationCentreOne(view?.findViewById(R.id.midfield_layout_1), players[8])
            setFormationCentreTwo(view?.findViewById(R.id.attack_layout), players[9], players[10])
        }

        /**
         * Rows of 1, 3, 4, 2, 1. It differs from set3412 only in that midfield_layout_1 takes the
         * pair 8 and 9, and attack takes index 10 alone.
         */
        fun set3421(view: View?, players: List<Player>) {
            setFormationCentreOne(view?.findViewById(R.id.goalkeeper_layout), players[0])
            setFormationCentreThree(
                view?.findViewById(R.id.defence_layout),
                players[1],
                players[2],
                players[3]
            )
            setFormationCentreFour(
                view?.findViewById(R.id.midfield_layout_0),
                players[4],
                players[5],
                players[6],
                players[7]
            )
            setFormationCentreTwo(view?.findViewById(R.id.midfield_layout_1), players[8], players[9])
            setFormationCentreOne(view?.findViewById(R.id.attack_layout), players[10])
        }

        /**
         * Uses the single midfield_layout id rather than numbered ones, so the passed view must
         * carry that id; the rows are 1, 3, 4, 3.
         */
        fun set343(view: View?, players: List<Player>) {
            setFormationCentreOne(view?.findViewById(R.id.goalkeeper_layout), players[0])
            setFormationCentreThree(
                view?.findViewById(R.id.defence_layout),
                players[1],
                players[2],
                players[3]
            )
            setFormationCentreFour(
                view?.findViewById(R.id.midfield_layout),
                players[4],
                players[5],
                players[6],
                players[7]
            )
            setFormationCentreThree(
                view?.findViewById(R.id.attack_layout),
                players[8],
                players[9],
                players[10]
            )
        }

        /**
         * Three numbered midfield rows: index 4 alone, 5 and 6 as a pair, and 7 alone. Then a
         * three-man attack of 8-10 puts index 8 in the centre slot.
         */
        fun set343d(view: View?, players: List<Player>) {
            setFormationCentreOne(view?.findViewById(R.id.goalkeeper_layout), players[0])
            setFormationCentreThree(
                view?.findViewById(R.id.defence_layout),
                players[1],
                players[2],
                players[3]
            )
            setFormationCentreOne(view?.findViewById(R.id.midfield_layout_0), players[4])
            setFormationCentreTwo(view?.findViewById(R.id.midfield_layout_1), players[5], players[6])
            setFormationCentreOne(view?.findViewById(R.id.midfield_layout_2), players[7])
            setFormationCentreThree(
                view?.findViewById(R.id.attack_layout),
                players[8],
                players[9],
                players[10]
            )
        }

        /**
         * Five midfielders in midfield_layout_0 take indices 4-8, with index 4 centred. Index 9
         * then sits alone in midfield_layout_1 and index 10 alone in attack.
         */
        fun set3511(view: View?, players: List<Player>) {
            setFormationCentreOne(view?.findViewById(R.id.goalkeeper_layout), players[0])
            setFormationCentreThree(
                view?.findViewById(R.id.defence_layout),
                players[1],
                players[2],
                players[3]
            )
            setFormationCentreFive(
                view?.findViewById(R.id.midfield_layout_0),
                players[4],
                players[5],
                players[6],
                players[7],
                players[8]
            )
            setFormationCentreOne(view?.findViewById(R.id.midfield_layout_1), players[9])
            setFormationCentreOne(view?.findViewById(R.id.attack_layout), players[10])
        }

        /**
         * Uses the same five-slot midfield mapping as set3511, but under midfield_layout, which
         * leaves indices 9 and 10 as the attacking pair.
         */
        fun set352(view: View?, players: List<Player>) {
            setFormationCentreOne(view?.findViewById(R.id.goalkeeper_layout), players[0])
            setFormationCentreThree(
                view?.findViewById(R.id.defence_layout),
                players[1],
                players[2],
                players[3]
            )
            setFormationCentreFive(
                view?.findViewById(R.id.midfield_layout),
                players[4],
                players[5],
                players[6],
                players[7],
                players[8]
            )
            setFormationCentreTwo(view?.findViewById(R.id.attack_layout), players[9], players[10])
        }

        /**
         * The first setter with a four-man defence: indices 1-4 fill player_l, player_lc, player_r
         * and player_rc in that order. Three midfield rows then take index 5, indices 6-7 and
         * index 8.
         */
        fun set41212(view: View?, players: List<Player>) {
            setFormationCentreOne(view?.findViewById(R.id.goalkeeper_layout), players[0])
            setFormationCentreFour(
                view?.findViewById(R.id.defence_layout),
                players[1],
                players[2],
                players[3],
                players[4]
            )
            setFormationCentreOne(view?.findViewById(R.id.midfield_layout_0), players[5])
            setFormationCentreTwo(view?.findViewById(R.id.midfield_layout_1), players[6], players[7])
            setFormationCentreOne(view?.findViewById(R.id.midfield_layout_2), players[8])
            setFormationCentreTwo(view?.findViewById(R.id.attack_layout), players[9], players[10])
        }

        /**
         * Rows of 1, 4, 1, 3, 2; within midfield_layout_1, index 6 is central while 7 and 8 take
         * the wide slots.
         */
        fun set4132(view: View?, players: List<Player>) {
            setFormationCentreOne(view?.findViewById(R.id.goalkeeper_layout), players[0])
            setFormationCentreFour(
                view?.findViewById(R.id.defence_layout),
                players[1],
                players[2],
                players[3],
                players[4]
            )
            setFormationCentreOne(view?.findViewById(R.id.midfield_layout_0), players[5])
            setFormationCentreThree(
                view?.findViewById(R.id.midfield_layout_1),
                players[6],
                players[7],
                players[8]
            )
            setFormationCentreTwo(view?.findViewById(R.id.attack_layout), players[9], players[10])
        }

        /**
         * Rows of 1, 4, 1, 4, 1; the second four-slot row takes indices 6-9, and index 10 is alone
         * in attack.
         */
        fun set4141(view: View?, players: List<Player>) {
            setFormationCentreOne(view?.findViewById(R.id.goalkeeper_layout), players[0])
            setFormationCentreFour(
                view?.findViewById(R.id.defence_layout),
                players[1],
                players[2],
                players[3],
                players[4]
            )
            setFormationCentreOne(view?.findViewById(R.id.midfield_layout_0), players[5])
            setFormationCentreFour(
                view?.findViewById(R.id.midfield_layout_1),
                players[6],
                players[7],
                players[8],
                players[9]
            )
            setFormationCentreOne(view?.findViewById(R.id.attack_layout), players[10])
        }

        /**
         * Three pairs follow the back four: 5-6, 7-8, then 9-10 in attack, with the first index of
         * each pair on player_l.
         */
        fun set4222(view: View?, players: List<Player>) {
            setFormationCentreOne(view?.findViewById(R.id.goalkeeper_layout), players[0])
            setFormationCentreFour(
                view?.findViewById(R.id.defence_layout),
                players[1],
                players[2],
                players[3],
                players[4]
            )
            setFormationCentreTwo(view?.findViewById(R.id.midfield_layout_0), players[5], players[6])
            setFormationCentreTwo(view?.findViewById(R.id.midfield_layout_1), players[7], players[8])
            setFormationCentreTwo(view?.findViewById(R.id.attack_layout), players[9], players[10])
        }

        /**
         * Rows of 1, 4, 2, 3, 1; in the three-man row, index 7 is central, 8 is on the left and 9
         * on the right.
         */
        fun set4231(view: View?, players: List<Player>) {
            setFormationCentreOne(view?.findViewById(R.id.goalkeeper_layout), players[0])
            setFormationCentreFour(
                view?.findViewById(R.id.defence_layout),
                players[1],
                players[2],
                players[3],
                players[4]
            )
            setFormationCentreTwo(view?.findViewById(R.id.midfield_layout_0), players[5], players[6])
            setFormationCentreThree(
                view?.findViewById(R.id.midfield_layout_1),
                players[7],
                players[8],
                players[9]
            )
            setFormationCentreOne(view?.findViewById(R.id.attack_layout), players[10])
        }

        /**
         * No attack row: two midfielders under midfield_layout_0 and the front four under
         * midfield_layout_1 (player_l, player_lc, player_r and player_rc).
         */
        fun set4240(view: View?, players: List<Player>) {
            // Indices 9 and 10 end up in player_r and player_rc of midfield_layout_1. No
            // attack_layout lookup happens, so the view needs no such id.
            setFormationCentreOne(view?.findViewById(R.id.goalkeeper_layout), players[0])
            setFormationCentreFour(
                view?.findViewById(R.id.defence_layout),
                players[1],
                players[2],
                players[3],
                players[4]
            )
            setFormationCentreTwo(view?.findViewById(R.id.midfield_layout_0), players[5], players[6])
            setFormationCentreFour(
                view?.findViewById(R.id.midfield_layout_1),
                players[7],
                players[8],
                players[9],
                players[10]
            )
        }

        /**
         * Rows of 1, 4, 3, 1, 2; index 8 fills midfield_layout_1 on its own.
         */
        fun set4312(view: View?, players: List<Player>) {
            setFormationCentreOne(view?.findViewById(R.id.goalkeeper_layout), players[0])
            setFormationCentreFour(
                view?.findViewById(R.id.defence_layout),
                players[1],
                players[2],
                players[3],
                players[4]
            )
            setFormationCentreThree(
                view?.findViewById(R.id.midfield_layout_0),
                players[5],
                players[6],
                players[7]
            )
            setFormationCentreOne(view?.findViewById(R.id.midfield_layout_1), players[8])
            setFormationCentreTwo(view?.findViewById(R.id.attack_layout), players[9], players[10])
        }

        /**
         * Rows of 1, 4, 3, 2, 1; the pair in midfield_layout_1 puts index 8 on the left and 9 on
         * the right.
         */
        fun set4321(view: View?, players: List<Player>) {
            setFormationCentreOne(view?.findViewById(R.id.goalkeeper_layout), players[0])
            setFormationCentreFour(
                view?.findViewById(R.id.defence_layout),
                players[1],
                players[2],
                players[3],
                players[4]
            )
            setFormationCentreThree(
                view?.findViewById(R.id.midfield_layout_0),
                players[5],
                players[6],
                players[7]
            )
            setFormationCentreTwo(view?.findViewById(R.id.midfield_layout_1), players[8], players[9])
            setFormationCentreOne(view?.findViewById(R.id.attack_layout), players[10])
        }

        /**
         * The single midfield_layout holds the trio 5-7 with index 5 central, and the attack trio
         * 8-10 puts index 8 in the centre.
         */
        fun set433(view: View?, players: List<Player>) {
            setFormationCentreOne(view?.findViewById(R.id.goalkeeper_layout), players[0])
            setFormationCentreFour(
                view?.findViewById(R.id.defence_layout),
                players[1],
                players[2],
                players[3],
                players[4]
            )
            setFormationCentreThree(
                view?.findViewById(R.id.midfield_layout),
                players[5],
                players[6],
                players[7]
            )
            setFormationCentreThree(
                view?.findViewById(R.id.attack_layout),
                players[8],
                players[9],
                players[10]
            )
        }

        /**
         * Rows of 1, 4, 4, 1, 1; indices 5-8 fill the four-slot midfield_layout_0, then indices 9
         * and 10 each stand alone.
         */
        fun set4411(view: View?, players: List<Player>) {
            setFormationCentreOne(view?.findViewById(R.id.goalkeeper_layout), players[0])
            setFormationCentreFour(
                view?.findViewById(R.id.defence_layout),
                players[1],
                players[2],
                players[3],
                players[4]
            )
            setFormationCentreFour(
                view?.findViewById(R.id.midfield_layout_0),
                players[5],
                players[6],
                players[7],
                players[8]
            )
            setFormationCentreOne(view?.findViewById(R.id.midfield_layout_1), players[9])
            setFormationCentreOne(view?.findViewById(R.id.attack_layout), players[10])
        }

        /**
         * Two four-slot rows come back to back, defence 1-4 and midfield_layout 5-8, each in the
         * order player_l, player_lc, player_r, player_rc. Indices 9 and 10 form the attacking
         * pair.
         */
        fun set442(view: View?, players: List<Player>) {
            setFormationCentreOne(view?.findViewById(R.id.goalkeeper_layout), players[0])
            setFormationCentreFour(
                view?.findViewById(R.id.defence_layout),
                players[1],
                players[2],
                players[3],
                players[4]
            )
            setFormationCentreFour(
                view?.findViewById(R.id.midfield_layout),
                players[5],
                players[6],
                players[7],
                players[8]
            )
            setFormationCentreTwo(view?.findViewById(R.id.attack_layout), players[9], players[10])
        }

        /**
         * The five-slot midfield_layout gets indices 5-9, so index 5, not 7, takes player_c; index
         * 10 is alone up front.
         */
        fun set451(view: View?, players: List<Player>) {
            setFormationCentreOne(view?.findViewById(R.id.goalkeeper_layout), players[0])
            setFormationCentreFour(
                view?.findViewById(R.id.defence_layout),
                players[1],
                players[2],
                players[3],
                players[4]
            )
            setFormationCentreFive(
                view?.findViewById(R.id.midfield_layout),
                players[5],
                players[6],
                players[7],
                players[8],
                players[9]
            )
            setFormationCentreOne(view?.findViewById(R.id.attack_layout), players[10])
        }

        /**
         * The first setter with a five-man defence: indices 1-5, with index 1 in player_c and
         * index 2 on player_l. Midfield takes 6-8, then attack takes 9-10.
         */
        fun set532(view: View?, players: List<Player>) {
            setFormationCentreOne(view?.findViewById(R.id.goalkeeper_layout), players[0])
            setFormationCentreFive(
                view?.findViewById(R.id.defence_layout),
                players[1],
                players[2],
                players[3],
                players[4],
                players[5]
            )
            setFormationCentreThree(
                view?.findViewById(R.id.midfield_layout),
                players[6],
                players[7],
                players[8]
            )
            setFormationCentreTwo(view?.findViewById(R.id.attack_layout), players[9], players[10])
        }

        /**
         * Uses the five-man defence 1-5 as in set532, then a four-slot midfield_layout of 6-9,
         * with index 10 alone in attack.
         */
        fun set541(view: View?, players: List<Player>) {
            setFormationCentreOne(view?.findViewById(R.id.goalkeeper_layout), players[0])
            setFormationCentreFive(
                view?.findViewById(R.id.defence_layout),
                players[1],
                players[2],
                players[3],
                players[4],
                players[5]
            )
            setFormationCentreFour(
                view?.findViewById(R.id.midfield_layout),
                players[6],
                players[7],
                players[8],
                players[9]
            )
            setFormationCentreOne(view?.findViewById(R.id.attack_layout), players[10])
        }
    }
}
