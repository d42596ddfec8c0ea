package com.cysanix.notification.core

/** The push user, under the id the push provider gave this device. */
data class User(val id: String)
