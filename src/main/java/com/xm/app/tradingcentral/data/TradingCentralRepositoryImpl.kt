/*
 * Builds page addresses from tokens. Each public method fixes the page name it asks the token
 * endpoint for, then delegates to getTradingCentralPage. That method reads the logged-in user's
 * login id, fetches a token for it and appends the token to an address whose path segment comes
 * from the caller. The request is subscribed on the io scheduler.
 */
package com.xm.app.tradingcentral.data


import javax.inject.Inject
import com.xm.webTrader.managers.UserManager

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class TradingCentralRepositoryImpl @Inject constructor(
    private val httpClient: TradingCentralAPI,
    private val userManager: UserManager,
) : TradingCentralRepository {
    override fun getAvLookupPage(language: String, symbol: String?, xm: String): Single<String> {
        return getTradingCentralPage(language, symbol, xm, "av_lookup")
    }

    /**
     * Pages other than the lookup send no symbol.
     */
    override fun getMarketBuzzRankingPage(language: String, xm: String): Single<String> {
        return getTradingCentralPage(language, null, xm, "marketbuzz_ranking")
    }

    override fun getEconomicCalendarPage(language: String, xm: String): Single<String> {
        return getTradingCentralPage(language, null, xm, "economic_calendar")
    }

    override fun getIndexPage(language: String, xm: String): Single<String> {
        return getTradingCentralPage(language, null, xm, "index")
    }

    // page is the URL path segment, path is the page requested from the token endpoint
    fun getTradingCentralPage(
        language: String,
        symbol: String?,
        page: String,
        path: String,
    ): Single<String> {
        // With no logged-in user or no login id, the result is an immediate error Single and no
        // request is made; subscribeOn covers both branches.
        return (userManager.loggedInUserModel?.loginId?.let { userId ->
            httpClient.fetchToken(language, symbol, path, userId.toString()).map { token ->
                "https://site.recognia.com/$page/serve.shtml?tkn=${token.token}"
            }
        } ?: Single.error(Error("userId is not present"))).subscribeOn(Schedulers.io())
    }
}
