/*
 * Sends comment operations to the server through a CommentApi client obtained from
 * AmityHttpClient. Each method gets the client as a Single and flatMaps it into one CommentApi
 * call. If getting the client fails, that error reaches the subscriber and the API call never
 * runs. The class holds no state. Create and update pack their arguments into request objects,
 * while the two query methods unpack a CommentQueryRequest into separate named parameters.
 */
package com.elvivik.socialcloud.sdk.social.data.comment

import com.elvivik.socialcloud.sdk.model.core.mention.AmityMentioneeTarget
import com.syvavia.ekosdk.internal.api.AmityHttpClient
import com.syvavia.ekosdk.internal.api.dto.EkoCommentAndUserListDto
import com.syvavia.ekosdk.internal.api.dto.EkoDeletionDto
import com.syvavia.ekosdk.internal.api.socket.request.CommentCreateRequest
import com.syvavia.ekosdk.internal.api.socket.request.CommentQueryRequest
import com.syvavia.ekosdk.internal.api.socket.request.CommentUpdateRequest
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Single

internal class CommentRemoteDataStore {

    /**
     * Fetches several comments by id in one call. The list is passed as given, so an empty list or
     * duplicate ids go to the server unchanged.
     */
    fun getCommentByIds(commentIds: List<String>): Single<EkoCommentAndUserListDto> {
        return AmityHttpClient.get(CommentApi::class)
            .flatMap { it.getCommentByIds(commentIds) }
    }

    /**
     * Only limit, skip, type and token are read from request.options. First, last and the data
     * type filter are not passed, so those parameters take whatever defaults CommentApi declares
     * for them.
     */
    fun queryComments(request: CommentQueryRequest): Single<EkoCommentAndUserListDto> {
        return AmityHttpClient.get(CommentApi::class)
            .flatMap {
                it.queryComments(
                    referenceId = request.referenceId,
                    referenceType = request.referenceType,
                    filterByParentId = request.filterByParentId,
                    parentId = request.parentId,
                    isDeleted = request.isDeleted,
                    sortBy = request.sortBy,
                    limit = request.options.limit,
                    skip = request.options.skip,
                    type = request.options.type,
                    token = request.options.token
                )
            }
    }

    /**
     * Runs the same query as queryComments, but also sends first, last and the data type filter.
     * When request.dataTypes is null, both matchType and dataTypes are sent as null. Otherwise its
     * matchType and values are sent together.
     */
    fun getComments(request: CommentQueryRequest): Single<EkoCommentAndUserListDto> {
        return AmityHttpClient.get(CommentApi::class)
            .flatMap {
                it.queryComments(
                    referenceId = request.referenceId,
                    referenceType = request.referenceType,
                    filterByParentId = request.filterByParentId,
                    parentId = request.parentId,
                    isDeleted = request.isDeleted,
                    sortBy = request.sortBy,
                    limit = request.options.limit,
                    skip = request.options.skip,
                    first = request.options.first,
                    last = request.options.last,
                    type = request.options.type,
                    token = request.options.token,
                    matchType = request.dataTypes?.matchType,
                    dataTypes = request.dataTypes?.values
                )
            }
    }

    /**
     * Null parentId, commentId, data, attachments, metadata and mentionees are passed through to
     * the request as nulls.
     */
    fun createComment(
        referenceType: String,
        referenceId: String,
        parentId: String?,
        commentId: String?,
        data: JsonObject?,
        attachments: JsonArray?,
        metadata: JsonObject?,
        mentionees: List<AmityMentioneeTarget>?
    ): Single<EkoCommentAndUserListDto> {
        // The request is built once, before the client is fetched, so each subscription to the
        // returned Single sends this same object.
        val request = CommentCreateRequest(
            commentId = commentId,
            referenceType = referenceType,
            referenceId = referenceId,
            parentId = parentId,
            data = data,
            attachments = attachments,
            metadata = metadata,
            mentionees = mentionees
        )
        return AmityHttpClient.get(CommentApi::class)
            .flatMap { it.createComment(request) }
    }

    /**
     * hardDelete is forwarded unchanged. The result is a deletion DTO rather than the comment and
     * user list that most other calls return.
     */
    fun deleteComment(commentId: String, hardDelete: Boolean): Single<EkoDeletionDto> {
        return AmityHttpClient.get(CommentApi::class)
            .flatMap { it.deleteComment(commentId, hardDelete) }
    }

    /**
     * Returns the comment and user list DTO, the same type unflagComment returns.
     */
    fun flagComment(commentId: String): Single<EkoCommentAndUserListDto> {
        return AmityHttpClient.get(CommentApi::class)
            .flatMap { it.flagComment(commentId) }
    }

    fun unflagComment(commentId: String): Single<EkoCommentAndUserListDto> {
        return AmityHttpClient.get(CommentApi::class)
            .flatMap { it.unflagComment(commentId) }
    }

    /**
     * Returns the raw JSON object from the server. This class does not parse it.
     */
    fun isFlaggedByMe(commentId: String): Single<JsonObject> {
        return AmityHttpClient.get(CommentApi::class)
            .flatMap { it.isFlaggedByMe(commentId) }
    }

    fun updateComment(
        commentId: String,
        data: JsonObject?,
        attachments: JsonArray?,
        metadata: JsonObject?,
        mentionees: List<AmityMentioneeTarget>?
    ): Single<EkoCommentAndUserListDto> {
        // commentId goes into the request body here and is also passed separately to updateComment
        // below, so the call carries it twice.
        val request = CommentUpdateRequest(
            commentId = commentId,
            data = data,
            attachments = attachments,
            metadata = metadata,
            mentionees = mentionees
        )
        return AmityHttpClient.get(CommentApi::class)
            .flatMap { it.updateComment(commentId, request) }
    }
}
