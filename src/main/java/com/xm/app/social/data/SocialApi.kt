/*
 * Declares the Retrofit GET call for social-feature eligibility, which emits the decoded response
 * once as an Rx Single.
 */
package com.xm.app.social.data

import com.xm.app.social.data.entity.EligibilityResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Headers

interface SocialApi {
    @GET(Endpoint.DisplaySocialFeatureEligibility)
    @Headers("Authorization:\$\$token\$\$")
    fun fetchEligibility(): Single<EligibilityResponse>
}
