/*
 * Process-wide singleton event bus: post pushes an event into a publish subject, so only
 * subscribers already present receive it.
 */
package com.belravel.common.android.util;

import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/** The app's event bus: events posted from any thread go to its subscribers. */
public final class RxBus {

    private static final RxBus INSTANCE = new RxBus();

    /**
     * SerializedSubject serializes concurrent onNext calls, so subscribers get one event at a
     * time.
     */
    private final Subject<Object, Object> bus = new SerializedSubject<>(PublishSubject.create());

    private RxBus() {}

    public static RxBus getInstance() {
        return INSTANCE;
    }

    public void post(Object event) {
        bus.onNext(event);
    }
}
