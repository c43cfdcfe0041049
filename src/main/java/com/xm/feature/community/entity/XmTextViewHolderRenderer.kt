/*
 * Draws posts of data type "text" with the text-post layout, with header and footer enabled. Its
 * holder receives the coordinator and the link-preview parser from the shared provider, and none
 * of the schedulers.
 */
package com.xm.feature.community.entity

import android.view.View
import com.elvivik.socialcloud.uikit.community.newsfeed.adapter.AmityPostContentViewHolder
import com.elvivik.socialcloud.uikit.feed.settings.AmityPostRenderer
import com.xm.feature.community.entity.post.XmPostItemTextViewHolder
import com.xm.webapp.R

class XmTextViewHolderRenderer(
    private val provider: XmPostViewHolderProvider
): AmityPostRenderer {
    override fun getLayoutId(): Int = R.layout.community_text_post_list_item

    override fun getDataType(): String = "text"

    override fun enableHeader(): Boolean {
        return true
    }

    override fun enableFooter(): Boolean {
        return true
    }

    /**
     * Creates a new text holder for each view, with its two dependencies read from the provider at
     * that moment.
     */
    override fun createViewHolder(view: View): AmityPostContentViewHolder {
        return XmPostItemTextViewHolder(
            itemView = view,
            coordinator = provider.coordinator,
            linkPreviewParser = provider.linkPreviewParser,
        )
    }
}
