/*
 * Holds the dependencies that the post view holders need and builds one renderer for each post
 * data type: text, poll, image, horizontal image, video, file and livestream. It is a singleton,
 * so all of them share a single renderer set. Each renderer keeps a reference back to this
 * provider and reads its fields when it creates a view holder.
 */
package com.xm.feature.community.entity


import javax.inject.Inject
import com.xm.contract.link_preview.LinkPreviewParser
import com.xm.feature.community.CommunityCoordinator
import com.xm.feature.community.core.DateTimeProvider
import io.reactivex.rxjava3.core.Scheduler
import javax.inject.Singleton
import com.trading.core.di.qualifier.IOScheduler
import com.trading.core.di.qualifier.UIScheduler

@Singleton
class XmPostViewHolderProvider @Inject constructor(
    val coordinator: CommunityCoordinator,
    val linkPreviewParser: LinkPreviewParser,
    val dateTimeProvider: DateTimeProvider,
    @IOScheduler val ioScheduler: Scheduler,
    @UIScheduler val uiScheduler: Scheduler,
) {
    /**
     * Passing this provider to a renderer from a property initializer works, because the
     * constructor parameters are assigned before these initializers run and the renderers only
     * read them later.
     */
    val xmTextViewHolder = XmTextViewHolderRenderer(this)

    val xmPollViewHolder = XmPollViewHolderRenderer(this)

    val xmImageViewHolder = XmImageViewHolderRenderer(this)

    val xmHorizontalOneImageViewHolder = XmHorizontalOneImageViewHolderRenderer(this)

    val xmVideoViewHolder = XmVideoViewHolderRenderer(this)

    val xmFileViewHolder = XmFileViewHolderRenderer(this)

    val xmLivestreamViewHolder = XmLivestreamViewHolderRenderer(this)
}
