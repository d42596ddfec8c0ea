/*
 * Shared Json parser that tolerates unknown keys, lenient syntax and invalid values.
 */
@file:JvmName("JsonParserKt")

package com.cysanix.utils.json

import kotlinx.serialization.json.Json

val defaultParser = Json {
    ignoreUnknownKeys = true
    isLenient = true
    explicitNulls = false
    coerceInputValues = true
}
