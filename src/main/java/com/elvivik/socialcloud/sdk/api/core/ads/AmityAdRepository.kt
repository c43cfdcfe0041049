/*
 * Wraps a given ad in an AmityAdAnalytics object, and fetches network ads as a Single.
 */
package com.elvivik.socialcloud.sdk.api.core.ads

import com.elvivik.socialcloud.sdk.core.domain.ad.query.GetNetworkAdsUseCase
import com.elvivik.socialcloud.sdk.model.core.ad.AmityAd
import com.elvivik.socialcloud.sdk.model.core.ad.AmityNetworkAds
import io.reactivex.rxjava3.core.Single

class AmityAdRepository {

    fun analytics(ad: AmityAd): AmityAdAnalytics = AmityAdAnalytics(ad)

    /**
     * Builds a new GetNetworkAdsUseCase on every call.
     */
    fun getNetworkAds(): Single<AmityNetworkAds> = GetNetworkAdsUseCase().execute()

}
