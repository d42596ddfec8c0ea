/*
 * Reset-password request body; its email field serialises under the JSON name id.
 */
package com.cysanix.dice.video.core.data.auth.models

import com.google.gson.annotations.SerializedName

internal data class ApiSendResetPasswordEmailRequest(
    @SerializedName("id") val email: String
)
