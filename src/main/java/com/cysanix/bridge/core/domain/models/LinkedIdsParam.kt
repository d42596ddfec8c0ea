package com.cysanix.bridge.core.domain.models

/**
 * The vararg constructor wraps each ID in a one-element list. A repeated source system keeps only
 * its last pair.
 */
data class LinkedIdsParam(
    val data: Map<String, List<String>>,
    val operator: BridgeLinkedIdsOperator? = null

) {

    /**
     * Builds a param in which each source system maps to a single ID.
     */
    constructor(
        operator: BridgeLinkedIdsOperator? = null,
        vararg pairs: Pair<String, String>,
    ) : this(mapOf(*pairs).mapValues { listOf(it.value) }, operator)

    val campaignsLinkedIdString: String?
        get() = getLinkedIdString("|")

    /**
     * Content and poll strings join source systems with ";", the others with "|". The matching
     * parser must use the same delimiter.
     */
    val contentLinkedIdString: String?
        get() = getLinkedIdString(";")

    val formsLinkedIdString: String?
        get() = getLinkedIdString("|")

    val liveBlogsLinkedIdString: String?
        get() = getLinkedIdString("|")

    val pollsLinkedIdString: String?
        get() = getLinkedIdString(";")

    companion object {

        /**
         * Parses the campaign linked-ID string format used to represent a set of linked IDs.
         */
        fun fromCampaignsLinkedIdString(
            value: String,
            operator: BridgeLinkedIdsOperator? = null,
        ): LinkedIdsParam {
            return fromLinkedIdString(value, "|", operator)
        }

        /**
         * Parses the content linked-ID string format used to represent a set of linked IDs.
         */
        fun fromContentLinkedIdString(
            value: String,
            operator: BridgeLinkedIdsOperator? = null,
        ): LinkedIdsParam {
            return fromLinkedIdString(value, ";", operator)
        }

        /**
         * Parses the form linked-ID string format used to represent a set of linked IDs.
         */
        fun fromFormsLinkedIdString(
            value: String,
            operator: BridgeLinkedIdsOperator? = null,
        ): LinkedIdsParam {
            return fromLinkedIdString(value, "|", operator)
        }

        internal fun fromLinkedIdString(
            value: String,
            delimiter: String,
            operator: BridgeLinkedIdsOperator?
        ): LinkedIdsParam {
            // Each segment must be "system:id1,id2". A segment without a colon, including empty
            // input, makes keyValue[1] throw.
            val keyValuePairs = value.split(delimiter)
            // A repeated source system keeps only its last segment.
            val data = keyValuePairs.associate {
                val keyValue = it.split(":")
                // Text after a second colon in a segment is dropped.
                keyValue.first() to keyValue[1].split(",")
            }
            return LinkedIdsParam(data, operator)
        }

        /**
         * Parses the live blog linked-ID string format used to represent a set of linked IDs.
         */
        fun fromLiveBlogsLinkedIdString(
            value: String,
            operator: BridgeLinkedIdsOperator? = null,
        ): LinkedIdsParam {
            return fromLinkedIdString(value, "|", operator)
        }

        /**
         * Parses the poll linked-ID string format used to represent a set of linked IDs.
         */
        fun fromPollsLinkedIdString(
            value: String,
            operator: BridgeLinkedIdsOperator? = null,
        ): LinkedIdsParam {
            return fromLinkedIdString(value, ";", operator)
        }
    }

    /**
     * Converts this [LinkedIdsParam] instance to the linked-ID string format using the given level
     * delimiter, or null if there is no data.
     */
    internal fun getLinkedIdString(separator: String): String? {
        // Empty data gives null rather than an empty string.
        if (data.isEmpty()) return null

        // For example, {opta=[1,2], pa=[3]} with "|" gives "opta:1,2|pa:3", in map iteration
        // order.
        val levelValues = data.map { (key, value) -> "$key:${value.joinToString(",")}" }
        return levelValues.joinToString(separator)
    }
}
