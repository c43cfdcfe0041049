/*
 * Keeps a post's server flag and a locally cached verdict, and works out from both whether the
 * current user flagged the post. The isFlaggedByMe getter can start an unawaited PostRepository
 * request when the server hash is unsynced. That request then writes the verdict and hash into
 * localFlag and the post flag table. With no server flag, it clears localFlag on the io scheduler,
 * so reading the property can change both this object and the database.
 */
package com.syvavia.ekosdk.internal.data.model

import androidx.room.Entity
import com.elvivik.socialcloud.sdk.social.data.post.PostRepository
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
class EkoPostFlag(val postId: String,
                  @SerializedName("hashFlag") var flag: EkoFlag? = null,
                  var localFlag: EkoLocalFlag? = null) : EkoObject() {
    /**
     * Identity is the post id, so the base class keys on postId.
     */
    override fun getId(): String = postId

    override fun equals(other: Any?): Boolean {
        // Equality adds flag and localFlag to the base check, so a changed cached verdict makes
        // two copies of the same post unequal.
        return super.equals(other) && Objects.equal(flag, (other as EkoPostFlag).flag) && Objects.equal(localFlag, other.localFlag)
    }

    override fun hashCode(): Int = Arrays.hashCode(arrayOf(super.hashCode(), flag, localFlag))

    val isFlaggedByMe: Boolean
        get() {
            var flagByMe = false
            flag?.let { context ->
                val shouldRefresh = context.mightFlaggedByMe()
                // Creating and storing the empty EkoLocalFlag first means the request callback
                // updates the same instance this object holds.
                val localFlag = localFlag ?: EkoLocalFlag().also { this.localFlag = it }
                // A request runs only when a refresh is wanted and this hash has not been synced
                // yet.
                if (shouldRefresh && !Objects.equal(context.hash, localFlag.syncedUpHash)) {
                    Single.just(postId)
                            .filter {
                                // If the filter drops the id, no request is made and nothing is
                                // written.
                                context.expired(it)
                            }
                            .flatMapSingle {
                                PostRepository().isFlaggedByMe(it)
                            }
                            .doOnSuccess { response ->
                                localFlag.isFlaggedByMe = response["result"].asBoolean
                                localFlag.syncedUpHash = context.hash
                                this.localFlag = localFlag
                                UserDatabase.get().postFlagDao().update(this)
                            }
                            .subscribe({ }, { })
                    // The getter answers true while the request is still pending.
                    flagByMe = true
                } else if (shouldRefresh && localFlag.isFlaggedByMe) {
                    // For example, with a refresh wanted and the hash already synced, a cached
                    // true gives true and a cached false gives false.
                    flagByMe = true
                }
            } ?: run {
                // No server flag anymore: drop the stale local flag in the background
                if (localFlag != null) {
                    Completable.fromAction {
                        localFlag = null
                        UserDatabase.get().postFlagDao().update(this)
                    }.subscribeOn(Schedulers.io())
                            .subscribe()
                }
            }
            return flagByMe
        }
}
