package com.elvivik.socialcloud.uikit.community.mycommunity.listener

import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunity

/** Taps on a recommended community's row: the row itself, or its join button. */
interface AmityRecommendCommunityItemClickListener {
    fun onClickCommunity(community: AmityCommunity)

    fun onClickJoin(community: AmityCommunity)
}
