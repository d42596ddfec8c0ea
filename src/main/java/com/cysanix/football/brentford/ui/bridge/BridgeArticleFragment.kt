/*
 * Hosts the Compose article screen inside a Fragment. newInstance stores the article id and hero
 * flag in the arguments. onCreate uses that id to start loading the article. onCreateView renders
 * BridgeArticleScreen from the same view model, and pull-to-refresh repeats the identical load
 * call.
 */
package com.cysanix.football.brentford.ui.bridge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cysanix.football.brentford.ui.common.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import navigation.ViewState
import oe.R

@AndroidEntryPoint(BaseFragment::class)
class BridgeArticleFragment : Hilt_BridgeArticleFragment() {
    companion object {
        private const val ARTICLE_ID_KEY = "ARTICLE_ID_KEY"
        private const val SHOW_HERO = "SHOW_HERO"

        /**
         * The values go into the arguments bundle, so they survive when the system recreates the
         * fragment.
         */
        fun newInstance(articleId: String, showHero: Boolean): BridgeArticleFragment {
            val args = bundleOf(ARTICLE_ID_KEY to articleId, SHOW_HERO to showHero)
            return BridgeArticleFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * Scoped to this fragment, so onCreate and the Compose screen share one instance and its
     * loaded state.
     */
    private val viewModel: BridgeArticleViewModel by viewModels()

    /**
     * Each read builds a new LiveData holding ViewState(false).
     */
    override val navControlsData: LiveData<ViewState>
        get() = MutableLiveData(ViewState(false))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireNotNull throws if the fragment was created without an article id, for example
        // when it was not built through newInstance.
        viewModel.loadArticle(
            requireNotNull(requireArguments().getString(ARTICLE_ID_KEY)),
            getString(R.string.bridge_client_id)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The true fallback applies only when arguments is null; if the bundle exists but
            // lacks SHOW_HERO, getBoolean returns false.
            val showHero = arguments?.getBoolean(SHOW_HERO) ?: true

            setContent {
                BrentfordBridgeTheme {
                    BridgeArticleScreen(
                        viewModel = viewModel,
                        onRefresh = {
                            viewModel.loadArticle(
                                requireNotNull(requireArguments().getString(ARTICLE_ID_KEY)),
                                getString(R.string.bridge_client_id)
                            )
                        },
                        showHero = showHero
                    )
                }
            }
        }
    }
}
