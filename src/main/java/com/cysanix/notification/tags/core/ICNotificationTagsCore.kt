/*
 * Sets up notification-tag support from a NotificationTagsConfig and schedules background tag sync
 * through WorkManager. The public object hands off to a private Injection holder, which stores the
 * config and lazily builds shared preferences, a tags database, an OkHttp/Retrofit service and the
 * DeviceTagsRepository that combines them. configure must run first, because every lazy value
 * reads the config and the session helper is set only there. After that, configure and later
 * enqueueDeviceWork calls each enqueue a DeviceWorker request using the stored config.
 */
package com.cysanix.notification.tags.core

import android.content.Context
import android.content.SharedPreferences
import androidx.work.WorkManager
import com.belralin.icutils.utils.DeviceIdentifier
import com.cysanix.notification.tags.core.data.DeviceTagsRepository
import com.cysanix.notification.tags.core.data.TagsDatabase
import com.cysanix.notification.tags.core.data.TagsMediator
import com.cysanix.notification.tags.core.data.TagsService
import com.cysanix.notification.tags.core.data.models.DeviceTag
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import ft.NetworkLog
import com.cysanix.network.core.NetworkClient
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import rg.CredentialsInterceptor
import rg.NotificationTagsConfig
import tags.DeviceRepository

object ICNotificationTagsCore {
    internal fun getConfigMapper() = Injection.getConfig().mapper
    internal fun getTagsRepository(): DeviceRepository = Injection.getDeviceTagsRepository()
    internal fun getSessionHelper() = Injection.getSessionHelper()

    /**
     * Initializes dependencies, then enqueues work that forces an update by default, unlike a
     * plain enqueueDeviceWork call.
     */
    fun configure(
        config: NotificationTagsConfig,
        fixtureTags: List<String>? = null,
        teamTags: List<String>? = null,
        forceUpdate: Boolean = true
    ) {
        Injection.initialize(config)
        enqueueDeviceWork(fixtureTags, teamTags, forceUpdate)
    }

    fun enqueueDeviceWork(
        fixtureTags: List<String>? = null,
        teamTags: List<String>? = null,
        forceUpdate: Boolean = false
    ) {
        // Fixture tags come before team tags, and a null list counts as empty, so [a] with null
        // gives [DeviceTag(a)] and both null give no tags.
        val tags = (fixtureTags.orEmpty() + teamTags.orEmpty()).map { DeviceTag(it) }
        val request = DeviceWorker.createWorkRequest(emptyList(), tags, forceUpdate)
        // Throws IllegalArgumentException through getConfig if configure has not run yet.
        WorkManager.getInstance(Injection.getConfig().application).enqueue(request)
    }

    private object Injection {
        private var config: NotificationTagsConfig? = null

        private lateinit var sessionHelper: SessionHelper

        /**
         * While config is null this lazy throws, and because Kotlin's lazy caches no failure it
         * retries on the next read. Once it succeeds, the first config is kept even if initialize
         * runs again.
         */
        private val configLazy: Lazy<NotificationTagsConfig> =
            lazy { config ?: throw IllegalArgumentException("ICNotificationTagsCore must be initialized") }

        /**
         * Both the preference file name and the database name end with the client id, so each
         * client id gets its own storage.
         */
        private val sharedPreferencesLazy: Lazy<SharedPreferences> =
            lazy {
                getConfig().application.getSharedPreferences(
                    "ICNotificationTagsCorePreferences${getConfig().clientId}",
                    Context.MODE_PRIVATE
                )
            }

        private val databaseLazy: Lazy<TagsDatabase> =
            lazy {
                TagsDatabase.buildDatabase(
                    getConfig().application,
                    "ICNotificationTagsCoreDatabase${getConfig().clientId}"
                )
            }

        private val loggingInterceptor: HttpLoggingInterceptor =
            HttpLoggingInterceptor(NetworkLog::d).setLevel(HttpLoggingInterceptor.Level.BODY)

        private val credentialsInterceptorLazy: Lazy<CredentialsInterceptor> =
            lazy {
                CredentialsInterceptor(getConfig().apiKey)
            }

        private val deviceIdLazy: Lazy<String> =
            lazy {
                // Computed once from the app's files directory and cached for every later read.
                DeviceIdentifier.obtain(getConfig().application.filesDir)
            }

        private val deviceTagsRepositoryLazy: Lazy<DeviceTagsRepository> =
            lazy {
                val sharedPreferences = getSharedPreferences()
                // OkHttp's newBuilder copies the shared NetworkClient client, so adding the
                // logging and credentials interceptors here leaves the shared client unchanged.
                val interceptors = listOf<Interceptor>(
                    getLoggingInterceptor(),
                    getCredentialsInterceptor()
                )
                val okHttpClient = if (interceptors.isNotEmpty()) {
                    NetworkClient.okHttpClient.newBuilder()
                        .apply { interceptors.forEach { addInterceptor(it) } }
                        .build()
                } else NetworkClient.okHttpClient

                // Falls back to the client's default converter when none is provided
                val converterFactory = GsonConverterFactory.create()
                    ?: NetworkClient.converterFactory

                // Retrofit is given an RxJava2 call adapter, so TagsService methods can return
                // RxJava2 types; the base URL comes from the stored config.
                val tagsService = Retrofit.Builder()
                    .baseUrl(getConfig().baseUrl)
                    .client(okHttpClient)
                    .addConverterFactory(converterFactory)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(TagsService::class.java)

                val tagsDao = getDatabase().tagsDao()

                DeviceTagsRepository(sharedPreferences, tagsService, tagsDao, getConfig().clientId, getDeviceId())
            }

        private val tagsMediatorLazy: Lazy<TagsMediator> =
            lazy {
                TagsMediator(getDeviceTagsRepository())
            }

        fun getConfig() = configLazy.value

        private fun getSharedPreferences() = sharedPreferencesLazy.value

        private fun getDatabase() = databaseLazy.value

        fun getCredentialsInterceptor() = credentialsInterceptorLazy.value

        private fun getDeviceId() = deviceIdLazy.value

        fun getDeviceTagsRepository() = deviceTagsRepositoryLazy.value

        fun getLoggingInterceptor() = loggingInterceptor

        /**
         * Throws UninitializedPropertyAccessException if initialize has not run.
         */
        fun getSessionHelper() = sessionHelper

        /**
         * config must be stored before getSharedPreferences, which reads it to build the file
         * name. Each call creates a new SessionHelper, which registers itself with the process
         * lifecycle.
         */
        fun initialize(config: NotificationTagsConfig) {
            this.config = config
            val preferences = getSharedPreferences()
            SessionHelper(preferences).also { setSessionHelper(it) }
        }

        fun setSessionHelper(helper: SessionHelper) {
            sessionHelper = helper
        }
    }
}
