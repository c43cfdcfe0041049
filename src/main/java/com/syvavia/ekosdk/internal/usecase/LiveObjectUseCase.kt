/*
 * Streams one object only after checking a locally stored tombstone for it. A tombstone that is
 * present and not expired makes the returned Flowable fail with ITEM_NOT_FOUND; otherwise the
 * object is fetched once and then observed, each emission passing through composeModel. Subclasses
 * supply the repository, the tombstone type and the composition step. A fetch that fails with
 * ITEM_NOT_FOUND stores a new tombstone, so later calls fail at the check until it expires.
 */
package com.syvavia.ekosdk.internal.usecase

import com.elvivik.socialcloud.sdk.common.AmityObjectRepository
import com.elvivik.socialcloud.sdk.core.data.tombstone.TombstoneRepository
import com.elvivik.socialcloud.sdk.model.core.error.AmityError
import com.elvivik.socialcloud.sdk.model.core.error.AmityException
import com.syvavia.ekosdk.EkoObject
import com.syvavia.ekosdk.internal.TombstoneModelType
import com.syvavia.ekosdk.internal.entity.TombstoneEntity

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import org.joda.time.DateTimeUtils

abstract class LiveObjectUseCase<Entity : EkoObject, PublicModel : Any> {

    /**
     * Sentinel used when no tombstone is stored; the check at the end of verifyObjectTombstone
     * recognises it by its objectId.
     */
    private val nullTombstone = TombstoneEntity().apply { objectId = "NULL_TOMBSTONE" }

    abstract fun createRepository(): AmityObjectRepository<Entity, PublicModel>

    abstract fun tombstoneModelType(): TombstoneModelType

    /**
     * Returning null keeps the model as emitted, because the caller falls back with ?: it.
     */
    abstract fun composeModel(model: PublicModel): PublicModel?

    open fun execute(objectId: String): Flowable<PublicModel> {
        return verifyObjectTombstone(objectId)
            .flatMapPublisher { isObjectValid ->
                if (!isObjectValid) {
                    // Throwing inside flatMapPublisher turns into an error on the returned
                    // Flowable, so subscribers get ITEM_NOT_FOUND and no items.
                    throw AmityException.create("item not found", null, AmityError.ITEM_NOT_FOUND)
                } else {
                    retrieveLiveObject(objectId)
                }
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * obtain's value is dropped; observe starts only after obtain completes, and an obtain error
     * ends the stream without observing.
     */
    private fun retrieveLiveObject(objectId: String): Flowable<PublicModel> =
        createRepository()
            .obtain(objectId)
            .ignoreElement()
            .doOnError {
                // The tombstone save runs on its own subscription, and the original error still
                // reaches the subscriber.
                if (AmityError.from(it) == AmityError.ITEM_NOT_FOUND) {
                    TombstoneRepository().saveTombstone(objectId, tombstoneModelType(), AmityError.ITEM_NOT_FOUND)
                            .subscribeOn(Schedulers.io())
                            .subscribe()
                }
            }
            .andThen(
                createRepository()
                    .observe(objectId)
                    .map { composeModel(it) ?: it }
            )

    // An object is valid when it has no tombstone or its tombstone has expired
    private fun verifyObjectTombstone(objectId: String): Single<Boolean> =
        Single.fromCallable {
            TombstoneRepository().getTombstone(objectId, tombstoneModelType()) ?: nullTombstone
        }
        .map { tombstone ->
            val isExpired = tombstone.expiresAt?.let {time ->
                time.millis < DateTimeUtils.currentTimeMillis()
            } ?: false
            // A tombstone whose expiresAt is null gives isExpired false, so the object stays
            // invalid; one whose expiresAt is a minute in the past gives true.
            tombstone.objectId == nullTombstone.objectId || isExpired
        }
}
