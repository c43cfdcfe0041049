/*
 * Holds the hashed subscriber id of an emit-event result. It can be built directly, copied from
 * another IEmitEventResult, or parsed from a map keyed by CodingKeys.
 */
package com.garlador.sdk.events

import com.garlador.sdk.events.metadata.IEmitEventResult

class SOLEmitEventResult(override val hashedSubscriberId: Long) : IEmitEventResult {

    constructor(result: IEmitEventResult) : this(result.hashedSubscriberId)

    companion object {
        fun fromJSON(dictionary: Map<Any, Any>): SOLEmitEventResult? {
            // A missing key, or a value that is not already a Long, yields null.
            val hasHashedSubscriberId = dictionary[CodingKeys.HASHED_SUBSCRIBER_ID.key] as? Long
            if (hasHashedSubscriberId != null) {
                return SOLEmitEventResult(hasHashedSubscriberId)
            }
            return null
        }
    }

    enum class CodingKeys(val key: String) {
        HASHED_SUBSCRIBER_ID("hashedSubscriberId"),
    }
}
