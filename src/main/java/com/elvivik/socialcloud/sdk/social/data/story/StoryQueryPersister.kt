/*
 * Saves each section of a story query response into local stores as one Completable chain. Each
 * andThen step starts only after the previous save completes, so files, users, user flags,
 * categories, memberships, communities and story targets are written before reactions and stories.
 * An error in any step stops the steps after it. A null list in the response becomes an empty
 * list, so every store is still called when its section is missing.
 */
package com.elvivik.socialcloud.sdk.social.data.story

import com.elvivik.socialcloud.sdk.common.QueryPersister
import com.elvivik.socialcloud.sdk.core.data.file.FileEntityMapper
import com.elvivik.socialcloud.sdk.core.data.file.FileLocalDataStore
import com.elvivik.socialcloud.sdk.core.data.reaction.ReactionLocalDataStore
import com.elvivik.socialcloud.sdk.core.data.user.UserEntityMapper
import com.elvivik.socialcloud.sdk.core.data.user.UserLocalDataStore
import com.elvivik.socialcloud.sdk.core.data.user.flag.UserFlagEntityMapper
import com.elvivik.socialcloud.sdk.core.data.user.flag.UserFlagLocalDataStore
import com.elvivik.socialcloud.sdk.dto.social.story.StoryQueryDto
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionReferenceType
import com.elvivik.socialcloud.sdk.social.data.category.CategoryEntityMapper
import com.elvivik.socialcloud.sdk.social.data.category.CategoryLocalDataStore
import com.elvivik.socialcloud.sdk.social.data.community.CommunityEntityMapper
import com.elvivik.socialcloud.sdk.social.data.community.CommunityLocalDataStore
import com.elvivik.socialcloud.sdk.social.data.community.membership.CommunityMembershipEntityMapper
import com.elvivik.socialcloud.sdk.social.data.community.membership.CommunityMembershipLocalDataStore
import com.elvivik.socialcloud.sdk.social.data.story.reaction.StoryReactionEntityMapper
import com.elvivik.socialcloud.sdk.social.data.storytarget.StoryTargetEntityMapper
import com.elvivik.socialcloud.sdk.social.data.storytarget.StoryTargetLocalDataStore

import io.reactivex.rxjava3.core.Completable

/**
 * One persister serves StoryQueryDto; it keeps no fields, so separate calls share no state.
 */
class StoryQueryPersister : QueryPersister<StoryQueryDto>() {

    /**
     * A new data store and mapper is created for each step on every call. The users list feeds two
     * saves, one for users and one for their flags.
     */
    override fun persist(dto: StoryQueryDto): Completable {
        // The reaction step uses the STORY reference type and the ids of the stories in this
        // response, with a null storyId passed as an empty string. It runs before the stories
        // themselves are saved.
        return FileLocalDataStore()
            .saveFiles(FileEntityMapper().map(dto.files ?: emptyList()))
            .andThen(UserLocalDataStore().saveUsers(UserEntityMapper().map(dto.users ?: emptyList())))
            .andThen(UserFlagLocalDataStore().saveFlags(UserFlagEntityMapper().map(dto.users ?: emptyList())))
            .andThen(CategoryLocalDataStore().saveCategories(CategoryEntityMapper().map(dto.communityCategories ?: emptyList())))
            .andThen(CommunityMembershipLocalDataStore().saveMemberships(CommunityMembershipEntityMapper().map(dto.communityUsers ?: emptyList())))
            .andThen(CommunityLocalDataStore().saveCommunities(CommunityEntityMapper().map(dto.communities ?: emptyList())))
            .andThen(StoryTargetLocalDataStore().saveStoryTarget(StoryTargetEntityMapper().map(dto.storyTargets ?: emptyList())))
            .andThen(ReactionLocalDataStore().saveReactionsAndDeletePrevious(
                AmityReactionReferenceType.STORY,
                dto.stories?.map { it.storyId ?: "" }
                    ?: emptyList(),
                StoryReactionEntityMapper().map(dto.stories ?: emptyList())
            ))
            .andThen(StoryLocalDataStore().saveStories(StoryEntityMapper().map(dto.stories ?: emptyList())))
    }

}
