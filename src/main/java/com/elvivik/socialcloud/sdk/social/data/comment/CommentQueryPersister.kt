/*
 * Writes one comment response into several local stores as a single Completable chain in a fixed
 * order. The order is: files, then users and user flags, then reactions, then replies with their
 * flags, then top-level comments with their flags, and finally community memberships. Each step is
 * subscribed only after the one before completes. The first error stops the chain and leaves the
 * earlier steps stored.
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
import com.elvivik.socialcloud.sdk.social.data.comment.reaction.CommentReactionEntityMapper
import com.elvivik.socialcloud.sdk.social.data.community.membership.CommunityMembershipEntityMapper
import com.elvivik.socialcloud.sdk.social.data.community.membership.CommunityMembershipLocalDataStore
import com.syvavia.ekosdk.internal.api.dto.EkoCommentAndUserListDto

import io.reactivex.rxjava3.core.Completable

/**
 * Stores a comment query response: files, users, the comments and their replies with their flags,
 * the signed-in user's own reactions on them (replacing those stored before), and the community
 * memberships of the commenters.
 */
internal class CommentQueryPersister : QueryPersister<EkoCommentAndUserListDto>() {

    override fun persist(dto: EkoCommentAndUserListDto): Completable {
        // Top-level comments and replies joined for the reaction step, so the stored reactions on
        // both are replaced. An id present in both lists appears twice.
        val comments = dto.comments + dto.commentChildren
        // User flags are mapped from the same users list as the users themselves. Replies
        // (commentChildren) are saved before the top-level comments, and each batch is followed by
        // its own flags.
        return FileLocalDataStore().saveFiles(FileEntityMapper().map(dto.files))
            .andThen(UserLocalDataStore().saveUsers(UserEntityMapper().map(dto.users)))
            .andThen(UserFlagLocalDataStore().saveFlags(UserFlagEntityMapper().map(dto.users)))
            .andThen(
                ReactionLocalDataStore().saveReactionsAndDeletePrevious(
                    AmityReactionReferenceType.COMMENT,
                    comments.map { it.commentId },
                    CommentReactionEntityMapper().map(comments)
                )
            )
            .andThen(CommentLocalDataStore().saveComments(CommentEntityMapper().map(dto.commentChildren)))
            .andThen(CommentFlagLocalDataStore().saveFlags(CommentFlagEntityMapper().map(dto.commentChildren)))
            .andThen(CommentLocalDataStore().saveComments(CommentEntityMapper().map(dto.comments)))
            .andThen(CommentFlagLocalDataStore().saveFlags(CommentFlagEntityMapper().map(dto.comments)))
            .andThen(
                CommunityMembershipLocalDataStore()
                    .saveMemberships(CommunityMembershipEntityMapper().map(dto.communityUsers))
            )
    }
}
