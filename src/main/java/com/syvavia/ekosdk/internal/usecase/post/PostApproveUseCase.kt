package com.syvavia.ekosdk.internal.usecase.post

import com.elvivik.socialcloud.sdk.social.data.post.PostRepository
import io.reactivex.rxjava3.core.Completable

/** Publishes a post waiting for review (the server's answer is stored). */
internal class PostApproveUseCase {
    fun execute(postId: String): Completable = PostRepository().approvePost(postId)
}
