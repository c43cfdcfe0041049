/*
 * Groups the lists returned by one story query: story targets and stories alongside users, files,
 * communities, community memberships, categories and reactions, plus an optional paging token.
 */
package com.elvivik.socialcloud.sdk.dto.social.story

import com.elvivik.socialcloud.sdk.social.data.storytarget.StoryTargetQueryToken
import com.syvavia.ekosdk.internal.api.dto.EkoCommunityCategoryDto
import com.syvavia.ekosdk.internal.api.dto.EkoCommunityDto
import com.syvavia.ekosdk.internal.api.dto.EkoCommunityMembershipDto
import com.syvavia.ekosdk.internal.api.dto.EkoFileDto
import com.syvavia.ekosdk.internal.api.dto.EkoReactorDto
import com.syvavia.ekosdk.internal.api.dto.EkoUserDto

/**
 * Every list is nullable, so any section may be absent; storyTargets alone is var and can be
 * reassigned after construction, and paging defaults to null.
 */
data class StoryQueryDto(
    var storyTargets: List<StoryTargetDto>?,
    val stories: List<StoryDto>?,
    val users: List<EkoUserDto>?,
    val files: List<EkoFileDto>?,
    val communities: List<EkoCommunityDto>?,
    val communityUsers: List<EkoCommunityMembershipDto>?,
    val communityCategories: List<EkoCommunityCategoryDto>?,
    val reactions: List<EkoReactorDto>?,
    val paging: StoryTargetQueryToken? = null
)
