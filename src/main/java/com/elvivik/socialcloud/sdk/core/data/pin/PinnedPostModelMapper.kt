package com.elvivik.socialcloud.sdk.core.data.pin

import com.elvivik.socialcloud.sdk.common.ModelMapper
import com.elvivik.socialcloud.sdk.model.core.pin.AmityPinTarget
import com.elvivik.socialcloud.sdk.model.core.pin.AmityPinnedPost
import com.syvavia.ekosdk.internal.data.model.PinEntity

class PinnedPostModelMapper: ModelMapper<PinEntity, AmityPinnedPost>() {

    /**
     * Target fields are grouped into AmityPinTarget. referenceType is not copied to the model; the
     * post and the pinning user are left null here for a composer to fill in.
     */
    override fun map(entity: PinEntity): AmityPinnedPost {
        return AmityPinnedPost(
            pinId = entity.pinId,
            postId = entity.referenceId,
            placement = entity.placement,
            target = AmityPinTarget(
                targetId = entity.targetId,
                targetType = entity.targetType,
                lastPinsUpdatedAt = entity.lastPinsUpdatedAt
            ),
            pinnedById = entity.pinnedBy,
            pinnedAt = entity.pinnedAt
        )
    }

}
