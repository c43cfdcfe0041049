/*
 * Lets Html parsing pass element attributes to custom tag handlers, which Html.TagHandler does not
 * receive on its own. An opening <hack> tag swaps the XMLReader's content handler for
 * CustomContentHandler, which records each element's attributes before delegating. After that,
 * opening tags registered in tagHandlers get those attributes, and closing tags get only the
 * output. A <hack> tag must therefore open before any registered tag, or reading the unset
 * contentHandler throws.
 */
package com.trading.common.ui.text

import android.text.Editable
import android.text.Html
import android.text.Spanned
import org.xml.sax.Attributes
import org.xml.sax.ContentHandler
import org.xml.sax.Locator
import org.xml.sax.SAXException
import org.xml.sax.XMLReader

class CompositeTagHandler : Html.TagHandler {

    /**
     * Subclasses receive the text built so far; appendMarker leaves a zero-width SPAN_MARK_MARK
     * span at its end that keeps that offset as text is appended, so a closing tag can find where
     * its opening tag was.
     */
    abstract class TagHandler {
        protected fun Editable.appendMarker(marker: Any) {
            val length = length
            val spanFlags = Spanned.SPAN_MARK_MARK
            setSpan(marker, length, length, spanFlags)
        }

        abstract fun handleOpeningTag(output: Editable, attributes: Attributes)
        abstract fun handleClosingTag(output: Editable)
    }

    internal lateinit var contentHandler: CustomContentHandler

    internal val tagHandlers = mutableMapOf<String, TagHandler>()

    /**
     * @param tag without angle brackets, for example "clickable", NOT "<clickable>"
     */
    internal fun registerTagHandler(tag: String, tagHandler: ClickableTagHandler) {
        // A second registration under the same tag throws IllegalStateException instead of
        // replacing the first handler.
        check(!tagHandlers.containsKey(tag)) { "Tag handler for <$tag> already registered." }
        tagHandlers[tag] = tagHandler
    }

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
        // The hack tag only installs the proxy when it opens; its closing tag does nothing, and
        // tags with no registered handler are ignored.
        if (tag == "hack") {
            if (opening) {
                val originalContentHandler: ContentHandler = xmlReader.contentHandler
                contentHandler = CustomContentHandler(originalContentHandler)
                xmlReader.contentHandler = contentHandler
            }
        } else {
            tagHandlers[tag]?.let { matchingTagHandler ->
                if (opening) {
                    // contentHandler.attributes belong to the element being opened, because the
                    // proxy stores them before forwarding startElement to the handler that reports
                    // this tag.
                    matchingTagHandler.handleOpeningTag(output, contentHandler.attributes)
                } else {
                    matchingTagHandler.handleClosingTag(output)
                }
            }
        }
    }

    // Proxy
    class CustomContentHandler(private val delegate: ContentHandler) :
        ContentHandler {
        lateinit var attributes: Attributes

        override fun setDocumentLocator(locator: Locator?) {
            delegate.setDocumentLocator(locator)
        }

        @Throws(SAXException::class)
        override fun startDocument() {
            delegate.startDocument()
        }

        @Throws(SAXException::class)
        override fun endDocument() {
            delegate.endDocument()
        }

        @Throws(SAXException::class)
        override fun startPrefixMapping(prefix: String?, uri: String?) {
            delegate.startPrefixMapping(prefix, uri)
        }

        @Throws(SAXException::class)
        override fun endPrefixMapping(prefix: String?) {
            delegate.endPrefixMapping(prefix)
        }

        @Throws(SAXException::class)
        override fun startElement(uri: String, localName: String, qName: String, atts: Attributes) {
            // Keep the attributes of the latest opened element for the tag handlers
            attributes = atts
            delegate.startElement(uri, localName, qName, atts)
        }

        @Throws(SAXException::class)
        override fun endElement(uri: String?, localName: String?, qName: String?) {
            delegate.endElement(uri, localName, qName)
        }

        @Throws(SAXException::class)
        override fun characters(cs: CharArray?, start: Int, length: Int) {
            delegate.characters(cs, start, length)
        }

        @Throws(SAXException::class)
        override fun ignorableWhitespace(cs: CharArray?, start: Int, length: Int) {
            delegate.ignorableWhitespace(cs, start, length)
        }

        @Throws(SAXException::class)
        override fun processingInstruction(target: String?, data: String?) {
            delegate.processingInstruction(target, data)
        }

        @Throws(SAXException::class)
        override fun skippedEntity(name: String?) {
            delegate.skippedEntity(name)
        }
    }

}
