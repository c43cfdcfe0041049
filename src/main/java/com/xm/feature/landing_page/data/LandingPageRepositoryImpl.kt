/*
 * Builds each repository call on LandingPageApi and always passes height and width of 100. The API
 * and UrlInformationManager come in through dagger Lazy, so each is created on its first get() and
 * cached after that. Big movers and user promos subscribe the API call on the IO scheduler
 * directly.
 */
package com.xm.feature.landing_page.data


import javax.inject.Inject
import com.xm.webTrader.managers.UrlInformationManager
import dagger.Lazy
import io.reactivex.rxjava3.core.Scheduler
import javax.inject.Singleton
import com.trading.core.di.qualifier.IOScheduler

@Singleton
class LandingPageRepositoryImpl @Inject constructor(
    private val api: Lazy<LandingPageApi>,
    private val urlInformationManager: Lazy<UrlInformationManager>,
    @IOScheduler private val scheduler: Scheduler
) : LandingPageRepository {
    /**
     * api.get() runs as soon as this method is called, but no request goes out until the returned
     * Single is subscribed.
     */
    override fun getBigMovers(accountId: String) =
        api.get()
            .getBigMoversInstruments(
                height = 100,
                width = 100,
                tradingAccountId = accountId
            )
            .subscribeOn(scheduler)

    override fun getUserPromos() =
        api.get()
            .getUserPromos(height = 100, width = 100)
            .subscribeOn(scheduler)

    /**
     * The promo request waits for URL information, with its country code and brand name as query
     * values. subscribeOn applies only to the inner API call.
     */
    override fun getVisitorPromos() =
        urlInformationManager.get().getUrlInformation()
            .flatMap {
                // api.get() runs only after URL information is emitted, so if that Single fails,
                // the API is never obtained.
                api.get()
                    .getVisitorPromos(
                        it.apiState.countryCode,
                        it.apiState.brandName,
                        height = 100,
                        width = 100
                    )
                    .subscribeOn(scheduler)
            }

    companion object
}
