/*
 * Shows the app's settings screen: it inflates a view binding, renders the signed-in state from
 * the view model's UI state flow, and mirrors the push-enabled LiveData onto a switch. Row clicks
 * either call into SettingsViewModel or send navigation events through the injected Navigator. The
 * push row instead logs a tracking event and opens the system notification settings for this app.
 * The binding is assigned in onCreateView, so every setup step in onViewCreated depends on running
 * after it. onResume asks the view model to reload push state, which the LiveData observer then
 * shows.
 */
package com.cysanix.football.brentford.ui.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import analytics.TrackerProvider

import base.ToolbarFragment

import navigation.AgeVerificationSelection
import navigation.FavouritePlayerSelection
import navigation.SsoLogout
import navigation.SsoProfile
import navigation.ScreenConfig

import com.belralin.icutils.utils.setVisible
import com.cysanix.football.brentford.databinding.FragmentSettingsBinding
import com.cysanix.football.brentford.util.Navigator
import com.cysanix.tracker2.models.TrackingEvent
import com.cysanix.tracker2.views.ScreenTrackingHelper

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import resources.R

import tracking.createScreenTrackingHelper

import com.belralin.icutils.utils.ui.viewBinding

/**
 * Hilt generates Hilt_SettingsFragment as the superclass on top of ToolbarFragment, which is how
 * navigator gets injected when the fragment attaches.
 */
@AndroidEntryPoint(ToolbarFragment::class)
class SettingsFragment : Hilt_SettingsFragment() {

    @Inject
    lateinit var navigator: Navigator

    private val viewModel: SettingsViewModel by viewModels()

    private var binding by viewBinding(FragmentSettingsBinding::bind)
    private val screenTrackingHelper: ScreenTrackingHelper = createScreenTrackingHelper(
        this,
        TrackingEvent.Screen.Data("Settings")
    )

    /**
     * The toolbar's screen config starts with appVersion read from a string resource, so this
     * needs the fragment attached to a context when it is called.
     */
    override fun createInitialLiveData(): LiveData<ScreenConfig> = MutableLiveData(
        ScreenConfig(
            appVersion = getString(R.string.about_version_placeholder)
        )
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentSettingsBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onResume() {
        super.onResume()
        // Whether push is enabled is reloaded on every resume, so returning from the system
        // notification settings or elsewhere refreshes the push switch.
        viewModel.loadPushEnabled()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewState()
        setupActions()
        setupAccountOptions()
        observePushEnabled()
        setupClientPreferenceOptions()
    }

    private fun observeViewState() {
        // flowWithLifecycle collects only while the view lifecycle is at least STARTED, and
        // launchIn on the view's lifecycleScope cancels collection when the view is destroyed, so
        // rendering does not outlive the binding.
        viewModel.uiState.flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach {
            renderViewState(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun renderViewState(viewState: SettingsViewModel.ViewState) {
        // Logged in shows sign out and profile and hides sign in; logged out shows only sign in.
        binding.accountSignOut.setVisible(viewState.isLoggedIn)
        binding.accountSignIn.setVisible(!viewState.isLoggedIn)
        binding.accountProfile.setVisible(viewState.isLoggedIn)
    }

    private fun setupActions() {
        // The push row takes customClickListener rather than setOnClick like the other rows; the
        // clicked view is passed on, but onPushAccessClick never reads it.
        binding.pushNotifications.customClickListener = View.OnClickListener {
            onPushAccessClick(it)
        }

        // The article id comes from a string resource, so which article opens is decided by
        // resources, not code.
        binding.accountDeleteArticle.setOnClick { viewModel.openArticle(getString(R.string.settings_delete_account_article_id)) }

        binding.notifications.setOnClick { viewModel.navigateToNotifications() }
    }

    private fun onPushAccessClick(view: View) {
        TrackerProvider.tracker().track(
            TrackingEvent.Structured(
                "Settings",
                "button_pressed",
                "",
                "push_access",
                1.0
            )
        )
        // Tracking runs before the activity starts, so the event is already recorded even if
        // starting the settings screen throws.
        openAppNotificationSettings()
    }

    private fun setupAccountOptions() {
        binding.accountSignIn.setOnClick { viewModel.navigateToSignIn() }

        // Sign out and profile go straight through the Navigator, while sign in is routed through
        // the view model.
        binding.accountSignOut.setOnClick { navigator.sendNavigationEvent(SsoLogout) }

        binding.accountProfile.setOnClick { navigator.sendNavigationEvent(SsoProfile) }
    }

    private fun setupClientPreferenceOptions() {
        binding.preferenceOptionOne.setOnClick {
            navigator.sendNavigationEvent(FavouritePlayerSelection)
        }

        binding.preferenceOptionTwo.setOnClick {
            navigator.sendNavigationEvent(AgeVerificationSelection)
        }
    }

    private fun openAppNotificationSettings() {
        // activity is null when the fragment is detached; the intent is then built with null
        // package and uid extras.
        startActivity(appNotificationSettingsIntent(activity))
    }

    companion object {
        /** The system screen of this app's notification settings (the push row and the Notifications item). */
        fun appNotificationSettingsIntent(activity: Activity?): Intent {
            val intent = Intent()
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            // The action and android.provider.extra.APP_PACKAGE are the platform's
            // Settings.ACTION_APP_NOTIFICATION_SETTINGS and EXTRA_APP_PACKAGE; app_package and
            // app_uid are the extras older Android versions read to open the same screen.
            intent.putExtra("app_package", activity?.packageName)
            intent.putExtra("app_uid", activity?.applicationInfo?.uid)
            intent.putExtra("android.provider.extra.APP_PACKAGE", activity?.packageName)
            return intent
        }
    }

    private fun observePushEnabled() {
        // The observer is bound to the view lifecycle, and a null value is treated as off because
        // only true turns the switch on.
        viewModel.pushEnabledLiveData.observe(viewLifecycleOwner) { isSubscribed ->
            binding.pushNotifications.setSwitch(isSubscribed == true)
        }
    }
}
