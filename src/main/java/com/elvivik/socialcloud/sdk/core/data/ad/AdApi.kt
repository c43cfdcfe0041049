package com.elvivik.socialcloud.sdk.core.data.ad

import com.elvivik.socialcloud.sdk.dto.core.ad.NetworkAdsDto
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET

/** The ads of the network the current user may be shown, with their advertisers and settings. */
internal interface AdApi {

    @GET("api/v1/ads/me")
    fun getNetworkAds(): Single<NetworkAdsDto>
}
