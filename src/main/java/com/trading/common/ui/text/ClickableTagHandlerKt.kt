package com.trading.common.ui.text

/**
 * Falls back to LinksObservable.STUB when nothing is registered under "clickable".
 */
internal val CompositeTagHandler.clickableTagHandler: LinksObservable get() {
    val handler = tagHandlers["clickable"] as ClickableTagHandler?

    return handler ?: {
        LinksObservable.STUB
    }.invoke()
}

/**
 * The observer a text view adds while attached: a click on a tooltip link shows, in a dialog over
 * [context]'s activity, the content (title and text) that was registered for that link through
 * [LinksObservable.showTooltip] on [links].
 */
internal fun createTooltipObserver(context: android.content.Context, links: LinksObservable): (LinksObservable.LinkType.Known) -> Unit =
    { link ->
        if (link is LinksObservable.LinkType.Known.Tooltip) {
            val content = (links as? ClickableTagHandler)?.tooltipContent(link.action)
            var activityContext: android.content.Context? = context
            while (activityContext is android.content.ContextWrapper && activityContext !is androidx.fragment.app.FragmentActivity) {
                activityContext = activityContext.baseContext
            }
            val activity = activityContext as? androidx.fragment.app.FragmentActivity
            if (content != null && activity != null && !activity.isFinishing) {
                androidx.appcompat.app.AlertDialog.Builder(activity)
                    .setTitle(content.title.resolve(activity))
                    .setMessage(content.subtitle.resolve(activity))
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
            }
        }
    }
