/*
 * Turns a feed option into the filter clause and key map for the local story-target query stream.
 */
package com.elvivik.socialcloud.sdk.social.data.storytarget.paging

import com.elvivik.socialcloud.sdk.api.social.storytarget.AmityGlobalStoryTargetsQueryOption
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator

internal class StoryTargetKeyCreator(private val option: AmityGlobalStoryTargetsQueryOption) : DynamicQueryStreamKeyCreator {

    override fun getFilterQuery(): String {
        return getConditionStatement(option)
    }

    /**
     * UNSEEN yields "storyTarget.hasUnseen = 1 and storyTarget.localSortingDate is not null"; SEEN
     * tests for 0, and any other option, such as ALL or SMART, only requires a target id. Every
     * clause also requires a local sorting date, so targets without one never match.
     */
    private fun getConditionStatement(option: AmityGlobalStoryTargetsQueryOption): String {
        val condition = "storyTarget"
        return when (option) {
            AmityGlobalStoryTargetsQueryOption.UNSEEN -> "$condition.hasUnseen = 1"
            AmityGlobalStoryTargetsQueryOption.SEEN -> "$condition.hasUnseen = 0"
            else -> "$condition.targetId is not null"
        }.plus(" and $condition.localSortingDate is not null")
    }

    override fun toMap(): Map<String, Any> {
        return mapOf("option" to option)
    }
}
