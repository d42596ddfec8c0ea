package com.cysanix.football.brentford.ui.sso

import androidx.appcompat.app.AppCompatActivity

/** The sign-in session activities. */
abstract class BaseSsoActivity : AppCompatActivity()
