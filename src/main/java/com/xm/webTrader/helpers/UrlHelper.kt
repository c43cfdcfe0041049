package com.xm.webTrader.helpers

import android.net.Uri
import com.xm.webTrader.managers.UrlInformationManager
import com.xm.webTrader.managers.UserManager
import com.xm.webTrader.managers.UserSharedPreferences
import com.xm.webTrader.models.internal.url.DomainInformation
import com.xm.webTrader.models.internal.url.UrlInformation
import com.xm.webtraderutils.models.external.exception.GeneralException
import io.reactivex.rxjava3.core.Single

/**
 * Builds the web addresses the app opens: from the domain's url information, the logged-in user
 * and the user's preferences.
 */
class UrlHelper @javax.inject.Inject constructor(
    val urlInformationManager: UrlInformationManager,
    val userManager: UserManager,
    val userSharedPreferences: UserSharedPreferences,
) {

    /**
     * The domain's website base address; loading it also loads the domain information (e.g. the
     * secret key web views use).
     */
    fun getBaseUrl(): Single<String> = urlInformationManager.getUrlInformation().map { it.website.basePathUrl }

    /**
     * Loads the domain's url information (and with it the secret key web views send) before a web
     * page opens.
     */
    fun loadSession(): Single<UrlInformation> = urlInformationManager.getUrlInformation()

    /**
     * The base address of the site (website or members area) that holds the pages of [urlType]
     * (the display mode ids of [buildUrl]).
     */
    fun getUrl(urlType: Int): Single<String> =
        urlInformationManager.getUrlInformation().map { page(it, urlType).first }

    /** The website page [path] in [language] (or the domain's language when it lacks that one). */
    fun getUrl(language: String, path: String): Single<String> =
        urlInformationManager.getUrlInformation().map {
            it.website.basePathUrl + getSupportedLanguagePath(it.domainInformation, language) + path
        }

    /**
     * The address of the page shown in display mode [displayModeId] (the url types the app's
     * screens open), in [language].
     */
    fun buildUrl(urlInformation: UrlInformation, language: String, displayModeId: Int): String =
        page(urlInformation, displayModeId).first + buildPagePath(urlInformation, language, displayModeId)

    /**
     * The part of [buildUrl]'s address after the base address [getUrl] gives for [displayModeId]:
     * the language path and the page.
     */
    fun buildPagePath(urlInformation: UrlInformation, language: String, displayModeId: Int): String =
        getSupportedLanguagePath(urlInformation.domainInformation, language) + page(urlInformation, displayModeId).second

    /**
     * Base address and page of each display mode, as the screens name them: 3 / 4 the demo / real
     * account's password page (SettingsScreen's password row asks 3 for a demo account, 4 for a
     * real one; BottomLoginActions asks them from the buttons that start a demo / real
     * registration), 5 members area (the side menu's and a popup's members area, the register
     * link, through openAttributedPage), 6 deposit, 7 withdrawal (the side menu's withdrawals,
     * HomeActivity's ARG_SHOULD_GO_TO_WITHDRAWAL), 8 about us, 9 privacy policy, 11 additional
     * real account (manage accounts' OpenAdditionalRealAccount, through openAttributedPageQuietly),
     * 13 promotions, 14 my wallet, 15 refer a friend, 16 research portal, 17 research risk warning
     * (Trading Central disclaimer), 18 members area (the account-limit sheet's openMembersArea),
     * 20 forgot password (profile log-in), 21 copy trading, 22 competitions, 23 AI chat,
     * 25 internal transfer (HomeActivity's ARG_SHOULD_GO_TO_INTERNAL_TRANSFER), 26 loyalty status.
     */
    private fun page(urlInformation: UrlInformation, displayModeId: Int): Pair<String, String> {
        val website = urlInformation.website
        val membersArea = urlInformation.membersArea
        return when (displayModeId) {
            8 -> website.basePathUrl to website.aboutUri
            9 -> website.basePathUrl to website.privacyPolicyUri
            3 -> membersArea.basePathUrl to membersArea.forgotPasswordDemoUri
            4 -> membersArea.basePathUrl to membersArea.forgotPasswordUri
            20 -> membersArea.basePathUrl to membersArea.forgotPasswordProfileUri
            5, 18 -> membersArea.basePathUrl to membersArea.homeUri
            6 -> membersArea.basePathUrl to membersArea.depositUri
            7 -> membersArea.basePathUrl to membersArea.withdrawalUri
            11 -> membersArea.basePathUrl to membersArea.additionalAccountUri
            25 -> membersArea.basePathUrl to membersArea.internalTransferUri
            13 -> membersArea.basePathUrl to membersArea.promotionsUri
            14 -> membersArea.basePathUrl to membersArea.myWalletUri
            15 -> membersArea.basePathUrl to membersArea.referAFriendUri
            16 -> membersArea.basePathUrl to membersArea.researchPortalUri
            17 -> membersArea.basePathUrl to membersArea.researchPortalRiskWarningUri
            21 -> membersArea.basePathUrl to membersArea.copyTradingUri
            22 -> membersArea.basePathUrl to membersArea.competitionsUri
            23 -> membersArea.basePathUrl to membersArea.aiChatUri
            26 -> membersArea.basePathUrl to membersArea.loyaltyStatusUri
            else -> throw GeneralException("ERROR.INNER.NO_URL_AVAILABLE", "display mode $displayModeId")
        }
    }

    companion object {
        /**
         * The language part of a page address ("/en"): the domain's enforced language if it has
         * one, else [language] when the domain offers it, else the domain's main language.
         */
        @JvmStatic
        fun getSupportedLanguagePath(domainInformation: DomainInformation, language: String): String {
            val supported = when {
                domainInformation.enforcedLanguage.isNotEmpty() -> domainInformation.enforcedLanguage
                domainInformation.domainAvailableLanguages.contains(language) -> language
                else -> domainInformation.domainMainLanguage
            }
            return "/$supported"
        }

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
