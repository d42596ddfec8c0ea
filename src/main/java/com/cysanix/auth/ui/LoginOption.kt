package com.cysanix.auth.ui

/** The form the login UI takes. */
enum class LoginOption { DIALOG, BOTTOM_SHEET }
