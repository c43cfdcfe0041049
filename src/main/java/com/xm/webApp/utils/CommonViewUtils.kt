/*
 * Enables tappable links in a TextView and can rewrite each URL span so a tap opens the in-app web
 * view activity with the link as its domain. Spans are swapped in a builder over the same range
 * and flags, then the builder is set back on the view.
 */
package com.xm.webapp.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.xm.webapp.activities.XmWebViewActivity

fun TextView.enableLinkMovement() {
    movementMethod = LinkMovementMethod.getInstance()
}

/**
 * Forces links in this text view to open inside the webview
 */
fun TextView.forceHtmlLinksOpenWebviewActivityOnClick(activity: FragmentActivity) {
    movementMethod = LinkMovementMethod.getInstance()

    val text = this.text
    // Text without spans is left as is; only the movement method changes.
    if (text is Spanned) {

        val strBuilder = SpannableStringBuilder.valueOf(text)
        val urlSpans = strBuilder.getSpans(0, strBuilder.length, URLSpan::class.java)
        urlSpans.forEach { urlSpan ->
            val start = strBuilder.getSpanStart(urlSpan)
            val end = strBuilder.getSpanEnd(urlSpan)
            val flags = strBuilder.getSpanFlags(urlSpan)

            // Removed first so only the replacement span handles taps on that range.
            strBuilder.removeSpan(urlSpan)

            val url = urlSpan.url
            val clickableSpan = ClickUrlSpan(
                url = url,
                onClick = { link: String ->
                    XmWebViewActivity.Builder().apply { domain = link }
                        .launch(activity, XmWebViewActivity::class.java)
                }
            )
            strBuilder.setSpan(clickableSpan, start, end, flags)
        }
        this.text = strBuilder
    }
}
