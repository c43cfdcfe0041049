/*
 * Stores a message's server flag and its cached local flag state as a Room entity, and answers
 * whether the current user flagged the message. isFlaggedByMe compares the server flag's hash with
 * the last synced hash. If they differ, it starts an asynchronous server check that saves the
 * answer through the message flag DAO. If there is no server flag, it clears any leftover local
 * state in the same way.
 */
package com.syvavia.ekosdk.internal.data.model

import androidx.room.Entity

import com.elvivik.socialcloud.sdk.chat.data.message.MessageRepository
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
data class EkoMessageFlag(
    val messageId: String,
    @SerializedName("hashFlag") var flag: EkoFlag? = null,
    var localFlag: EkoLocalFlag? = null
): EkoObject() {

    override fun getId(): String {
        return messageId
    }

    /**
     * Two instances are equal only when EkoObject's equality holds and both flag and localFlag
     * match.
     */
    override fun equals(other: Any?): Boolean {
        return if (!super.equals(other)) {
            false
        } else Objects.equal(flag, (other as EkoMessageFlag).flag)
                && Objects.equal(localFlag, other.localFlag)
    }

    /**
     * Combines the parent hash with both flag fields, so objects that are equal also hash equally.
     */
    override fun hashCode(): Int {
        return Arrays.hashCode(arrayOf(super.hashCode(), flag, localFlag))
    }

    fun isFlaggedByMe(): Boolean {
        val flag = this.flag
        val localFlag = this.localFlag

        if (flag != null) {
            val mightFlaggedByMe = flag.mightFlaggedByMe()
            // Creates and attaches a local flag on the first check, so later writes in either
            // branch keep it.
            val localFlagNonNull = localFlag ?: EkoLocalFlag().also { this.localFlag = it }
            // A refresh starts only when the flag might be ours and its hash is not yet synced;
            // inside it, nothing is queried unless flag.expired(messageId) holds.
            if (mightFlaggedByMe && !Objects.equal(flag.hash, localFlagNonNull.syncedUpHash)) {
                // The flag hash changed since the last sync: ask the server again and store the result
                Single.just(messageId)
                    .filter { messageId -> flag.expired(messageId) }
                    .flatMapSingle { messageId -> MessageRepository().isFlaggedByMe(messageId) }
                    .doOnSuccess { aBoolean: Boolean ->
                        localFlagNonNull.isFlaggedByMe = aBoolean
                        // Saving the current hash marks this answer as up to date, so the next
                        // call uses the cached branch.
                        localFlagNonNull.syncedUpHash = flag.hash
                        this.localFlag = localFlagNonNull
                        UserDatabase.get().messageFlagDao().update(this)
                    }
                    .subscribe({ }, { })
                // Answers true while the refresh is still running, before the server reply is
                // known.
                return true
            } else return mightFlaggedByMe && localFlagNonNull.isFlaggedByMe
        } else if (localFlag != null) {
            // The flag is gone, so the stored local state is stale
            Completable.fromAction {
                // Cleared on the io scheduler, so the database write stays off the calling thread.
                this.localFlag = null
                UserDatabase.get().messageFlagDao().update(this)
            }
                .subscribeOn(Schedulers.io())
                .doOnError { }
                .subscribe()
        }
        // Reached only when the server flag is null, whether or not stale local state was cleared.
        return false
    }

    override fun toString(): String {
        return "EkoMessageFlag(messageId=$messageId, flag=$flag, localFlag=$localFlag)"
    }
}
