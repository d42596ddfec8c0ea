/*
 * Shows a paged news list: the fragment asks the view model for the first load when it is created,
 * observes the view model's state, and rebuilds the adapter's list on a background coroutine each
 * time that state changes. Scrolling near the end of the list asks the view model for the next
 * page through the endless scroll listener. Pull-to-refresh reloads from scratch and resets that
 * listener's paging. The error text and the refresh spinner follow the state's news resource.
 */
package com.cysanix.football.brentford.ui.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.cysanix.football.brentford.ui.common.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import com.belralin.icutils.utils.dpToPx
import com.belralin.icutils.utils.observe
import com.belralin.icutils.utils.setVisible
import com.cysanix.football.brentford.databinding.FragmentNewsBinding
import com.cysanix.network2.core.resource.isError
import com.cysanix.network2.core.resource.isLoading
import com.cysanix.tracker2.models.TrackingEvent
import com.cysanix.tracker2.views.ScreenTrackingHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import recycler.EndlessRecyclerViewScrollListener
import recycler.ItemSpacing
import recycler.SpacingItemDecoration
import resources.R
import com.belralin.icutils.utils.ui.viewBinding
import navigation.ViewState

@AndroidEntryPoint(BaseFragment::class)
class NewsFragment : Hilt_NewsFragment() {

    private val viewModel: NewsViewModel by viewModels()
    private val screenTracker: ScreenTrackingHelper = ScreenTrackingHelper(lifecycle, TrackingEvent.Screen.Data("News"))

    private var binding: FragmentNewsBinding by viewBinding(FragmentNewsBinding::bind)

    /**
     * Holds the latest list-building coroutine so that a newer state can cancel it. Without the
     * cancel, an older and slower build could submit after a newer one and put stale items back on
     * screen.
     */
    private var buildJob: Job? = null

    private fun setViewStatus(
        viewState: NewsViewModel.NewsViewState,
        adapter: NewsAdapter
    ): Unit = with(binding) {
        errorTextView.setVisible(viewState.news.isError())
        swipeRefresh.isRefreshing = viewState.news.isLoading()
        // Build the list off the main thread, then hand it to the adapter on the main thread
        buildJob?.cancel()
        buildJob = lifecycleScope.launch(Dispatchers.Default) {
            // A null resource or null data gives an empty list, so the adapter is cleared rather
            // than left with old items.
            val items = viewState.news?.data.orEmpty()
            val builtList = NewsListBuilder.build(
                newsItems = items,
                pcb1 = viewState.pcb1,
                pcb2 = viewState.pcb2,
                showProgressIndicator = viewState.showLoadingMoreIndicator
            )
            // The list is built on a background dispatcher, but it is handed to the adapter on the
            // main thread.
            withContext(Dispatchers.Main) {
                adapter.submitList(builtList)
            }
        }
    }

    private fun setupRecyclerView(
        adapter: NewsAdapter,
        layoutManager: RecyclerView.LayoutManager,
        endlessRecyclerViewScrollListener: EndlessRecyclerViewScrollListener
    ) = with(binding.recyclerView) {
        this.adapter = adapter
        this.layoutManager = layoutManager
        (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        addOnScrollListener(endlessRecyclerViewScrollListener)
        // Item view types 0 and 1 each get 8 dp of vertical padding, and the list ends with 64 dp
        // of bottom padding.
        addItemDecoration(
            SpacingItemDecoration(spacingTypeMap = mapOf(
                0 to ItemSpacing(
                    paddingVerticalPx = dpToPx(8)
                ),
                1 to ItemSpacing(
                    paddingVerticalPx = dpToPx(8)
                )
            ),
            paddingStartPx = dpToPx(0),
            paddingBottomPx = dpToPx(64))
        )
    }

    private fun observeViewState(adapter: NewsAdapter) {
        // Observing with the view's lifecycle owner stops updates once the view is destroyed, so
        // the binding is not touched afterwards.
        viewModel.viewState.observe(viewLifecycleOwner) { viewState -> setViewStatus(viewState, adapter) }
    }

    /**
     * Each read builds a new LiveData holding the News title.
     */
    override val navControlsData: LiveData<ViewState> get() = MutableLiveData(
        ViewState(title = getString(R.string.news))
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The load runs here rather than in onViewCreated, so it happens once per fragment
        // instance and not each time the view is recreated.
        viewModel.initialLoad()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentNewsBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = NewsAdapter(viewModel::openNewsItem)
        val layoutManager = LinearLayoutManager(context)
        val endlessRecyclerViewScrollListener =
            object : EndlessRecyclerViewScrollListener(layoutManager, 0, true) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                    // The page number the listener counts is passed straight to the view model.
                    viewModel.loadMoreNews(page)
                }
            }

        setupRecyclerView(adapter, layoutManager, endlessRecyclerViewScrollListener)
        observeViewState(adapter)

        binding.swipeRefresh.setOnRefreshListener {
            viewModel.initialLoad()
            // Clearing the listener's paging state makes later pages count again from the reloaded
            // list instead of from the old one.
            endlessRecyclerViewScrollListener.resetState()
        }
    }
}
