/*
 * Each test builds a TextView on the light-themed context, registers observers, sets text holding
 * one clickable element and triggers its link through clickLink. clickLink finds the ClickableSpan
 * objects in the view's Spanned text and calls onClick on one directly, with no touch event, so
 * the observers' lists show what one click delivers.
 */
package com.trading.common.ui.text

import android.content.Context
import android.text.Spanned
import android.text.style.ClickableSpan
import androidx.test.core.app.ApplicationProvider
import com.trading.common.ui.Theme
import com.trading.common.ui.widgets.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's link texts: a <clickable data-action="..."> element becomes a link of the text view,
 * and a click on it reaches the view's click observers and form observers as the known link type.
 */
@RunWith(RobolectricTestRunner::class)
class ClickableLinksTest {

    private val context: Context = Theme.LIGHT.wrapContext(ApplicationProvider.getApplicationContext())

    /**
     * Index 0 by default; the cast fails if the view's text is not Spanned.
     */
    private fun TextView.clickLink(index: Int = 0) {
        val text = text as Spanned
        val spans = text.getSpans(0, text.length, ClickableSpan::class.java)
        spans[index].onClick(this)
    }

    @Test
    fun loginLinkReachesClickAndFormObservers() {
        val view = TextView(context)
        val clicks = mutableListOf<LinksObservable.LinkType.Known>()
        val formLinks = mutableListOf<LinksObservable.LinkType.Known>()
        view.addClickObserver { clicks += it }
        view.addFormObserver { formLinks += it }

        view.text = "Already a client? <clickable data-action=\"login\">Log in</clickable>"
        view.clickLink()

        assertEquals(listOf(LinksObservable.LinkType.Known.LogIn), clicks)
        assertEquals(listOf(LinksObservable.LinkType.Known.LogIn), formLinks)
        // The tag is removed from the shown text, leaving only the link's content.
        assertEquals("Already a client? Log in", view.text.toString())
    }

    @Test
    fun actionsAreParsedByPrefix() {
        val view = TextView(context)
        val clicks = mutableListOf<LinksObservable.LinkType.Known>()
        view.addClickObserver { clicks += it }

        view.text = "<clickable data-action=\"inner-action://open\">a</clickable>"
        view.clickLink()

        assertEquals(listOf(LinksObservable.LinkType.Known.InnerAction("open")), clicks)
    }

    @Test
    fun quickSecondClickIsThrottled() {
        val view = TextView(context)
        val clicks = mutableListOf<LinksObservable.LinkType.Known>()
        view.addClickObserver { clicks += it }

        view.text = "<clickable data-action=\"ssn\">SSN</clickable>"
        view.clickLink()
        // The second click follows at once with no time passing, so it falls inside the throttle
        // and only the first reaches observers.
        view.clickLink()

        assertEquals(1, clicks.size)
    }
}
