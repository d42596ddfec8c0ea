/*
 * Carries a url with its duration, success flag and status code, all as mutable, overridable
 * properties.
 */
package com.cysanix.tracker.core.models

open class NetworkResponse(open var duration: Long, open var url: String, open var success: Boolean, open var status: Int)
