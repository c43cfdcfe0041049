/*
 * Shows a post's images and tells the listener which one was tapped, passing the whole current
 * list with the index. The setter stores the id of the post the images belong to, and parentPostId
 * reads it back.
 */
package com.elvivik.socialcloud.uikit.community.newsfeed.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.elvivik.socialcloud.sdk.model.core.file.AmityImage
import com.elvivik.socialcloud.uikit.common.components.setImageUrl
import com.elvivik.socialcloud.uikit.community.R
import com.elvivik.socialcloud.uikit.community.databinding.AmityItemGalleryPostImageBinding
import com.elvivik.socialcloud.uikit.community.newsfeed.listener.AmityPostImageClickListener

/** The images of a post (of parentPostId); a tap hands all of them and the tapped index to the listener. */
class AmityPostImageChildrenAdapter(
    private val listener: AmityPostImageClickListener
) : ListAdapter<AmityImage, AmityPostImageChildrenAdapter.ImageHolder>(DIFF) {

    var parentPostId: String? = null
        private set

    fun setParentPostId(postId: String) {
        parentPostId = postId
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolder =
        ImageHolder(AmityItemGalleryPostImageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ImageHolder, position: Int) {
        val image = getItem(position)
        holder.binding.itemGalleryPostImageImageview.setImageUrl(
            image.getUrl(AmityImage.Size.MEDIUM),
            ContextCompat.getDrawable(holder.itemView.context, R.drawable.amity_view_image_post_placeholder)
        )
        // The position is read at tap time through bindingAdapterPosition rather than fixed at
        // bind. A row that a later list update moved therefore still reports its current index.
        // While a layout is pending, this can be RecyclerView.NO_POSITION (-1).
        holder.itemView.setOnClickListener {
            listener.onClickImage(currentList, holder.bindingAdapterPosition)
        }
    }

    class ImageHolder(val binding: AmityItemGalleryPostImageBinding) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        /**
         * Images are matched by their FULL-size URL, not by object, so a re-fetched list with the
         * same images causes no redraw.
         */
        val DIFF = object : DiffUtil.ItemCallback<AmityImage>() {
            override fun areItemsTheSame(oldItem: AmityImage, newItem: AmityImage) =
                oldItem.getUrl(AmityImage.Size.FULL) == newItem.getUrl(AmityImage.Size.FULL)

            // The same URL means the same contents, so the diff never rebinds a matched image.
            override fun areContentsTheSame(oldItem: AmityImage, newItem: AmityImage) =
                areItemsTheSame(oldItem, newItem)
        }
    }
}
