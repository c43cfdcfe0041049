/*
 * Holds the reference whose comments the tray shows and turns it into a paged stream of that
 * reference's top-level comments. fetchComments sets the reference; comments stays silent until
 * then and restarts its query whenever a different reference arrives. The signed-in user and a
 * community value set by the caller are exposed alongside.
 */
package com.elvivik.socialcloud.uikit.community.compose.comment

import androidx.lifecycle.ViewModel
import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.api.core.AmityCoreClient
import com.elvivik.socialcloud.sdk.api.social.AmitySocialClient
import com.elvivik.socialcloud.sdk.model.core.user.AmityUser
import com.elvivik.socialcloud.sdk.model.social.comment.AmityComment
import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunity
import io.reactivex.rxjava3.core.Flowable
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.reactive.asFlow

/**
 * The comment tray's data: the top-level comments of the reference being shown (newest first,
 * deleted ones included so replies keep their place), the signed-in user, and the community the
 * reference belongs to (a story's).
 */
@OptIn(ExperimentalCoroutinesApi::class)
class AmityCommentTrayComponentViewModel : ViewModel() {

    /**
     * Starts as null, so comments emits nothing before the first fetchComments call.
     */
    private val reference = MutableStateFlow<AmityComment.Reference?>(null)
    var community: AmityCommunity? = null
        private set

    /**
     * flatMapLatest drops the previous query when the reference changes. Only STORY references are
     * queried; any other kind yields an empty flow.
     */
    val comments: Flow<PagingData<AmityComment>> = reference.filterNotNull().flatMapLatest { reference ->
        when (reference) {
            is AmityComment.Reference.STORY -> AmitySocialClient.newCommentRepository().getComments()
                .story(reference.getStoryId())
                .parentId(null)
                .includeDeleted(true)
                .build()
                .query()
                .asFlow()
            else -> emptyFlow()
        }
    }

    val currentUser: Flowable<AmityUser> get() = AmityCoreClient.getCurrentUser()

    /**
     * MutableStateFlow ignores a value equal to the current one, so passing an equal reference
     * again does not restart the query.
     */
    fun fetchComments(reference: AmityComment.Reference) {
        this.reference.value = reference
    }

    fun setCommunity(community: AmityCommunity?) {
        this.community = community
    }
}
