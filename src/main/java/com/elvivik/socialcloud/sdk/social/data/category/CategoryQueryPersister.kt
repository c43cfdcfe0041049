/*
 * Persists a category list response in two steps: first its files, then its categories. The
 * category save starts only after the file save completes, and an error in the file save skips it.
 */
package com.elvivik.socialcloud.sdk.social.data.category

import com.elvivik.socialcloud.sdk.common.QueryPersister
import com.elvivik.socialcloud.sdk.core.data.file.FileEntityMapper
import com.elvivik.socialcloud.sdk.core.data.file.FileLocalDataStore
import com.syvavia.ekosdk.internal.api.dto.EkoCommunityCategoryListDto

import io.reactivex.rxjava3.core.Completable

class CategoryQueryPersister : QueryPersister<EkoCommunityCategoryListDto>() {

    override fun persist(dto: EkoCommunityCategoryListDto): Completable {
        // Both mappers run as soon as persist is called, not on subscription. A mapping failure
        // therefore throws from persist itself and is not reported through the returned
        // Completable.
        return FileLocalDataStore()
            .saveFiles(
                FileEntityMapper()
                    .map(dto.files)
            )
            .andThen(
                CategoryLocalDataStore()
                    .saveCategories(
                        CategoryEntityMapper()
                            .map(dto.results)
                    )
            )
    }
}
