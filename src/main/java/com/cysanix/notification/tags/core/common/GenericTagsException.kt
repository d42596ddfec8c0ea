package com.cysanix.notification.tags.core.common

/**
 * General purpose tags exception.
 *
 * @property errorMessage Description of the error
 */
class GenericTagsException(private val errorMessage: String) : TagsException(errorMessage)
