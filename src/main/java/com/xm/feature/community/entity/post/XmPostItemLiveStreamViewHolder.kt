/*
 * Renders a livestream post in a feed list by binding the post text and then reacting to the live
 * stream attached to the post's first child. Each stream emission switches the item's layouts
 * according to whether the stream is deleted, live, recorded or ended. Thumbnail clicks go through
 * a private listener that pushes PostContentClickEvent.Livestream into the inherited
 * postContentClickPublisher. All subscriptions for the bound post sit in one CompositeDisposable,
 * which is cleared on every bind and in clean, and the stream subscription also stops when the
 * item view's lifecycle ends.
 */
package com.xm.feature.community.entity.post

import android.view.View
import com.elvivik.socialcloud.sdk.model.core.file.AmityImage
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.model.video.stream.AmityStream
import com.elvivik.socialcloud.uikit.community.R
import com.elvivik.socialcloud.uikit.community.newsfeed.adapter.AmityPostContentViewHolder
import com.elvivik.socialcloud.uikit.community.newsfeed.events.PostContentClickEvent
import com.elvivik.socialcloud.uikit.community.newsfeed.listener.AmityPostLivestreamClickListener
import com.elvivik.socialcloud.uikit.community.newsfeed.model.XmAmityPostExtension
import com.bumptech.glide.Glide
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import com.xm.feature.community.CommunityCoordinator
import com.xm.feature.community.databinding.CommunityLivestreamPostListItemBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

