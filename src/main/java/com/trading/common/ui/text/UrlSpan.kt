/*
 * Opens the span's URL in a Custom Tab on click, using a default builder and the clicked view's
 * context.
 */
package com.trading.common.ui.text

import android.net.Uri
import android.text.style.URLSpan
import android.view.View
import androidx.browser.customtabs.CustomTabsIntent

open class UrlSpan(
    url: String
) : URLSpan(url) {

    override fun onClick(widget: View) {
        CustomTabsIntent
            .Builder()
            .build()
            .launchUrl(
                widget.context,
                Uri.parse(url)
            )
    }
}
