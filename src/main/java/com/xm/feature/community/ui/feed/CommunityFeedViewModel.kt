/*
 * Supplies the global feed to the inherited feed view model, with target headers switched on.
 * getFeed queries the global feed, subscribing on the IO scheduler. It wraps every post into
 * header, content and footer items, then passes each page to the caller's callback on the UI
 * scheduler.
 */
package com.xm.feature.community.ui.feed

import androidx.lifecycle.SavedStateHandle
import androidx.paging.PagingData
import androidx.paging.map
import com.elvivik.socialcloud.sdk.api.social.AmitySocialClient
import com.elvivik.socialcloud.uikit.community.newsfeed.model.AmityBasePostItem
import com.elvivik.socialcloud.uikit.community.newsfeed.viewmodel.AmityFeedViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Scheduler
import javax.inject.Inject
import timber.log.Timber
import com.trading.core.di.qualifier.UIScheduler
import com.trading.core.di.qualifier.IOScheduler

/**
 * Feed view model backed by the Amity global feed.
 */
@HiltViewModel
class CommunityFeedViewModel @Inject constructor(
    @UIScheduler private val uiScheduler: Scheduler,
    @IOScheduler private val ioScheduler: Scheduler,
    savedState: SavedStateHandle,
) : AmityFeedViewModel() {

    /** Shows the target header for posts loaded from the global feed. */
    override fun isHeaderShowTarget(): Boolean = true

    /** Loads feed pages and converts each Amity post into a feed post item. */
    override fun getFeed(onPageLoaded: (PagingData<AmityBasePostItem>) -> Unit): Completable {
        // observeOn sits before doOnNext, so onPageLoaded always runs on uiScheduler.
        // ignoreElements then drops the pages, so callers get pages only through the callback and
        // the Completable reports only completion or error.
        return AmitySocialClient.newFeedRepository()
            .getGlobalFeed()
            .build()
            .query()
            .subscribeOn(ioScheduler)
            .map { pagingData ->
                pagingData.map { post ->
                    Timber.d("[Amity] post: $post")
                    // All three item lists are built from the same post by helpers inherited from
                    // AmityFeedViewModel.
                    AmityBasePostItem(
                        post = post,
                        headerItems = createPostHeaderItems(post),
                        contentItems = createPostContentItems(post),
                        footerItems = createPostFooterItems(post)
                    )
                }
            }
            .observeOn(uiScheduler)
            .doOnNext { onPageLoaded(it) }
            .ignoreElements()
    }
}
