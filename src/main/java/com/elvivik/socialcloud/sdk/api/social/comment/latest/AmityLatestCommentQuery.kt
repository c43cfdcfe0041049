/*
 * Builds a one-shot request for the newest comment on a reference and hands it to
 * LatestCommentQueryUseCase, which returns it as a Single. The Builder collects the reference ID
 * and type through internal setters and a public reply switch, and build() copies them into the
 * query. Both reference fields are lateinit, so build() throws if either was never set.
 */
package com.elvivik.socialcloud.sdk.api.social.comment.latest

import com.elvivik.socialcloud.sdk.model.social.comment.AmityComment
import com.syvavia.ekosdk.internal.usecase.comment.LatestCommentQueryUseCase
import io.reactivex.rxjava3.core.Single

class AmityLatestCommentQuery(
    private val referenceId: String,
    private val referenceType: String,
    private val isFilterByParentId: Boolean
) {

    /**
     * Use this to get the latest comment in the content or post using [Single].
     */
    fun query(): Single<AmityComment> {
        return LatestCommentQueryUseCase().execute(referenceId, referenceType, isFilterByParentId)
    }

    class Builder internal constructor() {
        private lateinit var referenceId: String
        private lateinit var referenceType: String
        private var isFilterByParentId: Boolean = false

        internal fun referenceId(referenceId: String): Builder {
            this.referenceId = referenceId
            return this
        }

        internal fun referenceType(referenceType: String): Builder {
            this.referenceType = referenceType
            return this
        }

        fun includeReplies(includeReplies: Boolean): Builder {
            // The value is stored inverted: includeReplies(true) gives isFilterByParentId false,
            // which is also the value used when this is never called.
            this.isFilterByParentId = !includeReplies
            return this
        }

        fun build(): AmityLatestCommentQuery {
            return AmityLatestCommentQuery(
                referenceId = referenceId,
                referenceType = referenceType,
                isFilterByParentId = isFilterByParentId
            )
        }
    }
}
