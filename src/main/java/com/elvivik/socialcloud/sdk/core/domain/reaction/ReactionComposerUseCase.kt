package com.elvivik.socialcloud.sdk.core.domain.reaction

import com.elvivik.socialcloud.sdk.core.domain.user.UserGetUseCase
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReaction

/** Completes a reaction with the user who reacted, when the user is cached. */
class ReactionComposerUseCase {

    fun execute(reaction: AmityReaction): AmityReaction {
        reaction.creator = UserGetUseCase().execute(reaction.userId)
        return reaction
    }
}
