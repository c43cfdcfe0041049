/*
 * Draws posts of data type "image" with the image-post layout and shows the header and footer.
 * Each view holder it creates gets the coordinator from the shared provider.
 */
package com.xm.feature.community.entity

import android.view.View
import com.elvivik.socialcloud.uikit.community.newsfeed.adapter.AmityPostContentViewHolder
import com.elvivik.socialcloud.uikit.feed.settings.AmityPostRenderer
import com.xm.feature.community.entity.post.XmPostItemImageViewHolder
import com.xm.webapp.R

class XmImageViewHolderRenderer(
    private val provider: XmPostViewHolderProvider
) : AmityPostRenderer {
    override fun getLayoutId(): Int = R.layout.community_image_post_list_item

    override fun getDataType(): String = "image"

    override fun enableHeader(): Boolean {
        return true
    }

    override fun enableFooter(): Boolean {
        return true
    }

    /**
     * Creates a new image holder for each view it is given, and passes it nothing but the
     * coordinator.
     */
    override fun createViewHolder(view: View): AmityPostContentViewHolder {
        return XmPostItemImageViewHolder(
            view = view,
            coordinator = provider.coordinator,
        )
    }
}
