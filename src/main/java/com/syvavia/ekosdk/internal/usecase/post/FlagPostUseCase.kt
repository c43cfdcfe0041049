package com.syvavia.ekosdk.internal.usecase.post

import com.elvivik.socialcloud.sdk.social.data.post.PostRepository
import io.reactivex.rxjava3.core.Completable

/** Flags the post (the server's answer is stored). */
internal class FlagPostUseCase {
    fun execute(postId: String): Completable = PostRepository().flagPost(postId)
}
