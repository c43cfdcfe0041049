/*
 * Answers whether the current user has flagged a given user, message, comment or post by reading
 * the flag rows kept in UserDatabase. The plain variants hand the lookup to a companion helper on
 * the io scheduler and block the calling thread until it ends. The answer comes back through a
 * shared Ref.BooleanRef. The Now variants query on the calling thread instead. A missing row gives
 * false in every method. Comment lookups may also start a server check and rewrite the stored row,
 * as the comment helper describes.
 */
package com.elvivik.socialcloud.sdk.core.data.flag

import com.elvivik.socialcloud.sdk.social.data.comment.CommentRemoteDataStore
import com.google.common.base.Objects
import com.syvavia.ekosdk.internal.EkoLocalFlag
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.model.EkoCommentFlagEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromCallable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.Callable
import kotlin.jvm.internal.Ref

class FlagRepository {

    /**
     * Blocks the caller until the io-thread lookup finishes. The Ref starts as false and is set
     * only when a row exists, so an unknown userId returns false.
     */
    fun isUserFlaggedByMe(userId: String): Boolean {
        val isFlaggedByMe = Ref.BooleanRef()

        // The lambda writes into the captured Ref on the io thread. blockingAwait makes that write
        // finish before the read below, and it rethrows any error the lookup raised.
        CompletableFromCallable(Callable<Unit> { runUserFlagCheck(userId, isFlaggedByMe) })
            .subscribeOn(Schedulers.io())
            .blockingAwait()

        return isFlaggedByMe.element
    }

    /**
     * Runs the same query on the calling thread with no scheduler hop; a null row maps to false.
     */
    fun isUserFlaggedByMeNow(userId: String): Boolean {
        val userFlag = UserDatabase.get().userFlagDao().getByIdNow(userId)
        return userFlag?.isFlaggedByMe ?: false
    }


    /**
     * Same blocking pattern as isUserFlaggedByMe, but reads the message flag through the
     * isFlaggedByMe() method.
     */
    fun isMessageFlaggedByMe(messageId: String): Boolean {
        val isFlaggedByMe = Ref.BooleanRef()

        CompletableFromCallable(Callable<Unit> { runMessageFlagCheck(messageId, isFlaggedByMe) })
            .subscribeOn(Schedulers.io())
            .blockingAwait()

        return isFlaggedByMe.element
    }

    fun isMessageFlaggedByMeNow(messageId: String): Boolean {
        val messageFlag = UserDatabase.get().messageFlagDao().getByIdNow(messageId)
        return messageFlag?.isFlaggedByMe() ?: false
    }

    /**
     * The answer comes from isCommentFlagFlaggedByMe, which can start a server request and write
     * to the database. The value returned here does not wait for that answer, since true is
     * returned as soon as the request is started.
     */
    fun isCommentFlaggedByMe(commentId: String): Boolean {
        val isFlaggedByMe = Ref.BooleanRef()

        CompletableFromCallable(Callable<Unit> { runCommentFlagCheck(commentId, isFlaggedByMe) })
            .subscribeOn(Schedulers.io())
            .blockingAwait()

        return isFlaggedByMe.element
    }

    /**
     * Reads postFlag.isFlaggedByMe with no extra step here, unlike comments.
     */
    fun isPostFlaggedByMe(postId: String): Boolean {
        val isFlaggedByMe = Ref.BooleanRef()

        CompletableFromCallable(Callable<Unit> { runPostFlagCheck(postId, isFlaggedByMe) })
            .subscribeOn(Schedulers.io())
            .blockingAwait()

        return isFlaggedByMe.element
    }

