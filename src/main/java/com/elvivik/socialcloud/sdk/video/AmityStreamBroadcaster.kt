/*
 * Drives live broadcasting through an SrsPublisher built around a camera view and a status
 * subject. Each publish call first gets stream data from the server on the IO scheduler, stores
 * it, and then starts RTMP publishing to its broadcasting URL on the main thread. Camera start,
 * stop and refresh run after a 300 ms timer on the main thread. States from the publisher and the
 * RTMP listener reach callers through getStateFlowable, and a failure to get stream data shows up
 * there as DISCONNECTED.
 */
package com.elvivik.socialcloud.sdk.video

import android.hardware.Camera
import com.elvivik.github.faucamp.simplertmp.RtmpHandler
import com.elvivik.socialcloud.sdk.video.domain.CreateVideoStreamingUC
import com.elvivik.socialcloud.sdk.video.domain.DisposeVideoStreamingUC
import com.elvivik.socialcloud.sdk.video.domain.GetVideoStreamingUC
import com.elvivik.socialcloud.sdk.video.listener.DefaultEncodeHandlerListener
import com.elvivik.socialcloud.sdk.video.listener.DefaultRecordHandlerListener
import com.elvivik.socialcloud.sdk.video.listener.EkoRtmpListener
import com.elvivik.socialcloud.sdk.video.model.AmityBroadcasterData
import com.elvivik.socialcloud.sdk.video.model.AmityStreamBroadcasterState
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.internal.operators.single.SingleTimer
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import net.ossrs.yasea.SrsEncodeHandler
import net.ossrs.yasea.SrsPublisher
import net.ossrs.yasea.SrsRecordHandler

