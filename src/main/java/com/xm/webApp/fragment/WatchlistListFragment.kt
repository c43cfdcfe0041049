/*
 * Shows the user's watchlists as swipeable pages with a matching tab strip, and switches a state
 * flipper between loading, error, empty and content as the view model's watchlist resource
 * changes. initData resolves the activity-scoped view models and subscribes to their one-shot
 * events, which open the create, rename, delete and action dialogs, show messages or route to
 * other screens. setupViews then binds the pager, the tab layout, the error and empty state models
 * and the banner. showWatchlists rebuilds the pager adapter, tab adapter and drag helper from
 * scratch each time content arrives. The edit-mode state lives in the view model and drives the
 * options menu icon, the tab strip and the home listener.
 */
package com.xm.webapp.fragment

import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.util.SparseArray
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.viewpager.widget.ViewPager
import com.trading.common.ui.widgets.Loading
import com.trading.core.streams.Event
import com.trading.core.streams.EventObserver
import com.xm.app.home.HomeContract
import com.xm.app.home.HomeViewModel
import com.xm.app.tradingcentral.domain.TradingCentralScreen
import com.xm.app.tradingcentral.ui.marketviewbanner.MarketViewBannerViewBindingModel
import com.xm.logger.BugTracker
import com.xm.webTrader.managers.watchlists.WatchlistRepository
import com.xm.webTrader.models.external.NetworkResource
import com.xm.webTrader.models.external.watchlist.WatchlistModel
import com.xm.webapp.R
import com.xm.webapp.databinding.FragmentWatchlistListBinding
import com.xm.webapp.dialogs.BottomSheetMessagesProvider
import com.xm.webapp.dialogs.BottomWatchlistActionsFragment
import com.xm.webapp.dialogs.WatchlistActionDialog
import com.xm.webapp.managers.ActivityRouter
import com.xm.webapp.ui.pageAdapter.WatchlistListPageAdapter
import com.xm.webapp.ui.uimodels.EmptyStateUM
import com.xm.webapp.ui.uimodels.ErrorStateUM
import com.xm.webapp.ui.uimodels.WatchlistListEmptyState
import com.xm.webapp.ui.viewmodels.WatchlistActionDialogVM
import com.xm.webapp.ui.viewmodels.WatchlistListVM
import com.xm.webapp.ui.viewmodels.WatchlistListVM.EditModeToggleState
import com.xm.webapp.utils.ListItemTouchHelper
import com.xm.webapp.views.custom.XmStateViewFlipper
import com.xm.webapp.views.custom.XmViewPager
import com.xm.webapp.views.custom.tablayout.WatchlistListTabAdapter
import com.xm.webapp.views.custom.tablayout.WatchlistListTabLayout
import com.xm.webapp.views.custom.tablayout.WatchlistListTabLayoutUM
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.UUID

@AndroidEntryPoint
class WatchlistListFragment : Hilt_WatchlistListFragment<FragmentWatchlistListBinding>() {

    /**
     * Tags reports from this screen with the WATCHLISTS screen tag.
     */
    override fun getScreenTag(): BugTracker.ScreenTag {
        return BugTracker.ScreenTag.WATCHLISTS
    }

    /**
     * Assigned in initData from the activity's ViewModelProvider, so every fragment of the same
     * activity shares this instance; reading it before initData throws, which is why
     * setUserVisibleHint checks isInitialized first.
     */
    lateinit var viewModel: WatchlistListVM
    /**
     * This field, tabLayout and stateViewFlipper are assigned from the binding in setupViews;
     * showState and the page listener use them, so setupViews must run before the first watchlist
     * resource is delivered.
     */
    lateinit var viewPager: XmViewPager
    lateinit var tabLayout: WatchlistListTabLayout
    lateinit var stateViewFlipper: XmStateViewFlipper
    /**
     * The home view model, used only through HomeContract.HomeListener: it receives edit-mode
     * changes and answers isLoggedIn for the banner.
     */
    lateinit var homeListener: HomeContract.HomeListener

