/*
 * Picks the view type for a shared post as the hash code of a view holder's data type string. The
 * first child's data decides it when children exist; otherwise the post's own data does.
 */
package com.elvivik.socialcloud.uikit.community.sharepost

import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.uikit.community.utils.isImagePortrait
import com.elvivik.socialcloud.uikit.feed.settings.AmityDefaultPostViewHolders

object SharePostContent {

    /**
     * Only the first child picks the kind, so a post whose first child is a poll is typed as a
     * poll even if later children differ.
     */
    fun getViewType(post: AmityPost): Int = when {
        post.children.isNotEmpty() -> {
            when (post.children.first().data) {
                is AmityPost.Data.VIDEO -> AmityDefaultPostViewHolders.videoViewHolder.dataType.hashCode()
                is AmityPost.Data.POLL -> AmityDefaultPostViewHolders.pollViewHolder.dataType.hashCode()
                is AmityPost.Data.FILE -> AmityDefaultPostViewHolders.fileViewHolder.dataType.hashCode()
                is AmityPost.Data.LIVE_STREAM -> AmityDefaultPostViewHolders.livestreamViewHolder.dataType.hashCode()
                is AmityPost.Data.IMAGE -> {
                    // Counts every image child; exactly one landscape image gives the horizontal
                    // single-image holder, while two images or one portrait image give the image
                    // holder.
                    val imageSize = post.children.filter {
                        it.data is AmityPost.Data.IMAGE
                    }.size

                    val imageData = post.children.first().data as AmityPost.Data.IMAGE

                    if (imageSize == 1 && !imageData.image.isImagePortrait()) {
                        val viewHolder =
                            AmityDefaultPostViewHolders.horizontalOneImageViewHolder
                        viewHolder.dataType.hashCode()
                    } else {
                        val viewHolder =
                            AmityDefaultPostViewHolders.imageViewHolder
                        viewHolder.dataType.hashCode()
                    }
                }

                else -> AmityDefaultPostViewHolders.textViewHolder.dataType.hashCode()
            }
        }

        post.data is AmityPost.Data.TEXT -> AmityDefaultPostViewHolders.textViewHolder.dataType.hashCode()
        // Custom posts key on their own dataType string instead of a default holder's.
        post.data is AmityPost.Data.CUSTOM -> (post.data as AmityPost.Data.CUSTOM).dataType.hashCode()
        else -> AmityDefaultPostViewHolders.unknownViewHolder.dataType.hashCode()
    }
}
