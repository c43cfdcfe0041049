package com.elvivik.socialcloud.sdk.api.social.post.flag

import com.elvivik.socialcloud.sdk.api.core.flag.AmityFlagger
import com.syvavia.ekosdk.internal.usecase.post.FlagPostUseCase
import com.syvavia.ekosdk.internal.usecase.post.UnFlagPostUseCase
import io.reactivex.rxjava3.core.Completable

/**
 * AmityPostFlagger is an instance that can be used to flag or unflag the post
 *
 * For more details see [flag] and [unflag]
 *
 * @see [AmityPost]
 */
@Deprecated("This component is deprecated")
class AmityPostFlagger(private val postId: String) : AmityFlagger() {

    /**
     * Marks the post as flagged.
     *
     * @return a Completable, which when executed will mark a post as flagged
     */
    fun flag(): Completable {
        // A new use case is created on every call; this instance keeps only the post id.
        return FlagPostUseCase().execute(postId)
    }

    /**
     * Marks the post as unflagged.
     *
     * @return a Completable, which when executed will mark a post as unflagged
     */
    fun unflag(): Completable {
        // Same post id as flag(); a new use case is created for each call.
        return UnFlagPostUseCase().execute(postId)
    }
}
