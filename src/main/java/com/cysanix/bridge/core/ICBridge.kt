/*
 * Configures the bridge's networking stack and hands it out from one process-wide singleton.
 * Callers must run init first. It stores the files directory, the auth token supplier, the
 * dispatchers and the JSON converter, and it picks base URLs for five remote services from the
 * staging flag or an explicit base URL. Each service is a Retrofit proxy built lazily on the
 * shared OkHttp client. When bridgeRepository is first read, its lazy builds all five services and
 * the analytics use cases. Because every lazy captures state on first access, calling init again
 * does not rebuild anything already created.
 */
package com.cysanix.bridge.core

import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.analytics.core.ICAnalytics
import com.cysanix.analytics.core.domain.usecase.SendBatchEventsUseCase
import com.cysanix.analytics.core.domain.usecase.SendSingleEventUseCase
import com.cysanix.bridge.core.data.BridgeCampaignService
import com.cysanix.bridge.core.data.BridgeCmsService
import com.cysanix.bridge.core.data.BridgeFormService
import com.cysanix.bridge.core.data.BridgeLiveBlogService
import com.cysanix.bridge.core.data.BridgePollService
import com.cysanix.bridge.core.data.BridgeRepository
import com.cysanix.bridge.core.exceptions.ICBridgeNotInitialisedException
import com.cysanix.bridge.core.utils.defaultModule
import com.cysanix.network.core.NetworkClient
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.cysanix.utils.json.defaultParser
import datasource.BridgeDataSource
import fonts.FontHelperProvider
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.plus
import auth.formatAuthToken
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import timber.log.Timber
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit
import java.io.File

object ICBridge {
    /**
     * All five base URLs are assigned only in init. Since they are lateinit, a service lazy that
     * runs before init throws on reading its URL.
     */
    private lateinit var bridgeCmsServiceBaseUrl: String
    private lateinit var bridgeCampaignServiceBaseUrl: String
    private lateinit var bridgePollServiceBaseUrl: String
    private lateinit var bridgeFormServiceBaseUrl: String
    private lateinit var bridgeLiveBlogServiceBaseUrl: String

    /**
     * Built in init from parser, then shared by every Retrofit instance below, so all services
     * decode with the same Json settings.
     */
    private lateinit var converterFactory: Converter.Factory
    /**
     * Public to read, but only code in this module can reassign it.
     */
    lateinit var filesDir: File
        internal set
    /**
     * Called again on every handleAuthTokenRequest, so the token is fetched fresh each time rather
     * than cached here.
     */
    private lateinit var authTokenHandler: suspend () -> String
    lateinit var coroutineDispatchers: CoroutineDispatchers
        private set

    /**
     * Set by init alongside the URL choice. Outside init, this code does not read it.
     */
    private var staging: Boolean = false

    private val bridgeCampaignServiceLazy = lazy {
        // No extra interceptors are added, so the shared client is used as is
        val interceptors = emptyList<Interceptor>()
        val client: OkHttpClient = if (interceptors.isNotEmpty()) {
            val builder = NetworkClient.okHttpClient.newBuilder()
            for (interceptor in interceptors) {
                builder.addInterceptor(interceptor)
            }
            builder.build()
        } else {
            NetworkClient.okHttpClient
        }
        // The converter and RxJava2 adapter let service methods declare RxJava2 return types with
        // JSON bodies. The base URL is read here, at first access, not when init runs.
        Retrofit.Builder().baseUrl(bridgeCampaignServiceBaseUrl)
            .client(client)
            .addConverterFactory(converterFactory)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
            .create(BridgeCampaignService::class.java)
    }

    /**
     * Delegating to the Lazy means the Retrofit proxy is built on the first read and then reused.
     */
    private val bridgeCampaignService by bridgeCampaignServiceLazy

    private val bridgeCmsServiceLazy = lazy {
        // No extra interceptors are added, so the shared client is used as is
        val interceptors = emptyList<Interceptor>()
        val client: OkHttpClient = if (interceptors.isNotEmpty()) {
            val builder = NetworkClient.okHttpClient.newBuilder()
            for (interceptor in interceptors) {
                builder.addInterceptor(interceptor)
            }
            builder.build()
        } else {
            NetworkClient.okHttpClient
        }
        Retrofit.Builder().baseUrl(bridgeCmsServiceBaseUrl)
            .client(client)
            .addConverterFactory(converterFactory)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
            .create(BridgeCmsService::class.java)
    }

    private val bridgeCmsService by bridgeCmsServiceLazy

    private val bridgePollServiceLazy = lazy {
        // No extra interceptors are added, so the shared client is used as is
        val interceptors = emptyList<Interceptor>()
        val client: OkHttpClient = if (interceptors.isNotEmpty()) {
            val builder = NetworkClient.okHttpClient.newBuilder()
            for (interceptor in interceptors) {
                builder.addInterceptor(interceptor)
            }
            builder.build()
        } else {
            NetworkClient.okHttpClient
        }
        // Same construction as the campaign and CMS services, differing only in base URL and
        // interface.
        Retrofit.Builder().baseUrl(this.bridgePollServiceBaseUrl)
            .client(client)
            .addConverterFactory(converterFactory)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
            .create(BridgePollService::class.java)
    }

    private val bridgePollService by bridgePollServiceLazy

    private val bridgeFormServiceLazy = lazy {
        // No extra interceptors are added, so the shared client is used as is
        val interceptors = emptyList<Interceptor>()
        val client: OkHttpClient = if (interceptors.isNotEmpty()) {
            val builder = NetworkClient.okHttpClient.newBuilder()
            for (interceptor in interceptors) {
                builder.addInterceptor(interceptor)
            }
            builder.build()
        } else {
            NetworkClient.okHttpClient
        }
        Retrofit.Builder().baseUrl(this.bridgeFormServiceBaseUrl)
            .client(client)
            .addConverterFactory(converterFactory)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
            .create(BridgeFormService::class.java)
    }

