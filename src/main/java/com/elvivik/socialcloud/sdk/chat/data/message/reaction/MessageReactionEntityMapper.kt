/*
 * Turns the reactions that getMyReactions returns on each message DTO into reaction entities, one
 * per reaction, each tagged with the message reference type and that message's ID; results keep
 * message order and a fresh ReactionRepository builds every entry.
 */
package com.elvivik.socialcloud.sdk.chat.data.message.reaction

import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.elvivik.socialcloud.sdk.core.data.reaction.ReactionRepository
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionReferenceType
import com.syvavia.ekosdk.internal.api.dto.EkoMessageDto
import com.syvavia.ekosdk.internal.data.model.EkoReactionEntity

class MessageReactionEntityMapper : EntityMapper<EkoMessageDto, EkoReactionEntity>() {
    override fun map(list: List<EkoMessageDto>): List<EkoReactionEntity> {
        val myReactions = ArrayList<EkoReactionEntity>()
        for (message in list) {
            // A null reaction list is skipped by the safe calls, so such a message adds nothing;
            // an empty input list yields an empty result.
            message.getMyReactions()
                ?.map { reaction ->
                    ReactionRepository().createMyReaction(
                        AmityReactionReferenceType.MESSAGE,
                        message.messageId,
                        reaction
                    )
                }?.let { myReactions.addAll(it) }
        }
        return myReactions
    }
}
