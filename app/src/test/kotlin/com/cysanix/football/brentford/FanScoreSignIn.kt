/*
 * Signs a fan in at the StandInServer's token endpoint by posting an OAuth-style form, then writes
 * the returned tokens into ICAuth's token store under the FanScore key. Code that reads that store
 * later in the same test run then carries this fan's token.
 */
package com.cysanix.football.brentford

import com.cysanix.auth2.core.ICAuth
import com.cysanix.fs2.auth.FanscoreAuthProvider
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import stubs.FanScoreAuth
import stubs.StandInServer

/** Signs in on the stand-in's FanScore server (password grant, or anonymous without one) and stores the tokens as the provider does. */
fun signInOnFanScore(server: StandInServer, email: String? = null, password: String? = null) {
    val form = FormBody.Builder().add("client_id", "brentford").add("deviceId", "test-device")
        .add("grant_type", if (email == null) "anonymous" else "password").add("language", "en")
    // The password grant needs a password whenever an email is given; an email with a null
    // password throws here, before any request is sent.
    if (email != null) form.add("username", email).add("password", password!!)
    val request = Request.Builder().url(server.baseUrl() + FanScoreAuth.AUTH_PATH + "oauth/token").post(form.build()).build()
    // The body is read and parsed inside use, so the response is closed; a reply without
    // access_token or refresh_token fails where they are read below.
    val body = OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    runBlocking {
        // runBlocking is needed because storeTokens suspends. The access token gets a Bearer
        // prefix, as StandInApp.init also stores it.
        ICAuth.tokenStore.storeTokens(
            FanscoreAuthProvider.FANSCORE_AUTH_TOKEN,
            "Bearer " + body.get("access_token").asString,
            body.get("refresh_token").asString
        )
    }
}
