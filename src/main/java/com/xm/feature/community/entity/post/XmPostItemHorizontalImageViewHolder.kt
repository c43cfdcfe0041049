/*
 * Shows a post's text and a single rounded preview of the image in its first child post, and
 * reports taps on that preview as image click events. bind lays out the text and styles imageView
 * with equal corner radii and a shaded base background. It then either loads the image's MEDIUM
 * URL with Glide and sets a click handler, or clears both. A tap goes through imageClickListener,
 * which publishes a one-item image list with index 0. clean clears the subscriptions that
 * bindPostText adds.
 */
package com.xm.feature.community.entity.post

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import com.elvivik.socialcloud.sdk.model.core.file.AmityImage
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade
import com.elvivik.socialcloud.uikit.common.utils.shade
import com.elvivik.socialcloud.uikit.community.R
import com.elvivik.socialcloud.uikit.community.newsfeed.adapter.AmityPostContentViewHolder
import com.elvivik.socialcloud.uikit.community.newsfeed.events.PostContentClickEvent
import com.elvivik.socialcloud.uikit.community.newsfeed.listener.AmityPostImageClickListener
import com.elvivik.socialcloud.uikit.community.newsfeed.model.XmAmityPostExtension
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.ShapeAppearanceModel
import com.xm.feature.community.CommunityCoordinator
import com.xm.feature.community.databinding.CommunityHorizontalImagePostItemBinding
import io.reactivex.rxjava3.disposables.CompositeDisposable
import com.elvivik.socialcloud.uikit.common.R as AmityCommonR

@StabilityInferred(parameters = 1)
class XmPostItemHorizontalImageViewHolder(
    view: View,
    private val coordinator: CommunityCoordinator,
) : AmityPostContentViewHolder(view) {

    private val compositeDisposable = CompositeDisposable()
    /**
     * Created lazily on the first bind, unlike imageView, which is looked up when the holder is
     * constructed.
     */
    private val binding: CommunityHorizontalImagePostItemBinding by lazy {
        CommunityHorizontalImagePostItemBinding.bind(
            view,
        )
    }
    private val imageView: ShapeableImageView = view.findViewById(R.id.imageViewPreviewImageOne)

    /**
     * Passes the image list and index straight into a PostContentClickEvent.Image.
     */
    private val imageClickListener = object : AmityPostImageClickListener {
        override fun onClickImage(images: List<AmityImage>, index: Int) {
            postContentClickPublisher.onNext(PostContentClickEvent.Image(images, index))
        }
    }

    override fun bind(post: AmityPost, extension: XmAmityPostExtension?) {
        bindPostText(binding.postView, post, extension, compositeDisposable)
        // All four corners get the same size from getImageCornerRadius(true), which is the
        // amity_post_image_preview_radius dimension in pixels.
        val radiusAll = ShapeAppearanceModel.builder()
            .setTopLeftCornerSize(getImageCornerRadius(true))
            .setTopRightCornerSize(getImageCornerRadius(true))
            .setBottomLeftCornerSize(getImageCornerRadius(true))
            .setBottomRightCornerSize(getImageCornerRadius(true))
            .build()
        imageView.shapeAppearanceModel = radiusAll
        // The background is set to the base color at SHADE4 on every bind.
        imageView.setBackgroundColor(
            ContextCompat.getColor(
                itemView.context,
                AmityCommonR.color.amityColorBase,
            ).shade(AmityColorShade.SHADE4),
        )
        // Only the first child is read. If it is not IMAGE data or has no image, the view's
        // image and click handler are cleared.
        val childPost =
            post.getChildren().firstOrNull()?.getData() as? AmityPost.Data.IMAGE
        childPost?.getImage()?.let { image ->
            val imageUrl = image.getUrl(AmityImage.Size.MEDIUM)

            when {
                // An empty MEDIUM URL is handled the same way as a missing image.
                imageUrl.isNotEmpty() -> {
                    Glide.with(itemView)
                        .load(imageUrl)
                        .placeholder(R.drawable.amity_view_image_post_placeholder)
                        .into(imageView)
                    // A tap always opens a list holding only this image, at index 0.
                    imageView.setOnClickListener {
                        imageClickListener.onClickImage(listOf(image), 0)
                    }
                }

                else -> {
                    // Clearing cancels any pending Glide load into this reused view, so an image
                    // from an earlier post does not stay or appear. The click handler is removed
                    // for the same reason.
                    Glide.with(itemView)
                        .clear(imageView)
                    imageView.setOnClickListener(null)
                }
            }
        } ?: run {
            // Reached when there is no first child, when it is not IMAGE data, or when it has no
            // image. The view gets the same reset as in the empty-URL case.
            Glide.with(itemView)
                .clear(imageView)
            imageView.setOnClickListener(null)
        }
        post.getParentPostId()
    }

    /**
     * Returns the preview radius in pixels for true and 0f for false; bind only ever passes true.
     */
    fun getImageCornerRadius(radius: Boolean): Float {
        return if (radius) {
            itemView.context.resources.getDimension(R.dimen.amity_post_image_preview_radius)
        } else {
            0f
        }
    }

    /**
     * clear, unlike dispose, leaves the container usable for the next bind.
     */
    override fun clean() {
        compositeDisposable.clear()
    }
}
