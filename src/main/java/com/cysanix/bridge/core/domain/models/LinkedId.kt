/*
 * Pairs an ID in a named source system with optional text.
 */
package com.cysanix.bridge.core.domain.models

data class LinkedId(
    val text: String?,
    val sourceSystem: String,
    val sourceSystemId: String
)
