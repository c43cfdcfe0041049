/*
 * Turns each <clickable data-action="..."> tag found while Html text is parsed into a clickable
 * span over the tag's text, and routes clicks on those spans to registered listeners.
 * handleOpeningTag maps the action to a link type and leaves a zero-width marker at the current
 * end of the text. handleClosingTag finds that marker, removes it and sets the matching span from
 * there to the end, adding a '?' span after tooltip text. Each span's click goes through
 * postClick, a shared 500 ms throttle, and then the handler list, whose first entry (added in
 * init) fans the link out to the observer lists filled by the add methods.
 */
package com.trading.common.ui.text

import android.text.Editable
import android.text.Spanned
import android.view.View
import com.trading.common.ui.widgets.style.NoStyleClickableSpan
import com.trading.feature.remoteform.presentation.form.FormObserver
import com.xm.webapp.activities.listeners.HomeScreenTabNavigationActionObserver
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import org.xml.sax.Attributes
import timber.log.Timber

open class ClickableTagHandler : CompositeTagHandler.TagHandler(), LinksObservable {

    companion object {
        /**
         * Wraps the dispatch in a lambda and hands it to clickThrottler instead of calling
         * handlers directly, so a second click from any span of this handler within 500 ms of the
         * first is dropped; the throttle is shared by all spans, not kept per span.
         */
        private fun postClick(handler: ClickableTagHandler, link: LinksObservable.LinkType.Known) {
            handler.clickThrottler.onNext {
                handler.clickHandlers.forEach { it(link) }
            }
        }
    }

    /**
     * Handlers run in the order added; the first is the dispatcher from init, so any handler added
     * later through addClickHandler runs after all the observer lists.
     */
    private val clickHandlers = ArrayList<(LinksObservable.LinkType.Known) -> Unit>()
    private val formObservers = ArrayList<FormObserver>()
    private val secondaryFormObservers = ArrayList<FormObserver>()
    private val contactSupportObservers = ArrayList<(LinksObservable.LinkType.Known.ContactSupport) -> Unit>()
    private val ssnObservers = ArrayList<(LinksObservable.LinkType.Known.SSN) -> Unit>()
    private val tooltipObservers = ArrayList<(LinksObservable.LinkType.Known.Tooltip) -> Unit>()
    private val clickObservers = ArrayList<(LinksObservable.LinkType.Known) -> Unit>()
    private val bottomSheetObservers = ArrayList<(LinksObservable.LinkType.Known.BottomSheet) -> Unit>()
    private val innerActionObservers = ArrayList<(LinksObservable.LinkType.Known.InnerAction) -> Unit>()
    private val tabObservers = ArrayList<(LinksObservable.LinkType.Known.Trading) -> Unit>()
    private val tooltipContents = mutableMapOf<String, TooltipContent>()

    /**
     * start is the text length when the tag opened; span placement reads the marker's own span
     * start instead, and start is used only to cut the text for the Unknown log.
     */
    internal data class ClickableMarker(val start: Int, val linkType: LinksObservable.LinkType)
    /**
     * Zero-width marker for the '?' added after tooltip text; handleClosingTag turns it into a
     * QuestionMark span within the same call.
     */
    private class QuestionMarkMarker

    /**
     * This block must stay below the clickHandlers declaration, because Kotlin runs initializers
     * in declaration order and addClickHandler would otherwise reach a list not yet assigned.
     */
    init {
        // Type-specific observers run first, then clickObservers and the form observers get every
        // known click.
        addClickHandler { type ->
            when (type) {
                is LinksObservable.LinkType.Known.ContactSupport -> contactSupportObservers.forEach { it(type) }
                is LinksObservable.LinkType.Known.SSN -> ssnObservers.forEach { it(type) }
                is LinksObservable.LinkType.Known.Tooltip -> tooltipObservers.forEach { it(type) }
                is LinksObservable.LinkType.Known.BottomSheet -> bottomSheetObservers.forEach { it(type) }
                is LinksObservable.LinkType.Known.InnerAction -> innerActionObservers.forEach { it(type) }
                is LinksObservable.LinkType.Known.Trading -> tabObservers.forEach { it(type) }
                else -> {}
            }
            clickObservers.forEach { it(type) }
            // Form observers (the form's header and inputs) get every known click and pick theirs
            // (LogIn, SSN).
            formObservers.forEach { it.onLinkClicked(type) }
            secondaryFormObservers.forEach { it.onLinkClicked(type) }
        }
    }

    // Throttles click actions with a 500 ms window
    private val clickThrottler = PublishSubject.create<() -> Unit>().also { subject ->
        subject.throttleFirst(500, TimeUnit.MILLISECONDS).subscribe { action ->
            action.invoke()
        }
    }

    /**
     * LogIn and AccountCreation have no list of their own in the init dispatcher, so these clicks
     * reach only clickObservers and the form observers.
     */
    private inner class LoginSpan(
        private val login: LinksObservable.LinkType.Known.LogIn,
    ) : NoStyleClickableSpan() {
        override fun onClick(widget: View) {
            postClick(this@ClickableTagHandler, login)
        }
    }

