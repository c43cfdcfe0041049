/*
 * Parcelable holder for the community ids an ad targets.
 */
package com.elvivik.socialcloud.sdk.model.core.ad

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AmityAdTarget(
        val communityIds: List<String>
) : Parcelable
