package com.elvivik.socialcloud.uikit.community.newsfeed.viewmodel

import androidx.lifecycle.ViewModel
import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.api.core.AmityCoreClient
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionReferenceType
import com.elvivik.socialcloud.sdk.model.core.user.AmityUser
import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunity
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.uikit.common.utils.AmityCommunityConfiguration
import com.elvivik.socialcloud.uikit.community.newsfeed.model.AmityBasePostContentItem
import com.elvivik.socialcloud.uikit.community.newsfeed.model.AmityBasePostFooterItem
import com.elvivik.socialcloud.uikit.community.newsfeed.model.AmityBasePostHeaderItem
import com.elvivik.socialcloud.uikit.community.newsfeed.model.AmityBasePostItem
import com.elvivik.socialcloud.uikit.community.newsfeed.listener.AmityCommunityClickListener
import com.elvivik.socialcloud.uikit.community.newsfeed.listener.AmityUserClickListener
import com.elvivik.socialcloud.uikit.community.utils.hasCreateCommunityAccess
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Base of the kit's feed view models: a subclass gives the pages of posts (getFeed); this class
 * builds each post's header, content and footer items and carries the clicks of the list
 * (users, communities, reaction counts) to whoever listens.
 */
abstract class AmityFeedViewModel : ViewModel() {

    private var userClickListener: AmityUserClickListener? = null
    private var communityClickListener: AmityCommunityClickListener? = null
    private val reactionCountClickEvents = PublishSubject.create<ReactionCountClickEvent>()

    /** Loads the feed; each page goes to onPageLoaded, the Completable ends with the feed. */
    abstract fun getFeed(onPageLoaded: (PagingData<AmityBasePostItem>) -> Unit): Completable

    /** Whether a post's header names its target (the community it was posted in). */
    open fun isHeaderShowTarget(): Boolean = false

    fun createPostHeaderItems(post: AmityPost): List<AmityBasePostHeaderItem> =
        listOf(
            AmityBasePostHeaderItem(
                post = post,
                showTarget = isHeaderShowTarget(),
                canEdit = post.creatorId == AmityCoreClient.getUserId()
            )
        )

    fun createPostContentItems(post: AmityPost): List<AmityBasePostContentItem> =
        listOf(AmityBasePostContentItem(post))

    fun createPostFooterItems(post: AmityPost): List<AmityBasePostFooterItem> =
        listOf(AmityBasePostFooterItem(post))

    fun getCurrentUser(): Flowable<AmityUser> = AmityCoreClient.getCurrentUser()

    /** True when the app offers community creation and the current user may create one. */
    fun isCreateCommunityEnabled(): Flowable<Boolean> =
        getCurrentUser().map {
            AmityCommunityConfiguration.isCreateCommunityOptionEnabled() && it.hasCreateCommunityAccess()
        }

    fun setUserClickListener(listener: AmityUserClickListener) {
        userClickListener = listener
    }

    fun setCommunityClickListener(listener: AmityCommunityClickListener) {
        communityClickListener = listener
    }

    fun onUserClick(user: AmityUser) {
        userClickListener?.onClickUser(user)
    }

    fun onCommunityClick(community: AmityCommunity) {
        communityClickListener?.onClickCommunity(community)
    }

    fun onReactionCountClick(postId: String) {
        reactionCountClickEvents.onNext(ReactionCountClickEvent(postId, AmityReactionReferenceType.POST))
    }

    /** Hands every click on a reaction count to onClick while subscribed. */
    fun getReactionCountClickEvents(onClick: (ReactionCountClickEvent) -> Unit): Completable =
        reactionCountClickEvents.doOnNext { onClick(it) }.ignoreElements()

    /** A click on the reaction count of a post (or comment): the reactions of that reference. */
    data class ReactionCountClickEvent(val postId: String, val type: AmityReactionReferenceType)
}
