/*
 * Writes everything a story event carries into the local cache in a fixed sequence, then applies
 * its reaction changes. persist chains one save per kind of entity with andThen. Each save
 * therefore starts only after the previous one completes, and an error stops the rest. A list
 * missing from the payload is saved as an empty one. persistReactions runs last and attaches each
 * reaction entry to a single story id.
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
import com.elvivik.socialcloud.sdk.social.data.storytarget.StoryTargetEntityMapper
import com.elvivik.socialcloud.sdk.social.data.storytarget.StoryTargetLocalDataStore

import io.reactivex.rxjava3.core.Completable

/**
 * Stores a real-time story event as StoryQueryPersister stores a query response, except the
 * signed-in user's own reactions: an event is sent to everyone, so its myReactions are not this
 * user's. The reactions the event carries (StoryReactionAdded/Removed mark them "add"/"remove")
 * are added to or removed from the payload's first story.
 */
class StoryEventPersister : QueryPersister<StoryQueryDto>() {

    /**
     * Users are saved twice through different mappers: once as user rows, and once as the flag
     * rows UserFlagEntityMapper derives from the same user list. Files, users, categories,
     * memberships, communities and targets are saved before the stories. Reactions come after the
     * stories, so any story the event carries is stored before its reactions change.
     */
    override fun persist(dto: StoryQueryDto): Completable {
        return FileLocalDataStore()
            .saveFiles(FileEntityMapper().map(dto.files ?: emptyList()))
            .andThen(UserLocalDataStore().saveUsers(UserEntityMapper().map(dto.users ?: emptyList())))
            .andThen(UserFlagLocalDataStore().saveFlags(UserFlagEntityMapper().map(dto.users ?: emptyList())))
            .andThen(CategoryLocalDataStore().saveCategories(CategoryEntityMapper().map(dto.communityCategories ?: emptyList())))
            .andThen(CommunityMembershipLocalDataStore().saveMemberships(CommunityMembershipEntityMapper().map(dto.communityUsers ?: emptyList())))
            .andThen(CommunityLocalDataStore().saveCommunities(CommunityEntityMapper().map(dto.communities ?: emptyList())))
            .andThen(StoryTargetLocalDataStore().saveStoryTarget(StoryTargetEntityMapper().map(dto.storyTargets ?: emptyList())))
            .andThen(StoryLocalDataStore().saveStories(StoryEntityMapper().map(dto.stories ?: emptyList())))
            .andThen(persistReactions(dto))
    }

    /**
     * Builds one Completable per entry and runs them with concat, one after another, so entries
     * apply in the order the event lists them.
     */
    private fun persistReactions(dto: StoryQueryDto): Completable {
        // With no stories, or a first story without a storyId, nothing is written. Otherwise every
        // entry is applied to this first story's id.
        val storyId = dto.stories?.firstOrNull()?.storyId ?: return Completable.complete()
        // A null reaction list gives concat of an empty list, which completes at once. Event names
        // other than "add" and "remove" are skipped. A remove matches by reaction name and user,
        // not by reactionId.
        return Completable.concat((dto.reactions ?: emptyList()).map { reactor ->
            when (reactor.eventName) {
                "add" -> ReactionLocalDataStore().addReaction(
                    reactor.reactionId,
                    AmityReactionReferenceType.STORY,
                    storyId,
                    reactor.reactionName,
                    reactor.userId,
                    reactor.userDisplayName,
                    reactor.createdAt,
                    reactor.updatedAt
                )
                "remove" -> ReactionLocalDataStore().removeReaction(
                    AmityReactionReferenceType.STORY,
                    storyId,
                    reactor.reactionName,
                    reactor.userId
                )
                else -> Completable.complete()
            }
        })
    }
}
