/*
 * A generic envelope that pairs a status string with a data payload of type T.
 */
package com.cysanix.fs.auth.data.model

class FanScoreResponse<T>(val status: String, val data: T)
