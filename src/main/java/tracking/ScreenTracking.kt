package tracking

import androidx.fragment.app.Fragment
import com.cysanix.tracker2.models.TrackingEvent
import com.cysanix.tracker2.views.ScreenTrackingHelper

/** Tracks the fragment's screen view with this data each time it is paused after being shown. */
fun createScreenTrackingHelper(fragment: Fragment, data: TrackingEvent.Screen.Data) =
    ScreenTrackingHelper(fragment.lifecycle, data)
