/*
 * Stores one network-ads response in the local database as a single Completable chain: files
 * first, then advertisers, then ads settings, then ads. Each andThen step starts only after the
 * previous one completes, and an error in any step ends the chain, so later records are not
 * written.
 */
package com.elvivik.socialcloud.sdk.core.data.ad

import com.elvivik.socialcloud.sdk.common.QueryPersister
import com.elvivik.socialcloud.sdk.core.data.file.FileEntityMapper
import com.elvivik.socialcloud.sdk.core.data.file.FileLocalDataStore
import com.elvivik.socialcloud.sdk.dto.core.ad.AdsSettingsDto
import com.elvivik.socialcloud.sdk.dto.core.ad.NetworkAdsDto
import com.elvivik.socialcloud.sdk.dto.core.ad.toEntity

import io.reactivex.rxjava3.core.Completable

internal class NetworkAdsQueryPersister : QueryPersister<NetworkAdsDto>() {
    /**
     * When the response carries no settings, a default AdsSettingsDto is converted and saved
     * instead, so every persist writes a settings record.
     */
    override fun persist(dto: NetworkAdsDto): Completable {
        // A null files or advertisers or ads list becomes an empty list, so that step still runs
        // and completes.
        return FileLocalDataStore().saveFiles(
            FileEntityMapper().map(dto.files.orEmpty())
        )
            .andThen(
                AdLocalDataStore().saveAdvertisers(
                    dto.advertisers?.map { it.toEntity() }.orEmpty()
                )
            )
            .andThen(
                AdLocalDataStore().saveAdsSettings(
                    dto.settings?.toEntity() ?: AdsSettingsDto().toEntity()
                )
            )
            .andThen(
                AdLocalDataStore().saveAds(
                    dto.ads?.map { it.toEntity() }.orEmpty()
                )
            )
    }
}
