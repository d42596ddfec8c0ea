/*
 * Registers this device with a remote tags service and keeps a local Room copy of its tags, which
 * it exposes as a flow of domain Tag objects. upsertDevice builds one request body and creates the
 * device on the first call, tracked by a SharedPreferences flag. After that it updates the device
 * instead. It then refreshes the local tags, either from the tags it sent or from the server's
 * full list. The tags flow reads the same table, so it emits again after those writes.
 */
package com.cysanix.notification.tags.core.data

import android.content.SharedPreferences

import androidx.core.content.edit

import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.notification.tags.core.common.DeviceExistsException
import com.cysanix.notification.tags.core.data.models.ApiUpsertDeviceRequest
import com.cysanix.notification.tags.core.data.models.AssociatedId
import com.cysanix.notification.tags.core.data.models.EntityTag
import com.cysanix.notification.tags.core.domain.models.Tag

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

import network.verifySuccess

import tags.DeviceRepository
import tags.TagsDataSource

/**
 * clientId and deviceId stay fixed for the instance and go into every service call this class
 * makes.
 */
internal class DeviceTagsRepository(
    private val sharedPreferences: SharedPreferences,
    private val service: TagsService,
    private val dao: TagsDao,
    private val clientId: String,
    private val deviceId: String,
    private val dispatchers: CoroutineDispatchers = CoroutineDispatchers()
) : DeviceRepository, TagsDataSource {

    /**
     * Each row keeps its name, value and expiry; an empty table emits an empty list.
     */
    override val tags: Flow<List<Tag>> = dao.tags.map { rows -> rows.map { Tag(it.name, it.value, it.expiry) } }

    override suspend fun upsertDevice(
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
        config: String?,
        countryCode: String?,
        sessionCount: Int?,
        sessionDuration: Int?,
        lastSession: String?,
        associatedIds: List<AssociatedId>?
    ) {
        // The network calls and the database writes all run on the IO dispatcher.
        withContext(dispatchers.io) {
            // Both coordinates must be present: latitude 52.1 and longitude 4.3 give [52.1, 4.3],
            // while either one null sends no location at all.
            val location = if (latitude != null && longitude != null) {
                listOf(latitude, longitude)
            } else {
                null
            }

            // token is not part of the body; it is passed only to updateDevice.
            val deviceBody = ApiUpsertDeviceRequest(
                id = deviceId,
                platform = platform,
                model = model,
                osVersionMajor = osVersionMajor,
                osVersionMinor = osVersionMinor,
                timezone = timezone,
                location = location,
                appVersion = appVersion,
                languages = languages,
                tags = tags,
                config = config,
                countryCode = countryCode,
                sessionCount = sessionCount,
                sessionDuration = sessionDuration,
                lastSession = lastSession,
                associatedIds = associatedIds
            )

            // The flag is read from SharedPreferences on each call, so it survives process
            // restarts.
            if (!isDeviceCreated) {
                try {
                    val apiCreateDeviceResponse = service.createDevice(clientId, deviceBody)
                    apiCreateDeviceResponse.verifySuccess()
                    // Reached only if verifySuccess returns without throwing, so a failed create
                    // leaves the flag false and the next call tries to create again.
                    isDeviceCreated = true
                } catch (error: DeviceExistsException) {
                    // The device is already registered, so update it instead
                    service.updateDevice(clientId, deviceId, token, deviceBody)
                }
            } else {
                service.updateDevice(clientId, deviceId, token, deviceBody)
            }

            // When no full refresh is needed and tags is null, the local table is left as it is.
            if (!isIncrementalRequired) {
                // Store only the tags that were sent
                tags?.let { insertedTags ->
                    dao.insertTags(insertedTags.map { toEntity(it) })
                }
            } else {
                // Replace the stored tags with the full set from the server
                val apiTagsResponse = service.getTags(clientId, deviceId)
                // An empty server list leaves the table empty.
                dao.deleteAllAndInsertTags(apiTagsResponse.data.map { toEntity(it) })
            }
        }
    }

    /**
     * Converts both the sent tags and the server's tags into rows.
     */
    fun toEntity(tag: Tag) = EntityTag(tag.name, tag.value, tag.expiry)

    /**
     * Defaults to false when the key is missing; the core-ktx edit block commits asynchronously
     * unless told otherwise.
     */
    private var isDeviceCreated: Boolean
        get() = sharedPreferences.getBoolean(KEY_IS_DEVICE_CREATED, false)
        set(value) = sharedPreferences.edit {
            putBoolean(KEY_IS_DEVICE_CREATED, value)
        }

    companion object {
        private const val KEY_IS_DEVICE_CREATED = "NOTIFICATION_TAGS_IS_DEVICE_CREATED"
    }

}
