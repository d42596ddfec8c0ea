/*
 * Error details with an optional map from string keys to string values under clients, null by
 * default.
 */
package com.cysanix.fs.auth.data.model

data class AuthErrorData(
    var clients: Map<String, String>? = null,
)
