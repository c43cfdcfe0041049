/*
 * Names a pin target by id and type, with the time its pins last changed.
 */
package com.elvivik.socialcloud.sdk.model.core.pin

import org.joda.time.DateTime

data class AmityPinTarget(

        val targetId: String,
        val targetType: String,
        val lastPinsUpdatedAt: DateTime
)
