/*
 * An IllegalStateException whose fixed message asks whether initialise was called.
 */
package com.cysanix.notification.core.exceptions

class NotificationsNotInitialisedException :
    IllegalStateException("ICNotifications has not been initialised. Have you called ICNotifications.initialise()?")
