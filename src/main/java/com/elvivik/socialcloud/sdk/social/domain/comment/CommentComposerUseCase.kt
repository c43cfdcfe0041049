/*
 * Fills in the derived parts of a comment in place before it reaches callers: latest replies, the
 * viewer's reactions and flag state, the creator and mentioned users, image attachments and, for
 * community targets, the creator's membership. execute runs each step on the same object and
 * returns it. Replies are fetched through LatestRepliesGetUseCase, which composes each reply with
 * this class again. So every reply gets the same enrichment, including its own latest replies.
 */
package com.elvivik.socialcloud.sdk.social.domain.comment

import com.elvivik.socialcloud.sdk.core.domain.ComposerUseCase
import com.elvivik.socialcloud.sdk.core.domain.file.ImageGetUseCase
import com.elvivik.socialcloud.sdk.core.domain.reaction.MyReactionsGetUseCase
import com.elvivik.socialcloud.sdk.core.domain.user.UserGetUseCase
import com.elvivik.socialcloud.sdk.helper.core.mention.AmityMentionee
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionReferenceType
import com.elvivik.socialcloud.sdk.model.social.comment.AmityComment
import com.elvivik.socialcloud.sdk.social.domain.comment.flag.IsCommentFlaggedByMeUseCase
import com.elvivik.socialcloud.sdk.social.domain.community.member.CommunityMemberGetUseCase
import com.google.gson.JsonObject

internal class CommentComposerUseCase : ComposerUseCase() {
    private fun addLatestReplies(comment: AmityComment) {
        val latestReplies = LatestRepliesGetUseCase().execute(
            referenceType = comment.getReferenceType(),
            referenceId = comment.getReferenceId(),
            parentId = comment.getCommentId()
        )
        comment.setLatestReplies(latestReplies)
    }

    private fun addMyReactions(comment: AmityComment) {
        val reactions = MyReactionsGetUseCase().execute(
            AmityReactionReferenceType.COMMENT,
            comment.getCommentId()
        )
        comment.setMyReactions(reactions)
    }

    private fun addMyFlag(comment: AmityComment) {
        val myFlag = IsCommentFlaggedByMeUseCase().execute(comment.getCommentId())
        comment.setFlaggedByMe(myFlag)
    }

    private fun addCommentUser(comment: AmityComment) {
        val user = UserGetUseCase().execute(
            userId = comment.getCreatorId()
        )
        comment.setUser(user)
    }

    private fun addMentioneeUser(comment: AmityComment) {
        // Only USER mentionees are looked up. The result is set on the existing mentionee object,
        // and other kinds are kept unchanged in their original order.
        val mentionees = comment.getMentionees().map {
            when (it) {
                is AmityMentionee.USER -> {
                    val user = UserGetUseCase().execute(it.userId)
                    it.user = user
                    it
                }

                else -> it
            }
        }
        comment.setMentionees(mentionees)
    }

    private fun addData(comment: AmityComment) {
        // raw attachments is a JSON array of attachment objects
        val rawAttachments = comment.rawAttachments
        // rawAttachments must be a JSON array whose elements are objects, because asJsonArray and
        // asJsonObject throw otherwise.
        val attachmentJsonList = rawAttachments.asJsonArray.map { it.asJsonObject }
        // Entries that getAttachment rejects are dropped, so a comment with one image entry and
        // one entry of another type ends up with a single attachment.
        val attachmentList = attachmentJsonList.mapNotNull {
            getAttachment(it)
        }
        comment.setAttachments(attachmentList)
    }

    private fun addTarget(comment: AmityComment) {
        val target = comment.getTarget()
        // Only community targets carry a creator member to resolve; other target kinds are left as
        // they are.
        if (target is AmityComment.Target.COMMUNITY) {
            val creatorCommunityMember = CommunityMemberGetUseCase().execute(
                communityId = target.getTargetCommunityId(),
                userId = target.getCreatorCommunityMemberId()
            )
            target.setCreatorCommunityMember(
                creatorCommunityMember
            )
        }
    }

    private fun getAttachment(attachmentJson: JsonObject): AmityComment.Attachment? {
        val type = attachmentJson["type"].asString
        val isImageFiled = type == AmityComment.DataType.IMAGE.apiKey
        // An attachment is kept only when its type equals the image api key and a fileId is
        // present, and the image itself is then loaded by that id.
        return if (isImageFiled) {
            val fileId = attachmentJson["fileId"]?.asString
            if (fileId != null) {
                val image = ImageGetUseCase().execute(fileId)
                AmityComment.Attachment.IMAGE(fileId, image)
            } else null
        } else null
    }

    fun execute(comment: AmityComment): AmityComment {
        addLatestReplies(comment)
        addMyReactions(comment)
        addMyFlag(comment)
        addCommentUser(comment)
        addMentioneeUser(comment)
        addData(comment)
        addTarget(comment)
        return comment
    }
}
