package com.xm.app.ai.data

import com.xm.app.social.data.entity.EligibilityResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Headers

/**
 * Eligibility of the logged-in user for the AI feature; the answer has the social check's shape
 * ({"isEligible": Boolean}), which AIRepositoryImpl reads as `eligible`.
 */
interface AIApi {
    @GET(Endpoint.DisplayAIFeatureEligibility)
    @Headers("Authorization:\$\$token\$\$")
    fun getEligibility(): Single<EligibilityResponse>
}
