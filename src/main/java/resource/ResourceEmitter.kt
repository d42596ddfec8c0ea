/*
 * Turns one Single load into a Resource stream. Building the object does all the work, because
 * subscription happens in the constructor.
 */
package resource

import com.cysanix.network2.core.resource.Resource
import io.reactivex.ObservableEmitter
import io.reactivex.Single

/**
 * Emits loading (with the previous data) to [emitter], then the result of [getData] as success,
 * or as error keeping the previous data; then completes.
 */
abstract class ResourceEmitter<T>(previous: T?, emitter: ObservableEmitter<Resource<T>>) {

    abstract fun getData(): Single<T>

    /**
     * getData is called from this base init, before any subclass initialiser runs, so an override
     * must not depend on properties the subclass sets itself.
     */
    init {
        emitter.onNext(Resource.loading(previous))
        val disposable = getData().subscribe({
            emitter.onNext(Resource.success(it))
            emitter.onComplete()
        }, {
            // The error keeps the previous data. With previous [a] and a failing load, the emitter
            // sees loading([a]), error([a], e), then completion.
            emitter.onNext(Resource.error(previous, it))
            emitter.onComplete()
        })
        // When downstream disposes, the getData subscription is disposed with it, so an abandoned
        // load stops delivering.
        emitter.setDisposable(disposable)
    }
}