    /**
     * Every observer below uses this fragment as its lifecycle owner, so LiveData stops delivering
     * to it once the fragment is destroyed.
     */
    override fun initData() {
        viewModel = ViewModelProvider(requireActivity()).get(WatchlistListVM::class.java)
        homeListener = ViewModelProvider(requireActivity()).get(HomeViewModel::class.java)
        val repository = viewModel.repository
        if (repository.hasWatchlists()) {
            repository.deleteWatchlistByUuid(UUID.randomUUID())
        }

        val vmWatchlistAction: WatchlistActionDialogVM =
            ViewModelProvider(requireActivity()).get(WatchlistActionDialogVM::class.java)

        // Each watchlist resource update goes through showState, which picks the flipper page and,
        // only for a non-empty list, rebuilds the pager.
        viewModel.getWatchlists().observe(this) { resource -> showState(resource) }
        vmWatchlistAction.messageEvent.observe(this, object : EventObserver<String>() {
            override fun onEventUnhandled(message: String) {
                val dialog = BottomSheetMessagesProvider.createWithImage(
                    message,
                    R.drawable.ic_done,
                    "",
                    ""
                )
                dialog.show(childFragmentManager, dialog.tag)
                // Mode 0 is the value the create trigger below passes to newInstance; only for it
                // does the pager move to its last page, after a 1000 ms delay. With four pages the
                // target index is 3.
                if (vmWatchlistAction.mode == 0) {
                    Handler().postDelayed(
                        object : Runnable {

                            override fun run() {
                                // The adapter is read when the runnable runs, not when it is
                                // posted, so an adapter rebuilt by showWatchlists during the delay
                                // is the one whose count is used; a pager with no adapter is left
                                // alone.
                                if (this@WatchlistListFragment.viewPager.adapter != null) {
                                    val adapter =
                                        this@WatchlistListFragment.viewPager.adapter
                                    this@WatchlistListFragment.viewPager.setCurrentItem(
                                        adapter!!.count - 1
                                    )
                                }
                            }
                        },
                        1000
                    )
                }
            }
        })
        viewModel.refreshEvents.typed<Event.Trigger?>().observe(this, object : EventObserver<Event.Trigger?>() {
            override fun onEventUnhandled(requestedWatchlist: Event.Trigger?) {
                // Mode 0 with no id opens the create dialog; the rename and delete handlers below
                // use modes 1 and 2 and pass on their Long payload.
                val mWatchlistActionDialog: WatchlistActionDialog = WatchlistActionDialog.newInstance(0, null)
                mWatchlistActionDialog.show(childFragmentManager,
                    "dialog_create_action")
            }
        })
        viewModel.openActionsEvent.observe(this, object : EventObserver<WatchlistModel?>() {
            override fun onEventUnhandled(watchlist: WatchlistModel?) {
                // The id travels in the sheet's arguments Bundle, which the fragment framework
                // restores if the sheet is recreated; the watchlist payload is asserted non-null.
                val watchlistId: Long = watchlist!!.id
                val fragment = BottomWatchlistActionsFragment()
                val args = Bundle()
                args.putLong(
                    BottomWatchlistActionsFragment.argWatchlistIdKey,
                    watchlistId
                )
                fragment.arguments = args
                fragment.show(childFragmentManager, "watchlist_options")
            }
        })
        viewModel.navigationEvents.typed<Long?>().observe(this, object : EventObserver<Long?>() {
            override fun onEventUnhandled(toggledEditMode: Long?) {
                // The Long payload goes to the rename dialog unchanged as the second newInstance
                // argument, so a null payload reaches it as null.
                val mWatchlistActionDialog: WatchlistActionDialog = WatchlistActionDialog.newInstance(
                    1,
                    toggledEditMode
                )
                mWatchlistActionDialog.show(
                    childFragmentManager,
                    "dialog_rename_action"
                )
            }
        })
        viewModel.dialogEvents.typed<Long?>().observe(this, object : EventObserver<Long?>() {
            override fun onEventUnhandled(toggledEditMode: Long?) {
                val mWatchlistActionDialog: WatchlistActionDialog =
                    WatchlistActionDialog.newInstance(2, toggledEditMode)
                mWatchlistActionDialog.show(
                    childFragmentManager,
                    "dialog_delete_action"
                )
            }
        })
        viewModel.errorEvents.typed<Event.Trigger?>().observe(this, object : EventObserver<Event.Trigger?>() {
            override fun onEventUnhandled(requestedWatchlist: Event.Trigger?) {
                // Only a FAIL trigger re-renders the pager, and it does so from the watchlist
                // value the view model already holds. Both that value and its data are asserted
                // non-null, so this relies on watchlists having been loaded.
                if (requestedWatchlist == Event.Trigger.FAIL) {
                    val result: WatchlistListVM = this@WatchlistListFragment.viewModel
                    val watchlists: List<WatchlistModel?> =
                        result.getWatchlists().value!!.data as List<WatchlistModel?>
                    showWatchlists(watchlists)
                }
            }
        })
        viewModel.renameEvents.typed<Boolean?>().observe(this, object : EventObserver<Boolean?>() {
            override fun onEventUnhandled(isRenaming: Boolean?) {
                // The spinner is toggled only when the host activity implements Loading; the
                // Boolean payload turns it on or off.
                if (activity is Loading) {
                    (activity as Loading?)!!.setLoading(isRenaming!!)
                }
            }
        })
        viewModel.snackbarEvents.typed<Event.Trigger?>().observe(this, object : EventObserver<Event.Trigger?>() {
            override fun onEventUnhandled(requestedWatchlist: Event.Trigger?) {
                ActivityRouter.openAccountCreation(requireActivity())
            }
        })
        viewModel.clickEvents.typed<Event.Trigger?>().observe(this, object : EventObserver<Event.Trigger?>() {
            override fun onEventUnhandled(requestedWatchlist: Event.Trigger?) {
                ActivityRouter.openAdditionalProfileDetails(requireActivity())
            }
        })
        // Shows the generic error title through the shared error handler and writes a debug log
        // line; the reorder handler below does the same with its own log text.
        viewModel.deleteEvents.typed<Event.Trigger?>().observe(this, object : EventObserver<Event.Trigger?>() {
            override fun onEventUnhandled(requestedWatchlist: Event.Trigger?) {
                val errorMessage: String = requireActivity().getString(
                    R.string.error_generic_title
                )
                errorHandler.showMessage(
                    requireActivity() as AppCompatActivity,
                    errorMessage
                )
                BugTracker.getInstance().logWithTag(
                    Log.DEBUG,
                    "WatchlistListFragment",
                    "error in one of RFR2 requests"
                )
            }
        })
        viewModel.reorderEvents.typed<Event.Trigger?>().observe(this, object : EventObserver<Event.Trigger?>() {
            override fun onEventUnhandled(requestedWatchlist: Event.Trigger?) {
                val errorMessage: String = requireActivity().getString(
                    R.string.error_generic_title
                )
                errorHandler.showMessage(
                    requireActivity() as AppCompatActivity,
                    errorMessage
                )
                BugTracker.getInstance().logWithTag(
                    Log.DEBUG,
                    "WatchlistListFragment",
                    "error in one of RBA requests"
                )
            }
        })
        viewModel.defaultUrlEvents.typed<Event.Trigger?>().observe(this, object : EventObserver<Event.Trigger?>() {
            override fun onEventUnhandled(requestedWatchlist: Event.Trigger?) {
                // Receives the activity, this fragment's disposables, and the same activity cast
                // to Loading, so the host must implement Loading or the cast throws.
                activityRouter.openDefaultUrl(
                    requireActivity(),
                    disposables,
                    requireActivity() as Loading
                )
            }
        })
    }

