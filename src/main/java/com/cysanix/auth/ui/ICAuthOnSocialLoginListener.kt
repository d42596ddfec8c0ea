/*
 * Callback that receives the social provider a user picked.
 */
package com.cysanix.auth.ui

import social.SocialProvider

internal interface ICAuthOnSocialLoginListener {
    fun onClick(provider: SocialProvider)
}
