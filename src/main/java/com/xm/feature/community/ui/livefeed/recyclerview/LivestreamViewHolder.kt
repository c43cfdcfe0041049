/*
 * Binds a livestream post row in two stages. The author header and the post text are filled in at
 * once from a LivestreamUiModel. The video area is filled in later from the stream that
 * CommunityStreamRepositoryWrapper returns, and the stream's deleted flag and status decide which
 * container, label and thumbnail show. Each bind cancels the holder's previous stream lookup
 * before it starts a new one. The adapter disposes the lookup when the row is recycled. Taps on
 * the header go to userClickListener, and taps on a playable video go to livestreamClickListener
 * as a PostContentClickEvent.Livestream.
 */
package com.xm.feature.community.ui.livefeed.recyclerview

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.elvivik.socialcloud.sdk.model.core.file.AmityImage
import com.elvivik.socialcloud.sdk.model.video.stream.AmityStream
import com.elvivik.socialcloud.uikit.common.base.AmityBaseRecyclerViewAdapter
import com.elvivik.socialcloud.uikit.common.common.readableFeedPostTime
import com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade
import com.elvivik.socialcloud.uikit.common.components.setImageUrl
import com.elvivik.socialcloud.uikit.common.components.setViewBackgroundColor
import com.elvivik.socialcloud.uikit.community.R
import com.elvivik.socialcloud.uikit.community.databinding.AmityItemLivestreamPostBinding
import com.elvivik.socialcloud.uikit.community.newsfeed.events.PostContentClickEvent
import com.elvivik.socialcloud.uikit.community.newsfeed.listener.AmityPostLivestreamClickListener
import com.bumptech.glide.Glide
import com.fullstory.FS
import com.google.android.material.imageview.ShapeableImageView
import com.xm.feature.community.data.CommunityStreamRepositoryWrapper
import com.xm.feature.community.ui.livefeed.model.LivestreamUiModel
import io.reactivex.rxjava3.disposables.Disposable

/** View holder for livestream post data.
 *
 * @param view The item view.
 */
