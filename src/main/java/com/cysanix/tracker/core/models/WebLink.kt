/*
 * Pairs a required Screen with a url string, both mutable and overridable.
 */
package com.cysanix.tracker.core.models

open class WebLink(open var screen: Screen, open var url: String)
