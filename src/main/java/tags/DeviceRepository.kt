/*
 * Declares the device registration and stored tag contracts that the tags client depends on.
 */
package tags

import com.cysanix.notification.tags.core.data.models.AssociatedId
import com.cysanix.notification.tags.core.domain.models.Tag
import kotlinx.coroutines.flow.Flow

/** Registers or updates this device, with its tags, on the tags server. */
interface DeviceRepository {
    /**
     * Every parameter except isIncrementalRequired is nullable, and the last eight default to
     * null. Callers pass only what they know, so implementations must accept nulls throughout.
     */
    suspend fun upsertDevice(
        token: String?,
        platform: String?,
        model: String?,
        osVersionMajor: Int?,
        osVersionMinor: Int?,
        timezone: String?,
        latitude: Double?,
        longitude: Double?,
        appVersion: String?,
        languages: List<String>?,
        tags: List<Tag>?,
        isIncrementalRequired: Boolean,
        config: String? = null,
        countryCode: String? = null,
        sessionCount: Int? = null,
        sessionDuration: Int? = null,
        lastSession: String? = null,
        associatedIds: List<AssociatedId>? = null
    )
}

/** The device's stored tags. */
interface TagsDataSource {
    /**
     * Read by collecting it in a coroutine; what it emits on change depends on the implementation.
     */
    val tags: Flow<List<Tag>>
}
