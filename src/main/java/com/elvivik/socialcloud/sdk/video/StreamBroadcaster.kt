/*
 * Defines the controls a live-stream broadcaster offers. Every command returns Unit, so callers
 * follow progress and failures through the state Flowable.
 */
package com.elvivik.socialcloud.sdk.video

import com.elvivik.socialcloud.sdk.video.model.AmityStreamBroadcasterState
import io.reactivex.rxjava3.core.Flowable

interface StreamBroadcaster {
    fun startPreview()
    fun stopPreview()
    fun startPublishNewStream(title: String, description: String)
    fun startPublish(streamId: String)
    fun switchCamera()
    fun stopPublish()
    fun startAudio()
    fun stopAudio()
    fun pausePublish()
    fun resumePublish()
    fun getStateFlowable(): Flowable<AmityStreamBroadcasterState>
    fun updateConfiguration(configuration: AmityStreamBroadcasterConfiguration)
}
