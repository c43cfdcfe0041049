package com.trading.common.ui.text

/**
 * Falls back to LinksObservable.stub when nothing is registered under "clickable".
 */
internal val CompositeTagHandler.clickableTagHandler: LinksObservable get() {
    val handler = (tagHandlers["clickable"] as? CompositeTagHandler.TagHandler) as ClickableTagHandler?

    return handler ?: {
        LinksObservable.stub
    }.invoke()
}
