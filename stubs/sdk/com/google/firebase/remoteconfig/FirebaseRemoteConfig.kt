// Stand-in for Firebase Remote Config (firebase-config): no fetch; each key's value is the app's string resource of that name (the in-app defaults).
package com.google.firebase.remoteconfig

import android.app.Application

class FirebaseRemoteConfig private constructor(private val app: Application) {
    /** The default of key, or "" when the app has none (as Remote Config gives for an unknown key). */
    fun getString(key: String): String {
        val id = app.resources.getIdentifier(key, "string", app.packageName)
        return if (id == 0) "" else app.getString(id)
    }

    companion object {
        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig =
            FirebaseRemoteConfig(Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application)
    }
}
