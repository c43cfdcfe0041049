package com.elvivik.socialcloud.sdk.core.domain.ad.query

import com.elvivik.socialcloud.sdk.core.data.ad.AdRepository
import com.elvivik.socialcloud.sdk.model.core.ad.AmityNetworkAds
import io.reactivex.rxjava3.core.Single

/** The network's ads: fetched and cached, or the cached ones when the server cannot be reached. */
internal class GetNetworkAdsUseCase {

    fun execute(): Single<AmityNetworkAds> = AdRepository().getNetworkAds()
}
