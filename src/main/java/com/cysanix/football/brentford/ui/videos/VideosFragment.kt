/*
 * Shows the videos section as a Compose screen inside a Hilt-injected fragment. The fragment gets
 * its VideosViewModel through viewModels() and starts the first load in onCreate. In onCreateView
 * it passes that same view model to VideosScreen, wrapped in the app theme and in
 * VideosSnackbarScaffold so the screen can post snackbars. The navigation title is published
 * through navControlsData.
 */
package com.cysanix.football.brentford.ui.videos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belralin.icutils.utils.LocalSnackbarHostState
import com.cysanix.football.brentford.ui.common.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import com.cysanix.football.brentford.theme.BrentfordTheme
import resources.StringResources
import navigation.ViewState

@AndroidEntryPoint(BaseFragment::class)
class VideosFragment : Hilt_VideosFragment() {
    private val viewModel: VideosViewModel by viewModels()

    /**
     * Each read of this getter builds a new LiveData holding only the title, so observers get a
     * new object each time rather than one shared instance that updates.
     */
    override val navControlsData: LiveData<ViewState> get() {
        return MutableLiveData(
            ViewState(
                title = getString(StringResources.videosTitle)
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The load runs in onCreate, not onCreateView, so it starts once per fragment instance
        // rather than every time the view is rebuilt, for example when the fragment returns from
        // the back stack.
        viewModel.initialLoad()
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
                        VideosScreen(model = viewModel)
                    }
                }
            }
        }
    }
}

/** The videos screens show their snackbars through LocalSnackbarHostState: this Scaffold hosts them, as the onboarding's does. */
@Composable
internal fun VideosSnackbarScaffold(content: @Composable () -> Unit) {
    val scaffoldState = rememberScaffoldState()
    CompositionLocalProvider(LocalSnackbarHostState provides scaffoldState.snackbarHostState) {
        // A transparent background means the Scaffold paints no colour of its own behind the
        // content; here it is used only to host the snackbars.
        Scaffold(scaffoldState = scaffoldState, backgroundColor = Color.Transparent) { padding ->
            Box(Modifier.padding(padding)) { content() }
        }
    }
}
