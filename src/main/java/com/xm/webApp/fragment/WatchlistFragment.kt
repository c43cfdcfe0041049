/*
 * Shows the symbols of one watchlist as tiles in a RecyclerView and keeps them in sync with a
 * fragment-scoped WatchlistVM and an activity-scoped WatchlistListVM. onViewCreated registers the
 * LiveData observers first, then finds the views, builds the item decorations and calls
 * setupAdapter. LiveData delivers only once the view lifecycle is started, so the adapter,
 * recycler view and state flipper are assigned before any observer runs. Each successful watchlist
 * load rebuilds viewModel.symbols, merges entries that share a symbol id into one paired tile, and
 * picks a state on the flipper. Tab selection events rebuild the adapter and decorations, and
 * onResume rebinds tiles to fresh repository models.
 */
package com.xm.webapp.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.trading.common.ui.Theme
import com.trading.common.ui.app.BackAction
import com.trading.common.ui.widgets.TextView
import com.trading.core.streams.Event
import com.trading.core.streams.EventObserver
import com.xm.contract.feature_symbols.models.external.SymbolModel
import com.xm.contract.feature_watchlists.WatchlistsGwConfig
import com.xm.logger.BugTracker
import com.xm.webTrader.models.external.NetworkResource
import com.xm.webapp.BR
import com.xm.webapp.R
import com.xm.webapp.activities.listeners.HomeScreenNavigationTab
import com.xm.webapp.activities.listeners.HomeScreenTabNavigationActionObserver
import com.xm.webapp.activities.listeners.HomeScreenTabsNavigationListener
import com.xm.webapp.databinding.FragmentWatchlistBinding
import com.xm.webapp.managers.ActivityRouter
import com.xm.webapp.ui.adapter.SymbolsAdapter
import com.xm.webapp.ui.uimodels.EmptyStateUM
import com.xm.webapp.ui.uimodels.ErrorStateUM
import com.xm.webapp.ui.uimodels.SymbolUM
import com.xm.webapp.ui.viewmodels.WatchlistListVM
import com.xm.webapp.ui.viewmodels.WatchlistVM
import com.xm.webapp.utils.CommonUtils
import com.xm.webapp.utils.ListItemTouchHelper
import com.xm.webapp.views.custom.XmItemDecoration
import com.xm.webapp.views.custom.XmStateViewFlipper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber
import java.util.stream.Collectors

/**
 * A fragment to show a list of symbols under a watchlist
 */
@AndroidEntryPoint
class WatchlistFragment : Hilt_WatchlistFragment<FragmentWatchlistBinding>() {

    /**
     * Obtained in onViewCreated from this fragment's own ViewModelProvider. refresh is public and
     * checks isInitialized, so it does nothing before that.
     */
    lateinit var viewModel: WatchlistVM
    /**
     * Replaced by a new instance on every setupAdapter call, which includes every non-null tab
     * selection event.
     */
    lateinit var adapter: SymbolsAdapter
    lateinit var recyclerView: RecyclerView
    lateinit var itemTouchHelper: ItemTouchHelper
    lateinit var stateViewFlipper: XmStateViewFlipper
    lateinit var emptyState: EmptyStateUM
    /**
     * Both decorations are built once per view in onViewCreated. setupAdapter adds exactly one of
     * them, chosen by the list layout type.
     */
    lateinit var insetDecoration: XmItemDecoration
    lateinit var largeDecoration: XmItemDecoration
    lateinit var shadowView: View
    lateinit var actionView: TextView
    @Inject
    lateinit var activityRouter: ActivityRouter

    override val defaultTheme: () -> Theme = { Theme.DEFAULT }

    override val backAction: BackAction
        get() = BackAction.Native