    private inner class AccountCreationSpan(
        private val accountCreation: LinksObservable.LinkType.Known.AccountCreation,
    ) : NoStyleClickableSpan() {
        override fun onClick(widget: View) {
            postClick(this@ClickableTagHandler, accountCreation)
        }
    }

    private inner class ContactSupportSpan(
        private val contactSupport: LinksObservable.LinkType.Known.ContactSupport,
    ) : NoStyleClickableSpan() {
        override fun onClick(widget: View) {
            postClick(this@ClickableTagHandler, contactSupport)
        }
    }

    private inner class TradingSpan(
        private val trading: LinksObservable.LinkType.Known.Trading,
    ) : NoStyleClickableSpan() {
        override fun onClick(widget: View) {
            postClick(this@ClickableTagHandler, trading)
        }
    }

    internal inner class TooltipSpan(
        private val tooltip: LinksObservable.LinkType.Known.Tooltip,
    ) : NoStyleClickableSpan() {
        override fun onClick(widget: View) {
            postClick(this@ClickableTagHandler, tooltip)
        }
    }

    private inner class BottomSheetSpan(
        private val bottomSheet: LinksObservable.LinkType.Known.BottomSheet,
    ) : NoStyleClickableSpan() {
        override fun onClick(widget: View) {
            postClick(this@ClickableTagHandler, bottomSheet)
        }
    }

    private inner class InnerActionSpan(
        private val innerAction: LinksObservable.LinkType.Known.InnerAction,
    ) : NoStyleClickableSpan() {
        override fun onClick(widget: View) {
            postClick(this@ClickableTagHandler, innerAction)
        }
    }

    private inner class SsnSpan(
        private val ssn: LinksObservable.LinkType.Known.SSN,
    ) : NoStyleClickableSpan() {
        override fun onClick(widget: View) {
            postClick(this@ClickableTagHandler, ssn)
        }
    }

    private inner class LinkSpan(
        private val link: LinksObservable.LinkType.Known.Link,
    ) : UrlSpan(link.url) {
        override fun onClick(widget: View) {
            // super.onClick is called directly, outside the postClick throttle, so it runs on
            // every click even when the link posted after it is dropped within the 500 ms window.
            super.onClick(widget)
            postClick(this@ClickableTagHandler, link)
        }
    }

