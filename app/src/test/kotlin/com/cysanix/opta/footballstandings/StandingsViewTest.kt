/*
 * Checks StandingsView against a per-test StandInServer. setup with competition "8" and team "t94"
 * loads the full table or a preview. Once the rows are bound, each row's background colour shows
 * its qualification band.
 */
package com.cysanix.opta.footballstandings

import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cysanix.opta.awaitMain
import com.cysanix.opta.footballstandings.ui.StandingsView
import com.cysanix.opta.hostActivity
import com.cysanix.opta.withOpta
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.StandInServer

@RunWith(RobolectricTestRunner::class)
class StandingsViewTest {
    private val server = StandInServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun premierLeagueTableShowsWithQualificationColours() {
        val activity = hostActivity()
        val view = StandingsView(activity.withOpta(server))
        activity.setContentView(view)
        view.setup("8", "t94", preview = false, showMovement = true)
        val recycler = view.findViewById<RecyclerView>(R.id.opta__recycler)!!
        // Waits for all 20 rows, not just an adapter, because colours are then read by position.
        awaitMain { recycler.adapter?.itemCount == 20 }
        // RecyclerView creates holders only for rows it lays out; a 5000-pixel-tall layout binds
        // every position read below, up to the last.
        recycler.measure(0, 0); recycler.layout(0, 0, 1080, 5000)
        // Each row background must be a ColorDrawable, or the cast fails.
        fun bg(row: Int) = (recycler.findViewHolderForAdapterPosition(row)!!.itemView.background as ColorDrawable).color
        // Top, middle and bottom rows get the first, default and third colours.
        assertEquals(ContextCompat.getColor(activity, R.color.opta__standing_position_color_one), bg(0))
        assertEquals(ContextCompat.getColor(activity, R.color.opta__standing_position_color_default), bg(10))
        assertEquals(ContextCompat.getColor(activity, R.color.opta__standing_position_color_three), bg(19))
    }

    @Test
    fun previewKeepsFiveRowsAroundTheClub() {
        val activity = hostActivity()
        val view = StandingsView(activity.withOpta(server))
        activity.setContentView(view)
        view.setup("8", "t94", preview = true, showMovement = false)
        val recycler = view.findViewById<RecyclerView>(R.id.opta__recycler)!!
        awaitMain { recycler.adapter != null }
        // The preview keeps five rows of the table.
        assertEquals(5, recycler.adapter!!.itemCount)
    }
}
