package com.syvavia.ekosdk.internal.usecase.post

import com.elvivik.socialcloud.sdk.social.data.post.PostRepository
import io.reactivex.rxjava3.core.Completable

/** Declines a post waiting for review (the server's answer is stored). */
internal class PostDeclineUseCase {
    fun execute(postId: String): Completable = PostRepository().declinePost(postId)
}