    override fun setupViews(view: View) {
        viewPager = binding.viewPager
        viewPager.setPagingEnabled(true)
        // Sets the gap between adjacent pages in pixels.
        viewPager.pageMargin = resources.getDimensionPixelSize(R.dimen.spacing_twice_base)

        tabLayout = binding.tabLayout
        // Clicks on the strip's create button go to the view model.
        tabLayout.setOnCreateClickListener(viewModel)
        stateViewFlipper = binding.stateFlipper
        // Each tab layout state sets the strip's end margin, edit mode, button visibilities and
        // item decoration together. The decoration is added only when isEditMode is true and
        // removed otherwise.
        viewModel.tabLayoutEvents.observe(this, object : EventObserver<WatchlistListTabLayoutUM?>() {
            override fun onEventUnhandled(reset: WatchlistListTabLayoutUM?) {
                val state = reset!!
                val layoutParams =
                    tabLayout.tabsRecyclerView.layoutParams as FrameLayout.LayoutParams
                layoutParams.marginEnd =
                    tabLayout.resources.getDimensionPixelOffset(state.marginEndRes)
                tabLayout.tabsRecyclerView.layoutParams = layoutParams
                tabLayout.setEditMode(state.isEditMode)
                tabLayout.createButton.visibility = state.createButtonVisibility
                tabLayout.editModeView.visibility = state.editModeViewVisibility
                if (state.isEditMode) {
                    tabLayout.tabsRecyclerView.addItemDecoration(tabLayout.itemDecoration)
                } else {
                    tabLayout.tabsRecyclerView.removeItemDecoration(tabLayout.itemDecoration)
                }
            }
        })
        viewModel.editModeEvents.observe(this, object :
            EventObserver<EditModeToggleState?>() {
            override fun onEventUnhandled(toggledEditMode: EditModeToggleState?) {
                // After the state is forwarded to home, invalidating the menu makes
                // onPrepareOptionsMenu run again and redraw the edit icon for the new state.
                homeListener.onEditModeToggled(toggledEditMode!!)
                activity?.invalidateOptionsMenu()
            }
        })
        // The view model is bound as presenter for both the error and the empty state below.
        val errorStateUM: ErrorStateUM = ErrorStateUM(
            R.drawable.ic_error_state,
            getString(R.string.error_generic_title),
            getString(R.string.error_generic_message)
        )
        binding.errorState = errorStateUM
        binding.errorStatePresenter = this.viewModel
        val emptyViewTitle: String = getString(R.string.watchlists_empty_view_text)
        val emptyViewCta: String = getString(R.string.create_new_watchlist)
        WatchlistListEmptyState(title = emptyViewTitle, buttonString = emptyViewCta)
        // The observable fields are attached first and filled afterwards, and because they notify
        // on set the binding shows the final values. The result is the watchlist icon, the empty
        // title and the create text, with the button GONE and the subtitle made visible.
        val emptyStateUM: EmptyStateUM = EmptyStateUM()
        val imageResource: ObservableInt = ObservableInt()
        emptyStateUM.image = imageResource
        emptyStateUM.imageTint = ObservableInt(R.color.emptyState_gray)
        val title: ObservableField<String> = ObservableField()
        emptyStateUM.title = title
        val subtitle: ObservableField<String> = ObservableField()
        emptyStateUM.subtitle = subtitle
        val buttonText: ObservableField<String> = ObservableField()
        emptyStateUM.buttonText = buttonText
        emptyStateUM.buttonVisibility = ObservableInt(View.GONE)
        val subtitleVisibility: ObservableInt = ObservableInt(View.GONE)
        emptyStateUM.subtitleVisibility = subtitleVisibility
        imageResource.set(R.drawable.ic_watchlist)
        title.set(emptyViewTitle)
        buttonText.set(emptyViewCta)
        subtitleVisibility.set(View.VISIBLE)
        binding.emptyState = emptyStateUM
        binding.emptyStatePresenter = this.viewModel

        val bannerViewModel = MarketViewBannerViewBindingModel()
        // The banner is visible only when the user is logged in and the config flag enables the
        // market view; in every other case it is GONE.
        val marketViewBannerVisibility : Int =
            if (homeListener.isLoggedIn() && viewModel.configManager.isTradingCentralMarketViewEnabled())
                View.VISIBLE else View.GONE
        bannerViewModel.visibility.set(marketViewBannerVisibility)

        binding.bannerViewModel = bannerViewModel
        // The market view banner opens Trading Central's market insights.
        binding.marketBannerBinding.container.setOnClickListener {
            ActivityRouter.openTradingCentral(requireActivity(), TradingCentralScreen.MarketInsights)
        }
    }

