/*
 * Fans tracking events out to subscribers through a PublishSubject; later subscribers miss earlier
 * events.
 */
package com.cysanix.tracker.core

import com.cysanix.tracker.core.models.BroadcastTrackingEvent
import io.reactivex.subjects.PublishSubject

class TrackingBroadcaster {

    val subject: PublishSubject<BroadcastTrackingEvent> = PublishSubject.create()

    fun publish(event: BroadcastTrackingEvent) {
        subject.onNext(event)
    }

}
