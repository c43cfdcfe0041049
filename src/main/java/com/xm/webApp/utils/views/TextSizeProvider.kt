/*
 * Reads the large and small text sizes in pixels from dimension resources once, on first use, and
 * keeps them afterwards.
 */
package com.xm.webapp.utils.views

import com.xm.webapp.R
import com.xm.webapp.XmApplication

object TextSizeProvider {
    @JvmField
    val largeTextSize: Lazy<Number> = lazy { XmApplication.instance.resources.getDimensionPixelSize(R.dimen.text_size_large) }
    @JvmField
    val smallTextSize: Lazy<Number> = lazy { XmApplication.instance.resources.getDimensionPixelSize(R.dimen.text_size_small) }
}
