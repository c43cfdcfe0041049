package com.syvavia.ekosdk.internal.usecase.post

import com.elvivik.socialcloud.sdk.social.data.post.PostRepository
import io.reactivex.rxjava3.core.Completable

/** Removes my flag from the post (the server's answer is stored). */
internal class UnFlagPostUseCase {
    fun execute(postId: String): Completable = PostRepository().unflagPost(postId)
}
