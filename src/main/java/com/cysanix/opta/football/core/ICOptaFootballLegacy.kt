/*
 * Holds process-wide credentials that OptaAuthInterceptor reads for each request. Call init before
 * any request is made, or requests go out without the auth headers.
 */
package com.cysanix.opta.football.core

import android.app.Application

@Suppress("SpellCheckingInspection", "MemberVisibilityCanBePrivate")
object ICOptaFootballLegacy {

    internal var apiKey: String? = null
    internal var appId: String? = null
    internal var realm: String? = null

    private var baseUrl: String? = null

    fun init(app: Application, apiKey: String, appId: String, realm: String) {
        this.apiKey = apiKey
        this.appId = appId
        this.realm = realm
        baseUrl = app.getString(R.string.opta__base_url)
    }
}
