/*
 * Converts a content-check DTO into an AmityContentCheck. map hands off to mapper, which walks
 * each feed setting, resolves its feed type with enumOf, and for a recognized type with a
 * non-empty content list builds a FeedType holding the text and video settings found in that list.
 * Feed settings whose type is not recognized or whose content list is empty are dropped, and
 * content entries of types other than text and video are ignored.
 */
package com.syvavia.ekosdk.internal.mapper

import com.elvivik.socialcloud.sdk.model.core.content.AmityContentCheck
import com.elvivik.socialcloud.sdk.model.core.content.AmityContentFeedType
import com.elvivik.socialcloud.sdk.model.core.content.AmityContentType
import com.elvivik.socialcloud.sdk.model.core.file.AmityVideoResolution
import com.syvavia.ekosdk.internal.api.dto.ContentCheckListDto
import com.syvavia.ekosdk.internal.api.dto.ContentSettingDto

class AmityContentSettingModelMapper {
    /**
     * VIDEO carries allowed, minimum and maximum resolution from transcodeConfig (a null config
     * passes null to enumOf) and the duration bounds; types other than VIDEO and TEXT give null.
     */
    private fun getContentSettings(dto: ContentSettingDto): AmityContentCheck.FeedType.Content? {
        return when (AmityContentType.enumOf(dto.contentType)) {
            AmityContentType.VIDEO -> AmityContentCheck.FeedType.Content.VIDEO(
                dto.allowed,
                AmityVideoResolution.enumOf(dto.transcodeConfig?.minResolution),
                AmityVideoResolution.enumOf(dto.transcodeConfig?.maxResolution),
                dto.minDurationSeconds,
                dto.maxDurationSeconds
            )
            AmityContentType.TEXT -> AmityContentCheck.FeedType.Content.TEXT(dto.allowed)
            else -> null
        }
    }

    private fun getFeedTypeContentSettings(
        feedType: AmityContentFeedType,
        list: List<ContentSettingDto>
    ): AmityContentCheck.FeedType? {
        // An empty list yields null so the caller skips the feed; a non-empty list holding neither
        // text nor video still yields a FeedType with both settings null.
        return if (list.isNotEmpty()) {
            val textContentSettings = getTextContentSettings(list)
            val videoContentSettings = getVideoContentSettings(list)
            AmityContentCheck.FeedType(feedType, textContentSettings, videoContentSettings)
        } else {
            null
        }
    }

    private fun getTextContentSettings(list: List<ContentSettingDto>): AmityContentCheck.FeedType.Content.TEXT? {
        // The first entry whose contentType equals the TEXT apiKey is used and later duplicates
        // are ignored; the when then narrows the result to TEXT or null.
        val contentSettings = list.find { it.contentType == AmityContentType.TEXT.apiKey }
            ?.let { getContentSettings(it) }

        return when (contentSettings) {
            is AmityContentCheck.FeedType.Content.TEXT -> contentSettings
            else -> null
        }
    }

    /**
     * Same lookup as for text, keyed on the VIDEO apiKey and narrowed to VIDEO.
     */
    private fun getVideoContentSettings(list: List<ContentSettingDto>): AmityContentCheck.FeedType.Content.VIDEO? {
        val contentSettings = list.find { it.contentType == AmityContentType.VIDEO.apiKey }
            ?.let { getContentSettings(it) }

        return when (contentSettings) {
            is AmityContentCheck.FeedType.Content.VIDEO -> contentSettings
            else -> null
        }
    }


    private fun mapper(contentCheckList: ContentCheckListDto): AmityContentCheck {

        val feedSettings: MutableList<AmityContentCheck.FeedType> = mutableListOf()
        contentCheckList.feedSettings.forEach {
            val feedType = AmityContentFeedType.enumOf(it.feedType)
            // run skips the lookup when enumOf gives null for an unrecognized feed type.
            val feedTypeContentSettings = feedType?.run {
                getFeedTypeContentSettings(feedType, it.contentSettings)
            }
            if (feedType != null && feedTypeContentSettings != null) {
                feedSettings.add(feedTypeContentSettings)
            }
        }

        // Feed settings keep the order in which they appear in the DTO.
        return AmityContentCheck(feedSettings)
    }

    fun map(entity: ContentCheckListDto): AmityContentCheck {
        return mapper(entity)
    }
}
