/*
 * Starts TicketActivity through Robolectric with and without a TicketWalletEventData extra, and
 * with NFC present and on. The event's texts are read from the content view, a missing event makes
 * the activity finish, and with NFC on the activity raises an AlertDialog. Cancelling that dialog
 * and idling the main looper must finish the screen.
 */
package com.cysanix.ticketing

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.cysanix.football.brentford.texts
import com.cysanix.ticketing.data.model.TicketWalletEventData
import com.cysanix.ticketing.ui.ticket.TicketActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNfcAdapter

@RunWith(RobolectricTestRunner::class)
class TicketActivityTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Two seats, which the screen shows as one text joined by a newline.
     */
    private val event = TicketWalletEventData(
        "Brentford v Arsenal", "Sat 14 Dec 2024, 15:00", "Gtech Community Stadium",
        listOf("Block E104, Row K, Seat 12", "Block E104, Row K, Seat 13")
    )

    /**
     * setup drives create, start and resume, so checks see the activity as it is shown.
     */
    private fun start(intent: Intent) = Robolectric.buildActivity(TicketActivity::class.java, intent).setup().get()

    @Test fun showsTheEventItIsStartedWith() {
        val screen = start(Intent(context, TicketActivity::class.java).putExtra(TicketActivity.INTENT_TICKET_EVENT, event))

        assertFalse(screen.isFinishing)
        assertEquals(
            listOf("Brentford v Arsenal", "Sat 14 Dec 2024, 15:00", "Gtech Community Stadium", "Block E104, Row K, Seat 12\nBlock E104, Row K, Seat 13"),
            texts(screen.findViewById(android.R.id.content)).filter { it.isNotEmpty() }
        )
    }

    @Test fun closesWithoutAnEvent() {
        assertTrue(start(Intent(context, TicketActivity::class.java)).isFinishing)
    }

    @Test fun withNfcOnAsksToTurnItOffAndClosesWhenTheAskIsCancelled() {
        // The feature flag, the hardware and the adapter being on are all set before the activity
        // starts.
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        ShadowNfcAdapter.setNfcHardwareExists(true)
        shadowOf(NfcAdapter.getDefaultAdapter(context)).setEnabled(true)
        val screen = start(Intent(context, TicketActivity::class.java).putExtra(TicketActivity.INTENT_TICKET_EVENT, event))

        // The latest dialog is the one the activity raised while starting.
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("NFC settings", ask.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
        // The dialog is cancelled, not answered with a button, and that cancellation is what must
        // finish the screen.
        ask.cancel()
        // Dialog.cancel posts its cancel message to the main looper, so the looper is idled before
        // isFinishing is checked.
        ShadowLooper.idleMainLooper()
        assertTrue(screen.isFinishing)
    }
}
