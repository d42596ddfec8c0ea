/*
 * Collects device, app, session and, when permitted, location details and sends them through the
 * tags repository's upsertDevice as a background WorkManager job. createWorkRequest serializes the
 * associated ids, the tags and a sync flag into the input data under fixed keys. doWork reads
 * those same keys back with Gson, so the key names and types on both sides must stay in step.
 * Input or config that cannot be read becomes null instead of failing the job. A failed upload
 * asks WorkManager to retry with exponential backoff until the attempt limit turns it into a
 * failure.
 */
package com.cysanix.notification.tags.core

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.google.gson.Gson
import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.notification.tags.core.data.models.AssociatedId
import com.cysanix.notification.tags.core.data.models.DeviceTag
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.withContext
import com.google.gson.reflect.TypeToken

class DeviceWorker(
    appContext: Context,
    workerParameters: WorkerParameters
) : CoroutineWorker(appContext, workerParameters) {

    private val context = appContext
    private val dispatchers = CoroutineDispatchers()

    @SuppressLint("MissingPermission")
    override suspend fun doWork(): Result = withContext(dispatchers.io) {
        // runAttemptCount is 0 on the first run, so runs 0 to 3 try the upload and the fifth run
        // stops with failure without sending anything.
        if (runAttemptCount > 3) {
            return@withContext Result.failure()
        }
        // Any exception from the config mapper is swallowed, and the device is then sent with a
        // null config.
        val config: String? = runCatching {
            ICNotificationTagsCore.getConfigMapper().invoke()
        }.getOrNull()

        val version =
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        val sdkVersion = Build.VERSION.SDK_INT.toString()

        val sessionHelper = ICNotificationTagsCore.getSessionHelper()
        val sessionCount = sessionHelper.sessionCount
        val sessionDuration = sessionHelper.sessionDuration
        // This is the country code in upper case, such as "GB".
        val countryCode: String? =
            Locale.getDefault().country.uppercase(Locale.ROOT)
        // The session time is shifted to UTC before formatting, so the literal Z is correct; for
        // example, 14:30 at +02:00 becomes 12:30:00.000Z. When there is no last session, the value
        // stays null.
        val lastSessionDate = sessionHelper.lastSession
            ?.withZoneSameInstant(ZoneId.of("UTC"))
            ?.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"))

        // Either location permission is enough to read a fix. Only when both are denied are both
        // coordinates null. The SuppressLint on doWork covers getLastKnownLocation here.
        val (longitude: Double?, latitude: Double?) =
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
            ) {
                null to null
            } else {
                val locationManager =
                    applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager

                // Pick the most accurate last known location across all providers
                var bestLocation: Location? = null
                // Passing false lists disabled providers too. Providers without a cached fix are
                // skipped.
                for (provider in locationManager.getProviders(false)) {
                    val location = locationManager.getLastKnownLocation(provider) ?: continue
                    // Accuracy is a radius in metres, so a smaller value wins; a 5 m fix replaces
                    // a 20 m one. On a tie, the earlier provider's fix is kept.
                    if (bestLocation == null || location.accuracy < bestLocation.accuracy) {
                        bestLocation = location
                    }
                }
                // The pair is longitude first, which matches the order of the destructuring above.
                bestLocation?.longitude to bestLocation?.latitude
            }

        // A missing key makes requireNotNull throw, and that, like malformed JSON, yields null
        // associatedIds.
        val associatedIds = runCatching {
            getGson().fromJson<List<AssociatedId>>(
                requireNotNull(inputData.getString("KEY_ASSOCIATED_IDS")),
                object : TypeToken<List<AssociatedId>>() {}.type
            )
        }.getOrNull()

        val tags = runCatching {
            getGson().fromJson<List<DeviceTag>>(
                requireNotNull(inputData.getString("KEY_TAGS")),
                object : TypeToken<List<DeviceTag>>() {}.type
            )
        }.getOrNull()

        // The value defaults to false when the request carries no sync flag.
        val syncData = inputData.getBoolean("KEY_SYNC_DATA", false)

        // The job succeeds only if upsertDevice returns normally. Any exception it throws becomes
        // Result.retry.
        runCatching {
            ICNotificationTagsCore.getTagsRepository().upsertDevice(
                token = null,
                platform = "android",
                model = Build.MODEL,
                osVersionMajor = sdkVersion.toInt(),
                osVersionMinor = null,
                timezone = ZoneId.systemDefault().id,
                languages = listOf(Locale.getDefault().language),
                config = config,
                appVersion = version,
                sessionCount = sessionCount,
                sessionDuration = sessionDuration,
                countryCode = countryCode,
                longitude = longitude,
                latitude = latitude,
                lastSession = lastSessionDate,
                associatedIds = associatedIds,
                tags = tags,
                isIncrementalRequired = syncData
            )
        }.map {
            Result.success()
        }.getOrDefault(
            Result.retry()
        )
    }

    companion object {
        /**
         * A new Gson instance is built on every call.
         */
        private fun getGson(): Gson = Gson()

        fun createWorkRequest(
            associatedIds: List<AssociatedId>,
            tags: List<DeviceTag>,
            syncData: Boolean,
            backoffSeconds: Long = 5L
        ): OneTimeWorkRequest {
            // These keys must match the ones doWork reads, or the parsed lists silently become
            // null.
            val data = workDataOf(
                "KEY_ASSOCIATED_IDS" to getGson().toJson(associatedIds),
                "KEY_TAGS" to getGson().toJson(tags),
                "KEY_SYNC_DATA" to syncData
            )

            return OneTimeWorkRequest.Builder(DeviceWorker::class.java).run {
                setInputData(data)

                // The job runs only while a network connection is available.
                val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

                setConstraints(constraints)

                // The retry delay starts at backoffSeconds and grows exponentially. WorkManager
                // raises any value below its minimum backoff, so the default of 5 seconds is
                // lifted to that minimum.
                setBackoffCriteria(BackoffPolicy.EXPONENTIAL, backoffSeconds, TimeUnit.SECONDS)

                build()
            }
        }
    }

}
