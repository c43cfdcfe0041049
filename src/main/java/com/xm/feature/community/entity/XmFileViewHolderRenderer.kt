/*
 * Draws feed posts of data type "file" with the file-attachment layout, with header and footer
 * enabled. It creates a file-attachment view holder that gets the coordinator from the shared
 * provider.
 */
package com.xm.feature.community.entity

import android.view.View
import com.elvivik.socialcloud.uikit.community.newsfeed.adapter.AmityPostContentViewHolder
import com.elvivik.socialcloud.uikit.feed.settings.AmityPostRenderer
import com.xm.feature.community.entity.post.XmPostItemFileAttachmentViewHolder
import com.xm.webapp.R

class XmFileViewHolderRenderer(
    private val provider: XmPostViewHolderProvider
) : AmityPostRenderer {
    override fun getLayoutId(): Int = R.layout.community_file_attachment_post_list_item

    override fun getDataType(): String = "file"

    override fun enableHeader(): Boolean {
        return true
    }

    override fun enableFooter(): Boolean {
        return true
    }

    /**
     * Each call wraps the given view in a new holder, and the coordinator is read from the
     * provider at the time of the call.
     */
    override fun createViewHolder(view: View): AmityPostContentViewHolder {
        return XmPostItemFileAttachmentViewHolder(
            view = view,
            coordinator = provider.coordinator,
        )
    }
}
