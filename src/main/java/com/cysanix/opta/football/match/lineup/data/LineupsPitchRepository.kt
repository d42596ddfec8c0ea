/*
 * Maps a formation code to the layout resource used to draw that formation.
 */
package com.cysanix.opta.football.match.lineup.data

import com.cysanix.opta.football.match.R

/**
 * Keeps no state, so one instance can serve both teams.
 */
class LineupsPitchRepository {

    /**
     * Matching uses exact string equality, so "343d" has its own layout apart from "343", and a
     * code written with dashes is not recognised. The return type is nullable, but every branch
     * yields a layout.
     */
    fun getFormationLayout(formationString: String?): Int? =
        when (formationString) {
            "343" -> {
                R.layout.opta__layout_formation_343
            }
            "343d" -> {
                R.layout.opta__layout_formation_343d
            }
            "352" -> {
                R.layout.opta__layout_formation_352
            }
            "3511" -> {
                R.layout.opta__layout_formation_3511
            }
            "3142" -> {
                R.layout.opta__layout_formation_3142
            }
            "3241" -> {
                R.layout.opta__layout_formation_3241
            }
            "3331" -> {
                R.layout.opta__layout_formation_3331
            }
            "3412" -> {
                R.layout.opta__layout_formation_3412
            }
            "3421" -> {
                R.layout.opta__layout_formation_3421
            }
            "4132" -> {
                R.layout.opta__layout_formation_4132
            }
            "4141" -> {
                R.layout.opta__layout_formation_4141
            }
            "4222" -> {
                R.layout.opta__layout_formation_4222
            }
            "4231" -> {
                R.layout.opta__layout_formation_4231
            }
            "4240" -> {
                R.layout.opta__layout_formation_4240
            }
            "4312" -> {
                R.layout.opta__layout_formation_4312
            }
            "4321" -> {
                R.layout.opta__layout_formation_4321
            }
            "433" -> {
                R.layout.opta__layout_formation_433
            }
            "41212" -> {
                R.layout.opta__layout_formation_41212
            }
            "442" -> {
                R.layout.opta__layout_formation_442
            }
            "4411" -> {
                R.layout.opta__layout_formation_4411
            }
            "451" -> {
                R.layout.opta__layout_formation_451
            }
            "532" -> {
                R.layout.opta__layout_formation_532
            }
            "541" -> {
                R.layout.opta__layout_formation_541
            }
            else -> {
                // Null and every unlisted code land here; the pitch presenter's getPlayers returns
                // null for the same inputs, so setup draws nothing for that team.
                R.layout.opta__layout_formation_empty_state
            }
        }
}
