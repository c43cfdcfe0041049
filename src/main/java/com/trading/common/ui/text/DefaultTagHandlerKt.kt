/*
 * Builds a CompositeTagHandler with the clickable and url tag handlers registered.
 */
package com.trading.common.ui.text

internal fun defaultTagHandler(): CompositeTagHandler {
    return CompositeTagHandler().apply {
        registerTagHandler("clickable", ClickableTagHandler())
        registerTagHandler("url", UrlTagHandler())
    }
}
