package com.cysanix.football.brentford.ui.sso

/** Where the sign-in session activity stands: before its action, behind the Custom Tab, or on a redirect. */
enum class SessionState { Idle, Paused, Handling }
