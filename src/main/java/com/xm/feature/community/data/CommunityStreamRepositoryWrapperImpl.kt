/*
 * Fetches a stream by id from the social SDK's video client, building a new stream repository per
 * call. Work is subscribed on the io scheduler, and updates are delivered on the ui scheduler.
 */
package com.xm.feature.community.data

import com.elvivik.socialcloud.sdk.api.video.AmityVideoClient
import com.elvivik.socialcloud.sdk.model.video.stream.AmityStream
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Scheduler
import javax.inject.Singleton

@Singleton
class CommunityStreamRepositoryWrapperImpl(
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) : CommunityStreamRepositoryWrapper {
    override fun getStream2(id: String): Flowable<AmityStream> =
        AmityVideoClient
            .newStreamRepository()
            .getStream(streamId = id)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
}