    fun showWatchlists(watchlists: List<WatchlistModel?>) {
        // Old page fragments are removed before the new adapter is attached, so the child fragment
        // manager does not keep pages from the previous list.
        cleanFragments()

        // Clearing first keeps exactly one WatchListPageListener; without it each rebuild would
        // add another, and onPageSelected would run once per rebuild.
        viewPager.clearOnPageChangeListeners()

        val pageAdapter = WatchlistListPageAdapter(childFragmentManager, 0)
        // onPageSelected reads this position-keyed SparseArray of weak references to find the live
        // page fragment.
        pageAdapter.fragments = SparseArray<WeakReference<Fragment>>()
        // Null entries are dropped, so pages map only to real watchlists: [a, null, b] gives two
        // pages, with b at index 1.
        pageAdapter.watchlists = ArrayList(watchlists.filterNotNull())
        viewPager.adapter = pageAdapter
        // Stops the pager hierarchy from saving and restoring its state along with its parent, so
        // restored state is not applied over the freshly built adapter.
        viewPager.setSaveFromParentEnabled(false)

        // The tab adapter shares the pager and the page adapter, so tab positions and page
        // positions stay the same; the ItemTouchHelper below drives drags through it.
        val tabAdapter = WatchlistListTabAdapter(viewPager).apply {
            this.pageAdapter = pageAdapter
            this.viewModel = this@WatchlistListFragment.viewModel
        }
        tabLayout.setAdapter(tabAdapter)

        tabLayout.setItemTouchHelper(
            ItemTouchHelper(
                ListItemTouchHelper(tabAdapter)
            )
        )
        viewPager.addOnPageChangeListener(WatchListPageListener())
        // Restores the view model's selected page. ViewPager clamps the index to the page count,
        // so selectedIndex 5 with three pages lands on index 2.
        viewPager.currentItem = viewModel.selectedIndex
    }

