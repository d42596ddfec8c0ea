/*
 * Sends navigation requests through the shared Navigator and exposes screen signals as LiveData.
 * Two Rx subscriptions started in init relay toolbar view states and throttled live-event requests
 * into LiveData, wrapping each value in a UIEvent, and both are added to disposables. Stream
 * playback first fetches a session on the io dispatcher and picks a playback, not-found, forbidden
 * or login event from the result. Deep links are resolved and, on a cold start, delayed before
 * they are sent.
 */
package com.cysanix.football.brentford.ui.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import navigation.NavigationEvent
import navigation.BridgeArticle
import navigation.Videos
import navigation.PlayAudioStream
import navigation.PlayVideoStream
import navigation.Home
import navigation.StreamForbidden
import navigation.StreamNotFound
import navigation.VideosLogin
import navigation.NavControlsNotifier
import navigation.ViewState

import com.belralin.icutils.utils.BaseViewModel
import com.belralin.icutils.utils.CoroutineDispatchers
import com.belralin.icutils.utils.ui.UIEvent
import com.cysanix.football.brentford.util.Navigator
import com.cysanix.tracker2.models.TrackingEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.cysanix.video.streamamg.core.domain.usecase.GetKSessionUseCase
import com.cysanix.video.streamamg.streamplay.domain.models.StreamMediaType

import analytics.Tracking
import logging.ErrorLogger
import result.KSessionResult
import linking.DeepLinkResolver
import deeplink.DeepLink
import models.StreamPlayItem

import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
class MainViewModel @Inject constructor(
    private val navigator: Navigator,
    private val dispatchers: CoroutineDispatchers,
    private val toolBarNotifier: NavControlsNotifier,
    private val getKSessionUseCase: GetKSessionUseCase,
) : BaseViewModel() {

    val toolBarEvents = MutableLiveData<UIEvent<ViewState>>()

    /**
     * fetchLiveEvents pushes into this subject, and subscribers see its emissions only through
     * liveEvents after throttling.
     */
    private val fetchLiveEventSubject = PublishSubject.create<Unit>()
    val liveEvents = MutableLiveData<UIEvent<Unit>>()

    val selectedTab: MutableLiveData<Int> = MutableLiveData()

    /**
     * Reads navigator.events on each access rather than caching it.
     */
    val navigationDestinations get() = navigator.events

    init {
        subscribeToToolBarNotify()
        subscribeToFetchLiveEvents()
    }

    private fun subscribeToFetchLiveEvents() {
        // throttleFirst lets the first request through and drops the rest for one second, so
        // requests at 0, 0.3, 0.9 and 1.2 s yield events at 0 and 1.2 s.
        fetchLiveEventSubject
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribeBy(
                onError = ErrorLogger::e,
                onNext = {
                    liveEvents.value = UIEvent(Unit)
                },
            )
            .addTo(disposables)
    }

    private fun subscribeToToolBarNotify() {
        toolBarNotifier.observe()
            .subscribeBy(
                onError = ErrorLogger::e,
                onNext = { viewState: ViewState ->
                    toolBarEvents.value = UIEvent(viewState)
                },
            )
            .addTo(disposables)
    }

    fun getKSessionAndPlay(item: StreamPlayItem) {
        viewModelScope.launch(dispatchers.io) {
            when (val result = getKSessionUseCase(item.id)) {
                is KSessionResult.Success -> {
                    // Only audio and video items start playback; any other media type ends the
                    // coroutine without navigating.
                    val navEvent = when (item.mediaType) {
                        StreamMediaType.AUDIO -> PlayAudioStream(item, result.kSession)
                        StreamMediaType.VIDEO -> PlayVideoStream(item, result.kSession)
                        else -> return@launch
                    }
                    navigate(navEvent)
                }

                is KSessionResult.Failure.Unknown -> navigate(StreamNotFound)
                is KSessionResult.Failure.EntitlementRequired -> navigate(StreamForbidden)
                is KSessionResult.Failure.AuthRequired -> navigate(VideosLogin)
            }
        }
    }

    fun handleDeepLink(deepLink: DeepLink?, coldStart: Boolean = false) {
        viewModelScope.launch(dispatchers.io) {
            // A link that the resolver maps to null is dropped with no navigation.
            val navigationEvent = DeepLinkResolver.resolve(deepLink) ?: return@launch

            if (coldStart) {
                // On a cold start, wait briefly before navigating
                delay(500)
            }

            navigator.sendNavigationEvent(navigationEvent)
        }
    }

    /**
     * Sends Home at once, then resolves the link with the cold-start delay, so the target event
     * arrives at least 500 ms after Home.
     */
    fun openDeepLink(deepLink: DeepLink?) {
        navigator.sendNavigationEvent(Home)
        handleDeepLink(deepLink, coldStart = true)
    }

    fun openArticle(articleId: String) {
        navigator.sendNavigationEvent(BridgeArticle(articleId))
    }

    fun openVideos() {
        navigator.sendNavigationEvent(Videos)
    }

    /**
     * Can be called as often as needed, because the throttling in subscribeToFetchLiveEvents
     * limits how many liveEvents follow.
     */
    fun fetchLiveEvents() {
        fetchLiveEventSubject.onNext(Unit)
    }

    fun navigate(navigationDestination: NavigationEvent) {
        navigator.sendNavigationEvent(navigationDestination)
    }

    fun selectTab(selectedTab: Int) {
        // Uses setValue, so this must be called on the main thread; selectedTab holds no value
        // until the first call.
        this.selectedTab.value = selectedTab
    }

    fun trackWebLink(url: String, name: String, contentDescription: String? = null) {
        Tracking.tracker.track(TrackingEvent.WebLink(name, url, contentDescription = contentDescription))
    }
}
