/*
 * A link span that passes its own address to a supplied callback on click.
 */
package com.xm.webapp.utils

import android.text.style.URLSpan
import android.view.View

internal class ClickUrlSpan(
    private val url: String,
    private val onClick: (String) -> Unit,
) : URLSpan(url) {
    override fun onClick(widget: View) {
        onClick.invoke(url)
    }
}
