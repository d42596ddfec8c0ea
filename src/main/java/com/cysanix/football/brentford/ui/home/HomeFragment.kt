/*
 * Shows the home screen as a single list built from the view model's state, with pull-to-refresh
 * and a dialog for one-off events. On creation it asks the view model to load content and check
 * the favourite player. Once the view exists, it wires an adapter whose click callbacks go
 * straight to view model methods, then observes both state and events. Each new state updates the
 * error and refreshing indicators, builds list items on a background dispatcher and submits them
 * on the main thread. A FavouriteSaved event opens a dialog whose positive button sends a
 * navigation event.
 */
package com.cysanix.football.brentford.ui.home

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import navigation.FavouritePlayerSelection
import navigation.ViewState
import com.cysanix.football.brentford.util.Navigator
import com.cysanix.network2.core.resource.isError
import com.cysanix.network2.core.resource.isLoading
import com.cysanix.tracker2.models.TrackingEvent
import com.cysanix.tracker2.views.ScreenTrackingHelper
import com.cysanix.football.brentford.ui.common.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import resources.AnimationResources
import resources.ImageResources
import resources.StringResources
import decoration.SpacingDecoration
import decoration.SpacingRule
import databinding.FragmentHomeBinding
import com.belralin.icutils.utils.ui.viewBinding
import com.belralin.icutils.utils.dpToPx
import com.belralin.icutils.utils.observe
import com.belralin.icutils.utils.setVisible

@AndroidEntryPoint(BaseFragment::class)
class HomeFragment : Hilt_HomeFragment() {

    /**
     * Assigned in onCreateView, so the methods called from onViewCreated rely on onCreateView
     * having run first.
     */
    private var binding by viewBinding(FragmentHomeBinding::bind)

    @Inject
    lateinit var navigator: Navigator

    private val viewModel: HomeViewModel by viewModels()

    /**
     * Built when the fragment instance is created and tied to the fragment's lifecycle rather than
     * the view's, with the screen name "Home".
     */
    private val screenTracker: ScreenTrackingHelper = ScreenTrackingHelper(
        lifecycle,
        TrackingEvent.Screen.Data("Home")
    )

    /**
     * Holds a fixed toolbar state; nothing in this class posts a new value.
     */
    override val navControlsData: LiveData<ViewState> = MutableLiveData(
        ViewState(
            toolbarLogo = ImageResources.placeholder
        )
    )

    /**
     * Loading here rather than in onViewCreated means it runs once per fragment instance, not
     * again each time the view is recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.initialLoad()
        viewModel.checkUserFavouritePlayer()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentHomeBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new adapter is created for every view, and its callbacks are method references, so
        // every click is handled by the view model.
        val homeAdapter = HomeAdapter(
            viewModel::openMatch,
            viewModel::onTicketClicked,
            viewModel::onAllNewsClicked,
            viewModel::openNewsArticle,
            viewModel::openTable
        )

        setupRecyclerView(homeAdapter)
        observeViewState(homeAdapter)
        observeEvents()

        // Pull-to-refresh reruns the same load; the spinner is switched off by render once match
        // stops loading.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.initialLoad()
        }
    }

    private fun setupRecyclerView(homeAdapter: HomeAdapter) {
        binding.recyclerView.run {
            adapter = homeAdapter
            layoutManager = LinearLayoutManager(context)
            layoutAnimation = AnimationUtils.loadLayoutAnimation(
                context,
                AnimationResources.layoutAnimation
            )
            // The spacing is converted from 16dp to pixels; the map adds one extra rule under key
            // 3 on top of the default bottom spacing.
            addItemDecoration(
                SpacingDecoration(
                    ruleMap = mapOf(
                        3 to SpacingRule(bottom = dpToPx(16))
                    ),
                    bottom = dpToPx(16)
                )
            )
        }
    }

    private fun observeViewState(homeAdapter: HomeAdapter) {
        // Observing with the view's lifecycle stops updates when the view is destroyed, so a
        // discarded adapter is not fed.
        viewModel.viewStateLiveData.observe(viewLifecycleOwner) { viewState ->
            render(viewState, homeAdapter)
        }
    }

    private fun render(viewState: HomeViewModel.HomeViewState, homeAdapter: HomeAdapter) {
        // Both indicators depend only on match; news and the pcb fields never affect them.
        binding.errorTextView.setVisible(viewState.match.isError())
        binding.swipeRefreshLayout.isRefreshing = viewState.match.isLoading()

        // Build the items off the main thread, then hand them to the adapter on the main thread
        lifecycleScope.launch(Dispatchers.Default) {
            // If match is null, null data is passed and the builder works from the remaining
            // fields.
            val items = HomeContentBuilder.buildItems(
                viewState.match?.data,
                viewState.news,
                viewState.pcb1,
                viewState.pcb2
            )

            withContext(Dispatchers.Main) {
                homeAdapter.submitList(items)
            }
        }
    }

    private fun observeEvents() {
        // Events are collected only while the view is at least started, and collection is
        // cancelled with the view's scope when it is destroyed.
        viewModel.events
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { event ->
                when (event) {
                    is HomeViewModel.UiEvent.FavouriteSaved -> {
                        AlertDialog.Builder(context)
                            .setTitle(StringResources.title)
                            .setMessage(StringResources.message)
                            .setPositiveButton(StringResources.positive) { dialog, _ ->
                                dialog.dismiss()
                                // Navigation happens only through the positive button; the
                                // negative button just closes the dialog.
                                navigator.sendNavigationEvent(FavouritePlayerSelection)
                            }
                            .setNegativeButton(StringResources.negative) { dialog, _ ->
                                dialog.dismiss()
                            }
                            .show()
                    }
                    else -> {
                        // do nothing
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
