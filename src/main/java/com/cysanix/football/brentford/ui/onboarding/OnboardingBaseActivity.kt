package com.cysanix.football.brentford.ui.onboarding

import androidx.appcompat.app.AppCompatActivity

/** The onboarding host's base. */
abstract class OnboardingBaseActivity : AppCompatActivity()
