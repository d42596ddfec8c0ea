/*
 * Runs an anonymous NetworkBoundResource inside Observable.create and collects the Resource states
 * it emits. All three schedulers are trampoline, so the whole flow runs synchronously on the test
 * thread. stored acts as the local source and saveCallResult writes into it, so a fetched value is
 * what getLocal reads next.
 */
package com.cysanix.network.core.resource

import com.cysanix.network2.core.resource.Resource
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test

class NetworkBoundResourceTest {
    private var stored = "cached"
    private val saved = mutableListOf<Any?>()

    /**
     * assertComplete needs the emitter finished by the time test() returns, which the synchronous
     * trampoline scheduling allows without any waiting.
     */
    private fun states(remote: Single<String>, fetch: Boolean) = Observable.create<Resource<String>> {
        val scheduler = Schedulers.trampoline()
        object : NetworkBoundResource(it, scheduler, scheduler, scheduler) {
            override fun getLocal() = Single.fromCallable { stored }
            override fun getRemote() = remote
            override fun shouldFetch(data: Any?) = fetch
            override fun saveCallResult(data: Any?) { saved += data; stored = data as String }
        }
    }.test().assertComplete().values()

    @Test
    fun localDataIsEnoughWhenNoFetchIsNeeded() {
        // With shouldFetch false, the remote value is never saved and only loading(null) and the
        // local value are emitted.
        assertEquals(listOf(Resource.loading(null), Resource.success("cached")), states(Single.just("fresh"), false))
        assertEquals(emptyList<Any?>(), saved)
    }

    @Test
    fun fetchedDataIsSavedAndReadBack() {
        assertEquals(
            listOf(Resource.loading(null), Resource.loading("cached"), Resource.success("fresh")),
            states(Single.just("fresh"), true)
        )
        assertEquals(listOf<Any?>("fresh"), saved)
    }

    @Test
    fun aFailedFetchKeepsTheLocalData() {
        val failure = RuntimeException("offline")
        // Only the final state is checked: the error carries the cached local value along with the
        // failure.
        assertEquals(Resource.error("cached", failure), states(Single.error(failure), true).last())
    }
}
