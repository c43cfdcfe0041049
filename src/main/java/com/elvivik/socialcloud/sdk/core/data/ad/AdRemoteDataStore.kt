/*
 * Fetches the network ads by getting the AdApi service from AmityHttpClient and calling it.
 */
package com.elvivik.socialcloud.sdk.core.data.ad

import com.elvivik.socialcloud.sdk.dto.core.ad.NetworkAdsDto
import com.syvavia.ekosdk.internal.api.AmityHttpClient
import io.reactivex.rxjava3.core.Single

class AdRemoteDataStore {

    fun getNetworkAds(): Single<NetworkAdsDto> = AmityHttpClient.get(AdApi::class)
        .flatMap { it.getNetworkAds() }
}
