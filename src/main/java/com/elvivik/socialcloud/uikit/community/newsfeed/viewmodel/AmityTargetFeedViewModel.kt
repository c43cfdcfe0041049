package com.elvivik.socialcloud.uikit.community.newsfeed.viewmodel

import androidx.paging.PagingData
import androidx.paging.map
import com.elvivik.socialcloud.sdk.api.social.post.query.AmityCommunityFeedQuery
import com.elvivik.socialcloud.sdk.api.social.post.query.AmityUserFeedQuery
import com.elvivik.socialcloud.uikit.community.newsfeed.model.AmityBasePostItem
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The feed of one user (AmityUserFeedFragment) or one community (AmityCommunityFeedFragment):
 * their posts, newest first, deleted ones left out. The fragment sets the target before the feed
 * loads.
 */
class AmityTargetFeedViewModel : AmityFeedViewModel() {

    var userId: String? = null
    var communityId: String? = null

    /** A user's feed names the community of each post; a community's own feed need not. */
    override fun isHeaderShowTarget(): Boolean = communityId == null

    override fun getFeed(onPageLoaded: (PagingData<AmityBasePostItem>) -> Unit): Completable {
        val community = communityId
        val posts = if (community != null) {
            AmityCommunityFeedQuery.Builder(community).includeDeleted(false).build().query()
        } else {
            AmityUserFeedQuery.Builder(userId.orEmpty()).includeDeleted(false).build().query()
        }
        return posts
            .subscribeOn(Schedulers.io())
            .map { page ->
                page.map { post ->
                    AmityBasePostItem(
                        post = post,
                        headerItems = createPostHeaderItems(post),
                        contentItems = createPostContentItems(post),
                        footerItems = createPostFooterItems(post)
                    )
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { onPageLoaded(it) }
            .ignoreElements()
    }
}
