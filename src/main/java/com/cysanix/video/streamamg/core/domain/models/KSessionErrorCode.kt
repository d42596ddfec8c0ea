/*
 * Lists failure kinds: the first two get their own results, UNKNOWN the generic one.
 */
package com.cysanix.video.streamamg.core.domain.models

enum class KSessionErrorCode {
    AUTH_REQUIRED,
    ENTITLEMENT_REQUIRED,
    UNKNOWN,
}
