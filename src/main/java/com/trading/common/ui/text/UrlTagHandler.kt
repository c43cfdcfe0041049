package com.trading.common.ui.text

import android.text.Editable
import org.xml.sax.Attributes

class UrlTagHandler : ClickableTagHandler() {

    override fun handleOpeningTag(output: Editable, attributes: Attributes) {
        // A missing href becomes an empty string and is treated as a plain Link.
        val url = attributes.getValue("", "href").orEmpty()
        if (url.startsWith("trading://")) {
            output.appendMarker(
                ClickableMarker(
                    output.length,
                    LinksObservable.LinkType.Known.Trading(
                        url.removePrefix("trading://")
                    )
                )
            )
        } else {
            output.appendMarker(
                ClickableMarker(
                    output.length,
                    LinksObservable.LinkType.Known.Link(url)
                )
            )
        }
    }

    companion object
}