    override fun handleClosingTag(output: Editable) {
        // singleOrNull means a span is applied only when exactly one marker is present; with
        // nested clickable tags there are two, so nothing is done here and both markers stay in
        // the text.
        val lastMarker = output.getSpans(0, output.length, ClickableMarker::class.java).singleOrNull()
        if (lastMarker != null) {
            // The marker was set with SPAN_MARK_MARK, so text appended after it did not move it,
            // and its start is still the offset where the tag opened.
            val start = output.getSpanStart(lastMarker)
            output.removeSpan(lastMarker)
            val end = output.length
            // Empty tag content (start == end) gets no span, and a tooltip with empty text gets no
            // '?' either.
            if (start != end) {
                fun Any.replace() {
                    output.setSpan(this, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                when (val linkType = lastMarker.linkType) {
                    is LinksObservable.LinkType.Known.Link -> LinkSpan(linkType).replace()
                    is LinksObservable.LinkType.Known.AccountCreation -> AccountCreationSpan(linkType).replace()
                    is LinksObservable.LinkType.Known.ContactSupport -> ContactSupportSpan(linkType).replace()
                    is LinksObservable.LinkType.Known.LogIn -> LoginSpan(linkType).replace()
                    is LinksObservable.LinkType.Known.SSN -> SsnSpan(linkType).replace()
                    is LinksObservable.LinkType.Known.Trading -> TradingSpan(linkType).replace()
                    is LinksObservable.LinkType.Known.Tooltip -> {
                        TooltipSpan(linkType).replace()
                        // The '?' is appended after the tooltip span is set, and
                        // SPAN_EXCLUSIVE_EXCLUSIVE keeps it out of that span; the marker placed
                        // just before it lets the block below cover only the '?'. Example:
                        // "Spread" at 10..16 gets TooltipSpan over 10..16 and QuestionMark over
                        // 16..17.
                        output.appendMarker(QuestionMarkMarker())
                        output.append('?')
                    }
                    is LinksObservable.LinkType.Known.BottomSheet -> BottomSheetSpan(linkType).replace()
                    is LinksObservable.LinkType.Known.InnerAction -> InnerActionSpan(linkType).replace()
                    is LinksObservable.LinkType.Unknown -> Timber.w(
                        "Unknown clickable type: " +
                            "<clickable" +
                            (if (linkType.attributes.isEmpty()) "" else linkType.attributes.map { (key, value) ->
                                when (value) {
                                    // Rebuilds the opening tag for the log, and a null value
                                    // prints only the quoted key. Example: data-action="foo"
                                    // around "Hi" logs <clickable
                                    // "data-action"="foo">Hi</clickable> followed by the whole
                                    // text. No span is set, so the text stays plain.
                                    null -> " \"$key\" ".trim()
                                    else -> " \"$key\"=\"$value\" ".trim()
                                }
                            }.joinToString(" ").prependIndent(" ")) +
                            ">" +
                            "${output.subSequence(lastMarker.start, output.length)}</clickable>" +
                            " in \"$output\"."
                    )
                }
            }
        }
        // Runs on every closing tag, but finds a marker only right after the tooltip branch above,
        // and consumes it in the same call because the '?' makes end one past start.
        val lastQuestionMarkTooltip = output.getSpans(0, output.length, QuestionMarkMarker::class.java).singleOrNull()
        if (lastQuestionMarkTooltip != null) {
            val start = output.getSpanStart(lastQuestionMarkTooltip)
            output.removeSpan(lastQuestionMarkTooltip)
            val end = output.length
            if (start != end) {
                fun Any.replace() {
                    output.setSpan(this, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                when (lastQuestionMarkTooltip) {
                    else -> QuestionMark().replace()
                }
            }
        }
    }

    override fun handleOpeningTag(output: Editable, attributes: Attributes) {
        // The lookup uses an empty namespace URI with the local name; a missing data-action
        // attribute becomes "" and falls through to Unknown.
        val action: String = attributes.getValue("", "data-action") ?: ""
        val link: LinksObservable.LinkType = when {
            action.startsWith("http://") || action.startsWith("https://") -> {
                LinksObservable.LinkType.Known.Link(action)
            }

            action.startsWith("tooltip://") -> {
                val id = action.substringAfter("tooltip://", action)
                LinksObservable.LinkType.Known.Tooltip(id)
            }

            action.startsWith("term://") -> {
                val id = action.substringAfter("term://", action)
                LinksObservable.LinkType.Known.Tooltip(id)
            }

            action.startsWith("bottom-sheet://") -> {
                val id = action.removePrefix("bottom-sheet://")
                LinksObservable.LinkType.Known.BottomSheet(id)
            }

            action.startsWith("inner-action://") -> {
                val id = action.removePrefix("inner-action://")
                LinksObservable.LinkType.Known.InnerAction(id)
            }

            // These actions match only exactly; any difference in case or extra spaces leads to
            // Unknown.
            action == "ssn" -> {
                LinksObservable.LinkType.Known.SSN()
            }

            action == "login" -> {
                LinksObservable.LinkType.Known.LogIn
            }

            action == "account_creation" -> {
                LinksObservable.LinkType.Known.AccountCreation
            }

            action == "contact_support" -> {
                LinksObservable.LinkType.Known.ContactSupport
            }

            else -> {
                // Keeps every attribute by local name so the closing tag can log them; when two
                // attributes share a local name, toMap keeps the last value.
                LinksObservable.LinkType.Unknown(
                    (0 until attributes.length).map { index ->
                        attributes.getLocalName(index) to attributes.getValue(index)
                    }.toMap()
                )
            }
        }
        // The current length is recorded twice: as the marker's span position, which the closing
        // tag reads, and as start, which only the log uses.
        output.appendMarker(ClickableMarker(output.length, link))
    }

    /**
     * Handlers added here cannot be removed; they run inside the throttled dispatch in the order
     * added.
     */
    fun addClickHandler(observer: (LinksObservable.LinkType.Known) -> Unit) {
        clickHandlers.add(observer)
    }

    override fun addFormObserver(observer: FormObserver) {
        formObservers.add(observer)
    }

    override fun removeFormObserver(observer: FormObserver) {
        formObservers.remove(observer)
    }

    fun addSecondaryFormObserver(observer: FormObserver) {
        secondaryFormObservers.add(observer)
    }

    /**
     * List removal matches by equals, which for lambdas is normally identity, so the caller must
     * pass the same function instance it gave to addClickObserver.
     */
    override fun removeClickObserver(observer: (LinksObservable.LinkType.Known) -> Unit) {
        clickObservers.remove(observer)
    }

    override fun addClickObserver(observer: (LinksObservable.LinkType.Known) -> Unit) {
        clickObservers.add(observer)
    }

    /**
     * Tab observers receive only Trading links, passed on by the init dispatcher.
     */
    override fun addTabNavigationObserver(observer: HomeScreenTabNavigationActionObserver) {
        tabObservers.add(observer)
    }

    override fun addActionObserver(observer: (LinksObservable.LinkType.Known.Tooltip) -> Unit) {
        tooltipObservers.add(observer)
    }

    fun removeTabNavigationObserver(observer: HomeScreenTabNavigationActionObserver) {
        tabObservers.remove(observer)
    }

    /**
     * Only stores the content under its action for tooltipContent to return later; nothing is
     * shown by this call, and a later call for the same action replaces it.
     */
    override fun showTooltip(tooltipAction: String, tooltipContent: TooltipContent) {
        tooltipContents[tooltipAction] = tooltipContent
    }

    /** The content registered through [showTooltip] for a tooltip link's action. */
    fun tooltipContent(tooltipAction: String): TooltipContent? = tooltipContents[tooltipAction]
}
