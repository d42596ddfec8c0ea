package com.cysanix.football.brentford.ui.videos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cysanix.football.brentford.ui.common.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import com.cysanix.football.brentford.theme.BrentfordTheme
import resources.StringResources
import navigation.ViewState

@AndroidEntryPoint(BaseFragment::class)
class VideosFragment : Hilt_VideosFragment() {
    private val viewModel: VideosViewModel by viewModels()

    override val navControlsData: LiveData<ViewState> get() {
        // getString needs the fragment attached to a context, so this must not run before
        // onAttach.
        return MutableLiveData(
            ViewState(
                title = getString(StringResources.videosTitle)
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading here rather than in onCreateView means a view rebuilt from the back stack does
        // not load again. After a configuration change onCreate runs again on the same retained
        // view model.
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
                    VideosScreen(model = viewModel)
                }
            }
        }
    }
}
