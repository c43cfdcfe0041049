/*
 * Reads and writes ads, ads settings and advertisers in the user database through their DAOs. The
 * writes are Completables that touch the database only when subscribed. The reads run at once on
 * the calling thread and return the stored rows, or null when nothing matches.
 */
package com.elvivik.socialcloud.sdk.core.data.ad

import com.elvivik.socialcloud.sdk.entity.core.ad.AdEntity
import com.elvivik.socialcloud.sdk.entity.core.ad.AdsSettingsEntity
import com.elvivik.socialcloud.sdk.entity.core.ad.AdvertiserEntity
import com.syvavia.ekosdk.internal.data.UserDatabase
import io.reactivex.rxjava3.core.Completable

class AdLocalDataStore {

    /**
     * Nothing is saved until the returned Completable is subscribed.
     */
    fun saveAds(ads: List<AdEntity>): Completable =
        Completable.fromAction {
            UserDatabase.get().adDao().save(ads)
        }

    fun deleteAllAds(): Completable =
        Completable.fromAction {
            UserDatabase.get().adDao().deleteAll()
        }

    /**
     * Runs synchronously, so it must be called off the main thread or inside a deferred source.
     */
    fun getAllAds(): List<AdEntity> {
        return UserDatabase.get().adDao().getAllNow()
    }

    fun saveAdsSettings(settings: AdsSettingsEntity): Completable =
        Completable.fromAction {
            // Settings are stored as a single-element list.
            UserDatabase.get().adsSettingsDao().save(listOf(settings))
        }
    /**
     * Returns null when no settings have been saved.
     */
    fun getSettings(): AdsSettingsEntity? {
        return UserDatabase.get().adsSettingsDao().getNow()
    }

    fun saveAdvertisers(advertisers: List<AdvertiserEntity>): Completable =
        Completable.fromAction {
            UserDatabase.get().advertiserDao().save(advertisers)
        }

    fun getAdvertiser(advertiserId: String): AdvertiserEntity? {
        return UserDatabase.get().advertiserDao().getByIdNow(advertiserId)
    }
}
