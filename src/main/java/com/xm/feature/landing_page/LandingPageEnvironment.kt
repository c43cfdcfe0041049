package com.xm.feature.landing_page


import javax.inject.Inject
import com.trading.core.tka.SchedulerEnvironment
import com.xm.feature.landing_page.data.LandingPageRepository
import com.xm.feature.landing_page.data.entity.PromoResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Singleton

/**
 * This provides the landing page data here.
 */
@Singleton
class LandingPageEnvironment @Inject constructor(private val landingPageRepository: LandingPageRepository, private val schedulerEnvironment: SchedulerEnvironment) : SchedulerEnvironment by schedulerEnvironment {

    /**
     * The landing page of the session: a logged-in user (tokens with a trading account) gets the
     * big movers of the account and the user's promotions, anybody else the visitor promotions.
     */
    fun loadData(sessionType: SessionType): Single<LandingPageData> = when (sessionType) {
        is SessionType.SessionWithJwtToken -> Single.zip(
            landingPageRepository.getBigMovers(sessionType.token.defaultTradingAccountId.orEmpty()),
            landingPageRepository.getUserPromos().map { promos -> promos.map { it.toViewData() } },
            ApiCallsZipper
        )
        SessionType.SessionWithoutJwtToken -> landingPageRepository.getVisitorPromos()
            .map { promos -> promos.map { it.toViewData() } }
            .map(PromosToLandingPageData)
    }

    // The promotion's action title is its button's text (the app's Promo shows its subtitle there).
    private fun PromoResponse.toViewData() = PromoItemViewData(
        title = title,
        subtitle = actionTitle,
        description = description,
        action = action,
        image = imageUrl,
        clickUrl = actionUrl,
        currency = currency,
        amount = amount,
    )
}
