/*
 * Shows the Trading Central disclaimer in a WebView. The activity's loadUrl helper, given the
 * injected UrlHelper and ConfigManager, produces a URL, and its callback loads that URL into the
 * layout's webView. The title comes from a string resource.
 */
package com.xm.webapp.fragment

import android.webkit.WebView
import com.xm.webTrader.helpers.UrlHelper
import com.xm.webTrader.managers.config.ConfigManager
import com.xm.webapp.R
import com.xm.webapp.databinding.FragmentTradingCentralDiscalimerBinding
import com.xm.webapp.utils.loadUrl
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TradingCentralDisclaimerFragment : Hilt_TradingCentralDisclaimerFragment<FragmentTradingCentralDiscalimerBinding>() {

    @Inject
    lateinit var urlHelper: UrlHelper

    @Inject
    lateinit var configManager: ConfigManager

    override fun getTitle(): String = getString(R.string.trading_central_disclaimer_title)

    override fun initData() {
        // With no activity attached, nothing is loaded. The WebView is found by id on the
        // binding's root each time the callback runs.
        activity?.loadUrl(urlHelper, configManager) { url -> binding.root.findViewById<WebView>(R.id.webView).loadUrl(url) }
    }
}
