/*
 * Draws posts of data type "liveStream" with the livestream layout and keeps the header and footer
 * on. The key is camel-cased, unlike the other renderers' lowercase keys, so it must stay spelled
 * exactly this way.
 */
package com.xm.feature.community.entity

import android.view.View
import com.elvivik.socialcloud.uikit.community.newsfeed.adapter.AmityPostContentViewHolder
import com.elvivik.socialcloud.uikit.feed.settings.AmityPostRenderer
import com.xm.feature.community.entity.post.XmPostItemLiveStreamViewHolder
import com.xm.webapp.R

class XmLivestreamViewHolderRenderer(private val provider: XmPostViewHolderProvider) : AmityPostRenderer {
    override fun getLayoutId(): Int = R.layout.community_livestream_post_list_item

    override fun getDataType(): String = "liveStream"

    override fun enableHeader(): Boolean = true

    override fun enableFooter(): Boolean = true

    /**
     * Each view gets a new livestream holder, with the coordinator taken from the provider.
     */
    override fun createViewHolder(view: View): AmityPostContentViewHolder {
        return XmPostItemLiveStreamViewHolder(
            view = view,
            coordinator = provider.coordinator,
        )
    }
}
