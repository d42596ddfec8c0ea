/*
 * Re-exposes the app's R ids for the ticketing screens in four objects, one per resource kind:
 * layouts, views, strings and bools. The ticketing screens can then use these names in place of
 * the app's R. Every value is a plain resource id, inflated, looked up in a view hierarchy or
 * resolved through a Context.
 */
package bj

import com.cysanix.football.brentford.R

/** Layouts of the ticketing screens. */
object LayoutResources {
    val activity_auth = R.layout.activity_auth
    val activity_ticket = R.layout.activity_ticket
    val fragment_auth = R.layout.fragment_auth
    val fragment_ticket = R.layout.fragment_ticket
}

/** Views of the ticketing layouts. */
object IdResources {
    val ic_ticketing_toolbar = R.id.ic_ticketing_toolbar
    val toolbar_layout = R.id.toolbar_layout
    val ic_ticketing_toolbar_title = R.id.ic_ticketing_toolbar_title
    val auth_content = R.id.auth_content
    val toolbar = R.id.toolbar
    val content = R.id.content
    val lottieView = R.id.lottieView
    val auth_email = R.id.auth_email
    val auth_password = R.id.auth_password
    val auth_sign_in = R.id.auth_sign_in
    val auth_error = R.id.auth_error
    val ticket_title = R.id.ticket_title
    val ticket_date = R.id.ticket_date
    val ticket_venue = R.id.ticket_venue
    val ticket_seats = R.id.ticket_seats
}

/** Texts of the ticketing screens. */
object StringResources {
    val sign_in_toolbar_title = R.string.sign_in_toolbar_title
    val login_toolbar_title = R.string.login_toolbar_title
    val nfc_disabled_title = R.string.nfc_disabled_title
    val nfc_disabled_message = R.string.nfc_disabled_message
    val nfc_disabled_button = R.string.nfc_disabled_button
    /**
     * Exposed as sign_in_failed while the resource itself is named ticketing_sign_in_failed.
     */
    val sign_in_failed = R.string.ticketing_sign_in_failed
}

/** Switches of the ticketing screens that may differ per configuration. */
object BoolResources {
    /**
     * A bool resource, so its value can differ by resource qualifier rather than being fixed in
     * code.
     */
    val activity_login_shows_toolbar_title = R.bool.activity_login_shows_toolbar_title
}