    private val bridgeFormService by bridgeFormServiceLazy

    private val bridgeLiveBlogServiceLazy = lazy {
        // No extra interceptors are added, so the shared client is used as is
        val interceptors = emptyList<Interceptor>()
        val client: OkHttpClient = if (interceptors.isNotEmpty()) {
            val builder = NetworkClient.okHttpClient.newBuilder()
            for (interceptor in interceptors) {
                builder.addInterceptor(interceptor)
            }
            builder.build()
        } else {
            NetworkClient.okHttpClient
        }
        Retrofit.Builder().baseUrl(this.bridgeLiveBlogServiceBaseUrl)
            .client(client)
            .addConverterFactory(converterFactory)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
            .create(BridgeLiveBlogService::class.java)
    }

    private val bridgeLiveBlogService by bridgeLiveBlogServiceLazy

    /**
     * Checking one URL stands in for checking all of them, because init assigns every URL in the
     * same call. Without this guard, a missed init would surface as a lateinit error deep inside a
     * service lazy.
     */
    private val bridgeRepositoryLazy = lazy {
        if (!::bridgeCampaignServiceBaseUrl.isInitialized) {
            Timber.e("ICBridge has not been initialised. Have you called ICBridge.init()?")
            throw ICBridgeNotInitialisedException()
        }

        val fontHelper = FontHelperProvider.get()

        // Passing the services here forces all five service lazies at once. Both analytics use
        // cases share ICAnalytics.analyticsDataSource and the same dispatchers as the repository.
        BridgeRepository(
            coroutineDispatchers,
            bridgeCmsService,
            bridgeCampaignService,
            bridgePollService,
            bridgeFormService,
            bridgeLiveBlogService,
            SendSingleEventUseCase(
                ICAnalytics.analyticsDataSource,
                coroutineDispatchers
            ),
            SendBatchEventsUseCase(
                ICAnalytics.analyticsDataSource,
                coroutineDispatchers
            ),
            fontHelper
        )
    }

    /**
     * Exposed through the BridgeDataSource type, so callers see only that interface.
     */
    val bridgeRepository: BridgeDataSource by bridgeRepositoryLazy

    fun createConverterFactory(module: SerializersModule?): Converter.Factory {
        // Wraps the parser as a Retrofit converter that labels bodies with the JSON media type.
        return parser(module).asConverterFactory("application/json".toMediaType())
    }

    fun parser(module: SerializersModule?): Json {
        // Copies the settings of defaultParser and replaces only the serializers module. A
        // caller's module is combined with defaultModule, so registering a class that
        // defaultModule already covers makes plus throw.
        return Json(from = defaultParser) {
            if (module != null) {
                serializersModule = defaultModule + module
            } else {
                serializersModule = defaultModule
            }
        }
    }

    /**
     * Runs the supplied handler on the io dispatcher, then applies formatAuthToken to its result.
     * Requires init to have set both the handler and the dispatchers.
     */
    suspend fun handleAuthTokenRequest() =
        withContext(coroutineDispatchers.io) {
            authTokenHandler.invoke().formatAuthToken()
        }

    fun init(
        filesDir: File,
        authTokenHandler: suspend () -> String,
        coroutineDispatchers: CoroutineDispatchers,
        staging: Boolean,
        module: SerializersModule? = null,
        baseUrl: String? = null
    ) {
        // Assign the stored fields before the URLs, because converterFactory and the dispatchers
        // are read by lazies that may run right after init returns.
        ICBridge.filesDir = filesDir
        ICBridge.authTokenHandler = authTokenHandler
        ICBridge.coroutineDispatchers = coroutineDispatchers
        ICBridge.converterFactory = createConverterFactory(module)

        ICBridge.staging = staging

        // Each of the five URLs has a staging and a production variant, selected by the same flag.
        bridgeCmsServiceBaseUrl = if (staging) {
            "https://stage-article-cms-api.sportsapi.example/"
        } else {
            "https://article-cms-api.sportsapi.example/"
        }

        bridgeCampaignServiceBaseUrl = if (staging) {
            "https://stage-promoblocks-cms-api.sportsapi.example/"
        } else {
            "https://promoblocks-cms-api.sportsapi.example/"
        }

        bridgePollServiceBaseUrl = if (staging) {
            "https://polls-stage.pollsite.example/"
        } else {
            "https://polls.pollsite.example/"
        }

        bridgeFormServiceBaseUrl = if (staging) {
            "https://feeds.sportsapi.example/provider/forms-management-system-stage/"
        } else {
            "https://feeds.sportsapi.example/provider/forms-management-system/"
        }

        bridgeLiveBlogServiceBaseUrl = if (staging) {
            "https://feeds.sportsapi.example/provider/live-blog-management-system-stage/"
        } else {
            "https://feeds.sportsapi.example/provider/live-blog-management-system/"
        }

        // A base URL from the app's settings (e.g. a stand-in server) serves all five services.
        if (baseUrl != null) {
            // The segments are appended without a separator, so baseUrl should end in a slash. For
            // example, a value ending in "/api/" gives a CMS URL ending in "/api/cms/". This
            // replaces all five choices made above, whatever the staging flag was.
            bridgeCmsServiceBaseUrl = "${baseUrl}cms/"
            bridgeCampaignServiceBaseUrl = "${baseUrl}campaigns/"
            bridgePollServiceBaseUrl = "${baseUrl}polls/"
            bridgeFormServiceBaseUrl = "${baseUrl}forms/"
            bridgeLiveBlogServiceBaseUrl = "${baseUrl}liveblogs/"
        }
    }
}
