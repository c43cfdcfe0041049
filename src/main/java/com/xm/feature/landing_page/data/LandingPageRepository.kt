/*
 * Loads landing-page big movers and promos for users or visitors as RxJava Singles. Only
 * getBigMovers needs an account id.
 */
package com.xm.feature.landing_page.data

import com.xm.feature.landing_page.data.entity.BigMoversResponse
import com.xm.feature.landing_page.data.entity.PromoResponse
import io.reactivex.rxjava3.core.Single

interface LandingPageRepository {

    fun getBigMovers(accountId: String): Single<BigMoversResponse>

    fun getUserPromos(): Single<List<PromoResponse>>

    fun getVisitorPromos(): Single<List<PromoResponse>>
}
