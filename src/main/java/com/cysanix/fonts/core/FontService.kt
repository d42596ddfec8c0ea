/*
 * Retrofit API that fetches a font's raw body from a URL given per call.
 */
package com.cysanix.fonts.core

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Url

interface FontService {

    @GET
    suspend fun getFont(
        @Url fontPath: String
    ): ResponseBody

}
