package com.cysanix.football.brentford.ui.splash

import androidx.appcompat.app.AppCompatActivity

/** The club app's activities. */
abstract class BaseActivity : AppCompatActivity()
