/*
 * Lets a TagHandler see every start and end tag, with its attributes, while Html.fromHtml parses.
 * The framework passes the unknown dummy tag to handleTag, which puts this object in place of the
 * reader's ContentHandler and keeps the original as wrapped. After that, each element goes to the
 * TagHandler first and reaches wrapped only if the TagHandler did not handle it. All other SAX
 * events pass straight to wrapped, so the framework still builds the text.
 */
package cc.dranovik.common.utils.html

import android.text.Editable
import android.text.Html
import android.text.Spanned
import org.xml.sax.Attributes
import org.xml.sax.ContentHandler
import org.xml.sax.Locator
import org.xml.sax.XMLReader

/**
 * Html.TagHandler that takes over the parser's ContentHandler on the first tag, so a [TagHandler]
 * sees every tag with its attributes; tags it handles never reach the framework's handler.
 */
class HtmlParser private constructor(private val handler: TagHandler) : Html.TagHandler, ContentHandler {

    interface TagHandler {
        fun handleTag(opening: Boolean, tag: String?, output: Editable?, attributes: Attributes?): Boolean
    }

    private var wrapped: ContentHandler? = null
    /**
     * The Editable the framework is building. It is captured on the first call and handed to every
     * TagHandler call.
     */
    private var text: Editable? = null
    /**
     * Holds one entry per open element, true where the TagHandler took the start tag, so the
     * matching end tag is routed the same way.
     */
    private val tagStatus = ArrayDeque<Boolean>()

    override fun handleTag(opening: Boolean, tag: String?, output: Editable?, xmlReader: XMLReader) {
        // Only the first call swaps handlers. Later unknown tags reach here from wrapped and are
        // ignored because wrapped is already set.
        if (wrapped == null) {
            text = output
            wrapped = xmlReader.contentHandler
            xmlReader.contentHandler = this
            // Pushes false for the dummy tag. Its end event reaches endElement after the swap,
            // pops this entry and is forwarded to wrapped, which opened the tag.
            tagStatus.addLast(false)
        }
    }

    override fun startElement(uri: String?, localName: String?, qName: String?, atts: Attributes?) {
        val handled = handler.handleTag(true, localName, text, atts)
        tagStatus.addLast(handled)
        if (!handled) wrapped?.startElement(uri, localName, qName, atts)
    }

    override fun endElement(uri: String?, localName: String?, qName: String?) {
        if (!tagStatus.removeLast()) wrapped?.endElement(uri, localName, qName)
        // The TagHandler always hears the close, whether or not it handled the start, after
        // wrapped has closed the tag; attributes are null here.
        handler.handleTag(false, localName, text, null)
    }

    override fun setDocumentLocator(locator: Locator?) {
        wrapped?.setDocumentLocator(locator)
    }

    override fun startDocument() {
        wrapped?.startDocument()
    }

    override fun endDocument() {
        wrapped?.endDocument()
    }

    override fun startPrefixMapping(prefix: String?, uri: String?) {
        wrapped?.startPrefixMapping(prefix, uri)
    }

    override fun endPrefixMapping(prefix: String?) {
        wrapped?.endPrefixMapping(prefix)
    }

    override fun characters(ch: CharArray?, start: Int, length: Int) {
        wrapped?.characters(ch, start, length)
    }

    override fun ignorableWhitespace(ch: CharArray?, start: Int, length: Int) {
        wrapped?.ignorableWhitespace(ch, start, length)
    }

    override fun processingInstruction(target: String?, data: String?) {
        wrapped?.processingInstruction(target, data)
    }

    override fun skippedEntity(name: String?) {
        wrapped?.skippedEntity(name)
    }

    companion object {
        /**
         * The leading empty tag hands the parser over before the first real tag.
         */
        @JvmStatic
        fun buildSpannedText(html: String, handler: TagHandler, imageGetter: Html.ImageGetter?): Spanned =
            Html.fromHtml("<inject/>$html", Html.FROM_HTML_MODE_LEGACY, imageGetter, HtmlParser(handler))

        @JvmStatic
        fun getValue(attributes: Attributes, name: String): String? {
            for (i in 0 until attributes.length) {
                if (name == attributes.getLocalName(i)) return attributes.getValue(i)
            }
            return null
        }
    }
}
