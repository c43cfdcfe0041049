/*
 * Reads and writes community categories through the user database's DAOs. A save waits until its
 * Completable is subscribed, and lookups by one id or by many return synchronously. Paging sources
 * and observed streams come straight from the DAOs.
 */
package com.elvivik.socialcloud.sdk.social.data.category

import androidx.paging.PagingSource

import com.elvivik.socialcloud.sdk.api.social.category.query.AmityCommunityCategorySortOption
import com.elvivik.socialcloud.sdk.entity.social.category.CommunityCategoryEntity
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers

import org.joda.time.DateTime

class CategoryLocalDataStore {

    fun saveCategories(categories: List<CommunityCategoryEntity>): Completable {
        // Nothing is written until subscription. No scheduler is set here, so the save runs on the
        // subscriber's thread.
        return Completable.fromAction { saveCategoriesToDao(categories) }
    }

    fun getCategory(categoryId: String): CommunityCategoryEntity? {
        return UserDatabase.get().categoryDao().getByIdNow(categoryId)
    }

    fun getCategories(categoryIds: List<String>): List<CommunityCategoryEntity> {
        var categories: List<CommunityCategoryEntity> = emptyList()
        // The query runs on the io scheduler, but blockingAwait holds the calling thread until it
        // finishes. An error is rethrown here.
        Completable.fromCallable {
            // This assignment happens on an io thread. blockingAwait returns only after it
            // completes, so the return below sees the loaded list.
            val loadedCategories = UserDatabase.get().categoryDao().getByIdsNow(categoryIds)
            // When nothing matches, the variable keeps its initial empty list, and that list is
            // returned.
            if (loadedCategories.isNotEmpty()) {
                categories = loadedCategories
            }
        }
            .subscribeOn(Schedulers.io())
            .blockingAwait()
        return categories
    }

    fun getCategoryPagingSource(sortOption: AmityCommunityCategorySortOption, isDeleted: Boolean?): PagingSource<Int, CommunityCategoryEntity> {
        return UserDatabase.get().categoryPagingDao().getCategoryPagingSource(sortOption, isDeleted)
    }

    fun observeCategory(categoryId: String): Flowable<CommunityCategoryEntity> {
        return UserDatabase.get().categoryDao().observeById(categoryId)
    }

    fun getLatestCategory(isDeleted: Boolean?, dynamicQueryStreamKeyCreator: DynamicQueryStreamKeyCreator, nonce: Int): Flowable<CommunityCategoryEntity> {
        // The key map's hashCode stands for the query stream and goes to the DAO with the nonce
        // and the current time. Equal maps give the same hash.
        return UserDatabase.get().categoryDao().getLatestCategory(isDeleted, dynamicQueryStreamKeyCreator.toMap().hashCode(), nonce, DateTime())
    }

    companion object {

        private fun saveCategoriesToDao(categories: List<CommunityCategoryEntity>) {
            UserDatabase.get().categoryDao().save(categories)
        }
    }
}
