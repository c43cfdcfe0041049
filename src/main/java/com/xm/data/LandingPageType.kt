package com.xm.data

import com.xm.webTrader.models.internal.url.UrlInformation

sealed interface LandingPageType {
    fun toLandingUrl(urlInformation: UrlInformation): String
    companion object {
        /**
         * The suffix is appended only when it is non-empty. For example, path "base" with suffix
         * "en" gives "base/en", and with an empty suffix gives "base".
         */
        private fun UrlInformation.resolveUrl(path: String) = if (domainInformation.pathSuffix.isEmpty()) path else "$path/${domainInformation.pathSuffix}"
    }

    object MembersArea: LandingPageType {
        override fun toLandingUrl(urlInformation: UrlInformation): String = urlInformation.resolveUrl(urlInformation.membersArea.url)
    }

    object Website: LandingPageType {
        override fun toLandingUrl(urlInformation: UrlInformation): String = urlInformation.resolveUrl(urlInformation.website.url)
    }
}
