package com.elvivik.socialcloud.sdk.api.social.post.review

import com.syvavia.ekosdk.internal.usecase.post.PostApproveUseCase
import com.syvavia.ekosdk.internal.usecase.post.PostDeclineUseCase
import io.reactivex.rxjava3.core.Completable

/**
 * Reviews a specific post (approve or decline)
 * @param postId The ID of the post to be reviewed.
 *
 */
@Deprecated("")
class AmityPostReviewer(private val postId: String) {


    /**
     * Approve to publish the post to target.
     * @return Completable operation that can be subscribed to via the `subscribe()` method.
     * The `onComplete` block refers to successfully approving a pending post.
     * The `onError` block includes an `Throwable` error.
     */
    fun approve(): Completable = PostApproveUseCase().execute(postId)


    /**
     * Decline to not publish the post to target.
     * @return Completable operation that can be subscribed to via the `subscribe()` method.
     * The `onComplete` block refers to successfully declining a pending post.
     * The `onError` block includes an `Throwable` error.
     */
    fun decline(): Completable = PostDeclineUseCase().execute(postId)
}
