/*
 * Fills in the three hooks LiveObjectUseCase asks for: a CategoryRepository to read from, the
 * CATEGORY tombstone type, and a compose step.
 */
package com.elvivik.socialcloud.sdk.social.domain.category.get

import com.elvivik.socialcloud.sdk.common.AmityObjectRepository
import com.elvivik.socialcloud.sdk.entity.social.category.CommunityCategoryEntity
import com.elvivik.socialcloud.sdk.model.social.category.AmityCommunityCategory
import com.elvivik.socialcloud.sdk.social.data.category.CategoryRepository
import com.syvavia.ekosdk.internal.TombstoneModelType
import com.syvavia.ekosdk.internal.usecase.LiveObjectUseCase

/** A community category as a live object: fetched once, then emitted again as its cache row changes. */
internal class CategoryLiveObjectUseCase : LiveObjectUseCase<CommunityCategoryEntity, AmityCommunityCategory>() {

    override fun createRepository(): AmityObjectRepository<CommunityCategoryEntity, AmityCommunityCategory> = CategoryRepository()

    override fun tombstoneModelType(): TombstoneModelType = TombstoneModelType.CATEGORY

    /**
     * Returns the model unchanged, so the avatar that CategoryComposerUseCase fills in is not set
     * on categories emitted here.
     */
    override fun composeModel(model: AmityCommunityCategory): AmityCommunityCategory = model
}
