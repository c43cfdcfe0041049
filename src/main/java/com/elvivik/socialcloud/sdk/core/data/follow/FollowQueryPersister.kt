/*
 * Stores one follow-list response locally as a single Completable: files, then users, then follow
 * records, then follow counts, each mapped from the DTO to entities first. Each save is subscribed
 * only after the previous one completes, so an error stops the chain and skips the later saves.
 */
package com.elvivik.socialcloud.sdk.core.data.follow

import com.elvivik.socialcloud.sdk.common.QueryPersister
import com.elvivik.socialcloud.sdk.core.data.file.FileEntityMapper
import com.elvivik.socialcloud.sdk.core.data.file.FileLocalDataStore
import com.elvivik.socialcloud.sdk.core.data.follow.count.FollowCountEntityMapper
import com.elvivik.socialcloud.sdk.core.data.user.UserEntityMapper
import com.elvivik.socialcloud.sdk.core.data.user.UserLocalDataStore
import com.syvavia.ekosdk.internal.api.dto.EkoFollowListDto
import io.reactivex.rxjava3.core.Completable

internal class FollowQueryPersister : QueryPersister<EkoFollowListDto>() {
    override fun persist(dto: EkoFollowListDto): Completable {
        // All four mapper calls run at once while the chain is being built; only the subscription
        // to each save waits for the save before it.
        return FileLocalDataStore().saveFiles(FileEntityMapper().map(dto.files))
            .andThen(UserLocalDataStore().saveUsers(UserEntityMapper().map(dto.users)))
            .andThen(FollowLocalDataStore().saveFollow(FollowEntityMapper().map(dto.follows)))
            .andThen(FollowLocalDataStore().saveFollowCount(FollowCountEntityMapper().map(dto.followCounts)))
    }
}
