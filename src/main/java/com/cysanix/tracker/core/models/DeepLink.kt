/*
 * Holds an optional screen and referrer details. Every property is nullable, defaults to null and
 * can be overridden.
 */
package com.cysanix.tracker.core.models

open class DeepLink(open var screen: Screen? = null, open var referrer: String? = null, open var referrerUserId: String? = null)
