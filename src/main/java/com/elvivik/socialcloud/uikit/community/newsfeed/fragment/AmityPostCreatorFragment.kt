package com.elvivik.socialcloud.uikit.community.newsfeed.fragment

import com.elvivik.socialcloud.sdk.api.social.AmitySocialClient
import com.elvivik.socialcloud.uikit.common.R
import io.reactivex.rxjava3.core.Single

/**
 * The kit's post composer: a text post on the community of argument "community_id", else on the
 * user's own feed.
 */
open class AmityPostCreatorFragment : AmityBasePostComposerFragment() {

    override val actionTitle: Int = R.string.amity_post

    override fun submit(text: String): Single<String> {
        val target = AmitySocialClient.newPostRepository().createPost()
        val communityId = arguments?.getString(ARG_COMMUNITY_ID)
        val feed = if (communityId.isNullOrEmpty()) target.targetMe() else target.targetCommunity(communityId)
        return feed.text(text).build().post().map { it.getPostId() }
    }
}
