/*
 * Loads a community's story target and publishes it as observable state, plus one-off error
 * events, for the story panel. fetchStoryTarget turns the SDK's Rx stream into a coroutine flow
 * and folds each emission into the shared state flow. Loading is set true when collection starts
 * and false after each emission or on failure. Separate helpers expose the user's story-management
 * permission and the paged active stories as flows.
 */
package com.xm.feature.community.ui.community

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.api.core.AmityCoreClient
import com.elvivik.socialcloud.sdk.api.social.AmitySocialClient
import com.elvivik.socialcloud.sdk.core.data.permission.PermissionRepository
import com.elvivik.socialcloud.sdk.helper.core.coroutines.asFlow
import com.elvivik.socialcloud.sdk.model.core.file.AmityImage
import com.elvivik.socialcloud.sdk.model.core.permission.AmityPermission
import com.elvivik.socialcloud.sdk.model.social.story.AmityStory
import com.elvivik.socialcloud.sdk.model.social.story.AmityStoryTarget
import com.elvivik.socialcloud.uikit.common.base.AmityBaseViewModel
import com.elvivik.socialcloud.uikit.community.compose.story.target.utils.toRingUiState
import com.xm.feature.community.ui.stories.model.CommunityStoryTarget
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CommunityStoriesViewModel : AmityBaseViewModel() {

    /**
     * Starts in loading with no target, so the panel can show progress before the first fetch
     * finishes.
     */
    private val stateFlow = MutableStateFlow(CommunityStoryState(target = null, isLoading = true))
    /**
     * Read-only view of the same state, so only this class writes it.
     */
    val state = stateFlow as StateFlow<CommunityStoryState>

    /**
     * Buffered, so trySend from the catch block does not suspend. receiveAsFlow hands each event
     * to a single collector, and events sent while nobody collects wait in the buffer.
     */
    private val eventChannel = Channel<EventOutput>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    private var storyTargetJob: Job? = null

    fun fetchStoryTarget(communityId: String) {
        // Each call replaces the previous collection in viewModelScope, which is cancelled when the
        // ViewModel is cleared.
        storyTargetJob?.cancel()
        storyTargetJob = viewModelScope.launch {
            // subscribeOn runs the SDK call on the IO scheduler, and observeOn delivers emissions
            // on the main thread before they become a flow.
            AmitySocialClient.newStoryRepository()
                .getStoryTarget(AmityStory.TargetType.COMMUNITY, communityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .asFlow()
                .onStart {
                    stateFlow.update { it.copy(isLoading = true) }
                }
                .catch {
                    // A failure ends loading but keeps any earlier target, so the panel goes on
                    // showing the last loaded data.
                    stateFlow.update { it.copy(isLoading = false) }
                    eventChannel.trySend(EventOutput.ErrorEvent)
                }
                .collect {
                    // Only community targets carry the data shown in the panel; loading ends either way
                    val target = (it as? AmityStoryTarget.COMMUNITY)?.getCommunity()
                    if (target != null) {
                        // The icon falls back to an empty string via orEmpty when there is no
                        // avatar or no large URL. The ring state comes from the SDK's
                        // toRingUiState helper.
                        val storyTarget = CommunityStoryTarget(
                            targetId = it.getTargetId(),
                            targetType = it.getTargetType(),
                            targetDisplayName = target.getDisplayName(),
                            icon = target.getAvatar()?.getUrl(AmityImage.Size.LARGE).orEmpty(),
                            isPublic = target.isPublic(),
                            isOfficial = target.isOfficial(),
                            state = it.toRingUiState()
                        )
                        // An emission that is not a community target skips this, so the previous
                        // target stays in place instead of being cleared.
                        stateFlow.update { state -> state.copy(target = storyTarget) }
                    }
                    stateFlow.update { state -> state.copy(isLoading = false) }
                }
        }
    }

    /** Whether the signed-in user's membership of the community holds the manage-story permission. */
    fun checkManageStoryPermission(communityId: String): Flow<Boolean> =
        PermissionRepository().getCommunityPermission(communityId, AmityCoreClient.getUserId())
            .map { AmityPermission.MANAGE_COMMUNITY_STORY in it }
            .asFlow()

    /** The community's active stories, page by page. */
    fun getStories(communityId: String): Flow<PagingData<AmityStory>> =
        AmitySocialClient.newStoryRepository()
            .getActiveStories(AmityStory.TargetType.COMMUNITY, communityId)
            .asFlow()
}
