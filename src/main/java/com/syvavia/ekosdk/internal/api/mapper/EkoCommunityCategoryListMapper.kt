/*
 * Handles a community category list response by saving its files and then its categories,
 * returning Unit as Any because the response yields no data.
 */
package com.syvavia.ekosdk.internal.api.mapper

import com.syvavia.ekosdk.internal.api.dto.EkoCommunityCategoryListDto

interface EkoCommunityCategoryListMapper :
    EkoObjectMapper<EkoCommunityCategoryListDto, @JvmSuppressWildcards Any> {

    companion object {

        val MAPPER: EkoCommunityCategoryListMapper = object : EkoCommunityCategoryListMapper {
            override fun map(dto: EkoCommunityCategoryListDto): Any {

                // Files are saved before the categories, which can point at them through
                // avatarFileId.
                EkoFileListPersister.persist(dto.files)

                EkoCommunityCategoryListPersister.persist(dto.results)

                return Unit
            }
        }
    }

}
