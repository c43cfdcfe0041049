// Stand-in for the RTMP publisher of the yasea library (not served by the registry). The camera,
// the encoders and the RTMP server are a device and a server this build can't have: the publisher
// keeps the chosen camera, resolutions and audio state, checks the stream URL and reports the
// connection's course through the handlers, so the broadcaster and its listener run as they would.
package net.ossrs.yasea

import com.elvivik.github.faucamp.simplertmp.RtmpHandler
import com.elvivik.socialcloud.sdk.video.model.AmityBroadcastResolution
import com.elvivik.socialcloud.sdk.video.model.AmityStreamBroadcasterState
import io.reactivex.rxjava3.subjects.PublishSubject

class SrsPublisher(
    private val cameraView: SrsCameraView?,
    val statusSubject: PublishSubject<AmityStreamBroadcasterState>
) {
    private var encodeHandler: SrsEncodeHandler? = null
    private var recordHandler: SrsRecordHandler? = null
    private var rtmpHandler: RtmpHandler? = null

    var previewResolution: AmityBroadcastResolution? = null
        private set
    var outputResolution: AmityBroadcastResolution? = null
        private set
    var videoBitrateResolution: AmityBroadcastResolution? = null
        private set

    var isAudioOn: Boolean = true
        private set
    var publishingUrl: String? = null
        private set

    val cameraId: Int
        get() = cameraView?.cameraId ?: 0

    fun setEncodeHandler(handler: SrsEncodeHandler) {
        encodeHandler = handler
    }

    fun setRecordHandler(handler: SrsRecordHandler) {
        recordHandler = handler
    }

    fun setRtmpHandler(handler: RtmpHandler) {
        rtmpHandler = handler
    }

    fun setPreviewResolution(resolution: AmityBroadcastResolution) {
        previewResolution = resolution
    }

    fun setOutputResolution(resolution: AmityBroadcastResolution) {
        outputResolution = resolution
    }

    fun setVideoBitrate(resolution: AmityBroadcastResolution) {
        videoBitrateResolution = resolution
    }

    fun startCamera() {
        cameraView?.startCamera()
    }

    fun stopCamera() {
        cameraView?.stopCamera()
    }

    fun switchCameraFace(id: Int) {
        cameraView?.let {
            it.stopCamera()
            it.cameraId = id
            it.startCamera()
        }
    }

    fun startAudio() {
        isAudioOn = true
    }

    fun stopAudio() {
        isAudioOn = false
    }

    fun startPublish(rtmpUrl: String) {
        val handler = rtmpHandler
        if (!rtmpUrl.startsWith("rtmp://") && !rtmpUrl.startsWith("rtmps://")) {
            handler?.notifyRtmpIllegalArgumentException(IllegalArgumentException("Invalid RTMP URL: $rtmpUrl"))
            return
        }
        publishingUrl = rtmpUrl
        handler?.notifyRtmpConnecting("Connecting")
        handler?.notifyRtmpConnected("Connected $rtmpUrl")
        handler?.notifyRtmpVideoStreaming()
        if (isAudioOn) {
            handler?.notifyRtmpAudioStreaming()
        }
    }

    fun stopPublish() {
        if (publishingUrl != null) {
            publishingUrl = null
            rtmpHandler?.notifyRtmpStopped()
            rtmpHandler?.notifyRtmpDisconnected()
        }
    }
}
