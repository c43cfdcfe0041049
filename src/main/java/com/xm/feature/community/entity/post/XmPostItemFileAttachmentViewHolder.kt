/*
 * Shows a post's text plus a vertical list of its file attachments, and turns taps in that list
 * into post content click events. bind collects the FILE children of a post and keeps them in
 * files. It wraps each one as a completed AmityFileAttachment and hands the list to a fresh
 * AmityPostViewFileAdapter. The adapter calls back into the two listener fields: the file listener
 * looks the tapped attachment up in files by id, so it depends on the latest bind, and the
 * load-more listener emits a text click. clean clears the subscriptions that bindPostText adds to
 * compositeDisposable.
 */
package com.xm.feature.community.entity.post

import android.net.Uri
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import com.elvivik.socialcloud.sdk.model.core.file.AmityFile
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.uikit.common.R
import com.elvivik.socialcloud.uikit.common.base.AmitySpacesItemDecoration
import com.elvivik.socialcloud.uikit.common.common.AmityFileUtils
import com.elvivik.socialcloud.uikit.community.domain.model.AmityFileAttachment
import com.elvivik.socialcloud.uikit.community.newsfeed.adapter.AmityPostContentViewHolder
import com.elvivik.socialcloud.uikit.community.newsfeed.adapter.AmityPostViewFileAdapter
import com.elvivik.socialcloud.uikit.community.newsfeed.events.PostContentClickEvent
import com.elvivik.socialcloud.uikit.community.newsfeed.listener.AmityPostFileItemClickListener
import com.elvivik.socialcloud.uikit.community.newsfeed.model.FileUploadState
import com.elvivik.socialcloud.uikit.community.newsfeed.model.XmAmityPostExtension
import com.xm.feature.community.CommunityCoordinator
import com.xm.feature.community.databinding.CommunityFileAttachmentPostListItemBinding
import io.reactivex.rxjava3.disposables.CompositeDisposable

@StabilityInferred(parameters = 1)
class XmPostItemFileAttachmentViewHolder(
    view: View,
    private val coordinator: CommunityCoordinator,
) : AmityPostContentViewHolder(view) {

    /**
     * Holds the subscriptions added by bindPostText. clean clears it rather than disposing it, so
     * later binds can add to it again.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Created on first use, which is the first call to bind.
     */
    private val binding: CommunityFileAttachmentPostListItemBinding by lazy {
        CommunityFileAttachmentPostListItemBinding.bind(
            view,
        )
    }

    /**
     * Only the last of the four offsets is nonzero; it is the amity_padding_xs dimension in
     * pixels.
     */
    private val spacesDecoration =
        AmitySpacesItemDecoration(
            0,
            0,
            0,
            view.context.resources.getDimensionPixelSize(R.dimen.amity_padding_xs),
        )

    /**
     * Files from the most recent bind that had children; fileItemClickListener maps a tapped
     * attachment back to one of these.
     */
    private var files: List<AmityFile> = emptyList()

    override fun bind(post: AmityPost, extension: XmAmityPostExtension?) {
        bindPostText(binding.postView, post, extension, compositeDisposable)

        val fileList = arrayListOf<AmityFile>()
        // Children that are not FILE data, or FILE data with a null file, are skipped.
        if (!post.getChildren().isNullOrEmpty()) {
            post.getChildren().forEach {
                val data = it.getData()
                if (data is AmityPost.Data.FILE) {
                    val file = data.getFile()
                    if (file != null) {
                        fileList.add(file)
                    }
                }
            }

            files = fileList
            // A new adapter is built on every bind, with the negated showFullContent as its fourth
            // argument.
            val adapter = AmityPostViewFileAdapter(
                loadMoreFilesClickListener,
                fileItemClickListener,
                post,
                !showFullContent,
            )
            // Removing the decoration before adding it keeps it from being attached twice when the
            // holder is rebound. Removing a decoration that is not attached does nothing.
            binding.attachmentList.removeItemDecoration(spacesDecoration)
            binding.attachmentList.addItemDecoration(spacesDecoration)
            binding.attachmentList.layoutManager =
                LinearLayoutManager(
                    itemView.context,
                )
            binding.attachmentList.adapter = adapter
            // Each file becomes an attachment already in FileUploadState.COMPLETE with 100, and a
            // null second argument. A missing name or mime type becomes an empty string. The size
            // is converted to Long and also formatted with humanReadableByteCount using its true
            // option, falling back to an empty string.
            val list = files.map { file ->
                AmityFileAttachment(
                    file.getFileId(),
                    null,
                    file.getFileName() ?: "",
                    file.getFileSize().toLong(),
                    Uri.parse(file.getUrl()),
                    AmityFileUtils.humanReadableByteCount(file.getFileSize().toLong(), true)
                        ?: "",
                    file.getMimeType() ?: "",
                    FileUploadState.COMPLETE,
                    100,
                )
            }
            adapter.submitList(list)
        }
    }

    private val loadMoreFilesClickListener: AmityPostViewFileAdapter.ILoadMoreFilesClickListener =
        object : AmityPostViewFileAdapter.ILoadMoreFilesClickListener {
            override fun loadMoreFiles(post: AmityPost) {
                // Asking for more files emits the same Text event as a tap on the post text,
                // carrying the post the adapter passes in.
                postContentClickPublisher.onNext(PostContentClickEvent.Text(post))
            }
        }

    private val fileItemClickListener = object : AmityPostFileItemClickListener {
        override fun onClickFileItem(file: AmityFileAttachment) {
            // The match is by file id. If the id is not among the files from the latest bind, no
            // event is emitted.
            val amityFile = files.firstOrNull { it.getFileId() == file.id }
            if (amityFile != null) {
                postContentClickPublisher.onNext(PostContentClickEvent.File(amityFile))
            }
        }
    }

    override fun clean() {
        compositeDisposable.clear()
    }
}
