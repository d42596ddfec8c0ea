/*
 * Payload carrying a list of selected option ids as integers.
 */
package com.cysanix.fs.profile.data.model

class FanPreferenceTeamPayload(
    val selectedOptionIds: List<Int>
)