class XmPostItemLiveStreamViewHolder(
    view: View,
    private val coordinator: CommunityCoordinator,
) : AmityPostContentViewHolder(view) {

    /**
     * Bound lazily to the holder's view on first access, which happens during bind.
     */
    private val binding: CommunityLivestreamPostListItemBinding by lazy { CommunityLivestreamPostListItemBinding.bind(view) }
    /**
     * Holds the subscriptions for whichever post is currently bound, including any that
     * bindPostText adds.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Adapts the two click overloads into publisher events: the live case carries the post id and
     * the recorded case does not.
     */
    private val liveStreamClickListener = object : AmityPostLivestreamClickListener {
        override fun onClickLivestreamVideo(stream: AmityStream, postId: String) {
            postContentClickPublisher.onNext(PostContentClickEvent.Livestream(stream, postId))
        }

        override fun onClickLivestreamVideo(stream: AmityStream) {
            postContentClickPublisher.onNext(PostContentClickEvent.Livestream(stream))
        }
    }

    override fun bind(post: AmityPost, bindData: XmAmityPostExtension?) {
        // A recycled holder must drop the previous post's subscriptions first, or two streams
        // would keep writing to the same views.
        compositeDisposable.clear()
        bindPostText(binding.postView, post, bindData, compositeDisposable)

        // The context is captured for Glide; the cast below requires the first child's data to be
        // LIVE_STREAM and throws if it is not, and distinctUntilChanged skips repeated equal
        // emissions.
        val context = itemView.context
        // The subscription is bound to the item view's lifecycle
        (post.getChildren()[DEFAULT_INDEX].getData() as AmityPost.Data.LIVE_STREAM)
            .getStream().distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { stream ->
                if (stream.isDeleted()) {
                    // A deleted stream falls back to the baseline layout, which shows only the
                    // footer.
                    binding.resetViews()
                } else {
                    // Live: the thumbnail is shown with the title and without the time text.
                    if (stream.getStatus() == AmityStream.Status.LIVE) {
                        with(binding) {
                            footerLayout.setVisibility(View.GONE)
                            rootLayout.setVisibility(View.GONE)
                            thumbnailLayout.setVisibility(View.VISIBLE)
                            titleText.setVisibility(View.VISIBLE)
                            timeText.setVisibility(View.GONE)
                            thumbnailImage.setVisibility(View.VISIBLE)
                            // The safe call yields null when there is no thumbnail; the plain let
                            // still runs, so both null and empty URLs reach the default-drawable
                            // branch.
                            stream.getThumbnailImage()?.getUrl(AmityImage.Size.MEDIUM).let {
                                if (!it.isNullOrEmpty()) {
                                    Glide.with(context)
                                        .load(it)
                                        .centerCrop()
                                        .dontAnimate()
                                        .placeholder(R.drawable.amity_default_stream_thumbnail)
                                        .into(liveBadge)
                                } else {
                                    // Same placeholder drawable Glide would show while loading, so
                                    // the item looks the same with or without a URL.
                                    liveBadge.setImageResource(R.drawable.amity_default_stream_thumbnail)
                                }
                            }
                            // The listener is set again on every emission, so a click always uses
                            // the latest stream and carries the post id.
                            thumbnailLayout.setOnClickListener {
                                liveStreamClickListener.onClickLivestreamVideo(
                                    stream, post.getPostId()
                                )
                            }
                        }
                    } else if (stream.getStatus() == AmityStream.Status.RECORDED) {
                        // Recorded: as in the live case, but the time text replaces the title and
                        // the click sends no post id.
                        with(binding) {
                            footerLayout.setVisibility(View.GONE)
                            rootLayout.setVisibility(View.GONE)
                            thumbnailLayout.setVisibility(View.VISIBLE)
                            titleText.setVisibility(View.GONE)
                            timeText.setVisibility(View.VISIBLE)
                            thumbnailImage.setVisibility(View.VISIBLE)
                            stream.getThumbnailImage()?.getUrl(AmityImage.Size.MEDIUM).let {
                                if (!it.isNullOrEmpty()) {
                                    Glide.with(context)
                                        .load(it)
                                        .centerCrop()
                                        .dontAnimate()
                                        .placeholder(R.drawable.amity_default_stream_thumbnail)
                                        .into(liveBadge)
                                } else {
                                    liveBadge.setImageResource(R.drawable.amity_default_stream_thumbnail)
                                }
                            }
                            thumbnailLayout.setOnClickListener {
                                liveStreamClickListener.onClickLivestreamVideo(stream)
                            }
                        }
                    } else if (stream.getStatus() == AmityStream.Status.ENDED) {
                        // Ended: rootLayout replaces the thumbnail area, and the image and click
                        // listener are cleared so a recycled view keeps nothing from an earlier
                        // state.
                        with(binding) {
                            footerLayout.setVisibility(View.GONE)
                            rootLayout.setVisibility(View.VISIBLE)
                            thumbnailLayout.setVisibility(View.GONE)
                            thumbnailImage.setVisibility(View.VISIBLE)
                            liveBadge.setImageDrawable(null)
                            thumbnailLayout.setOnClickListener(null)
                        }
                    } else binding.resetViews()
                }
            }
            .doOnError { binding.resetViews() }
            .untilLifecycleEnd(itemView, null)
            .subscribe()
            .let { compositeDisposable.add(it) }
    }

    override fun clean() {
        // Called when the holder is released; stops updates without waiting for the view lifecycle
        // to end.
        compositeDisposable.clear()
    }

    companion object {
        /**
         * Index of the child post that carries the stream data.
         */
        private const val DEFAULT_INDEX = 0
        /**
         * Baseline layout shared by deleted streams, any other status and stream errors: footer
         * only, with the image and click handler cleared.
         */
        private fun CommunityLivestreamPostListItemBinding.resetViews() {
            footerLayout.setVisibility(View.VISIBLE)
            rootLayout.setVisibility(View.GONE)
            thumbnailLayout.setVisibility(View.GONE)
            titleText.setVisibility(View.GONE)
            timeText.setVisibility(View.GONE)
            thumbnailImage.setVisibility(View.GONE)
            liveBadge.setImageDrawable(null)
            thumbnailLayout.setOnClickListener(null)
        }

    }


}
