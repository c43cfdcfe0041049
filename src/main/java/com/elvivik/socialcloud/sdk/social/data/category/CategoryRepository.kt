/*
 * Serves community categories from a local cache that is filled from a remote service. Single
 * lookups go through the inherited fetch, query and observe hooks. Lists are paged: a mediator
 * fetches pages remotely and persists them, and a local paging source reads them back using the
 * same sort option and deletion flag. CategoryModelMapper turns each cached entity into the public
 * model. Every method creates new store, persister and mapper objects, so the class holds no state
 * of its own.
 */
package com.elvivik.socialcloud.sdk.social.data.category

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import co.elvivik.rxbridge.toV3

import com.elvivik.socialcloud.sdk.api.social.category.query.AmityCommunityCategorySortOption
import com.elvivik.socialcloud.sdk.common.AmityObjectRepository
import com.elvivik.socialcloud.sdk.common.ModelMapper
import com.elvivik.socialcloud.sdk.entity.social.category.CommunityCategoryEntity
import com.elvivik.socialcloud.sdk.model.social.category.AmityCommunityCategory
import com.elvivik.socialcloud.sdk.social.data.category.paging.CategoryMediator
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator
import com.syvavia.ekosdk.internal.paging.DynamicQueryStreamPagerCreator

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

@OptIn(ExperimentalPagingApi::class)
internal class CategoryRepository : AmityObjectRepository<CommunityCategoryEntity, AmityCommunityCategory>() {

    /**
     * Pages hold 20 items with no placeholders. The mediator and the paging source get the same
     * sortOption and isDeleted, so the rows fetched remotely are the rows the local query selects.
     * A null isDeleted applies no deletion filter.
     */
    fun getAllCategoriesPagingData(sortOption: AmityCommunityCategorySortOption, isDeleted: Boolean?): Flowable<PagingData<AmityCommunityCategory>> {
        return DynamicQueryStreamPagerCreator(
                pagingConfig = PagingConfig(pageSize = 20, enablePlaceholders = false),
                dynamicQueryStreamMediator = CategoryMediator(sortOption, isDeleted),
                pagingSourceFactory = {
                    CategoryLocalDataStore().getCategoryPagingSource(sortOption, isDeleted)
                },
                modelMapper = CategoryModelMapper()
        ).create().toV3()
    }

    /**
     * Completes only after the fetched list has been persisted. An error from the remote call or
     * from persisting ends the Completable with that error.
     */
    override fun fetchAndSave(objectId: String): Completable {
        return CategoryRemoteDataStore().getCategory(objectId)
                .flatMapCompletable { categoryListDto -> CategoryQueryPersister().persist(categoryListDto) }
    }

    override fun queryFromCache(objectId: String): CommunityCategoryEntity? {
        return CategoryLocalDataStore().getCategory(objectId)
    }

    override fun observeFromCache(objectId: String): Flowable<CommunityCategoryEntity> {
        return CategoryLocalDataStore().observeCategory(objectId)
    }

    override fun mapper(): ModelMapper<CommunityCategoryEntity, AmityCommunityCategory> {
        return CategoryModelMapper()
    }

    /**
     * Reads only the cache and makes no remote call. Each entity found is mapped to the public
     * model.
     */
    fun getCategories(categoryIds: List<String>): List<AmityCommunityCategory> {
        return CategoryLocalDataStore().getCategories(categoryIds).map { CategoryModelMapper().map(it) }
    }

    /**
     * Streams cached categories for the query identified by the key creator and nonce, mapped to
     * the public model. CategoryMediator passes its own key creator and nonce here to build its
     * reactor publisher.
     */
    fun getLatestCategory(isDeleted: Boolean?, dynamicQueryStreamKeyCreator: DynamicQueryStreamKeyCreator, nonce: Int): Flowable<AmityCommunityCategory> {
        return CategoryLocalDataStore().getLatestCategory(isDeleted, dynamicQueryStreamKeyCreator, nonce).map { CategoryModelMapper().map(it) }
    }

}
