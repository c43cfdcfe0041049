/*
 * Parcelable bundle pairing a network's ad list with its ad settings.
 */
package com.elvivik.socialcloud.sdk.model.core.ad

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AmityNetworkAds(
    val ads: List<AmityAd>,
    val settings: AmityAdsSettings,
) : Parcelable
