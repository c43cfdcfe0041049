package com.elvivik.socialcloud.sdk.social.domain.post

import com.elvivik.socialcloud.sdk.common.AmityObjectRepository
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.social.data.post.PostRepository
import com.syvavia.ekosdk.internal.PostEntity
import com.syvavia.ekosdk.internal.TombstoneModelType
import com.syvavia.ekosdk.internal.usecase.LiveObjectUseCase

/** A post as a live object: fetched once, then emitted again whenever its cache row changes. */
internal class PostLiveObjectUseCase : LiveObjectUseCase<PostEntity, AmityPost>() {

    override fun createRepository(): AmityObjectRepository<PostEntity, AmityPost> = PostRepository()

    override fun tombstoneModelType(): TombstoneModelType = TombstoneModelType.POST

    override fun composeModel(model: AmityPost): AmityPost = PostComposerUseCase().execute(model)
}
