package com.cysanix.football.brentford

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class BrentfordApplication : Hilt_BrentfordApplication()
