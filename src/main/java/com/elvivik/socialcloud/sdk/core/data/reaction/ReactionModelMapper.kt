/*
 * Turns a stored reaction entity into the public AmityReaction by copying its id, reference type,
 * reference id, name, user id and creation time.
 */
package com.elvivik.socialcloud.sdk.core.data.reaction

import com.elvivik.socialcloud.sdk.common.ModelMapper
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReaction
import com.syvavia.ekosdk.internal.data.model.EkoReactionEntity

class ReactionModelMapper : ModelMapper<EkoReactionEntity, AmityReaction>() {
    /**
     * No value is transformed, and each is passed on as read from the entity.
     */
    override fun map(entity: EkoReactionEntity): AmityReaction {
        entity.run {
            return AmityReaction(
                reactionId,
                referenceType,
                referenceId,
                reactionName,
                userId = this.userId,
                createdAt = createdAt
            )
        }
    }

}
