/*
 * Holds the token response decoded by kotlinx.serialization, mapping snake_case JSON keys onto
 * camelCase properties.
 */
package com.cysanix.football.brentford.data.belralin.data.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default value, so decoding fails if any of the six keys is absent.
 */
@Serializable
data class ApiToken(
  @SerialName("access_token")
  val accessToken: String,

  @SerialName("refresh_token")
  val refreshToken: String,

  @SerialName("token_type")
  val tokenType: String,

  @SerialName("expires_in")
  val expiresIn: Int,

  val scope: String,

  val jti: String
)
