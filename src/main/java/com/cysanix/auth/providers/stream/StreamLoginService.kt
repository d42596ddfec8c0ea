/*
 * Declares a login call that sends an email address and password to the session start endpoint and
 * emits one SessionResponse or an error.
 */
package com.cysanix.auth.providers.stream

import http.Endpoint
import http.Param
import io.reactivex.Single
import session.SessionResponse

internal interface StreamLoginService {

    @Endpoint("v1/session/start/")
    fun login(
        @Param("emailaddress")
        emailAddress: String,
        @Param("password")
        password: String
    ): Single<SessionResponse>
}
