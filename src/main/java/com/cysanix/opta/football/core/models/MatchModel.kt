package com.cysanix.opta.football.core.models

// Value stored under the "DEFAULT" key.
fun Map<String, String>.default(): String? {
    // The lookup is case-sensitive; a missing "DEFAULT" gives null, never another entry.
    return this["DEFAULT"]
}
