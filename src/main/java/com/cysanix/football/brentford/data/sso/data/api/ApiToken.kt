/*
 * Serializable token response that maps snake_case JSON keys to properties; scope has no
 * SerialName, so it reads the key "scope".
 */
package com.cysanix.football.brentford.data.sso.data.api

import authmodel.TokenInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApiToken(
    @SerialName("access_token")
    val accessToken: String,
    override @SerialName("id_token")
    val idToken: String,
    @SerialName("token_type")
    val tokenType: String,
    @SerialName("expires_in")
    val expiresIn: Int,
    val scope: String
) : TokenInfo
