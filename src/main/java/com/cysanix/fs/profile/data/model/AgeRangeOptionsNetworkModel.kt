/*
 * Wraps the list of age range options received from the network.
 */
package com.cysanix.fs.profile.data.model

class AgeRangeOptionsNetworkModel(
    val options: List<AgeRangeNetworkModel>
)
