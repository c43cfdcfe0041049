/*
 * Draws posts of data type "poll" with the poll layout, with header and footer on. Its holder
 * needs more of the provider than most renderers, because it also takes the link-preview parser,
 * the date-time provider and both schedulers.
 */
package com.xm.feature.community.entity

import android.view.View
import com.elvivik.socialcloud.uikit.community.newsfeed.adapter.AmityPostContentViewHolder
import com.elvivik.socialcloud.uikit.feed.settings.AmityPostRenderer
import com.xm.feature.community.entity.post.XmPostItemPollViewHolder
import com.xm.webapp.R

class XmPollViewHolderRenderer(
    private val provider: XmPostViewHolderProvider,
): AmityPostRenderer {
    override fun getLayoutId(): Int = R.layout.community_poll_post_list_item

    override fun getDataType(): String = "poll"

    override fun enableHeader(): Boolean {
        return true
    }

    override fun enableFooter(): Boolean {
        return true
    }

    /**
     * Reads all five dependencies from the provider at creation time; work is done on the IO
     * scheduler and results are delivered on the UI scheduler, which come from the IOScheduler and
     * UIScheduler qualified bindings.
     */
    override fun createViewHolder(view: View): AmityPostContentViewHolder {
        return XmPostItemPollViewHolder(
            itemView = view,
            coordinator = provider.coordinator,
            linkPreviewParser = provider.linkPreviewParser,
            dateTimeProvider = provider.dateTimeProvider,
            ioScheduler = provider.ioScheduler,
            uiScheduler = provider.uiScheduler,
        )
    }
}
