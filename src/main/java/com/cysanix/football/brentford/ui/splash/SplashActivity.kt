package com.cysanix.football.brentford.ui.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.cysanix.football.brentford.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import com.cysanix.football.brentford.ui.onboarding.OnboardingActivity
import com.cysanix.football.brentford.ui.splash.SplashViewModel.Event
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import deeplink.DeepLink

@SuppressLint("CustomSplashScreen")
@AndroidEntryPoint(BaseActivity::class)
class SplashActivity : Hilt_SplashActivity() {

    private val viewModel: SplashViewModel by viewModels()

    private var eventJob: Job? = null

    private var ready: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The splash screen and the draw hold are used only on API 31 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            installSplashScreen()

            holdSplashUntilDrawn()
        }

        // Collection starts before the check runs, so the event is handled as soon as it is sent.
        observeEvents()

        val deepLink = DeepLink.fromIntent(intent)
        viewModel.checkHasFinishedOnboarding(deepLink)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent != null) {
            DeepLink.fromIntent(intent)?.let {
                // Drops the previous collector, so one collector takes the events. An intent
                // without a deep link keeps it, so the running check still routes on.
                eventJob?.cancel()
                observeEvents()
                viewModel.checkHasFinishedOnboarding(it)
            }
        }

    }

    private fun handleEvent(event: Event) {
        when (event) {
            is Event.OnboardingEvent -> {
                startActivity(OnboardingActivity.createIntent(this, event.deepLink))
                // Finishing keeps the splash screen out of the back stack.
                finish()
            }
            is Event.MainEvent -> {
                startActivity(MainActivity.createIntent(this, event.deepLink))
                finish()
            }
        }
    }

    // Blocks drawing of the content until event observation has started
    private fun holdSplashUntilDrawn() {
        val content: View = findViewById(android.R.id.content)!!
        content.viewTreeObserver.addOnPreDrawListener(
            object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // Returning false skips this frame and keeps the splash visible. Once ready,
                    // the listener removes itself so that later frames draw normally.
                    return if (ready) {
                        content.viewTreeObserver.removeOnPreDrawListener(this)
                        true
                    } else {
                        false
                    }
                }
            }
        )
    }

    private fun observeEvents() {
        ready = true
        // Collects only while the activity is at least STARTED. An event sent while it is stopped
        // waits in the view model and is handled once it is started again.
        eventJob = viewModel.eventFlow
            .flowWithLifecycle(lifecycle)
            .onEach { handleEvent(it) }
            .launchIn(lifecycleScope)
    }
}
