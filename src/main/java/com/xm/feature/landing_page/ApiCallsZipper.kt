/*
 * Combines a big movers response and a promo list into one LandingPageData, taking up and down
 * movers from the response.
 */
package com.xm.feature.landing_page

import com.xm.feature.landing_page.data.entity.BigMoversResponse
import io.reactivex.rxjava3.functions.BiFunction

internal object ApiCallsZipper : BiFunction<BigMoversResponse, List<PromoItemViewData>, LandingPageData> {
    override fun apply(bigMovers: BigMoversResponse, promos: List<PromoItemViewData>) =
        LandingPageData(upMovers = bigMovers.upMovers, downMovers = bigMovers.downMovers, promos = promos)
}
