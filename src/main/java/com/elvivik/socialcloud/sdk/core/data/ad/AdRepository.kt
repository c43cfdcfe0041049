/*
 * Serves network ads from the server, using the local database as the source of the returned value
 * and as the fallback. A successful fetch wipes the stored ads, persists the response, and then
 * reads everything back locally. A failure at any step falls back to what is already stored.
 */
package com.elvivik.socialcloud.sdk.core.data.ad

import com.elvivik.socialcloud.sdk.entity.core.ad.toModel
import com.elvivik.socialcloud.sdk.model.core.ad.AmityAdvertiser
import com.elvivik.socialcloud.sdk.model.core.ad.AmityNetworkAds
import com.elvivik.socialcloud.sdk.model.core.error.AmityError
import com.elvivik.socialcloud.sdk.model.core.error.AmityException
import io.reactivex.rxjava3.core.Single

class AdRepository {

    fun getNetworkAds(): Single<AmityNetworkAds> =
        AdRemoteDataStore().getNetworkAds()
            .flatMap {
                // Deferring the local read makes it run only after the delete and the persist have
                // finished.
                AdLocalDataStore().deleteAllAds()
                    .andThen(NetworkAdsQueryPersister().persist(it)) // persist data to local
                    .andThen(Single.defer { getLocalNetworkAds() }) // then get data from local
            }
            .onErrorResumeNext {
                getLocalNetworkAds()
            }

    private fun getLocalNetworkAds(): Single<AmityNetworkAds> = Single.fromCallable {
        val allAds = AdLocalDataStore().getAllAds().map { it.toModel() }
        val settings = AdLocalDataStore().getSettings()?.toModel()
        // Settings are required, but an empty ad list is still returned as a result.
        if (settings != null) {
            AmityNetworkAds(
                allAds,
                settings
            )
        } else {
            throw AmityException.create(
                "Ads settings not available",
                null,
                AmityError.ITEM_NOT_FOUND
            )
        }
    }

    /**
     * Reads only the local database, so this returns null for an advertiser that has not been
     * persisted.
     */
    fun getAdvertiser(advertiserId: String): AmityAdvertiser? {
        return AdLocalDataStore().getAdvertiser(advertiserId)?.toModel()
    }
}
