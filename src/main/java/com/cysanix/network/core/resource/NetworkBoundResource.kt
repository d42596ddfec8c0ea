/*
 * Subclasses supply the local read, the remote fetch, the fetch decision and the save. The base
 * chains them as Rx Singles and ends the stream with exactly one success or error, then
 * onComplete.
 */
package com.cysanix.network.core.resource

import com.cysanix.network2.core.resource.Resource
import io.reactivex.ObservableEmitter
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

/**
 * Emits loading, then the local data; when shouldFetch says so, fetches the remote data, saves it
 * and emits the local data read again. Errors are emitted as an error Resource with the local data
 * known so far. The work starts when the object is built and stops when the emitter is disposed.
 */
@Suppress("UNCHECKED_CAST")
abstract class NetworkBoundResource(
    emitter: ObservableEmitter<*>,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler,
    private val computationScheduler: Scheduler
) {
    private val emitter = emitter as ObservableEmitter<Resource<Any?>>
    private val disposables = CompositeDisposable()

    abstract fun getLocal(): Single<*>
    abstract fun getRemote(): Single<*>
    abstract fun shouldFetch(data: Any?): Boolean
    abstract fun saveCallResult(data: Any?)

    /**
     * Runs in the base constructor, before subclass property initialisers, so getLocal and
     * shouldFetch must not depend on them.
     */
    init {
        // Disposing the downstream disposes this set, which cancels whichever read or fetch is
        // running.
        this.emitter.setDisposable(disposables)
        this.emitter.onNext(Resource.loading(null))
        disposables.add(
            (getLocal() as Single<Any>).subscribeOn(ioScheduler)
                .observeOn(computationScheduler)
                .map { local -> local to shouldFetch(local) }
                .observeOn(uiScheduler)
                .subscribe({ (local, fetch) ->
                    if (fetch) fetchRemote(local) else finish(Resource.success(local))
                }, { finish(Resource.error(null, it)) })
        )
    }

    /**
     * This loading state carries the local data so a screen can show it while the fetch runs. A
     * failed fetch or save falls back to that same data in the error.
     */
    private fun fetchRemote(local: Any?) {
        emitter.onNext(Resource.loading(local))
        // Reading local again after the save makes the emitted success the stored form, not the
        // raw reply.
        disposables.add(
            (getRemote() as Single<Any>).subscribeOn(ioScheduler)
                .doOnSuccess { saveCallResult(it) }
                .flatMap { getLocal() as Single<Any> }
                .observeOn(uiScheduler)
                .subscribe({ finish(Resource.success(it)) }, { finish(Resource.error(local, it)) })
        )
    }

    private fun finish(resource: Resource<Any?>) {
        emitter.onNext(resource)
        emitter.onComplete()
    }
}
