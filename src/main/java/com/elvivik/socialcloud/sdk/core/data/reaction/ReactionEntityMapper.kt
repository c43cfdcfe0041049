/*
 * Turns a reaction list response into flat entities, one per reactor, with each entity carrying
 * its parent reaction's reference fields.
 */
package com.elvivik.socialcloud.sdk.core.data.reaction

import com.elvivik.socialcloud.sdk.common.EntitySingleMapper
import com.syvavia.ekosdk.internal.api.dto.EkoReactionAndUserListDto
import com.syvavia.ekosdk.internal.data.model.EkoReactionEntity

class ReactionEntityMapper : EntitySingleMapper<EkoReactionAndUserListDto, EkoReactionEntity>() {

    override fun map(dto: EkoReactionAndUserListDto): List<EkoReactionEntity> {
        return mutableListOf<EkoReactionEntity>().apply {
            // The nested loop flattens the reactions. For example, two reactions with 3 and 1
            // reactors give 4 entities. A reaction with no reactors adds nothing, and an empty
            // reactions list returns an empty list.
            dto.reactions.forEach { reaction ->
                reaction.reactors.forEach { reactor ->
                    add(
                        EkoReactionEntity().apply {
                            // The reference fields come from the outer reaction, so all entities
                            // built from one reaction share them.
                            referenceId = reaction.referenceId
                            referenceType = reaction.referenceType
                            reactionId = reactor.reactionId
                            reactionName = reactor.reactionName
                            userId = reactor.userId
                            createdAt = reactor.createdAt
                            updatedAt = reactor.updatedAt
                        })
                }
            }
        }
    }
}
