package com.xm.webapp.activities

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.xm.webapp.TestXmApplication
import com.xm.webapp.utils.forceHtmlLinksOpenWebviewActivityOnClick
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Web pages: a link in a message opens in the app's web page screen (XmWebViewActivity), which loads
 * the link's address.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class XmWebViewActivityTest {

    @Test
    fun aLinkInAMessageOpensInTheWebPageScreen() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val message = TextView(host).apply {
            text = SpannableString("Read the terms").apply { setSpan(URLSpan("https://www.example.com/terms"), 9, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        }

        message.forceHtmlLinksOpenWebviewActivityOnClick(host)
        (message.text as Spanned).getSpans(0, message.text.length, ClickableSpan::class.java).single().onClick(message)

        val next = shadowOf(host).nextStartedActivity
        assertEquals(XmWebViewActivity::class.java.name, next.component?.className)
        val page = Robolectric.buildActivity(XmWebViewActivity::class.java, next).setup().get()
        assertEquals("https://www.example.com/terms", shadowOf(page.webView).lastLoadedUrl)
    }
}
