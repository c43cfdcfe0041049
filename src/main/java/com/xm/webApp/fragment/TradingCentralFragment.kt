/*
 * Shows a research page chosen by a view model in a web view, and turns the page's trade buttons
 * into order screens. onViewCreated wires data binding, the web view client and pull-to-refresh,
 * then sets the state to Loading, posts a disclaimer event and asks the view model to fetch the
 * page for the current language and theme. View model states and events all go through post, which
 * loads the page URL, shows errors or opens an order screen. The web view client reports back
 * through onPageLoadFinished and onPageLoadFailed, which stop the refresh spinner and set the
 * bound refreshDuration value.
 */
package com.xm.webapp.fragment

import android.os.Bundle
import android.view.Menu
import android.view.View
import android.webkit.JavascriptInterface
import androidx.activity.OnBackPressedCallback
import androidx.databinding.ObservableInt
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.fullstory.FS
import com.xm.app.home.HomeActivity
import com.xm.app.tradingcentral.domain.TradingCentralScreen
import com.xm.app.tradingcentral.ui.discalimer.TradingCentralShortDisclaimerPresenter
import com.xm.app.tradingcentral.ui.discalimer.TradingCentralShortDisclaimerViewBindingModel
import com.xm.app.tradingcentral.ui.prompt.TradingCentralDisclaimerBottomSheet
import com.xm.webTrader.helpers.LanguageMappingHelper
import com.xm.webTrader.helpers.UrlHelper
import com.xm.webTrader.managers.config.ConfigManager
import com.xm.webapp.R
import com.xm.webapp.activities.OrderScreen
import com.xm.webapp.dialogs.BottomSheetMessagesProvider
import com.xm.webapp.databinding.FragmentTradingCentralBinding
import com.xm.webapp.managers.ActivityRouter
import com.xm.webapp.managers.ThemeManager
import com.xm.webapp.ui.viewmodels.TradingCentralEvent
import com.xm.webapp.ui.viewmodels.TradingCentralState
import com.xm.webapp.ui.viewmodels.TradingCentralViewModel
import com.xm.webapp.utils.LocaleHelper
import com.xm.webapp.views.custom.XmStateViewFlipper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TradingCentralFragment :
    Hilt_TradingCentralFragment<FragmentTradingCentralBinding>(),
    NavigableFragment,
    TradingCentralShortDisclaimerPresenter,
    SwipeRefreshLayout.OnRefreshListener,
    TradingCentralWebViewClient.LoadListener {

    companion object {
        /**
         * Lets onDismissClicked find a sheet that is already showing, so at most one disclaimer
         * sheet is added under this tag.
         */
        private const val TAG_TRADING_CENTRAL_DISCLAIMER = "trading-central-disclaimer-dialog"

        /** The name the app's web pages call it by (as the other web screens). */
        private const val JS_INTERFACE = "Android"
    }

    @Inject
    lateinit var viewModelFactoryBuilder: TradingCentralViewModel.FactoryBuilder

    @Inject
    lateinit var mThemeManager: ThemeManager

    @Inject
    lateinit var activityRouter: ActivityRouter

    @Inject
    lateinit var configManager: ConfigManager

    @Inject
    lateinit var urlHelper: UrlHelper

    /**
     * Created on the first getViewModel call, from the injected builder, so nothing may touch it
     * before injection has run.
     */
    private val viewModelLazy: TradingCentralViewModel by viewModels {
        viewModelFactoryBuilder.build(this)
    }
    private val disclaimerBindingModel = TradingCentralShortDisclaimerViewBindingModel()
    /**
     * Bound to the layout through setState; it holds XmStateViewFlipper.STATE_LOADING while
     * loading and 200 or 400 once a load has ended.
     */
    private val refreshDuration = ObservableInt()

    /**
     * Enabled from the start; it tries the web view's history first, then the host's own back
     * handling, and otherwise closes the activity.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val webView = binding.webView
            when {
                webView.canGoBack() -> {
                    webView.goBack()
                }
                // The callback is disabled before activity.onBackPressed is called, so the
                // dispatcher does not send the press back into this callback in a loop; it stays
                // disabled afterwards.
                activity is HomeActivity -> {
                    /* disable the callback */
                    isEnabled = false
                    activity?.onBackPressed()
                }
                else -> {
                    activity?.finish()
                }
            }
        }
    }

    fun getViewModel() = viewModelLazy

    override fun getTitle() = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so it is removed when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            backPressedCallback
        )
        // Needed for onPrepareOptionsMenu to be called on this fragment.
        setHasOptionsMenu(true)
    }

    /**
     * Language and theme are read again on each pull, so a refresh follows any change made since
     * the first load.
     */
    override fun onRefresh() {
        with(getViewModel()) {
            val languageISOCode =
                LanguageMappingHelper.convertAppToISOLanguageCode(
                    LocaleHelper.getLocaleCode(requireContext())
                )
            val isDarkTheme = mThemeManager.isDarkTheme(requireContext())
            // A dark theme gives "xm_mobile_dark"; any other theme gives "xm_mobile".
            val theme = if (isDarkTheme) "xm_mobile_dark" else "xm_mobile"
            // While a fetch is still Loading, a pull starts no second fetch.
            if (getViewModel().state.value != TradingCentralState.Loading) {
                fetchScreenPage(languageISOCode, theme)
            }
        }
    }

    /**
     * The safe calls make this a no-op when the menu has no such items.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        /* Hide reload and theme */
        menu.findItem(R.id.menu_refresh)?.isVisible = false
        menu.findItem(R.id.change_theme)?.isVisible = false
        super.onPrepareOptionsMenu(menu)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            setState(refreshDuration)
            setDisclaimerPresenter(this@TradingCentralFragment)
            setDisclaimerViewModel(disclaimerBindingModel)
            this.webView.apply {
                this.settings.javaScriptEnabled = true
                // The client calls back onPageLoadFinished and onPageLoadFailed on this fragment.
                FS.setWebViewClient(this, TradingCentralWebViewClient(this@TradingCentralFragment))
            }
            swipeRefreshLayout.setOnRefreshListener(this@TradingCentralFragment)
            // The page scrolls inside the web view: pulling refreshes only at its top.
            swipeRefreshLayout.setOnChildScrollUpCallback { _, _ -> webView.canScrollVertically(-1) }
        }
        // Both streams feed the one post method, and they are tied to the view's lifecycle, so
        // updates stop when the view is destroyed.
        getViewModel().stateView.observe(viewLifecycleOwner) { post(it) }
        getViewModel().eventsView.observe(
            viewLifecycleOwner
        ) { post(it) }

        with(getViewModel()) {
            val languageISOCode =
                LanguageMappingHelper.convertAppToISOLanguageCode(
                    LocaleHelper.getLocaleCode(requireContext())
                )
            val isDarkTheme = mThemeManager.isDarkTheme(requireContext())
            val theme = if (isDarkTheme) "xm_mobile_dark" else "xm_mobile"
            // Setting Loading before the fetch makes onRefresh ignore pulls until this first fetch
            // ends.
            state.value = TradingCentralState.Loading
            // The notice is shown only for the EconomicCalendar screen; every other screen passes
            // false.
            events.value = TradingCentralEvent.ShowDisclaimer(
                isDisclaimerNoticeVisible = screen == TradingCentralScreen.EconomicCalendar
            )
            fetchScreenPage(languageISOCode, theme)
        }
    }

    /**
     * The view check skips the UI work when a page finishes after the fragment's view is gone.
     */
    override fun onPageLoadFinished() {
        if (view != null) {
            with(binding.swipeRefreshLayout) {
                isEnabled = true
                isRefreshing = false
            }

            with(refreshDuration) {
                set(200)
            }
        }
    }

    /**
     * This is also reached from post on PageError; it matches onPageLoadFinished except that it
     * sets 400 instead of 200.
     */
    override fun onPageLoadFailed() {
        if (view != null) {
            with(binding.swipeRefreshLayout) {
                isEnabled = true
                isRefreshing = false
            }
            with(refreshDuration) {
                set(400)
            }
        }
    }

    /**
     * Repeated taps while the sheet is open do nothing, because a fragment with the tag is found.
     */
    override fun onDismissClicked() {
        if (parentFragmentManager.findFragmentByTag(
                TAG_TRADING_CENTRAL_DISCLAIMER
            ) == null
        ) {
            TradingCentralDisclaimerBottomSheet()
                .show(
                    parentFragmentManager,
                    TAG_TRADING_CENTRAL_DISCLAIMER
                )
        }
    }

    /**
     * Hides both the disclaimer and its link.
     */
    override fun onInfoClicked() {
        disclaimerBindingModel.updateVisibility(
            isVisible = false,
            isLinkVisible = false
        )
    }

    /**
     * WebView calls this from the page's script on its own thread, not the main thread; it is only
     * reachable while post has added the interface.
     */
    @JavascriptInterface
    fun tradeClicked(event: String) {
        getViewModel().postMarketInsights(event)
    }

    @JavascriptInterface
    fun ecTradeClicked(event: String) {
        // Passes the raw event string from the economic calendar page to the view model unchanged.
        getViewModel().postEconomicCalendar(event)
    }

    override fun asFragment(): Fragment = this

    /** Renders the view model's states and runs its one-shot events. */
    private fun post(value: Any?) {
        // Values that match no branch, null included, are ignored.
        when (value) {
            is TradingCentralState.PageSuccess -> binding.webView.apply {
                // Only pages with trade buttons talk back to the app (tradeClicked / ecTradeClicked).
                if (value.isTradeSupported) {
                    // A JavaScript interface change takes effect on the next page load, so it is
                    // made before loadUrl.
                    addJavascriptInterface(this@TradingCentralFragment, JS_INTERFACE)
                } else {
                    removeJavascriptInterface(JS_INTERFACE)
                }
                loadUrl(value.url)
            }
            TradingCentralState.Loading -> refreshDuration.set(XmStateViewFlipper.STATE_LOADING)
            TradingCentralState.PageError -> onPageLoadFailed()
            TradingCentralState.SymbolError -> {
                val sheet = BottomSheetMessagesProvider.create(getString(R.string.error_generic_title), null)
                sheet.show(childFragmentManager, sheet.tag)
            }
            // A trade button of the page: a new market order (buy) of its symbol.
            is TradingCentralEvent.GoToNewByOrder ->
                ActivityRouter.launchOrderScreen(requireActivity(), Int.MIN_VALUE, value.symbolName, null, 0, 0, 0.0)
            // An economic calendar event: a new pending order with the page's price levels.
            is TradingCentralEvent.GoToNewPendingOrder -> {
                val order = value.data
                val bundle = Bundle().apply {
                    putString(OrderScreen.ARG_SYMBOL_NAME, order.symbol)
                    putInt(OrderScreen.ARG_ORDER_TYPE, 1)
                    // The command, price, take-profit and stop-loss are copied unchanged from the
                    // page's event data.
                    putInt(OrderScreen.ARG_ORDER_COMMAND, order.command)
                    putDouble(OrderScreen.ARG_ORDER_PRICE, order.price)
                    putDouble(OrderScreen.ARG_ORDER_TAKE_PROFIT, order.takeProfit)
                    putDouble(OrderScreen.ARG_ORDER_STOP_LOSS, order.stopLoss)
                }
                ActivityRouter.launchActivity(requireActivity(), OrderScreen::class.java, bundle, Int.MIN_VALUE, false)
            }
            is TradingCentralEvent.ShowDisclaimer ->
                disclaimerBindingModel.updateVisibility(value.isDisclaimerEnabled, value.isDisclaimerNoticeVisible)
        }
    }
}
