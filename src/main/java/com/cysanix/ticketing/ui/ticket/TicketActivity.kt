/*
 * Shows a single ticket in a fragment, with FLAG_SECURE set on the window. The ticket arrives as a
 * parcelable extra, and without it the activity finishes before any fragment is added. onResume
 * restarts a looping Lottie animation that onPause pauses. When the setting is on, onResume also
 * checks NFC and shows a dialog while it is enabled. Because the check repeats on every resume,
 * coming back from NFC settings with NFC off dismisses the earlier dialog.
 */
package com.cysanix.ticketing.ui.ticket

import android.animation.ValueAnimator
import android.content.Intent
import android.nfc.NfcAdapter
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import bj.IdResources
import bj.LayoutResources
import bj.StringResources
import com.airbnb.lottie.LottieAnimationView
import com.cysanix.ticketing.data.model.TicketWalletEventData
import nj.TicketFragment
import settings.TicketSettings

class TicketActivity: AppCompatActivity() {

    companion object {
        const val INTENT_TICKET_EVENT = "ticketEvent"
    }

    /**
     * Holds the last dialog shown, so a later resume that finds NFC off can dismiss it.
     */
    private var nfcDialog: AlertDialog? = null

    private lateinit var event: TicketWalletEventData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set before any content appears, so the ticket is kept out of screenshots, screen
        // recordings and non-secure displays.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        setContentView(LayoutResources.activity_ticket)

        setSupportActionBar(findViewById<Toolbar>(IdResources.toolbar))
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setTitle(null)
        }

        // Finishing and returning here keeps the lateinit event from being read while unset.
        if (intent != null && intent.hasExtra(INTENT_TICKET_EVENT)) {
            // Throws IllegalArgumentException if the extra key is present but its value is null.
            event = requireNotNull(intent.getParcelableExtra<TicketWalletEventData>(INTENT_TICKET_EVENT))
        } else {
            finish()
            return
        }

        val ticketFragment = TicketFragment.newInstance(event)

        // There is no check for a restored fragment, so every onCreate, including recreation,
        // replaces the content with a new TicketFragment. commitAllowingStateLoss does not throw
        // if state has already been saved.
        supportFragmentManager
            .beginTransaction()
            .replace(IdResources.content, ticketFragment)
            .commitAllowingStateLoss()
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The Up arrow finishes the screen, and the call then falls through to super, whose
            // result is returned.
            android.R.id.home -> {
                finish()

            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // The safe call skips the pause when the layout has no view with this id.
        this.findViewById<LottieAnimationView>(IdResources.lottieView)?.pauseAnimation()
    }

    override fun onResume() {
        super.onResume()
        val lottieView = findViewById<LottieAnimationView>(IdResources.lottieView)
        lottieView?.apply {
            // RESTART together with INFINITE makes the animation loop from the start with no end.
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
            playAnimation()
        }
        showNfcDialog()
    }

    // While NFC is on, asks the user to turn it off; cancelling closes the ticket screen.
    private fun showNfcDialog() {
        // Example: setting on and NFC on shows the dialog and returns; setting on and NFC off (or
        // no adapter) dismisses any earlier dialog; setting off does nothing.
        if (TicketSettings.disableNfcWhileDisplayingTickets) {
            val adapter = NfcAdapter.getDefaultAdapter(this)
            if (adapter != null && adapter.isEnabled) {
                nfcDialog = AlertDialog.Builder(this)
                    .setCancelable(true)
                    .setTitle(StringResources.nfc_disabled_title)
                    .setMessage(StringResources.nfc_disabled_message)
                    .setOnCancelListener { finish() }
                    .setPositiveButton(StringResources.nfc_disabled_button) { _, _ ->
                        val settingsIntent = Intent(Settings.ACTION_NFC_SETTINGS)
                        startActivity(settingsIntent)
                    }
                    .show()
                return
            }
            nfcDialog?.dismiss()
        }
    }

}