    /**
     * Builds a SymbolsAdapter over viewModel.symbols and attaches it to the recycler view. It then
     * adds the decoration that matches the stored list layout value (0 gives insetDecoration, any
     * other value gives largeDecoration) and attaches a fresh swipe/drag helper. Before a repeat
     * call, the previous decoration and touch helper must be removed, as the tab selection
     * observer does, or they stack.
     */
    fun setupAdapter() {
        val width = viewModel.preferences.getApplicationModel().getListLayoutType()
        adapter = SymbolsAdapter(viewModel.symbols, width, viewModel, viewModel)
        recyclerView.setAdapter(adapter)
        if (width == 0) {
            recyclerView.addItemDecoration(insetDecoration)
        } else {
            recyclerView.addItemDecoration(largeDecoration)
        }
        // The new helper wraps the new adapter, so an older helper would still act on the replaced
        // adapter if it were not detached first.
        itemTouchHelper = ItemTouchHelper(ListItemTouchHelper(adapter))
        itemTouchHelper.attachToRecyclerView(recyclerView)
    }

    /**
     * Created in init with TAB_FINDER, so it exists before onAttach gives it a listener and before
     * actionView registers it as a click observer.
     */
    @JvmField
    val tabNavigationObserver: HomeScreenTabNavigationActionObserver

    init {
        val tab = HomeScreenNavigationTab.TAB_FINDER
        tabNavigationObserver = HomeScreenTabNavigationActionObserver(tab)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is set only when the host activity implements
        // HomeScreenTabsNavigationListener. With any other host, the observer stays without one.
        if (context is HomeScreenTabsNavigationListener) {
            tabNavigationObserver.setNavigationListener(context)
        }
    }

    override fun onDestroyView() {
        // Pairs with setCurrentScreen in onResume, so the tracker stops naming this screen once
        // its view is gone.
        BugTracker.getInstance()
            .clearScreen(BugTracker.ScreenTag.WATCHLISTS, WatchlistFragment::class.java.simpleName)
        // actionView is assigned near the end of onViewCreated, so the check avoids an
        // uninitialized-property exception if the view is torn down before that point.
        if (this::actionView.isInitialized) {
            actionView.removeClickObserver(tabNavigationObserver)
        }
        super.onDestroyView()
    }

    override fun onDetach() {
        // Cleared at detach so the observer no longer references the activity after the fragment
        // leaves it.
        tabNavigationObserver.setNavigationListener(null)
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
        BugTracker.getInstance().setCurrentScreen(
            BugTracker.ScreenTag.WATCHLISTS,
            WatchlistFragment::class.java.simpleName
        )
        // Rebinds the tiles each time the fragment returns to the foreground, so they show the
        // repository's current data.
        refresh()
    }

