/*
 * Supplies the kit's fallback post renderers. Seven data types share one private renderer that
 * binds the no-data layout to the text view holder, with the post header and footer shown. The
 * unknown type gets its own layout, with no header or footer. The same instances are returned on
 * every read, so comparing by identity works.
 */
package com.elvivik.socialcloud.uikit.feed.settings

import android.view.View
import com.elvivik.socialcloud.uikit.community.R
import com.elvivik.socialcloud.uikit.community.newsfeed.adapter.AmityPostContentViewHolder
import com.elvivik.socialcloud.uikit.community.newsfeed.adapter.AmityPostItemTextViewHolder
import com.elvivik.socialcloud.uikit.community.newsfeed.adapter.AmityPostItemUnknownViewHolder

/**
 * The kit's own renderers, one per post data type; the app's renderers of the same data type
 * (AmitySocialUISettings.setPostRenderers) replace them. The kit's defaults show the post's text;
 * a type nobody renders shows the unknown-post view.
 */
object AmityDefaultPostViewHolders {

    /**
     * All seven data-type renderers below differ only in the type string they report, so each of
     * these posts shows the same text content view.
     */
    val textViewHolder: AmityPostRenderer = TextRenderer("text")
    val imageViewHolder: AmityPostRenderer = TextRenderer("image")
    val horizontalOneImageViewHolder: AmityPostRenderer = TextRenderer("horizontal_image")
    val videoViewHolder: AmityPostRenderer = TextRenderer("video")
    val fileViewHolder: AmityPostRenderer = TextRenderer("file")
    val pollViewHolder: AmityPostRenderer = TextRenderer("poll")
    val livestreamViewHolder: AmityPostRenderer = TextRenderer("liveStream")

    /**
     * Reports the type "unknown" and turns the header and footer off, so only its own layout
     * shows. It is also the last fallback of AmitySocialUISettings.getViewHolder.
     */
    val unknownViewHolder: AmityPostRenderer = object : AmityPostRenderer {
        override fun getLayoutId(): Int = R.layout.amity_item_unknown_post
        override fun getDataType(): String = "unknown"
        override fun enableHeader(): Boolean = false
        override fun enableFooter(): Boolean = false
        override fun createViewHolder(view: View): AmityPostContentViewHolder =
            AmityPostItemUnknownViewHolder(view)
    }

    /**
     * AmitySocialUISettings.getViewHolder searches this list after the app's renderers and takes
     * the first entry whose dataType.hashCode() equals the view type. For example, a view type
     * equal to "poll".hashCode() yields pollViewHolder.
     */
    val all: List<AmityPostRenderer> = listOf(
        textViewHolder, imageViewHolder, horizontalOneImageViewHolder, videoViewHolder,
        fileViewHolder, pollViewHolder, livestreamViewHolder, unknownViewHolder
    )

    /**
     * Keeps the header and footer on, so the feed frames the text content with the usual post
     * header and footer.
     */
    private class TextRenderer(private val type: String) : AmityPostRenderer {
        override fun getLayoutId(): Int = R.layout.amity_item_no_data_post
        override fun getDataType(): String = type
        override fun enableHeader(): Boolean = true
        override fun enableFooter(): Boolean = true
        override fun createViewHolder(view: View): AmityPostContentViewHolder =
            AmityPostItemTextViewHolder(view)
    }
}
