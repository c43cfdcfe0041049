package com.elvivik.socialcloud.uikit.community.detailpage

import com.elvivik.socialcloud.sdk.api.social.community.AmityCommunityRepository
import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunity
import com.elvivik.socialcloud.uikit.common.base.AmityBaseViewModel
import io.reactivex.rxjava3.core.Flowable

/** The community of a profile (communityId, set by the fragment), kept up to date. */
class AmityCommunityProfileViewModel : AmityBaseViewModel() {

    var communityId: String? = null

    fun getCommunity(): Flowable<AmityCommunity> =
        AmityCommunityRepository().getCommunity(communityId.orEmpty())
}
