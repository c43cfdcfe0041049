/*
 * Stores the result of a message query in local stores as one sequential Completable chain.
 * persist first saves files, users, user flags, messages and message flags. It then updates each
 * message's mention segment and applies each message's latest reaction event. Finally it refreshes
 * last activity on every distinct channel and sub-channel. Because the steps are joined with
 * andThen, each step subscribes only after the previous one completes, and an error skips all
 * later steps. Each helper turns the message list into a Flowable or Single and flattens it into a
 * Completable.
 */
package com.elvivik.socialcloud.sdk.chat.data.message

import com.elvivik.socialcloud.sdk.chat.data.channel.ChannelLocalDataStore
import com.elvivik.socialcloud.sdk.chat.data.channel.reader.ChannelReaderRepository
import com.elvivik.socialcloud.sdk.chat.data.message.flag.MessageFlagEntityMapper
import com.elvivik.socialcloud.sdk.chat.data.message.flag.MessageFlagLocalDataStore
import com.elvivik.socialcloud.sdk.chat.data.subchannel.SubChannelLocalDataStore
import com.elvivik.socialcloud.sdk.common.QueryPersister
import com.elvivik.socialcloud.sdk.core.data.file.FileEntityMapper
import com.elvivik.socialcloud.sdk.core.data.file.FileLocalDataStore
import com.elvivik.socialcloud.sdk.core.data.reaction.ReactionLocalDataStore
import com.elvivik.socialcloud.sdk.core.data.user.UserEntityMapper
import com.elvivik.socialcloud.sdk.core.data.user.UserLocalDataStore
import com.elvivik.socialcloud.sdk.core.data.user.flag.UserFlagEntityMapper
import com.elvivik.socialcloud.sdk.core.data.user.flag.UserFlagLocalDataStore
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionReferenceType
import com.syvavia.ekosdk.internal.api.dto.EkoMentioneesDto
import com.syvavia.ekosdk.internal.api.dto.EkoMessageDto
import com.syvavia.ekosdk.internal.api.dto.EkoUserDto
import com.syvavia.ekosdk.internal.api.dto.MessageQueryDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

class MessageEventPersister : QueryPersister<MessageQueryDto>() {

    /**
     * Only a non-null latestReaction is applied. An eventName of "add" inserts the reaction,
     * "remove" deletes it by message, reaction name and user, and any other value completes
     * without a change. flatMapCompletable subscribes to every per-message Completable without
     * waiting for earlier ones.
     */
    private fun persistReactor(messages: List<EkoMessageDto>, users: List<EkoUserDto>): Completable {
        return Flowable.fromIterable(messages).flatMapCompletable { message ->
            Single.fromCallable {
                message.latestReaction != null
            }.flatMapCompletable { hasLatestReaction ->
                return@flatMapCompletable if (hasLatestReaction) {
                    val latestReaction = message.latestReaction
                    // The reactor's display name comes from the users in the same query. If no
                    // user id matches, null is passed as the display name.
                    val reactor = users.find { it.userId == latestReaction.userId }
                    when (latestReaction.eventName) {
                        "add" -> {
                            ReactionLocalDataStore().addReaction(
                                latestReaction.reactionId,
                                AmityReactionReferenceType.MESSAGE,
                                message.messageId,
                                latestReaction.reactionName,
                                latestReaction.userId,
                                reactor?.displayName,
                                latestReaction.createdAt,
                                latestReaction.updatedAt
                            )
                        }
                        "remove" -> {
                            ReactionLocalDataStore().removeReaction(
                                AmityReactionReferenceType.MESSAGE,
                                message.messageId,
                                latestReaction.reactionName,
                                latestReaction.userId
                            )
                        }

                        else -> {
                            Completable.complete()
                        }
                    }
                } else {
                    Completable.complete()
                }
            }
        }
    }

    /**
     * Channel ids are deduplicated first, so five messages spread over two channels trigger just
     * two updateLastActivity calls. An empty message list completes without any update.
     */
    private fun updateChannelLastActivity(messages: List<EkoMessageDto>): Completable {
        return Single.fromCallable { messages.map { it.channelId }.toSet() }
            .flatMapCompletable { channels ->
                Flowable.fromIterable(channels).flatMapCompletable { channelId ->
                    Completable.fromAction { ChannelLocalDataStore().updateLastActivity(channelId) }
                }
            }
    }

    /**
     * Runs once per message, not once per channel. A message without mentionees passes an empty
     * list along with its segment.
     */
    private fun updateLastMentionedSegment(messages: List<EkoMessageDto>): Completable {
        return Flowable.fromIterable(messages).flatMapCompletable {
            ChannelReaderRepository().updateLastMentionedSegment(
                it.channelId,
                it.subChannelId,
                it.mentionees?.map { mentionee ->
                    EkoMentioneesDto(
                        type = mentionee.type,
                        userPublicIds = mentionee.userPublicIds
                    )
                } ?: emptyList(),
                it.segment
            )
        }
    }

    /**
     * Deduplicates the same way as the channel version. Here the store call already returns a
     * Completable, so it is flattened directly instead of wrapped in fromAction.
     */
    private fun updateSubChannelLastActivity(messages: List<EkoMessageDto>): Completable {
        return Single.fromCallable { messages.map { it.subChannelId }.toSet() }
            .flatMapCompletable { subChannels ->
                Flowable.fromIterable(subChannels).flatMapCompletable { subChannelId ->
                    SubChannelLocalDataStore().updateLastActivity(subChannelId)
                }
            }
    }

    /**
     * Users and files are saved before messages, and message flags after them. The mention,
     * reaction and activity updates run only after every save succeeds. User flags are built from
     * the same users list as the user records.
     */
    override fun persist(dto: MessageQueryDto): Completable {
        return FileLocalDataStore()
            .saveFiles(FileEntityMapper().map(dto.files))
            .andThen(UserLocalDataStore().saveUsers(UserEntityMapper().map(dto.users)))
            .andThen(UserFlagLocalDataStore().saveFlags(UserFlagEntityMapper().map(dto.users)))
            .andThen(MessageLocalDataStore().saveMessages(MessageEntityMapper().map(dto.messages)))
            .andThen(
                MessageFlagLocalDataStore().saveFlags(
                    MessageFlagEntityMapper().map(dto.messages)
                )
            )
            .andThen(updateLastMentionedSegment(dto.messages))
            .andThen(persistReactor(dto.messages, dto.users))
            .andThen(updateChannelLastActivity(dto.messages))
            .andThen(updateSubChannelLastActivity(dto.messages))
    }

}
