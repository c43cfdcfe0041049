/*
 * Keeps the live feed's selected ribbon status, pages streams of that status from the video SDK
 * into UI models, and turns screen inputs into one-shot outputs. The fetch reads the status only
 * when it starts, so update must come before fetchLivestreams for a new status to take effect. The
 * Rx subscription sits in a CompositeDisposable that each fetch clears and onCleared disposes.
 * Outputs pass through a buffered channel that is exposed as eventFlow.
 */
package com.xm.feature.community.ui.livefeed

import androidx.lifecycle.ViewModel
import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.api.video.AmityVideoClient
import com.xm.feature.community.ui.livefeed.model.LivestreamUiModel
import com.elvivik.socialcloud.sdk.model.video.stream.AmityStream
import com.xm.feature.community.core.CommunityUserAvatarUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import com.trading.core.di.qualifier.UIScheduler
import com.trading.core.di.qualifier.IOScheduler

@HiltViewModel
class CommunityLiveFeedViewModel @Inject constructor(
    internal val avatarUtils: CommunityUserAvatarUtils,
    @UIScheduler private val uiScheduler: Scheduler,
    @IOScheduler private val ioScheduler: Scheduler,
) : ViewModel() {

    /**
     * Starts at LIVE, so a fetch made before any update asks for live streams.
     */
    private val mutableState = MutableStateFlow(
        CommunityLiveFeedContract.CommunityLiveFeedState(ribbonStatus = AmityStream.Status.LIVE)
    )
    val state = mutableState.asStateFlow()

    /**
     * Because the channel is buffered, outputs sent while nothing collects wait for the next
     * collector. receiveAsFlow gives each output to one collector only.
     */
    private val eventChannel = Channel<Any>(Channel.BUFFERED)
    val eventFlow: Flow<Any> = eventChannel.receiveAsFlow()

    private val disposables = CompositeDisposable()

    /** The ribbon's status (live or recorded), which the next fetch asks for. */
    fun update(ribbonStatus: AmityStream.Status) {
        mutableState.update { it.copy(ribbonStatus = ribbonStatus) }
    }

    /**
     * Pages the streams of the ribbon's status (newest first) into the list; each page set goes to
     * [onLoaded] on the UI thread. A new fetch replaces the previous one.
     */
    fun fetchLivestreams(onLoaded: (PagingData<LivestreamUiModel>) -> Unit) {
        // clear ends the previous query but leaves the container open for the add below, which
        // dispose would not.
        disposables.clear()
        disposables.add(
            AmityVideoClient.newStreamRepository().getStreams()
                .statuses(listOf(state.value.ribbonStatus))
                .build()
                .query()
                .map(FetchLivestreamsMapper(this))
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(FetchLivestreamsOnResult(onLoaded), FetchLivestreamsErrorLogger)
        )
    }

    /** Turns the screen's inputs into its outputs: navigation, or a refresh of the list. */
    fun processEventInput(input: CommunityLiveFeedContract.EventInput) {
        val output = when (input) {
            CommunityLiveFeedContract.EventInput.Refresh -> CommunityLiveFeedContract.EventOutput.Refresh
            is CommunityLiveFeedContract.EventInput.NavigateToLivestream ->
                CommunityLiveFeedContract.EventOutput.NavigateToLivestream(input.stream)
            is CommunityLiveFeedContract.EventInput.NavigateToUserPage ->
                CommunityLiveFeedContract.EventOutput.NavigateToUserPage(input.userId)
        }
        eventChannel.trySend(output)
    }

    override fun onCleared() {
        super.onCleared()
        // After dispose, anything added later is disposed at once, so no fetch outlives the view
        // model.
        disposables.dispose()
    }

    companion object
}
