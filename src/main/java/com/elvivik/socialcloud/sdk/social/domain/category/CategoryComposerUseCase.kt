package com.elvivik.socialcloud.sdk.social.domain.category

import com.elvivik.socialcloud.sdk.core.domain.file.ImageGetUseCase
import com.elvivik.socialcloud.sdk.model.social.category.AmityCommunityCategory

/** Completes a category with its avatar image, when the image is cached. */
class CategoryComposerUseCase {

    fun execute(category: AmityCommunityCategory): AmityCommunityCategory {
        category.avatar = category.avatarFileId?.let { ImageGetUseCase().execute(it) }
        return category
    }
}
