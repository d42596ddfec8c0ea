/*
 * Login callbacks: a token on success, an optional reason on cancel.
 */
package com.cysanix.auth.ui

import cancel.CancelReason

interface ICAuthLoginListener {
    fun onLoginSuccess(token: String)

    fun onLoginCancelled(reason: CancelReason? = null)
}
