/*
 * A yasea camera preview view that starts hidden whichever constructor is used, so callers must
 * make it visible themselves.
 */
package com.elvivik.socialcloud.sdk.video

import android.content.Context
import android.util.AttributeSet
import android.view.View
import net.ossrs.yasea.SrsCameraView

class AmityCameraView: SrsCameraView {

    constructor(context: Context?) : super(context) {
        this.visibility = View.GONE
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        this.visibility = View.GONE
    }
}
