/*
 * Draws posts of data type "horizontal_image" with their own horizontal-image layout, with header
 * and footer on. This key has to match exactly, or these posts will not reach this renderer.
 */
package com.xm.feature.community.entity

import android.view.View
import com.elvivik.socialcloud.uikit.community.newsfeed.adapter.AmityPostContentViewHolder
import com.elvivik.socialcloud.uikit.feed.settings.AmityPostRenderer
import com.xm.feature.community.entity.post.XmPostItemHorizontalImageViewHolder
import com.xm.webapp.R

class XmHorizontalOneImageViewHolderRenderer(
    private val provider: XmPostViewHolderProvider
) : AmityPostRenderer {
    override fun getLayoutId(): Int = R.layout.community_horizontal_image_post_item

    override fun getDataType(): String = "horizontal_image"

    override fun enableHeader(): Boolean {
        return true
    }

    override fun enableFooter(): Boolean {
        return true
    }

    /**
     * Builds a new horizontal-image holder for each inflated view and passes it only the
     * coordinator, which it reads from the provider.
     */
    override fun createViewHolder(view: View): AmityPostContentViewHolder {
        return XmPostItemHorizontalImageViewHolder(
            view = view,
            coordinator = provider.coordinator,
        )
    }
}
