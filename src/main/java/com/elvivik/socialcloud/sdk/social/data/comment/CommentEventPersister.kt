/*
 * Stores one comment payload in the local data stores as a single Completable. It saves files,
 * users, user flags, child comments and their flags, top-level comments and their flags, and
 * community memberships. A reaction add or remove, when the payload carries a reactor, runs at the
 * end. Each store and mapper is created fresh for every call.
 */
package com.elvivik.socialcloud.sdk.social.data.comment

import com.elvivik.socialcloud.sdk.common.QueryPersister
import com.elvivik.socialcloud.sdk.core.data.file.FileEntityMapper
import com.elvivik.socialcloud.sdk.core.data.file.FileLocalDataStore
import com.elvivik.socialcloud.sdk.core.data.reaction.ReactionLocalDataStore
import com.elvivik.socialcloud.sdk.core.data.user.UserEntityMapper
import com.elvivik.socialcloud.sdk.core.data.user.UserLocalDataStore
import com.elvivik.socialcloud.sdk.core.data.user.flag.UserFlagEntityMapper
import com.elvivik.socialcloud.sdk.core.data.user.flag.UserFlagLocalDataStore
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionReferenceType
import com.elvivik.socialcloud.sdk.social.data.comment.flag.CommentFlagEntityMapper
import com.elvivik.socialcloud.sdk.social.data.comment.flag.CommentFlagLocalDataStore
import com.elvivik.socialcloud.sdk.social.data.community.membership.CommunityMembershipEntityMapper
import com.elvivik.socialcloud.sdk.social.data.community.membership.CommunityMembershipLocalDataStore
import com.syvavia.ekosdk.internal.api.dto.EkoCommentAndUserListDto

import io.reactivex.rxjava3.core.Completable

class CommentEventPersister : QueryPersister<EkoCommentAndUserListDto>() {
    override fun persist(dto: EkoCommentAndUserListDto): Completable {
        // Only the first comment's id is used as the reaction target. With no comments it becomes
        // an empty string, which disables the reaction step below.
        val commentId = dto.comments?.firstOrNull()?.commentId ?: ""
        val reactor = dto.reactor
        // The reaction step is skipped as a no-op when there is no target comment or no reactor.
        val reactorPersistanceCompletable = if (commentId.isEmpty() || reactor == null) {
            Completable.complete()
        } else {
            // The reactor's display name is found by matching its userId among the payload users.
            // If no match is found, "unidentified" is stored instead.
            val user = dto.users.find { it.userId == dto.reactor?.userId }
            // Only the event names "add" and "remove" change local reactions; any other event name
            // completes without doing anything.
            when (reactor.eventName) {
                "add" -> {
                    ReactionLocalDataStore().addReaction(
                        reactor.reactionId,
                        AmityReactionReferenceType.COMMENT,
                        commentId,
                        reactor.reactionName,
                        reactor.userId,
                        user?.displayName ?: "unidentified",
                        reactor.createdAt,
                        reactor.updatedAt
                    )
                }
                "remove" -> {
                    ReactionLocalDataStore().removeReaction(
                        AmityReactionReferenceType.COMMENT,
                        commentId,
                        reactor.reactionName,
                        reactor.userId
                    )
                }
                else -> Completable.complete()
            }
        }
        // The andThen chain runs each save only after the previous one completes, and it stops at
        // the first error. Child comments are therefore stored before the top-level comments. The
        // reaction step comes last, after the users and the comment it refers to have been saved.
        return FileLocalDataStore().saveFiles(FileEntityMapper().map(dto.files))
            .andThen(UserLocalDataStore().saveUsers(UserEntityMapper().map(dto.users)))
            .andThen(UserFlagLocalDataStore().saveFlags(UserFlagEntityMapper().map(dto.users)))
            .andThen(CommentLocalDataStore().saveComments(CommentEntityMapper().map(dto.commentChildren)))
            .andThen(CommentFlagLocalDataStore().saveFlags(CommentFlagEntityMapper().map(dto.commentChildren)))
            .andThen(CommentLocalDataStore().saveComments(CommentEntityMapper().map(dto.comments)))
            .andThen(CommentFlagLocalDataStore().saveFlags(CommentFlagEntityMapper().map(dto.comments)))
            .andThen(
                CommunityMembershipLocalDataStore()
                    .saveMemberships(CommunityMembershipEntityMapper().map(dto.communityUsers))
            )
            .andThen(reactorPersistanceCompletable)
    }
}