class AmityStreamBroadcaster private constructor(
    private val srsPublisher: SrsPublisher
) : StreamBroadcaster {

    /**
     * Guards startPreview and stopPreview so that repeated calls do not schedule duplicate camera
     * starts or stops. pausePublish also clears it.
     */
    private var isCameraStart = false
    /**
     * Set once a publish call gets stream data. resumePublish reads its URL, and stopPublish reads
     * its stream id to dispose the server stream.
     */
    private var broadcasterData: AmityBroadcasterData? = null
    /**
     * Must be set through updateConfiguration, which the Builder calls, before
     * startPublishNewStream reads its resolution.
     */
    private lateinit var configuration: AmityStreamBroadcasterConfiguration

    // Set by the Builder; stopPublish ends its reconnect loop.
    internal var rtmpListener: EkoRtmpListener? = null

    override fun startPreview() {
        if (!isCameraStart) {
            isCameraStart = true
            // The flag changes at once, but the camera starts 300 ms later on the main thread. The
            // subscription is not kept, so the delayed start cannot be cancelled.
            SingleTimer(
                300,
                TimeUnit.MILLISECONDS,
                AndroidSchedulers.mainThread()
            )
                .doOnSuccess {
                    srsPublisher.startCamera()
                }
                .subscribe()
        }
    }

    override fun stopPreview() {
        if (isCameraStart) {
            isCameraStart = false
            SingleTimer(
                300,
                TimeUnit.MILLISECONDS,
                AndroidSchedulers.mainThread()
            )
                .doOnSuccess {
                    srsPublisher.stopCamera()
                }
                .subscribe()
        }
    }

    override fun startPublishNewStream(title: String, description: String) {
        CreateVideoStreamingUC()
            .execute(title, description, configuration.resolution)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                broadcasterData = it
                srsPublisher.startPublish(it.broadcastingUrl)
            }
            .subscribe({}, { srsPublisher.statusSubject.onNext(AmityStreamBroadcasterState.DISCONNECTED()) })
    }

    override fun startPublish(streamId: String) {
        GetVideoStreamingUC()
            .execute(streamId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                // Only the stream id and broadcasting URL are kept from the partial stream data.
                broadcasterData = AmityBroadcasterData(it.streamId, it.broadcastingUrl)
                srsPublisher.startPublish(it.broadcastingUrl)
            }
            .subscribe({}, { srsPublisher.statusSubject.onNext(AmityStreamBroadcasterState.DISCONNECTED()) })
    }

    override fun switchCamera() {
        // Moves to the next camera index and wraps back to 0 after the last. For example, with 2
        // cameras, id 1 becomes (1 + 1) % 2 = 0.
        srsPublisher.switchCameraFace((srsPublisher.cameraId + 1) % Camera.getNumberOfCameras())
    }

    override fun stopPublish() {
        // The reconnect loop and the local publish stop first. The server-side stream is disposed
        // only if stream data was stored.
        rtmpListener?.stopReconnecting()
        srsPublisher.stopPublish()
        broadcasterData?.let {
            DisposeVideoStreamingUC()
                .execute(it.streamId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, {})
        }
    }

    override fun startAudio() {
        srsPublisher.startAudio()
    }

    override fun stopAudio() {
        srsPublisher.stopAudio()
    }

    override fun pausePublish() {
        // Stops publishing but keeps broadcasterData, so resumePublish can restart on the same
        // URL. Clearing isCameraStart lets a later startPreview schedule the camera again.
        isCameraStart = false
        srsPublisher.stopPublish()
    }

    override fun resumePublish() {
        // Requires an earlier start call to have stored broadcasterData; otherwise the !! throws.
        srsPublisher.startPublish(broadcasterData!!.broadcastingUrl)
    }

    /**
     * Uses a PublishSubject, so states emitted before a subscription are not replayed. BUFFER
     * holds every later state until the subscriber consumes it.
     */
    override fun getStateFlowable(): Flowable<AmityStreamBroadcasterState> = srsPublisher.statusSubject
        .toFlowable(BackpressureStrategy.BUFFER)

    override fun updateConfiguration(configuration: AmityStreamBroadcasterConfiguration) {
        this.configuration = configuration
        // Both the output size and the bitrate come from the same resolution value. The camera is
        // then reopened so the preview picks up the change.
        srsPublisher.setOutputResolution(configuration.resolution)
        srsPublisher.setVideoBitrate(configuration.resolution)
        refreshCamera()
    }

    private fun refreshCamera() {
        SingleTimer(
            300,
            TimeUnit.MILLISECONDS,
            AndroidSchedulers.mainThread()
        )
            .doOnSuccess {
                // Switching to the current camera id reopens the same camera, which applies the
                // new settings.
                srsPublisher.switchCameraFace(srsPublisher.cameraId)
            }
            .subscribe()
    }

    class Builder(private val amityCameraView: AmityCameraView) {
        private var configuration: AmityStreamBroadcasterConfiguration = AmityStreamBroadcasterConfiguration.Builder().build()
        /**
         * One subject is shared by the publisher, the RTMP listener and getStateFlowable, so all
         * state events arrive on a single stream.
         */
        private var statusSubject: PublishSubject<AmityStreamBroadcasterState> = PublishSubject.create()

        fun setConfiguration(configuration: AmityStreamBroadcasterConfiguration): Builder {
            this.configuration = configuration
            return this
        }

        fun build(): StreamBroadcaster {
            SrsPublisher(amityCameraView, statusSubject)
                .apply {
                    setEncodeHandler(SrsEncodeHandler(DefaultEncodeHandlerListener()))
                    setRecordHandler(SrsRecordHandler(DefaultRecordHandlerListener()))
                    setPreviewResolution(configuration.resolution)

                    // The broadcaster is built before the RTMP handler because the listener needs
                    // a reference to it. The listener is then stored back on the broadcaster.
                    val resultBroadCaster = AmityStreamBroadcaster(this).apply {
                        updateConfiguration(configuration)
                    }

                    setRtmpHandler(RtmpHandler(EkoRtmpListener(amityCameraView.context, resultBroadCaster, statusSubject)
                        .also { resultBroadCaster.rtmpListener = it }))
                    return resultBroadCaster
                }
        }
    }
}
