package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * One pinned item of a pin target: what is pinned (reference), where (placement), by whom and
 * when. Every field is nullable, so a missing JSON key leaves null.
 */
data class PinDto(
    @SerializedName("referenceId")
    val referenceId: String? = null,
    @SerializedName("referenceType")
    val referenceType: String? = null,
    @SerializedName("placement")
    val placement: String? = null,
    @SerializedName("pinnedBy")
    val pinnedBy: String? = null,
    @SerializedName("pinnedAt")
    val pinnedAt: DateTime? = null
) {
    /**
     * The pin's id in the cache: the target it belongs to, its placement and the pinned reference,
     * so the same item pinned again in the same place keeps one row.
     */
    fun getId(pinTarget: PinTargetDto): String {
        return listOf(
            pinTarget.targetType,
            pinTarget.targetId,
            placement,
            referenceType,
            referenceId
        ).joinToString("/") { it ?: "" }
    }
}
