/*
 * Turns a content-check list response into one list of content settings per feed, each setting
 * carrying its feed's type; the result comes back typed as Any, so callers must cast it.
 */
package com.syvavia.ekosdk.internal.api.mapper

import com.syvavia.ekosdk.internal.api.dto.ContentCheckDto
import com.syvavia.ekosdk.internal.api.dto.ContentCheckListDto
import com.syvavia.ekosdk.internal.api.dto.ContentSettingDto

interface AmityContentCheckListMapper :
    EkoObjectMapper<ContentCheckListDto, @JvmSuppressWildcards Any> {

    companion object {

        val MAPPER: AmityContentCheckListMapper = object : AmityContentCheckListMapper {
            override fun map(dto: ContentCheckListDto): Any {

                // stamps each feed's type onto its content settings
                return dto.feedSettings.map {
                    applyFeedTypeToContentSettings(
                        it
                    )
                }

            }
        }

        private fun applyFeedTypeToContentSettings(contentCheckDto: ContentCheckDto): List<ContentSettingDto> =
            contentCheckDto.contentSettings.map {
                // apply changes the setting objects held inside the DTO and returns those same
                // objects, so the DTO's own settings also end up with feedType set.
                it.apply {
                    feedType = contentCheckDto.feedType
                }
            }

    }
}