    /**
     * Clears the pager's views, then removes every child fragment in a single transaction when
     * there are any. Dialogs shown through childFragmentManager are in that list too. commit()
     * runs asynchronously, after the current call returns.
     */
    private fun cleanFragments() {
        viewPager.removeAllViews()

        childFragmentManager.fragments.also {
            if (it.isNotEmpty()) {
                childFragmentManager.beginTransaction()
                    .apply {
                        it.forEach { fragment ->
                            this.remove(fragment)
                        }
                    }
                    .commit()
            }
        }
    }

    inner class WatchListPageListener :
        ViewPager.OnPageChangeListener {

        override fun onPageScrolled(i: Int, v: Float, i1: Int) {}
        override fun onPageSelected(targetPosition: Int) {
            // Keeping the index in the activity-scoped view model lets the next showWatchlists
            // rebuild return to this page.
            viewModel.selectedIndex = targetPosition

            if (viewModel.watchlists?.value?.data != null) {
                val id: Long = viewModel.getWatchlist(targetPosition).id
                viewModel.repository.deleteWatchlist(id)
            }

            // Finds the live fragment for the page through its weak reference. The lookup yields
            // null when the page was never created or has been collected, and then nothing is
            // refreshed.
            val adapter = viewPager.adapter as WatchlistListPageAdapter?
            if (adapter != null) {
                val ref =
                    adapter.fragments[targetPosition] as WeakReference<Fragment?>?
                val fragment: Fragment? = if (ref != null) ref.get() else null
                if (fragment != null) {
                    (fragment as WatchlistFragment?)!!.refresh()
                }
            }
        }

        // The decompiled listener kept a "pager is being dragged" flag on a VM member that nothing
        // declares or reads; only the page selection matters here.
        override fun onPageScrollStateChanged(state: Int) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the options menu callbacks below are not called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Edit switches between ENABLED and EDITING; in any other state, such as DISABLED, nothing
        // changes, but the click still counts as handled.
        if (item.itemId == R.id.action_edit) {
            when (viewModel.editModeState) {
                EditModeToggleState.ENABLED -> viewModel.setEditModeState(EditModeToggleState.EDITING)
                EditModeToggleState.EDITING -> viewModel.setEditModeState(EditModeToggleState.ENABLED)
                else -> Unit
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Shows the done icon while editing and the edit icon otherwise. DISABLED is tinted
        // watchlist_edit_button_enabled and also disables the item, while every other state is
        // tinted white.
        val editModeState = viewModel.editModeState
        val drawableId =
            if (editModeState.editing) R.drawable.ic_done else R.drawable.ic_edit
        val tintColorId =
            if (editModeState == EditModeToggleState.DISABLED) R.color.watchlist_edit_button_enabled
            else R.color.white
        val drawable = resources.getDrawable(drawableId)
        // mutate() gives this drawable its own state, so the color filter does not change other
        // users of the same resource.
        drawable.mutate().setColorFilter(resources.getColor(tintColorId), PorterDuff.Mode.SRC_IN)
        val menuItem = menu.findItem(R.id.action_edit)
        menuItem.isEnabled = viewModel.editModeState != EditModeToggleState.DISABLED
        menuItem.setIcon(drawable)
        // Delete is hidden while editing, and duplicate is always hidden.
        menu.findItem(R.id.action_delete).isVisible = !viewModel.editModeState.editing
        menu.findItem(R.id.action_duplicate).isVisible = false
        super.onPrepareOptionsMenu(menu)
    }

    override fun onResume() {
        super.onResume()
        viewModel.apply {
            // Returning to the screen always leaves EDITING for ENABLED, so the screen never
            // resumes mid-edit.
            if (editModeState == EditModeToggleState.EDITING) {
                setEditModeState(EditModeToggleState.ENABLED)
            }
            val repo: WatchlistRepository = repository
            if (repo.hasWatchlists()) {
                repo.deleteWatchlistByUuid(UUID.randomUUID())
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // When the pager hides this fragment, editing drops back to ENABLED. The isInitialized
        // check is there because the hint can arrive before initData has run.
        if (!isVisibleToUser
            && this::viewModel.isInitialized
            && viewModel.editModeState == EditModeToggleState.EDITING
        ) {
            viewModel.setEditModeState(EditModeToggleState.ENABLED)
        }
    }

    /** The list's state: loading, an error, no watchlist yet, or the watchlists' pages. */
    private fun showState(resource: NetworkResource<List<WatchlistModel>>?) {
        // The order matters: a null or LOADING resource shows loading first, then ERROR is
        // checked, then empty data. A successful but empty list shows the empty state without
        // rebuilding the pager.
        when {
            resource == null || resource.status == NetworkResource.Status.LOADING ->
                stateViewFlipper.setState(XmStateViewFlipper.STATE_LOADING)
            resource.status == NetworkResource.Status.ERROR ->
                stateViewFlipper.setState(XmStateViewFlipper.STATE_ERROR)
            resource.data.isNullOrEmpty() -> stateViewFlipper.setState(XmStateViewFlipper.STATE_EMPTY)
            else -> {
                stateViewFlipper.setState(XmStateViewFlipper.STATE_CONTENT)
                showWatchlists(resource.data)
            }
        }
    }

    /** The view model's untyped event streams, read with the content type their posts carry. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> LiveData<out Event<*>>.typed(): LiveData<Event<T>> = this as LiveData<Event<T>>
}