    /**
     * Each helper sets the Ref only when its DAO returns a row, leaving the caller's false default
     * otherwise.
     */
    companion object {

        private fun runUserFlagCheck(userId: String, isFlaggedByMe: Ref.BooleanRef) {
            UserDatabase.get().userFlagDao().getByIdNow(userId)?.let { userFlag ->
                isFlaggedByMe.element = userFlag.isFlaggedByMe
            }
        }

        private fun runMessageFlagCheck(messageId: String, isFlaggedByMe: Ref.BooleanRef) {
            UserDatabase.get().messageFlagDao().getByIdNow(messageId)?.let { messageFlag ->
                isFlaggedByMe.element = messageFlag.isFlaggedByMe()
            }
        }

        private fun runCommentFlagCheck(commentId: String, isFlaggedByMe: Ref.BooleanRef) {
            UserDatabase.get().commentFlagDao().getByIdNow(commentId)?.let { commentFlag ->
                isFlaggedByMe.element = isCommentFlagFlaggedByMe(commentFlag)
            }
        }

        private fun runPostFlagCheck(postId: String, isFlaggedByMe: Ref.BooleanRef) {
            UserDatabase.get().postFlagDao().getByIdNow(postId)?.let { postFlag ->
                isFlaggedByMe.element = postFlag.isFlaggedByMe
            }
        }

        /**
         * The comment counterpart of EkoUserFlag.isFlaggedByMe: the flag's bloom filter says
         * whether the current user might have flagged the comment. When its hash changed since the
         * last server answer (and the url throttle in EkoFlag.expired allows it), the server is
         * asked in the background and the answer is stored with the hash; true is reported
         * meanwhile. Without a server flag, a stale local flag is cleared and false is reported.
         */
        private fun isCommentFlagFlaggedByMe(commentFlag: EkoCommentFlagEntity): Boolean {
            val flag = commentFlag.flag
            if (flag != null) {
                val mightFlaggedByMe = flag.mightFlaggedByMe()
                // A missing local flag is created and attached to the entity, so the answer and
                // hash written below end up in the saved row.
                val localFlag = commentFlag.localFlag ?: EkoLocalFlag().also { commentFlag.localFlag = it }
                // A server check is needed only when the bloom filter says maybe and the current
                // hash differs from the one stored with the last answer. Objects.equal treats two
                // nulls as equal, so a null hash with no synced hash skips the check.
                if (mightFlaggedByMe && !Objects.equal(flag.hash, localFlag.syncedUpHash)) {
                    // No scheduler is set, so the chain is subscribed on the calling thread. When
                    // flag.expired returns false, the Maybe completes empty and no request or
                    // update happens. Errors reach the empty handler and are dropped.
                    Single.just(commentFlag.commentId)
                        .filter { flag.expired(it) }
                        .flatMapSingle { CommentRemoteDataStore().isFlaggedByMe(it) }
                        .map { response ->
                            // The server names the answer "result" (as for posts) or "isFlagByMe"
                            // (as for users and messages); both are accepted.
                            val value = response.get("result") ?: response.get("isFlagByMe")
                            // If neither field is present, the answer is false.
                            value?.asBoolean ?: false
                        }
                        .doOnSuccess { flaggedByMe ->
                            localFlag.isFlaggedByMe = flaggedByMe
                            // Storing the hash with the answer lets the next call skip the server
                            // until the hash changes again.
                            localFlag.syncedUpHash = flag.hash
                            commentFlag.localFlag = localFlag
                            UserDatabase.get().commentFlagDao().update(commentFlag)
                        }
                        .subscribe({ }, { })
                    // True is reported while the answer is pending, even if the server later says
                    // false. The stored answer is used only on a later call.
                    return true
                }
                // Reached when the hashes match or the bloom filter says no. For example, a bloom
                // maybe with a stored answer of false yields false.
                return mightFlaggedByMe && localFlag.isFlaggedByMe
            }
            // With no server flag, a leftover local answer is dropped in the background, so a
            // later flag starts from a fresh EkoLocalFlag.
            if (commentFlag.localFlag != null) {
                Completable.fromAction {
                    commentFlag.localFlag = null
                    UserDatabase.get().commentFlagDao().update(commentFlag)
                }
                    .subscribeOn(Schedulers.io())
                    .subscribe({ }, { })
            }
            return false
        }
    }
}
