/*
 * Saves comment flag entities to the user database inside a Completable, so the DAO is only
 * reached on subscription; each saved row takes the incoming flag but keeps the localFlag already
 * stored for that comment.
 */
package com.elvivik.socialcloud.sdk.social.data.comment.flag

import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.model.EkoCommentFlagEntity
import io.reactivex.rxjava3.core.Completable

class CommentFlagLocalDataStore {

    fun saveFlags(flags: List<EkoCommentFlagEntity>): Completable {
        return Completable.fromAction {
            val dao = UserDatabase.get().commentFlagDao()
            // keep the locally stored flag state of comments that already exist
            flags.forEach {
                val existingFlag = dao.getByIdNow(it.commentId)

                if (existingFlag != null)
                    it.localFlag = existingFlag.localFlag
            }

            dao.save(flags)
        }
    }
}
