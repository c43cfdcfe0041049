/*
 * Writes one page of reaction query results to local stores as a single Completable: files first,
 * then users, then user flags mapped from the same user list, and finally the reactions. Each save
 * starts only after the previous one completes, so a failure in an early step stops the later
 * saves.
 */
package com.elvivik.socialcloud.sdk.core.data.reaction

import com.elvivik.socialcloud.sdk.common.QueryPersister
import com.elvivik.socialcloud.sdk.core.data.file.FileEntityMapper
import com.elvivik.socialcloud.sdk.core.data.file.FileLocalDataStore
import com.elvivik.socialcloud.sdk.core.data.user.UserEntityMapper
import com.elvivik.socialcloud.sdk.core.data.user.UserLocalDataStore
import com.elvivik.socialcloud.sdk.core.data.user.flag.UserFlagEntityMapper
import com.elvivik.socialcloud.sdk.core.data.user.flag.UserFlagLocalDataStore
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionReferenceType
import com.syvavia.ekosdk.internal.api.dto.EkoReactionAndUserListDto
import io.reactivex.rxjava3.core.Completable

internal class ReactionQueryPersister(
    val referenceType: AmityReactionReferenceType,
    val referenceId: String
) : QueryPersister<EkoReactionAndUserListDto>() {

    /**
     * Store and mapper objects are created fresh on every call. The reactions are written only
     * after the files, users and flags from the same response are stored, and an error in any step
     * ends the chain and reaches the subscriber.
     */
    override fun persist(dto: EkoReactionAndUserListDto): Completable {
        return FileLocalDataStore().saveFiles(FileEntityMapper().map(dto.files))
            .andThen(UserLocalDataStore().saveUsers(UserEntityMapper().map(dto.users)))
            .andThen(UserFlagLocalDataStore().saveFlags(UserFlagEntityMapper().map(dto.users)))
            .andThen(ReactionLocalDataStore().saveReactions(ReactionEntityMapper().map(dto)))
    }
}
