/*
 * Holds a notification's id, title and body, with a url that may be null.
 */
package com.cysanix.tracker.core.models

open class Notification(open var id: String, open var title: String, open var body: String, open var url: String?)
