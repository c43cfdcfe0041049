package com.elvivik.socialcloud.sdk.api.social.comment.flag

import com.elvivik.socialcloud.sdk.api.core.flag.AmityFlagger
import com.syvavia.ekosdk.internal.usecase.comment.FlagCommentUseCase
import com.syvavia.ekosdk.internal.usecase.comment.UnFlagCommentUseCase
import io.reactivex.rxjava3.core.Completable

@Deprecated("")
class AmityCommentFlagger internal constructor(private val commentId: String) : AmityFlagger() {

    /**
     * Use this to report the comment as inappropriate for review by a moderator.
     */
    fun flag(): Completable {
        // Each call builds a fresh use case, so the flagger keeps no state beyond commentId and
        // can be reused.
        return FlagCommentUseCase().execute(commentId)
    }

    /**
     * Use this to remove an existing report on the comment.
     */
    fun unflag(): Completable {
        return UnFlagCommentUseCase().execute(commentId)
    }
}
