/*
 * type is recomputed on every access. The fixture check comes first, so a name both parsers accept
 * is a Fixture, and a name neither accepts is DefaultAlert. value defaults to the string "true".
 */
package com.cysanix.notification.tags.core.domain.models

import kotlinx.serialization.Serializable

/** A device tag; its type follows from the name's prefix (SportTagType). */
@Serializable
data class Tag(val name: String, val value: String = "true", val expiry: String? = null) {
    val type: TagType
        get() = when {
            SportTagType.parseFixtureId(name) != null -> TagType.Fixture
            SportTagType.parseTeamId(name) != null -> TagType.Team2
            else -> TagType.DefaultAlert
        }
}

sealed class TagType {
    object Fixture : TagType()
    object Team2 : TagType()
    object DefaultAlert : TagType()
}
