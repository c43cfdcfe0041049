package com.xm.feature.landing_page.data

import com.xm.feature.landing_page.data.entity.BigMoversResponse
import com.xm.feature.landing_page.data.entity.PromoResponse
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap
import io.reactivex.rxjava3.internal.operators.single.SingleSubscribeOn
import com.xm.webTrader.models.internal.url.UrlInformation

/**
 * Return types are concrete RxJava operator classes. An implementation must therefore end in
 * subscribeOn, or in flatMap for visitor promos.
 */
interface LandingPageRepository {

    fun getBigMovers(accountId: String): SingleSubscribeOn<BigMoversResponse>

    fun getUserPromos(): SingleSubscribeOn<List<PromoResponse>>

    fun getVisitorPromos(): SingleFlatMap<UrlInformation, List<PromoResponse>>
}
