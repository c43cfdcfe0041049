package com.xm.data

import com.xm.webTrader.models.internal.url.UrlInformation

sealed interface LandingPageType {
    fun toLandingUrl(urlInformation: UrlInformation): String
    companion object {
        /**
         * The domain's enforced language is appended only when it is non-empty. For example, path
         * "base" with language "en" gives "base/en", and with an empty one gives "base".
         */
        private fun UrlInformation.resolveUrl(path: String) = if (domainInformation.enforcedLanguage.isEmpty()) path else "$path/${domainInformation.enforcedLanguage}"
    }

    object MembersArea: LandingPageType {
        override fun toLandingUrl(urlInformation: UrlInformation): String = urlInformation.resolveUrl(urlInformation.membersArea.basePathUrl)
    }

    object Website: LandingPageType {
        override fun toLandingUrl(urlInformation: UrlInformation): String = urlInformation.resolveUrl(urlInformation.website.basePathUrl)
    }
}
