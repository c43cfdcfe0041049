/*
 * Declares a lookup that streams one live stream's updates by its id.
 */
package com.xm.feature.community.data

import com.elvivik.socialcloud.sdk.model.video.stream.AmityStream
import io.reactivex.rxjava3.core.Flowable

interface CommunityStreamRepositoryWrapper {

    fun getStream2(id: String): Flowable<AmityStream>
}
