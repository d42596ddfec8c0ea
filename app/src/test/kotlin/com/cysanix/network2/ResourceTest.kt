package com.cysanix.network2

import com.cysanix.network2.core.resource.Resource
import com.cysanix.network2.core.resource.isError
import com.cysanix.network2.core.resource.isLoading
import com.cysanix.network2.core.resource.isSuccessEmpty
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ResourceTest {
    @Test
    fun statesAreToldApart() {
        assertTrue(Resource.loading(null).isLoading())
        assertTrue(Resource.error(null, IllegalStateException()).isError())
        assertTrue(Resource.success(emptyList<Int>()).isSuccessEmpty())
        assertFalse(Resource.success(listOf(1)).isSuccessEmpty())
        assertFalse(Resource.success(null).isSuccessEmpty())
    }
}
