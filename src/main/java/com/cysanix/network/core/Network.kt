/*
 * Keeps one OkHttpClient, one Picasso and one Retrofit per base URL in a companion object, with no
 * init step. Every public call takes a Context and builds the client on first use. Interceptors
 * and debug are read only when the client or Picasso is first built, so they must be set before
 * the first getImageLoader, getService or initialiseClient call.
 */
package com.cysanix.network.core

import android.content.Context
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import java.io.File
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class Network {
    companion object {
        private var picasso: Picasso? = null
        var debug: Boolean = false

        private val retrofits = mutableMapOf<String, Retrofit>()
        private var client: OkHttpClient? = null

        private val interceptors: MutableList<Interceptor> = mutableListOf()

        /**
         * An interceptor added after the client is built is stored but never attached to any
         * client.
         */
        fun addInterceptor(interceptor: Interceptor) {
            interceptors.add(interceptor)
        }

        fun getImageLoader(context: Context): Picasso {
            initialiseClient(context)
            if (picasso == null) {
                // debug only controls Picasso's indicators. It is read once here, so changing it
                // later has no effect.
                picasso = Picasso.Builder(context)
                    .downloader(OkHttp3Downloader(client!!))
                    .indicatorsEnabled(debug)
                    .build()
            }
            return picasso!!
        }

        fun <T> getService(context: Context, url: String, clazz: Class<T>): T {
            initialiseClient(context)
            // Keyed by URL only, and every entry shares the single client, so two services with
            // the same base URL share one Retrofit.
            var retrofit = retrofits[url]
            if (retrofit == null) {
                retrofit = Retrofit.Builder()
                    .baseUrl(url)
                    .client(client!!)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                retrofits[url] = retrofit
            }
            return retrofit.create(clazz)
        }

        fun initialiseClient(context: Context): OkHttpClient {
            // Only the first Context decides the cache directory. Later calls return the existing
            // client whatever Context they pass.
            if (client == null) {
                // Same 52,428,800-byte limit and folder name as ICNetwork's default client.
                val cache = Cache(
                    File(context.cacheDir, "OkHttpCache"),
                    (50 * 1024 * 1024).toLong()
                )
                val builder = OkHttpClient.Builder().cache(cache)

                interceptors.forEach { builder.addInterceptor(it) }

                client = builder.build()
            }

            return client!!
        }
    }
}
