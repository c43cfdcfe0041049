/*
 * Supplies LiveObjectUseCase with a CommunityRepository, the COMMUNITY tombstone type and a
 * compose step for each emitted model.
 */
package com.elvivik.socialcloud.sdk.social.domain.community

import com.elvivik.socialcloud.sdk.common.AmityObjectRepository
import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunity
import com.elvivik.socialcloud.sdk.social.data.community.CommunityRepository
import com.syvavia.ekosdk.internal.TombstoneModelType
import com.syvavia.ekosdk.internal.entity.CommunityEntity
import com.syvavia.ekosdk.internal.usecase.LiveObjectUseCase

/** A community as a live object: fetched once, then emitted again whenever its cache row changes. */
internal class CommunityLiveObjectUseCase : LiveObjectUseCase<CommunityEntity, AmityCommunity>() {

    override fun createRepository(): AmityObjectRepository<CommunityEntity, AmityCommunity> = CommunityRepository()

    override fun tombstoneModelType(): TombstoneModelType = TombstoneModelType.COMMUNITY

    /**
     * Unlike the category use case, each emitted community is completed by
     * CommunityComposerUseCase, which adds its categories, creator and avatar to the same
     * instance.
     */
    override fun composeModel(model: AmityCommunity): AmityCommunity = CommunityComposerUseCase().execute(model)
}
