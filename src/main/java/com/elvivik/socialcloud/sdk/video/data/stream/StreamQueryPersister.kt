/*
 * Maps each part of a stream list reply with its entity mapper and saves it through that part's
 * local data store. All the saves are chained into the single Completable that persist returns.
 */
package com.elvivik.socialcloud.sdk.video.data.stream

import com.elvivik.socialcloud.sdk.common.QueryPersister
import com.elvivik.socialcloud.sdk.core.data.file.FileEntityMapper
import com.elvivik.socialcloud.sdk.core.data.file.FileLocalDataStore
import com.elvivik.socialcloud.sdk.core.data.user.UserEntityMapper
import com.elvivik.socialcloud.sdk.core.data.user.UserLocalDataStore
import com.elvivik.socialcloud.sdk.dto.video.EkoStreamListDto
import com.elvivik.socialcloud.sdk.video.data.moderation.StreamModerationEntityMapper
import com.elvivik.socialcloud.sdk.video.data.moderation.StreamModerationLocalDataStore

import io.reactivex.rxjava3.core.Completable

/** Stores a live-stream response: files, users, the streams' moderations, then the streams. */
internal class StreamQueryPersister : QueryPersister<EkoStreamListDto>() {

    override fun persist(dto: EkoStreamListDto): Completable {
        // andThen starts each save only after the previous one completes, and an error ends the
        // chain so the later parts are not written. A null streamModerations list is saved as an
        // empty one.
        return FileLocalDataStore().saveFiles(FileEntityMapper().map(dto.files))
            .andThen(UserLocalDataStore().saveUsers(UserEntityMapper().map(dto.users)))
            .andThen(
                StreamModerationLocalDataStore().saveStreamModerations(
                    StreamModerationEntityMapper().map(dto.streamModerations ?: emptyList())
                )
            )
            .andThen(StreamLocalDataStore().saveStreams(StreamEntityMapper().map(dto.streams)))
    }
}
