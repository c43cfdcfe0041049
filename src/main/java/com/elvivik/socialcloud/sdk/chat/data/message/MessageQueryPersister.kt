/*
 * Saves the results of a message query into local storage as one Completable. The order is files,
 * users, user flags, message flags, messages, then message reactions. Each save is chained with
 * andThen, so a step starts only after the one before it completes. An error in any step ends the
 * chain, and the later saves don't run.
 */
package com.elvivik.socialcloud.sdk.chat.data.message

import com.elvivik.socialcloud.sdk.chat.data.message.flag.MessageFlagEntityMapper
import com.elvivik.socialcloud.sdk.chat.data.message.flag.MessageFlagLocalDataStore
import com.elvivik.socialcloud.sdk.chat.data.message.reaction.MessageReactionEntityMapper
import com.elvivik.socialcloud.sdk.common.QueryPersister
import com.elvivik.socialcloud.sdk.core.data.file.FileEntityMapper
import com.elvivik.socialcloud.sdk.core.data.file.FileLocalDataStore
import com.elvivik.socialcloud.sdk.core.data.reaction.ReactionLocalDataStore
import com.elvivik.socialcloud.sdk.core.data.user.UserEntityMapper
import com.elvivik.socialcloud.sdk.core.data.user.UserLocalDataStore
import com.elvivik.socialcloud.sdk.core.data.user.flag.UserFlagEntityMapper
import com.elvivik.socialcloud.sdk.core.data.user.flag.UserFlagLocalDataStore
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionReferenceType
import com.syvavia.ekosdk.internal.api.dto.MessageQueryDto
import io.reactivex.rxjava3.core.Completable

class MessageQueryPersister : QueryPersister<MessageQueryDto>() {
    override fun persist(dto: MessageQueryDto): Completable {
        // Every mapper runs and every store call is made while persist builds the chain, not when
        // the result is subscribed. Users feed both the user and user flag saves. Messages feed
        // the flag, message and reaction saves, and reactions are scoped to this page's message
        // ids under the MESSAGE type.
        return FileLocalDataStore().saveFiles(FileEntityMapper().map(dto.files))
                .andThen(UserLocalDataStore().saveUsers(UserEntityMapper().map(dto.users)))
                .andThen(UserFlagLocalDataStore().saveFlags(UserFlagEntityMapper().map(dto.users)))
                .andThen(MessageFlagLocalDataStore().saveFlags(MessageFlagEntityMapper().map(dto.messages)))
                .andThen(MessageLocalDataStore().saveMessages(MessageEntityMapper().map(dto.messages)))
                .andThen(ReactionLocalDataStore().saveReactionsAndDeletePrevious(AmityReactionReferenceType.MESSAGE, dto.messages.map { it.messageId }, MessageReactionEntityMapper().map(dto.messages)))
    }
}