class LivestreamViewHolder(
    view: View,
    private val userClickListener: (Any) -> Unit,
    private val livestreamClickListener: (Any) -> Unit,
    private val streamRepository: CommunityStreamRepositoryWrapper,
) : RecyclerView.ViewHolder(view), AmityBaseRecyclerViewAdapter.IBinder<LivestreamUiModel> {

    companion object {
        /**
         * Puts the video area into its unavailable state. Only the unavailable container stays
         * visible, the thumbnail is cleared and the live container stops reacting to taps. It runs
         * for deleted streams, unrecognised statuses and failed lookups.
         */
        fun resetVideoViews(
            holder: LivestreamViewHolder,
            binding: AmityItemLivestreamPostBinding
        ) {
            binding.unavailableVideoContainer.visibility = View.VISIBLE
            binding.endedVideoContainer.visibility = View.GONE
            binding.liveVideoContainer.visibility = View.GONE
            binding.liveTextview.visibility = View.GONE
            binding.recordedTextview.visibility = View.GONE
            binding.playIcon.visibility = View.GONE
            binding.thumbnailImageview.setImageDrawable(null)
            binding.liveVideoContainer.setOnClickListener(null)
        }
    }

    private val context = itemView.context
    /**
     * The video and text views live inside cardContentHolder of the inflated post layout, while
     * the header views below are looked up directly on itemView.
     */
    private val binding = AmityItemLivestreamPostBinding.bind(itemView.findViewById(R.id.cardContentHolder))
    private val userNameView = itemView.findViewById<TextView>(R.id.userName)
    private val headerAvatar = itemView.findViewById<ShapeableImageView>(R.id.avatarView)
    private val feedPostTimeView = itemView.findViewById<TextView>(R.id.feedPostTime)
    /**
     * The stream lookup of the current bind. bindModel replaces it on each bind, and the adapter
     * disposes it in onViewRecycled.
     */
    var disposable: Disposable? = null

    /**
     * Adapts the SDK listener interface to the livestreamClickListener lambda. Both overloads wrap
     * the stream in PostContentClickEvent.Livestream, and the second one also passes postId; this
     * class only calls the single-argument overload.
     */
    private val liveStreamClickListener: AmityPostLivestreamClickListener =
        (object : AmityPostLivestreamClickListener {
            override fun onClickLivestreamVideo(stream: AmityStream) {
                livestreamClickListener.invoke(
                    PostContentClickEvent.Livestream(stream)
                )
            }

            override fun onClickLivestreamVideo(stream: AmityStream, postId: String) {
                livestreamClickListener.invoke(
                    PostContentClickEvent.Livestream(stream, postId)
                )
            }
        })

    init {
        // The shared post layout includes these two views, but a livestream row never shows them.
        itemView.findViewById<View>(R.id.tvPostBy).visibility = View.GONE
        itemView.findViewById<View>(R.id.btnFeedAction).visibility = View.GONE
    }

    /**
     * A null model returns before anything is touched, so the views keep whatever the last bind
     * put in them. The header and text are set right away, and the video area only changes when
     * the stream lookup emits.
     */
    fun bindModel(model: LivestreamUiModel?) {
        if (model == null) { return }
        model.headerItem.let { headerItem ->
            headerAvatar.setImageUrl(
                headerItem.avatarUrl,
                ContextCompat.getDrawable(
                    context,
                    com.elvivik.socialcloud.uikit.common.R.drawable.amity_ic_default_profile_large
                ),
            )
            headerAvatar.setViewBackgroundColor(null, AmityColorShade.SHADE3)
            userNameView.text = headerItem.displayName
            // The creation time is passed as epoch milliseconds to the SDK's relative post-time
            // formatter.
            feedPostTimeView.text =
                headerItem.createdAtTimestamp.millis.readableFeedPostTime(context)
            // Both the avatar and the name hand the whole header item to userClickListener, whose
            // parameter is typed Any.
            headerAvatar.setOnClickListener { userClickListener.invoke(headerItem) }
            userNameView.setOnClickListener { userClickListener.invoke(headerItem) }
        }
        model.contentItem.let { contentItem ->
            binding.tvFeed.apply {
                this.text = contentItem.text
                // The visibility is taken from the text that was just set, so an empty post text
                // hides the view completely.
                this.visibility = if (this.text.isNotEmpty()) View.VISIBLE else View.GONE
                // Each bind caps the text at 8 lines again, which undoes any expansion made by a
                // tap on an earlier bind of this recycled view.
                this.maxLines = 8
                // The tag caches the last visibleLineCount. On a new view the tag is null, so the
                // first bind always calls forceLayout; later binds call it only when the count has
                // changed.
                if (tag != this.visibleLineCount) {
                    forceLayout()
                    tag = this.visibleLineCount
                }
                setExpandOnlyOnReadMoreClick(true)
                // A tap lifts the line cap to Int.MAX_VALUE, which shows the full text until the
                // next bind.
                setOnClickListener({
                    maxLines = Int.MAX_VALUE
                })
            }
            // Cancelling the earlier lookup stops a slow result for the stream this holder showed
            // before from overwriting the views of the stream it shows now.
            disposable?.let {
                if (!it.isDisposed) {
                    it.dispose()
                }
            }
            // firstOrError takes only the first emitted stream. If the source completes without
            // emitting, or fails, doOnError resets the video area instead.
            disposable = streamRepository.getStream2(contentItem.streamId)
                .firstOrError()
                .doOnSuccess({ stream ->
                    val isDeleted = stream.isDeleted
                    // The deleted flag is checked before the status, so a deleted stream shows as
                    // unavailable whatever its status is.
                    if (isDeleted) {
                        resetVideoViews(this, binding)
                        return@doOnSuccess
                    }

                    // A live stream shows the live container with the live label and the play
                    // icon, and the recorded label stays hidden.
                    if (stream.status == AmityStream.Status.LIVE) {
                        binding.unavailableVideoContainer.visibility = View.GONE
                        binding.endedVideoContainer.visibility = View.GONE
                        binding.liveVideoContainer.visibility = View.VISIBLE
                        binding.liveTextview.visibility = View.VISIBLE
                        binding.recordedTextview.visibility = View.GONE
                        binding.playIcon.visibility = View.VISIBLE
                        val thumbnailUrl =
                            stream.thumbnailImage?.getUrl(AmityImage.Size.MEDIUM)
                        // When there is no thumbnail image or its medium URL is empty, Glide is
                        // skipped and the default stream thumbnail resource is handed to FS with
                        // the image view.
                        if (thumbnailUrl.isNullOrEmpty()) {
                            FS.Resources_setImageResource(
                                binding.thumbnailImageview,
                                R.drawable.amity_default_stream_thumbnail
                            )
                        } else {
                            // The placeholder keeps the default thumbnail visible while the remote
                            // image loads, and dontAnimate stops a fade when it swaps in.
                            Glide.with(context)
                                .load(thumbnailUrl)
                                .centerCrop()
                                .dontAnimate()
                                .placeholder(R.drawable.amity_default_stream_thumbnail)
                                .into(binding.thumbnailImageview)
                        }

                        // A tap goes through the single-argument overload, so the event carries
                        // the stream but no post id.
                        binding.liveVideoContainer.setOnClickListener {
                            liveStreamClickListener.onClickLivestreamVideo(stream)
                        }
                    } else if (stream.status == AmityStream.Status.RECORDED) {
                        binding.unavailableVideoContainer.visibility = View.GONE
                        binding.endedVideoContainer.visibility = View.GONE
                        binding.liveVideoContainer.visibility = View.VISIBLE
                        binding.liveTextview.visibility = View.GONE
                        binding.recordedTextview.visibility = View.VISIBLE
                        binding.playIcon.visibility = View.VISIBLE
                        val thumbnailUrl =
                            stream.thumbnailImage?.getUrl(AmityImage.Size.MEDIUM)
                        if (thumbnailUrl.isNullOrEmpty()) {
                            FS.Resources_setImageResource(
                                binding.thumbnailImageview,
                                R.drawable.amity_default_stream_thumbnail
                            )
                        } else {
                            Glide.with(context)
                                .load(thumbnailUrl)
                                .centerCrop()
                                .dontAnimate()
                                .placeholder(R.drawable.amity_default_stream_thumbnail)
                                .into(binding.thumbnailImageview)
                        }

                        binding.liveVideoContainer.setOnClickListener {
                            liveStreamClickListener.onClickLivestreamVideo(stream)
                        }
                    } else if (stream.status == AmityStream.Status.ENDED) {
                        // An ended stream shows only the ended container, with no thumbnail and no
                        // tap action on the live container.
                        binding.unavailableVideoContainer.visibility = View.GONE
                        binding.endedVideoContainer.visibility = View.VISIBLE
                        binding.liveVideoContainer.visibility = View.GONE
                        binding.playIcon.visibility = View.VISIBLE
                        binding.thumbnailImageview.setImageDrawable(null)
                        binding.liveVideoContainer.setOnClickListener(null)
                    } else {
                        // Any other status is treated as unavailable.
                        resetVideoViews(this, binding)
                    }

                })
                .doOnError({
                    // A failed lookup also leaves the row in the unavailable state. The empty
                    // error callback in subscribe keeps this already-handled error away from
                    // RxJava's global error handler.
                    resetVideoViews(this, binding)
                })
                .subscribe({
                }, {
                })
        }
    }

    /**
     * The entry point for AmityBaseRecyclerViewAdapter.IBinder. The position is ignored and all
     * work is done by bindModel.
     */
    override fun bind(data: LivestreamUiModel?, position: Int) {
        bindModel(data)
    }
}
