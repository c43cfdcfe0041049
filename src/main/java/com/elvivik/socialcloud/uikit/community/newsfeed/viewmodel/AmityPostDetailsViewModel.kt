/*
 * Loads the one post named by postId and hands it to the feed as a page that holds only that item.
 * Each time the post emits, a new page is built. The header names the post's target, and the
 * content is shown in full.
 */
package com.elvivik.socialcloud.uikit.community.newsfeed.viewmodel

import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.api.social.AmitySocialClient
import com.elvivik.socialcloud.uikit.community.newsfeed.model.AmityBasePostContentItem
import com.elvivik.socialcloud.uikit.community.newsfeed.model.AmityBasePostItem
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

/** The post page's one post (postId, set by the fragment), with its whole content shown. */
class AmityPostDetailsViewModel : AmityFeedViewModel() {

    /**
     * Must be set before getFeed runs, because the query reads it at that moment; while it is the
     * empty default, the query asks for an empty id.
     */
    var postId: String = ""

    override fun isHeaderShowTarget(): Boolean = true

    /**
     * Each emission of the post becomes a fresh one-item PagingData. The work runs on the io
     * scheduler and onPageLoaded runs on the main thread. The Completable completes or fails with
     * the post stream.
     */
    override fun getFeed(onPageLoaded: (PagingData<AmityBasePostItem>) -> Unit): Completable =
        AmitySocialClient.newPostRepository().getPost(postId)
            .subscribeOn(Schedulers.io())
            .map { post ->
                PagingData.from(
                    listOf(
                        AmityBasePostItem(
                            post = post,
                            headerItems = createPostHeaderItems(post),
                            contentItems = listOf(AmityBasePostContentItem(post, showFullContent = true)),
                            footerItems = createPostFooterItems(post)
                        )
                    )
                )
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { onPageLoaded(it) }
            .ignoreElements()
}
