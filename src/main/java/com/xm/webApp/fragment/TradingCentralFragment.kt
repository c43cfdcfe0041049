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
import com.xm.webapp.databinding.FragmentTradingCentralBinding
import com.xm.webapp.managers.ActivityRouter
import com.xm.webapp.managers.ThemeManager
import com.xm.webapp.ui.viewmodels.TradingCentralEvent
import com.xm.webapp.ui.viewmodels.TradingCentralState
import com.xm.webapp.ui.viewmodels.TradingCentralViewModel
import com.xm.webapp.utils.LocaleHelper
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
        private const val TAG_TRADING_CENTRAL_DISCLAIMER = "trading-central-disclaimer-dialog"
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

    private val viewModelLazy: TradingCentralViewModel by viewModels {
        viewModelFactoryBuilder.build(this)
    }
    private val disclaimerBindingModel = TradingCentralShortDisclaimerViewBindingModel()
    private val refreshDuration = ObservableInt()

    /**
     * Back goes through WebView history first, then to HomeActivity's own back handling, and in
     * any other host finishes the activity.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val webView = getBinding().webView
            when {
                webView.canGoBack() -> {
                    webView.goBack()
                }
                // The callback must be disabled before re-dispatching; otherwise onBackPressed
                // would route straight back into this handler and never reach the activity.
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
        // Registered with the fragment as lifecycle owner, so the callback is removed when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            backPressedCallback
        )
        // Needed so onPrepareOptionsMenu is called and can hide refresh and theme.
        setHasOptionsMenu(true)
    }

    override fun onRefresh() {
        with(getViewModel()) {
            val languageISOCode =
                LanguageMappingHelper.convertAppToISOLanguageCode(
                    LocaleHelper.getLocaleCode(requireContext())
                )
            val isDarkTheme = mThemeManager.isDarkTheme(requireContext())
            val theme = if (isDarkTheme) "xm_mobile_dark" else "xm_mobile"
            // A refresh is ignored while a fetch is already in progress, so a pull during the
            // initial load does not start a second request.
            if (getViewModel().state.value != TradingCentralState.Loading) {
                fetchScreenPage(languageISOCode, theme)
            }
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        /* Hide reload and theme */
        menu.findItem(R.id.menu_refresh)?.isVisible = false
        menu.findItem(R.id.change_theme)?.isVisible = false
        super.onPrepareOptionsMenu(menu)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(getBinding()) {
            this.state = refreshDuration
            this.disclaimerPresenter = this@TradingCentralFragment
            this.disclaimerViewModel = disclaimerBindingModel
            this.webView.apply {
                this.settings.javaScriptEnabled = true
                FS.setWebViewClient(this, TradingCentralWebViewClient(this@TradingCentralFragment))
            }
            swipeRefreshLayout.setOnRefreshListener(this@TradingCentralFragment)
            swipeRefreshLayout.setOnChildScrollUpCallback(BindingScrollUpCallback(this))
        }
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
            // Loading is set before the fetch so that onRefresh sees it and skips overlapping
            // fetches.
            state.value = TradingCentralState.Loading
            // The disclaimer is flagged as economic-calendar only when this screen is
            // EconomicCalendar.
            events.value = TradingCentralEvent.ShowDisclaimer(
                isEconomicCalendar = screen == TradingCentralScreen.EconomicCalendar
            )
            fetchScreenPage(languageISOCode, theme)
        }
    }

    override fun onPageLoadFinished() {
        // Page callbacks can arrive after the view is destroyed, when the binding is gone.
        if (binding != null) {
            with(getBinding().swipeRefreshLayout) {
                isEnabled = true
                isRefreshing = false
            }

            // A finished load sets 200 into the value bound as the layout's state; a failed load
            // sets 400.
            with(refreshDuration) {
                set(200)
            }
        }
    }

    override fun onPageLoadFailed() {
        if (binding != null) {
            with(getBinding().swipeRefreshLayout) {
                isEnabled = true
                isRefreshing = false
            }
            with(refreshDuration) {
                set(400)
            }
        }
    }

    override fun onDismissClicked() {
        // The tag lookup keeps repeated dismiss clicks from stacking several disclaimer sheets.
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

    override fun onInfoClicked() {
        disclaimerBindingModel.updateVisibility(
            isVisible = false,
            needsConfig = false
        )
    }

    /**
     * JavaScript interface methods run on a WebView thread, not the main thread.
     */
    @JavascriptInterface
    fun tradeClicked(event: String) {
        getViewModel().postMarketInsights(event)
    }

    @JavascriptInterface
    fun ecTradeClicked(event: String) {
        getViewModel().postEconomicCalendar(event)
    }

    override fun asFragment(): Fragment = this
}
