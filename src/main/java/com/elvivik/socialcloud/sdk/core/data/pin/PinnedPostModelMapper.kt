package com.elvivik.socialcloud.sdk.core.data.pin

import com.elvivik.socialcloud.sdk.common.ModelMapper
import com.elvivik.socialcloud.sdk.model.core.pin.AmityPinTarget
import com.elvivik.socialcloud.sdk.model.core.pin.AmityPinnedPost
import com.syvavia.ekosdk.internal.data.model.PinEntity

class PinnedPostModelMapper: ModelMapper<PinEntity, AmityPinnedPost>() {

    /**
     * Target fields are grouped into AmityPinTarget. referenceType is not copied to the model.
     */
    override fun map(entity: PinEntity): AmityPinnedPost {
        return AmityPinnedPost(
            pinId = entity.pinId,
            referenceId = entity.referenceId,
            placement = entity.placement,
            amityPinTarget = AmityPinTarget(
                targetId = entity.targetId,
                targetType = entity.targetType,
                lastPinsUpdatedAt = entity.lastPinsUpdatedAt
            ),
            pinnedByUserId = entity.pinnedBy,
            pinnedAt = entity.pinnedAt
        )
    }

}
