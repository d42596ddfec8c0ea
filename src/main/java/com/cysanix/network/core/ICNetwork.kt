/*
 * Builds and hands out shared networking objects for the app: Retrofit service proxies, one
 * Picasso image loader, and Rx observables that load local and remote data. init must run first;
 * it stores the Application, the image indicator flag and the interceptors, then builds the
 * default OkHttpClient from them. imageLoader and getService check that init has run, then build
 * their objects on first use and reuse them afterwards, so they all share the client's disk cache
 * and interceptors. networkBoundResource needs no init and only adapts caller lambdas to a
 * NetworkBoundResource subclass.
 */
package com.cysanix.network.core

import android.annotation.SuppressLint
import android.app.Application
import com.cysanix.network.core.resource.NetworkBoundResource
import com.cysanix.network2.core.resource.Resource
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Holds an instance of an app Context and other components required for network calls:
 * [Retrofit], [OkHttpClient] and [Picasso].
 */
object ICNetwork {

    private lateinit var app: Application
    private lateinit var interceptors: List<Interceptor>

    private var imageIndicatorEnabled: Boolean = false

    private lateinit var defaultClient: OkHttpClient

    @SuppressLint("StaticFieldLeak")
    private var picasso: Picasso? = null

    private val retrofits = mutableMapOf<String, Retrofit>()

    /**
     * Init the network configuration.
     */
    fun init(
        app: Application,
        imageIndicatorEnabled: Boolean = false,
        interceptors: List<Interceptor> = emptyList()
    ) {
        this.app = app
        this.imageIndicatorEnabled = imageIndicatorEnabled
        this.interceptors = interceptors
        // Must run last in init, because getDefaultClient reads app and interceptors. Interceptors
        // passed later are never seen by this client.
        this.defaultClient = getDefaultClient()
    }

    /**
     * Exposes the network bound resource function.
     */
    fun <T> networkBoundResource(
        getLocal: () -> Single<*>,
        getRemote: () -> Single<*>,
        saveCallResult: (data: Any?) -> Unit,
        shouldFetch: (data: Any?) -> Boolean = { true }
    ): Observable<Resource<T>> {
        // The work is deferred until subscription, and each subscriber gets its own
        // NetworkBoundResource bound to its own emitter. Its scheduler arguments are io, the
        // Android main thread and computation.
        return Observable.create<Resource<T>> {
            object : NetworkBoundResource(
                emitter = it,
                ioScheduler = Schedulers.io(),
                uiScheduler = AndroidSchedulers.mainThread(),
                computationScheduler = Schedulers.computation()
            ) {
                /**
                 * Each override only forwards to the caller's lambda of the same name. With the
                 * default shouldFetch, every cached value counts as needing a fetch.
                 */
                override fun getLocal() = getLocal.invoke()
                override fun getRemote() = getRemote.invoke()
                override fun shouldFetch(data: Any?) = shouldFetch.invoke(data)
                override fun saveCallResult(data: Any?) = saveCallResult.invoke(data)
            }
        }
    }

    /**
     * Gets a [Picasso] instance for making image network calls.
     */
    val imageLoader: Picasso get() {
        applyPreconditions()

        // Built once, with the client and indicator flag present at that moment. A later init
        // replaces defaultClient but not this loader.
        if (picasso == null) {
            picasso = Picasso.Builder(app.applicationContext)
                .downloader(OkHttp3Downloader(defaultClient))
                .indicatorsEnabled(imageIndicatorEnabled)
                .build()
        }
        return picasso!!
    }

    /**
     * Gets a single network service instance for any type of network calls.
     *
     * @param url the base URL for the service
     * @param clazz the interface with the defined paths
     * @param client an optional client to use
     */
    fun <T> getService(url: String, clazz: Class<T>, client: OkHttpClient? = null): T {
        applyPreconditions()

        val httpClient = client ?: defaultClient
        // The cache key is the base URL only. A second call with the same URL and a different
        // client gets the Retrofit built with the first client.
        var retrofit = retrofits[url]
        if (retrofit == null) {
            retrofit = Retrofit.Builder()
                .baseUrl(url).client(httpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
            retrofits[url] = retrofit
        }

        return retrofit.create(clazz)
    }

    private fun applyPreconditions() {
        // Only app is checked, which is enough because init sets it together with defaultClient
        // and interceptors.
        if (!this::app.isInitialized) {
            throw IllegalArgumentException("Must call ICNetwork.init() to perform any network operations")
        }
    }

    private fun getDefaultClient(): OkHttpClient {
        // Cache limit is 50 × 1024 × 1024 = 52,428,800 bytes, kept in an OkHttpCache folder under
        // the app cache directory.
        val cache = Cache(File(app.cacheDir, "OkHttpCache"),
                (50 * 1024 * 1024).toLong())

        val builder = OkHttpClient.Builder().cache(cache)

        // Interceptors are added in list order, so the first one in the list runs first on each
        // request.
        interceptors.forEach { builder.addInterceptor(it) }

        return builder.build()
    }

}
