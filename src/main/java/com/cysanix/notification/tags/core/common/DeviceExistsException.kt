package com.cysanix.notification.tags.core.common

/**
 * Exception which is thrown when attempting to create a device, but it already exists.
 *
 * @property errorMessage Description of the error
 */
class DeviceExistsException(private val errorMessage: String) : TagsException(errorMessage)
