package com.xm.webapp.utils

import android.text.style.URLSpan
import android.view.View
import com.xm.webapp.managers.DataLensAccessor

internal class ClickUrlSpan(
    private val url: String,
    private val onClick: DataLensAccessor,
) : URLSpan(url) {
    /**
     * Replaces URLSpan's default behaviour of opening the link, so the URL only goes to onClick.
     */
    override fun onClick(widget: View) {
        onClick.invoke(url)
    }
}
