/*
 * Keeps a user's server flag and a cached local verdict, and computes whether the current user
 * flagged that user. When the server hash is unsynced, isFlaggedByMe starts an unawaited
 * UserRepository request and answers true. The request stores the Boolean result and the hash in
 * localFlag and the user flag table. With no server flag, the getter clears localFlag on the io
 * scheduler and returns false.
 */
package com.syvavia.ekosdk.internal.data.model

import androidx.room.Entity
import com.elvivik.socialcloud.sdk.core.data.user.UserRepository
import com.syvavia.ekosdk.EkoFlag
import com.syvavia.ekosdk.EkoObject
import com.syvavia.ekosdk.internal.EkoLocalFlag
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.google.common.base.Objects
import com.google.gson.annotations.SerializedName
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Arrays

@Entity
data class EkoUserFlag internal constructor(
        val userId: String,
        @SerializedName("hashFlag") var flag: EkoFlag? = null,
        var localFlag: EkoLocalFlag? = null) : EkoObject() {

    /**
     * Identity is the user id, so the base class keys on userId.
     */
    override fun getId(): String = userId

    override fun equals(other: Any?): Boolean {
        return super.equals(other) && Objects.equal(flag, (other as EkoUserFlag).flag) && Objects.equal(localFlag, other.localFlag)
    }

    override fun hashCode(): Int = Arrays.hashCode(arrayOf(super.hashCode(), flag, localFlag))

    val isFlaggedByMe: Boolean
        get() {
            return flag?.let { context: EkoFlag ->
                val shouldRefresh = context.mightFlaggedByMe()
                // Assigning the new instance to this.localFlag at once is what makes the later
                // this.localFlag!! in the else branch hold.
                val localFlag = localFlag ?: EkoLocalFlag().also { this.localFlag = it }
                // A request runs only when a refresh is wanted and the server hash differs from
                // the last synced one.
                if (shouldRefresh && !Objects.equal(context.hash, localFlag.syncedUpHash)) {
                    Single.just(userId)
                            .filter {
                                // An emptied Single skips both the request and the database write.
                                context.expired(it)
                            }
                            .flatMapSingle {
                                UserRepository().isFlaggedByMe(it)
                            }
                            .doOnSuccess { flagByMe: Boolean ->
                                localFlag.isFlaggedByMe = flagByMe
                                localFlag.syncedUpHash = context.hash
                                this.localFlag = localFlag
                                UserDatabase.get().userFlagDao().update(this)
                            }
                            .subscribe({ }, { })
                    // The getter answers true before the pending request's result arrives.
                    true
                } else {
                    // With no refresh wanted the answer is false whatever the cache holds. With a
                    // refresh wanted and the hash synced, the cached value decides.
                    shouldRefresh && this.localFlag!!.isFlaggedByMe
                }
            } ?: if (localFlag != null) {
                // No server flag anymore: drop the stale local flag in the background
                Completable.fromAction {
                    localFlag = null
                    UserDatabase.get().userFlagDao().update(this)
                }.subscribeOn(Schedulers.io())
                        .subscribe()
                // Returns at once, while the clearing and the update run later on an io thread.
                return false
            } else return false
        }
}
