package com.xm.webTrader.helpers

import android.net.Uri
import com.xm.webTrader.managers.UrlInformationManager
import com.xm.webTrader.managers.UserManager
import com.xm.webTrader.managers.UserSharedPreferences
import io.reactivex.rxjava3.core.Single

/**
 * Builds the web addresses the app opens: from the domain's url information, the logged-in user
 * and the user's preferences.
 */
class UrlHelper(
    val urlInformationManager: UrlInformationManager,
    val userManager: UserManager,
    val userSharedPreferences: UserSharedPreferences,
) {

    /**
     * The domain's website base address; loading it also loads the domain information (e.g. the
     * secret key web views use).
     */
    fun getBaseUrl(): Single<String> = urlInformationManager.getUrlInformation().map { it.website.basePathUrl }

    companion object {
        /**
         * [url] with each of [params] appended as an encoded query parameter, after any it has.
         */
        @JvmStatic
        fun buildUrlWithQueryParams(url: String, params: Map<String, String>): String =
            Uri.parse(url).buildUpon().apply {
                params.forEach { (name, value) -> appendQueryParameter(name, value) }
            }.build().toString()

        /**
         * [url] followed by the ready-made query string [query] ("?" or "&" as [url] needs).
         */
        @JvmStatic
        fun appendUrlQuery(url: String, query: String): String =
            if (url.contains('?')) "$url&$query" else "$url?$query"
    }
}
