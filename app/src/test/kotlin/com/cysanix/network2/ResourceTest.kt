/*
 * Covers the network2 Resource helpers: the state predicates, the toResource flow builder,
 * debounceLoadingResource, and NetworkResponseSafeList decoding with defaultParser. Each test
 * collects a finished flow with toList inside runBlocking, so the delays used are real waits.
 */
package com.cysanix.network2

import ch.SafeListSerializer
import com.cysanix.network2.core.models.NetworkResponseSafeList
import com.cysanix.network2.core.resource.Resource
import com.cysanix.network2.core.resource.ResourceStatus
import com.cysanix.network2.core.resource.debounceLoadingResource
import com.cysanix.network2.core.resource.isError
import com.cysanix.network2.core.resource.isLoading
import com.cysanix.network2.core.resource.isSuccessEmpty
import com.cysanix.network2.core.resource.toResource
import com.cysanix.utils.json.defaultParser
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.Serializable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ResourceTest {
    @Serializable
    data class Item(val id: Int)

    @Test
    fun statesAreToldApart() {
        assertTrue(Resource.loading<Int>().isLoading())
        assertTrue(Resource.error<Int>(error = IllegalStateException()).isError())
        assertTrue(Resource.success(emptyList<Int>()).isSuccessEmpty())
        assertFalse(Resource.success(listOf(1)).isSuccessEmpty())
        /**
         * isSuccessEmpty is false for null data as well as for a non-empty list.
         */
        assertFalse(Resource.success(null).isSuccessEmpty())
    }

    @Test
    fun toResourceKeepsTheDataItStartedWithOnError() = runBlocking {
        val failure = IllegalStateException("down")
        // The data given to toResource goes into both the loading and the error state, and the
        // exception thrown by the block comes out as an error Resource instead of escaping toList.
        val states = toResource(listOf(1)) { throw failure }.toList()
        assertEquals(listOf(Resource.loading(listOf(1)), Resource.error(listOf(1), failure)), states)
        // Without starting data, a block that succeeds yields LOADING then SUCCESS.
        assertEquals(listOf(ResourceStatus.LOADING, ResourceStatus.SUCCESS), toResource { 2 }.toList().map { it.status })
    }

    @Test
    fun aLoadingStateFollowedQuicklyIsDropped() = runBlocking {
        val quick = flow { emit(Resource.loading<Int>()); emit(Resource.success(1)) }
        // With nothing between the two emissions, the default debounce drops the loading state and
        // only the success arrives.
        assertEquals(listOf(Resource.success(1)), quick.debounceLoadingResource().toList())
        val slow = flow { emit(Resource.loading<Int>()); delay(200); emit(Resource.success(1)) }
        // A 200 ms gap against a 50 ms window lets both states through.
        assertEquals(2, slow.debounceLoadingResource(50).toList().size)
    }

    @Test
    fun safeListDropsTheElementsItCannotRead() {
        // The middle element's id is a string where Item expects an Int; decoding skips that
        // element and keeps ids 1 and 3 instead of failing the whole response.
        val json = """{"data":[{"id":1},{"id":"x"},{"id":3}],"status":"ok"}"""
        val response = defaultParser.decodeFromString(NetworkResponseSafeList.serializer(Item.serializer()), json)
        assertEquals(listOf(Item(1), Item(3)), response.data)
    }
}
