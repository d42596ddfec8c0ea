package com.cysanix.notification.tags.core.common

/**
 * Base class for all tags exceptions.
 *
 * @property errorMessage Description of the error
 */
abstract class TagsException(private val errorMessage: String) : Exception()
