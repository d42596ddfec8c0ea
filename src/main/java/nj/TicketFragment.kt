/*
 * Made through newInstance, the fragment reads its event back from its arguments once the view
 * exists and fills four text views. Arguments are restored along with the fragment, so the event
 * survives recreation.
 */
package nj

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import bj.IdResources
import bj.LayoutResources
import com.cysanix.ticketing.data.model.TicketWalletEventData

/** Shows one event of the ticket wallet: what, when, where, and the seats held. */
class TicketFragment : Fragment() {
    companion object {
        private const val ARG_EVENT = "event"

        /**
         * The event goes in as a Parcelable under ARG_EVENT, the key onViewCreated reads.
         */
        fun newInstance(event: TicketWalletEventData) = TicketFragment().apply { arguments = bundleOf(ARG_EVENT to event) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(LayoutResources.fragment_ticket, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Throws when the fragment was not made through newInstance, because the event is then
        // missing.
        val event = requireNotNull(requireArguments().getParcelable<TicketWalletEventData>(ARG_EVENT))
        view.findViewById<TextView>(IdResources.ticket_title)!!.text = event.title
        view.findViewById<TextView>(IdResources.ticket_date)!!.text = event.date
        view.findViewById<TextView>(IdResources.ticket_venue)!!.text = event.venue
        // One seat per line; an empty seat list leaves the text empty.
        view.findViewById<TextView>(IdResources.ticket_seats)!!.text = event.seats.joinToString("\n")
    }
}
