/*
 * Hooks into each Coil image load and, when the request asks for it, turns off caching for that
 * single request.
 */
package interceptor

import coil.intercept.Interceptor
import coil.request.CachePolicy
import coil.request.ImageResult

/**
 * Runs each load with the flag AsyncUrlImageLayout passes (its useCache) as BRIDGE_RESIZE_FLAG:
 * false reads and writes neither the memory nor the disk cache.
 */
object ImageFetchInterceptor : Interceptor {
    override suspend fun intercept(chain: Interceptor.Chain): ImageResult {
        val request = chain.request
        // A missing parameter reads as null, which, like true, passes the request through
        // unchanged.
        if (request.parameters.value<Boolean>("BRIDGE_RESIZE_FLAG") != false) return chain.proceed(request)
        return chain.proceed(
            request.newBuilder()
                .memoryCachePolicy(CachePolicy.DISABLED)
                .diskCachePolicy(CachePolicy.DISABLED)
                .build()
        )
    }
}
