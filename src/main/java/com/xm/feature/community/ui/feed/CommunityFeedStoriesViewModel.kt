package com.xm.feature.community.ui.feed

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.map
import com.elvivik.socialcloud.sdk.api.social.AmitySocialClient
import com.elvivik.socialcloud.sdk.api.social.storytarget.AmityGlobalStoryTargetsQueryOption
import com.elvivik.socialcloud.sdk.helper.core.coroutines.asFlow
import com.elvivik.socialcloud.sdk.model.core.file.AmityImage
import com.elvivik.socialcloud.sdk.model.social.story.AmityStoryTarget
import com.elvivik.socialcloud.uikit.common.base.AmityBaseViewModel
import com.elvivik.socialcloud.uikit.community.compose.story.target.utils.toRingUiState
import com.xm.feature.community.ui.stories.model.CommunityStoryTarget
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import com.trading.core.di.qualifier.UIScheduler
import com.trading.core.di.qualifier.IOScheduler
import timber.log.Timber

/**
 * Loads community story targets for the feed.
 */
@HiltViewModel
class CommunityFeedStoriesViewModel @Inject constructor(
    @UIScheduler private val uiScheduler: Scheduler,
    @IOScheduler private val ioScheduler: Scheduler,
) : AmityBaseViewModel() {

    private var fetchJob: Job? = null
    private var storySections: Disposable? = null
    /**
     * Starts empty so collectors see an empty list before fetchStories runs.
     */
    private val pagingDataState = MutableStateFlow(PagingData.empty<CommunityStoryTarget>())

    /** Community story targets loaded by [fetchStories]. */
    val pagingDataFlow: StateFlow<PagingData<CommunityStoryTarget>> = pagingDataState

    /** Loads a smart list of global story targets and keeps only community-backed rows. */
    fun fetchStories() {
        // Cancels the previous collection so repeated calls never leave two collectors writing to
        // pagingDataState.
        fetchJob?.cancel()
        // Kept so the next call can cancel it, with the paging cache it holds; collection also
        // ends when viewModelScope is cleared.
        fetchJob = viewModelScope.launch {
            AmitySocialClient.newStoryRepository()
                .getGlobalStoryTargets(AmityGlobalStoryTargetsQueryOption.SMART)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .asFlow()
                .cachedIn(this)
                .map { pagingData ->
                    pagingData.filter { target ->
                        target is AmityStoryTarget.COMMUNITY && target.community != null
                    }.map { target ->
                        target as AmityStoryTarget.COMMUNITY
                        // The filter above keeps only community targets with a non-null community, so
                        // every row reaching this map has one.
                        val community = target.community!!
                        // A community without an avatar gets an empty avatarUrl, never null.
                        CommunityStoryTarget(
                            targetId = target.targetId,
                            targetType = target.targetType,
                            targetDisplayName = community.displayName,
                            icon = community.avatar?.getUrl(AmityImage.Size.LARGE).orEmpty(),
                            isPublic = community.isPublic,
                            isOfficial = community.isOfficial,
                            state = target.toRingUiState(),
                        )
                    }
                }
                .collect { pagingData -> pagingDataState.update { pagingData } }
        }
    }

    /**
     * Fetches the active stories of the loaded targets in one query and keeps them observed, so the
     * SDK's cache (and with it the targets' rings) follows them; a new list of targets replaces the
     * previous query.
     */
    fun fetchStorySections(targets: List<CommunityStoryTarget>) {
        storySections?.dispose()
        storySections = if (targets.isEmpty()) null else
            AmitySocialClient.newStoryRepository()
                .getStoriesByTargets(targets.map { it.targetType to it.targetId })
                .subscribeOn(ioScheduler)
                .subscribe({ stories -> Timber.d("Story sections: %d stories", stories.size) }, { Timber.e(it) })
    }

    override fun onCleared() {
        storySections?.dispose()
        super.onCleared()
    }
}
