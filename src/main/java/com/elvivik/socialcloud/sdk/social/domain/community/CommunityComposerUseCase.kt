/*
 * CommunityLiveObjectUseCase uses this to compose each community it emits; the three cache reads
 * set separate fields, so their order does not matter.
 */
package com.elvivik.socialcloud.sdk.social.domain.community

import com.elvivik.socialcloud.sdk.core.domain.ComposerUseCase
import com.elvivik.socialcloud.sdk.core.domain.file.ImageGetUseCase
import com.elvivik.socialcloud.sdk.core.domain.user.UserGetUseCase
import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunity
import com.elvivik.socialcloud.sdk.social.data.category.CategoryRepository

/** Fills a community's categories, creator and avatar from the cache; returns the same instance. */
class CommunityComposerUseCase : ComposerUseCase() {

    fun execute(community: AmityCommunity): AmityCommunity {
        community.categories = CategoryRepository().getCategories(community.getCategoryIds())
        community.user = UserGetUseCase().execute(community.getCreatorId())
        community.avatarImage = ImageGetUseCase().execute(community.avatarFileId)
        // The caller's object is returned rather than a copy, so anyone holding that instance sees
        // the new fields.
        return community
    }
}
