/*
 * Draws posts of data type "video" with the video-post layout, with header and footer shown. It
 * creates one video view holder for each inflated view.
 */
package com.xm.feature.community.entity

import android.view.View
import com.elvivik.socialcloud.uikit.community.newsfeed.adapter.AmityPostContentViewHolder
import com.elvivik.socialcloud.uikit.feed.settings.AmityPostRenderer
import com.xm.feature.community.entity.post.XmPostItemVideoViewHolder
import com.xm.webapp.R

class XmVideoViewHolderRenderer(
    private val provider: XmPostViewHolderProvider
) : AmityPostRenderer {

    override fun getLayoutId(): Int = R.layout.community_video_post_list_item

    override fun getDataType(): String = "video"

    override fun enableHeader(): Boolean {
        return true
    }

    override fun enableFooter(): Boolean {
        return true
    }

    /**
     * The holder gets only the coordinator, which is read from the shared provider when the holder
     * is built.
     */
    override fun createViewHolder(view: View): AmityPostContentViewHolder {
        return XmPostItemVideoViewHolder(
            itemView = view,
            coordinator = provider.coordinator,
        )
    }
}
