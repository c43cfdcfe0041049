// Stand-in for the camera preview view of the yasea publisher (not served by the registry). The
// camera is a device this build doesn't drive: the view keeps which camera is chosen, whether the
// preview runs and at what size, which is all SrsPublisher asks of it.
package net.ossrs.yasea

import android.content.Context
import android.util.AttributeSet
import android.view.SurfaceView

open class SrsCameraView : SurfaceView {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    var cameraId: Int = 0

    var previewWidth: Int = 0
        private set

    var previewHeight: Int = 0
        private set

    var isPreviewing: Boolean = false
        private set

    fun setPreviewResolution(width: Int, height: Int) {
        previewWidth = width
        previewHeight = height
    }

    fun startCamera(): Boolean {
        isPreviewing = true
        return true
    }

    fun stopCamera() {
        isPreviewing = false
    }
}
