package com.elvivik.socialcloud.sdk.common

import com.elvivik.socialcloud.sdk.model.core.error.AmityError
import com.elvivik.socialcloud.sdk.model.core.error.AmityException
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

/**
 * Repository of one kind of object that is fetched from the server into the cache and read back
 * from the cache as its public model.
 */
abstract class AmityObjectRepository<Entity : Any, PublicModel : Any> {

    /** Fetches the object from the server and stores it in the cache. */
    abstract fun fetchAndSave(objectId: String): Completable

    abstract fun queryFromCache(objectId: String): Entity?

    abstract fun observeFromCache(objectId: String): Flowable<Entity>

    abstract fun mapper(): ModelMapper<Entity, PublicModel>

    /**
     * The object, fresh from the server. When the fetch fails, a cached copy is used; without one
     * the fetch's error is passed on (ITEM_NOT_FOUND when the server did not have it).
     */
    fun obtain(objectId: String): Single<PublicModel> {
        return fetchAndSave(objectId)
            .andThen(Single.fromCallable {
                queryFromCache(objectId)
                    ?: throw AmityException.create("item not found", null, AmityError.ITEM_NOT_FOUND)
            })
            .onErrorResumeNext { error ->
                val cached = queryFromCache(objectId)
                if (cached != null && AmityError.from(error) != AmityError.ITEM_NOT_FOUND) Single.just(cached) else Single.error(error)
            }
            .map { mapper().map(it) }
    }

    /** The cached object, emitted again whenever it changes in the cache. */
    fun observe(objectId: String): Flowable<PublicModel> = observeFromCache(objectId).map { mapper().map(it) }
}
