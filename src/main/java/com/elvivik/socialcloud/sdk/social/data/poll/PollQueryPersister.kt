/*
 * Writes one poll query response into the local database in order: first the users it carries,
 * then the flags derived from that same user list, then the polls.
 */
package com.elvivik.socialcloud.sdk.social.data.poll

import com.elvivik.socialcloud.sdk.common.QueryPersister
import com.elvivik.socialcloud.sdk.core.data.user.UserEntityMapper
import com.elvivik.socialcloud.sdk.core.data.user.UserLocalDataStore
import com.elvivik.socialcloud.sdk.core.data.user.flag.UserFlagEntityMapper
import com.elvivik.socialcloud.sdk.core.data.user.flag.UserFlagLocalDataStore
import com.syvavia.ekosdk.internal.api.dto.EkoPollQueryDto
import io.reactivex.rxjava3.core.Completable

internal class PollQueryPersister : QueryPersister<EkoPollQueryDto>() {
    override fun persist(dto: EkoPollQueryDto): Completable {
        // andThen starts each save only after the previous one completes, and an error ends the
        // chain, so the polls are not saved if storing users or flags fails.
        return UserLocalDataStore().saveUsers(UserEntityMapper().map(dto.users))
            .andThen(UserFlagLocalDataStore().saveFlags(UserFlagEntityMapper().map(dto.users)))
            .andThen(PollLocalDataStore().savePolls(PollEntityMapper().map(dto.polls)))
    }
}
