/*
 * Wraps a yasea SrsPublisher as the SDK's StreamBroadcaster. Camera, audio, publish and
 * configuration calls go to the publisher, and the camera start, stop and refresh run 300 ms later
 * on the main thread. The Builder makes one PublishSubject and gives it to both the publisher and
 * the RTMP listener, so getStateFlowable returns the states that listener emits. The last stream
 * URL is kept so that resumePublish can restart the same stream after pausePublish, which the
 * listener calls on socket failures.
 */
package com.xm.plugins.amitystreamingg.video

import android.hardware.Camera

import com.elvivik.github.faucamp.simplertmp.RtmpHandler
import com.elvivik.socialcloud.sdk.video.AmityCameraView
import com.elvivik.socialcloud.sdk.video.AmityStreamBroadcasterConfiguration
import com.elvivik.socialcloud.sdk.video.StreamBroadcaster
import com.elvivik.socialcloud.sdk.video.listener.DefaultEncodeHandlerListener
import com.elvivik.socialcloud.sdk.video.listener.DefaultRecordHandlerListener
import com.elvivik.socialcloud.sdk.video.model.AmityStreamBroadcasterState

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.internal.operators.single.SingleTimer
import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import net.ossrs.yasea.SrsCameraView
import net.ossrs.yasea.SrsEncodeHandler
import net.ossrs.yasea.SrsPublisher
import net.ossrs.yasea.SrsRecordHandler

class CommunityStreamBroadcaster private constructor(private val srsPublisher: SrsPublisher, private val cameraId: Int? = null) : StreamBroadcaster {

    override fun startPublishNewStream(title: String, description: String) {
        // Always throws; callers must use startPublish with a URL.
        throw Throwable("startPublishNewStream not in use. Use startPublish with streamUrl as parameter")
    }

    private var configuration: AmityStreamBroadcasterConfiguration? = null
    private var broadcastingUrl: String? = null

    /**
     * Makes repeated startPreview or stopPreview calls schedule the camera start or stop only
     * once. pausePublish clears it so that a following startPreview restarts the camera.
     */
    private var isCameraStart = false

    // Set by the Builder; stopPublish ends its reconnect loop.
    internal var rtmpListener: CommunityEkoRtmpListener? = null

    override fun stopAudio() {
        srsPublisher.stopAudio()
    }

    override fun startAudio() {
        srsPublisher.startAudio()
    }

    override fun switchCamera() {
        // Moves to the next camera index and wraps to 0. For example, with 2 cameras, id 1 becomes
        // (1+1)%2 = 0.
        srsPublisher.switchCameraFace((srsPublisher.cameraId + 1) % Camera.getNumberOfCameras())
    }

    override fun startPreview() {
        if (!isCameraStart) {
            isCameraStart = true
            // The flag flips at once but the camera starts 300 ms later. A stopPreview within that
            // window schedules its stop after this start, so the stop runs second.
            SingleTimer(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .doOnSuccess {
                    srsPublisher.startCamera()
                }
                .subscribe()
        }
    }

    override fun stopPreview() {
        if (isCameraStart) {
            isCameraStart = false
            SingleTimer(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .doOnSuccess {
                    srsPublisher.stopCamera()
                }
                .subscribe()
        }
    }

    override fun startPublish(streamUrl: String) {
        // Kept so that resumePublish can reconnect to the same URL.
        broadcastingUrl = streamUrl
        srsPublisher.startPublish(streamUrl)
    }

    override fun stopPublish() {
        // The reconnect loop ends before publishing stops, so no later tick resumes a stream that
        // was stopped on purpose.
        rtmpListener?.stopReconnecting()
        srsPublisher.stopPublish()
    }

    override fun pausePublish() {
        // Unlike stopPublish, this leaves the reconnect loop running, since the listener calls it
        // after a socket failure and then expects to resume.
        isCameraStart = false
        srsPublisher.stopPublish()
    }

    override fun resumePublish() {
        // Does nothing if startPublish was never called.
        broadcastingUrl?.run {
            srsPublisher.startPublish(this)
        }
    }

    override fun getStateFlowable(): Flowable<AmityStreamBroadcasterState> {
        // BUFFER keeps every state for slow subscribers. Because the source is a PublishSubject,
        // subscribers only see states emitted after they subscribe.
        return srsPublisher.statusSubject.toFlowable(BackpressureStrategy.BUFFER)
    }

    override fun updateConfiguration(configuration: AmityStreamBroadcasterConfiguration) {
        this.configuration = configuration
        srsPublisher.setOutputResolution(configuration.resolution)
        srsPublisher.setVideoBitrate(configuration.resolution)
        refreshCamera()
    }

    private fun refreshCamera() {
        SingleTimer(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .doOnSuccess {
                // Uses the camera id from the Builder, or the publisher's current id when none was
                // set.
                srsPublisher.switchCameraFace(cameraId ?: srsPublisher.cameraId)
            }
            .subscribe()
    }

    class Builder(private val amityCameraView: AmityCameraView) {

        private var cameraId: Int? = null

        /**
         * Defaults to the SDK builder's configuration with no options set.
         */
        private var configuration: AmityStreamBroadcasterConfiguration =
            AmityStreamBroadcasterConfiguration.Builder().build()

        /**
         * One subject per Builder, so calling build twice makes the two broadcasters share it.
         */
        private var statusSubject = PublishSubject.create<AmityStreamBroadcasterState>()

        fun setConfiguration(configuration: AmityStreamBroadcasterConfiguration): Builder {
            this.configuration = configuration
            return this
        }

        fun setCameraId(cameraId: Int): Builder {
            this.cameraId = cameraId
            return this
        }

        fun build(): StreamBroadcaster {
            // The camera view must be an SrsCameraView; any other AmityCameraView throws
            // ClassCastException here.
            val srsPublisher = SrsPublisher(amityCameraView as SrsCameraView?, statusSubject)
            srsPublisher.setEncodeHandler(
                SrsEncodeHandler(
                    DefaultEncodeHandlerListener()
                )
            )
            srsPublisher.setRecordHandler(
                SrsRecordHandler(
                    DefaultRecordHandlerListener()
                )
            )
            srsPublisher.setPreviewResolution(configuration.resolution)

            val broadcaster = CommunityStreamBroadcaster(srsPublisher, cameraId)
            // Applies the output resolution and bitrate and schedules a camera refresh before the
            // RTMP handler is attached.
            broadcaster.updateConfiguration(configuration)

            // The listener gets the same subject as the publisher and is linked back into the
            // broadcaster, so that stopPublish can end its reconnect loop.
            srsPublisher.setRtmpHandler(RtmpHandler(
                CommunityEkoRtmpListener(
                    amityCameraView.context,
                    broadcaster,
                    statusSubject
                ).also { broadcaster.rtmpListener = it }
            ))

            return broadcaster

        }
    }
}
