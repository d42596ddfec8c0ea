/*
 * Hosts a single video feed screen inside a fragment. The factory stores a title resource id and a
 * feed id in the arguments, and both are read lazily from there. onCreate starts the feed load
 * through the view model. onCreateView builds a Compose view that wraps the screen in the theme, a
 * snackbar scaffold and a surface. The title reaches the navigation controls through
 * navControlsData.
 */
package com.cysanix.football.brentford.ui.videos.singlefeed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.compose.material.Surface
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cysanix.football.brentford.ui.common.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import com.cysanix.football.brentford.theme.BrentfordTheme
import com.cysanix.football.brentford.ui.videos.VideosSnackbarScaffold
import navigation.ViewState
import theme.AppTheme

/**
 * Hilt generates the Hilt_ superclass, which extends BaseFragment and enables injection of the
 * view model below.
 */
@AndroidEntryPoint(BaseFragment::class)
class VideosListFeedFragment : Hilt_VideosListFeedFragment() {

    private val viewModel by viewModels<VideosListFeedViewModel>()

    /**
     * This is null only when there are no arguments; if arguments exist but lack the key, getInt
     * returns 0.
     */
    private val screenTitleRes by lazy {
        arguments?.getInt(SCREEN_TITLE)
    }

    /**
     * Throws if the fragment was built without a feed id, so instances should come from create.
     */
    private val feedId: String by lazy {
        requireNotNull(arguments?.getString(FEED_ID))
    }

    companion object {

        private const val SCREEN_TITLE = "SCREEN_TITLE"
        private const val FEED_ID = "FEED_ID"

        /**
         * The values go into arguments rather than constructor parameters because the system
         * recreates fragments with the no-arg constructor and restores only the arguments.
         */
        fun create(
            @StringRes screenTitle: Int,
            feedId: String
        ): VideosListFeedFragment {
            return VideosListFeedFragment().apply {
                arguments = bundleOf(
                    SCREEN_TITLE to screenTitle,
                    FEED_ID to feedId
                )
            }
        }
    }

    /**
     * Each read builds a new LiveData holding one ViewState; the title is null when no title
     * resource was given.
     */
    override val navControlsData: LiveData<ViewState> get() {
        return MutableLiveData(
            ViewState(
                title = screenTitleRes?.let { getString(it) }
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The load is started here rather than in onCreateView, because onCreateView runs again
        // each time the view is recreated, for example when the fragment returns from the back
        // stack.
        viewModel.initialLoad(feedId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                BrentfordTheme {
                    VideosSnackbarScaffold {
                        Surface(
                            color = AppTheme.colors.surface
                        ) {
                            VideosListFeedScreen(model = viewModel, feedId = feedId)
                        }
                    }
                }
            }
        }
    }
}
