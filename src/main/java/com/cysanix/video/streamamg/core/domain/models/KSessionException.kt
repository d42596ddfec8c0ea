/*
 * Exception with no message whose only payload is its KSessionErrorCode.
 */
package com.cysanix.video.streamamg.core.domain.models

class KSessionException(val errorCode: KSessionErrorCode) :
    Exception()