    /**
     * Walks the top-level tiles in viewModel.symbols. For each tile whose symbolName the
     * repository still resolves, it copies the latest model in through WatchlistVM.bindSymbol.
     * Tiles with no model are left unchanged, and paired symbols are not looped over here.
     */
    fun refresh() {
        if (this::viewModel.isInitialized) {
            val watchlistVM = viewModel
            for (symbol in watchlistVM.symbols) {
                val model = watchlistVM.symbolsRepository.getSymbolModel(symbol.symbolName)
                if (model != null) {
                    WatchlistVM.bindSymbol(symbol, model)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so every fragment in the same activity shares this instance, its
        // edit mode and its tab selection events.
        val parentViewModel: WatchlistListVM =
            ViewModelProvider(requireActivity()).get(WatchlistListVM::class.java)
        viewModel = ViewModelProvider(this).get(
            WatchlistVM::class.java
        )
        viewModel.getSymbolUpdates()
            .observe(getViewLifecycleOwner(), Observer<SymbolUM?> { symbolUI -> })
        // Stores the lock flag on the view model, which newly built tiles read through
        // setDisabled(viewModel.locked), and also disables the tiles the adapter already holds. A
        // null value changes nothing.
        parentViewModel.editModeEnabled.observe(
            getViewLifecycleOwner(),
            Observer { locked ->
                if (locked != null) {
                    viewModel.locked = locked
                    adapter.setTilesDisabled(locked)
                }
            })
        // On a FAIL trigger, the adapter is reloaded from viewModel.symbols and the whole list is
        // redrawn. Any other trigger is ignored.
        viewModel.failures.observe(
            getViewLifecycleOwner(),
            object : EventObserver<Event.Trigger>() {
                override fun onEventUnhandled(trigger: Event.Trigger) {
                    if (trigger == Event.Trigger.FAIL) {
                        adapter.setData(viewModel.symbols)
                        adapter.notifyDataSetChanged()
                    }
                }
            })
        // After the animated removal, an empty adapter switches the flipper to state 300. This is
        // the same state used when a loaded watchlist has no symbols.
        viewModel.removedPosition.observe(
            getViewLifecycleOwner(),
            object : EventObserver<Int>() {
                override fun onEventUnhandled(position: Int) {
                    adapter.removeWithAnimation(position)
                    if (adapter.itemCount === 0) {
                        stateViewFlipper.setState(300)
                    }
                }
            })
        // The emitted position itself is not used. Any non-null value detaches the touch helper
        // and removes both decorations before setupAdapter adds back one of each, so a changed
        // layout preference takes effect without stacking decorations.
        parentViewModel.tabSelectionEvents
            .observe(getViewLifecycleOwner(), Observer<Int?> { tabPosition ->
                if (tabPosition != null) {
                    itemTouchHelper.attachToRecyclerView(null)
                    recyclerView.removeItemDecoration(insetDecoration)
                    recyclerView.removeItemDecoration(largeDecoration)
                    setupAdapter()
                }
            })
        // A null resource, or SUCCESS with null data, is only logged with the watchlist id and
        // leaves the screen as it was. SUCCESS with data rebuilds the tiles. Every other status
        // only changes the flipper state.
        viewModel.getLiveWatchlistModel()
            .observe(getViewLifecycleOwner(), Observer { watchListModelNetworkResource ->
                if (watchListModelNetworkResource == null) {
                    val message = "getLiveWatchlistModel().onChanged: watchListModelNetworkResource"
                    val data = HashMap<String, String?>()
                    data["watchlistId"] = viewModel.watchlistId.toString()
                    BugTracker.getInstance()
                        .logAsync(0, "WatchlistFragment", message + " was null - will not proceed to checking its status", null, data)
                } else {
                    val status = watchListModelNetworkResource.status
                    when (status) {
                        NetworkResource.Status.SUCCESS -> {
                            val watchlistModel = watchListModelNetworkResource.data
                            if (watchlistModel == null) {
                                val message = "getLiveWatchlistModel().onChanged: watchListModelNetworkResource"
                                val data = HashMap<String, String?>()
                                data["watchlistId"] = viewModel.watchlistId.toString()
                                BugTracker.getInstance()
                                    .logAsync(0, "WatchlistFragment", message + ".data was null - after watchListModelNetworkResource.status = SUCCESS", null, data)
                            } else {
                                viewModel.watchlist = watchlistModel
                                val positions = viewModel.symbolPositions
                                // Both the id-to-index map and the tile list are emptied, so the
                                // indices stored below always refer to the list being built in
                                // this pass.
                                positions.clear()
                                viewModel.symbols.clear()
                                if (!CommonUtils.isNullOrEmpty(watchlistModel.symbols)) {
                                    // ivs collects tiles in watchlist order. positions maps a
                                    // symbol id to that tile's index in ivs, and both grow
                                    // together in the new-tile branch, so every stored index
                                    // points at a tile.
                                    val ivs = ArrayList<SymbolUM>()
                                    val model = watchlistModel.symbols!!
                                    for (s in model) {
                                        // Example: for entries with ids 5, 7 and 5, the first two
                                        // get new tiles at indices 0 and 1. The third finds index
                                        // 0 and is merged into that tile as a pair instead of
                                        // getting its own tile.
                                        val position: Int = positions.get(s.getSymbolId(), -1)
                                        val repository = viewModel.repository
                                        val repositorySymbol = viewModel.symbolsRepository
                                        if (position != -1) {
                                            // The repository must resolve the name of the tile
                                            // already at this position. If it cannot, the non-null
                                            // assertion throws and the update stops.
                                            val first: SymbolModel =
                                                repositorySymbol.getSymbolModel(ivs.get(position).symbolName)!!
                                            val t1 = repositorySymbol.getSymbolInfo(
                                                first.getSymbolName()
                                            )
                                            val t = repositorySymbol.getSymbolInfo(
                                                s.getSymbolName()
                                            )
                                            // If the symbol of the tile already at this position has
                                            // trade mode 2, that tile stays primary and the new symbol
                                            // becomes its pair. Otherwise a new tile for the
                                            // current symbol replaces it, and the earlier symbol
                                            // becomes the pair.
                                            if (t1?.getTradeMode() == 2) {
                                                val tile: SymbolUM = ivs.get(position)
                                                val second = SymbolUM(s)
                                                tile.pairedSymbol = second
                                                tile.displayText = viewModel.getWatchlistTitle(t1?.getTradeMode() ?: -1)
                                                tile.pairedSymbol?.displayText = viewModel.getWatchlistTitle(t?.getTradeMode() ?: -1)
                                                tile.setDisabled(viewModel.locked)
                                                // The highlight depends only on the watchlist and
                                                // ALLOW_MODIFY_SYMBOLS, so every tile built in one
                                                // pass gets the same value.
                                                tile.setHighlighted(
                                                    repository.validateWatchlist(
                                                        watchlistModel,
                                                        WatchlistsGwConfig.WLConfig.ALLOW_MODIFY_SYMBOLS
                                                    )
                                                )
                                                ivs[position] = tile
                                            } else {
                                                val tile = SymbolUM(s)
                                                tile.pairedSymbol = SymbolUM(first)
                                                tile.displayText = viewModel.getWatchlistTitle(t?.getTradeMode() ?: -1)
                                                tile.pairedSymbol?.displayText = viewModel.getWatchlistTitle(t1?.getTradeMode() ?: -1)
                                                tile.setDisabled(viewModel.locked)
                                                tile.setHighlighted(
                                                    repository.validateWatchlist(
                                                        watchlistModel,
                                                        WatchlistsGwConfig.WLConfig.ALLOW_MODIFY_SYMBOLS
                                                    )
                                                )
                                                ivs[position] = tile
                                            }
                                        } else {
                                            if (repositorySymbol.isSymbolAvailable(s.getSymbolName()) && !viewModel.selectedIds.contains(s.getSymbolId())) {
                                                // The index recorded is the current map size, which
                                                // equals ivs.size() before the add. For example, the
                                                // third accepted symbol gets index 2, matching where
                                                // ivs.add puts its tile.
                                                positions.put(s.getSymbolId(), positions.size())
                                                val tile = SymbolUM(s)
                                                tile.setDisabled(viewModel.locked)
                                                tile.setHighlighted(
                                                    repository.validateWatchlist(
                                                        watchlistModel,
                                                        WatchlistsGwConfig.WLConfig.ALLOW_MODIFY_SYMBOLS
                                                    )
                                                )
                                                ivs.add(tile)
                                            } else {
                                                // A symbol gets no tile if the repository does not
                                                // have it available or its id is already in
                                                // selectedIds. Diagnostic data is logged instead, and
                                                // the id is not recorded, so an unavailable symbol is
                                                // checked again on later updates of this view model.
                                                val info: MutableMap<String?, Any?> = HashMap()
                                                info["symbolName"] = s.getSymbolName()
                                                info["symbolId"] = s.getSymbolId().toString()
                                                // Collects the repository keys that contain this
                                                // symbol's name, ignoring case, so the log shows
                                                // near matches next to the total key count.
                                                info["infos"] =
                                                    repositorySymbol.getSymbolMap().keys.stream()
                                                        .filter { it.contains(s.getSymbolName(), ignoreCase = true) }
                                                        .collect(
                                                            Collectors.toSet()
                                                        )
                                                        .toString()
                                                info["infosCount"] = repositorySymbol.getSymbolMap().size.toString()
                                                Timber.e(
                                                    "updateWatchlist - missing symbol in mSymbolsRepository",
                                                    *arrayOf(info)
                                                )
                                            }
                                        }
                                    }
                                    // Replaced only when the watchlist has symbols. Otherwise
                                    // viewModel.symbols stays the list that was cleared above.
                                    viewModel.symbols = ivs
                                }
                                adapter.setData(viewModel.symbols)
                                adapter.notifyDataSetChanged()
                                // The state is chosen from watchlistModel.symbols, not from the
                                // tiles built. A watchlist whose entries were all skipped still
                                // gets state 200 with an empty adapter.
                                if (CommonUtils.isNullOrEmpty(watchlistModel.symbols)) {
                                    stateViewFlipper.setState(300)
                                } else {
                                    stateViewFlipper.setState(200)
                                }
                            }
                        }
                        else -> {
                            // The branch depends on the declaration order of
                            // NetworkResource.Status, so reordering that enum changes which
                            // flipper state these statuses show.
                            if (status.ordinal == 2) {
                                stateViewFlipper.setState(100)
                            } else {
                                stateViewFlipper.setState(400)
                            }
                        }
                    }
                }
            })
        // Each unhandled message string is passed to the router as the argument for opening the
        // chart screen.
        viewModel.messages.observe(
            getViewLifecycleOwner(),
            object : EventObserver<String>() {
                override fun onEventUnhandled(s: String) {
                    BugTracker.getInstance().logWithTag(0, "WatchlistFragment", "onSymbolClick")
                    activityRouter.openChartScreen(requireActivity(), s)
                }
            })
        shadowView = view.findViewById(R.id.view_shadow)
        recyclerView = view.findViewById(R.id.recycler_view_fragment_watchlist)
        actionView = view.findViewById(R.id.action_find_symbols)
        // The shadow gets the app bar elevation while the list can still scroll up (that is, it is
        // not at the top) and drops to zero at the top.
        val shadowHeight: Int = getResources().getDimensionPixelSize(R.dimen.view_appbar_elevation)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(view, dx, dy)
                ViewCompat.setElevation(
                    shadowView,
                    if (view.canScrollVertically(-1)) {
                        shadowHeight.toFloat()
                    } else {
                        0F
                    }
                )
            }
        })
        // Must run before setupAdapter, which adds one of these decorations to the recycler view.
        insetDecoration = XmItemDecoration(recyclerView.getContext(), "inset")
        largeDecoration = XmItemDecoration(recyclerView.getContext(), "large")
        stateViewFlipper = view.findViewById(R.id.view_state_flipper)
        // viewModel.symbols survives view recreation with the view model, so a recreated view
        // starts in state 200 when tiles already exist and in state 100 otherwise, until the next
        // watchlist update.
        if (viewModel.symbols.size > 0) {
            stateViewFlipper.setState(200)
        } else {
            stateViewFlipper.setState(100)
        }
        setupAdapter()
        val xmTitleRes: String = getString(R.string.text_add_symbols)
        val symbolCount: Int = viewModel.symbolsRepository.getSymbolCount()
        val maxLength = 100
        // Rounds the count down to a multiple of 10 when there are at most 100 symbols, and down
        // to a multiple of 100 otherwise. For example, 87 gives 87 % 10 = 7 and shows 80, and 1234
        // gives 1234 % 100 = 34 and shows 1200.
        val maxSymbols = if ((symbolCount <= maxLength)) 10 else maxLength
        val offset = symbolCount % maxSymbols
        val xmSubtitleRes: String =
            getString(R.string.text_add_symbols_description, symbolCount - offset)
        // The subtitle is computed but set to GONE, while the button is visible with an empty text
        // field.
        emptyState = EmptyStateUM()
        with(emptyState) {
            this.image = ObservableInt(R.mipmap.empty_watchlist)
            this.imageTint = ObservableInt(R.color.secondary)
            this.title = ObservableField(xmTitleRes)
            this.subtitle = ObservableField(xmSubtitleRes)
            this.buttonText = ObservableField()
            this.buttonVisibility = ObservableInt(View.VISIBLE)
            this.subtitleVisibility = ObservableInt(View.GONE)
        }
        // Paired with removeClickObserver in onDestroyView, so each view registers the observer
        // once.
        actionView.addClickObserver(tabNavigationObserver)
        // The empty-state, error-state and view model variables are set on the binding after every
        // field they use is ready.
        binding.setVariable(BR.emptyStateUiModel, emptyState)
        val title: String = getString(R.string.text_information_loading_error_title)
        val subtitle: String = getString(R.string.text_information_loading_error_message)
        val errorState = ErrorStateUM(R.mipmap.empty, title, subtitle)
        binding.setVariable(BR.errorStateUiModel, errorState)
        binding.setVariable(BR.viewModel, viewModel)
    }

    companion object {
        @JvmField
        val TAG: String = WatchlistFragment::class.java.simpleName + ".ARG_WATCHLIST_ID"
    }
}
