package com.xm.webapp.managers

import android.app.Activity
import android.content.Intent
import android.net.Uri

/**
 * Each store supplies a store-specific link (marketUrl) and a browser link (webUrl); either may be
 * null, as in HuaweiStore.
 */
sealed class MarketStoreSource(val marketUrl: String?, val webUrl: String?) {
    /**
     * Tries the market link first, then the web link, then Play Store. The PlayStore check stops
     * the fallback from calling itself. Any failure in the last step, including a null package
     * name hitting !!, is swallowed.
     */
    fun openInStore(context: Activity) {
        // First try market intent to open store
        runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
            // In case market intent comes up unsuccessful (no default app to handle) just open via web url
            .recoverCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(webUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
            // If the web url fails as well, redirect to google play
            .onFailure { runCatching { if (this !is PlayStore) PlayStore(getPackageName()!!).openInStore(context) } }
    }

    abstract fun getPackageName(): String?

    data class PlayStore(private val packageName: String) : MarketStoreSource(
        marketUrl = "market://details?id=" + packageName,
        webUrl = "https://play.google.com/store/apps/details?id=" + packageName
    ) {
        override fun getPackageName(): String = packageName
    }

    @Suppress("unused")
    data class HuaweiStore(private val packageName: String?) : MarketStoreSource(null, null) {
        override fun getPackageName(): String? = packageName
    }

    @Suppress("unused")
    data class SamsungStore(private val packageName: String) : MarketStoreSource(
        marketUrl = "samsungapps://ProductDetail/" + packageName,
        webUrl = "https://galaxystore.samsung.com/detail/" + packageName
    ) {
        override fun getPackageName(): String = packageName
    }
}
