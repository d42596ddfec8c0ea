/*
 * Partition data sent with both logins; its club keys serialise under the JSON name clb.
 */
package com.cysanix.dice.video.core.data.auth.models

import com.google.gson.annotations.SerializedName

internal data class ApiPartitionData(
    @SerializedName("clb") val clubKeys: List<String>
)
