/*
 * Turns a list of category ids into composed categories. The repository returns the stored
 * categories, and each one is passed through the composer before the list is returned.
 */
package com.elvivik.socialcloud.sdk.social.domain.category.get

import com.elvivik.socialcloud.sdk.model.social.category.AmityCommunityCategory
import com.elvivik.socialcloud.sdk.social.data.category.CategoryRepository
import com.elvivik.socialcloud.sdk.social.domain.category.CategoryComposerUseCase

internal class CategoryGetUseCase {
    fun execute(categoryId: List<String>): List<AmityCommunityCategory> {
        val repository = CategoryRepository()
        return repository.getCategories(categoryId)
            .map { CategoryComposerUseCase().execute(it) }
    }
}
