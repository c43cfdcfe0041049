/*
 * Measures how long a user watches a livestream and records two events: a watched event ten
 * seconds after the stream starts, and a viewed event with the total duration when the user
 * leaves. onStreamStarted marks the stream live. After that, each onPause adds the time since the
 * last onResume into elapsedTime and saves it in SavedStateHandle, so the total survives
 * recreation. onUserLeaveLive fetches the current user id and hands it to LeaveLiveRecorder, which
 * reads elapsedTime.
 */
package com.xm.feature.community.ui.livestream

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.elvivik.socialcloud.sdk.model.core.user.AmityUser
import com.xm.feature.community.core.DateTimeProvider
import com.xm.feature.community.data.CommunityRepository
import com.xm.feature.community.domain.CommunityAnalyticsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

@HiltViewModel
class CommunityLivestreamAnalyticsViewModel @Inject constructor(
    internal val analyticsRepository: CommunityAnalyticsRepository,
    private val dateTimeProvider: DateTimeProvider,
    private val savedStateHandle: SavedStateHandle,
    private val communityRepository: CommunityRepository,
) : ViewModel() {

    /**
     * Lazy reads of the activity's intent extras; missing values become empty strings.
     */
    internal val streamId by lazy {
        savedStateHandle.get<String>("EXTRA_STREAM_ID") ?: ""
    }
    internal val postOwnerId by lazy {
        savedStateHandle.get<String>("EXTRA_CREATOR_ID") ?: ""
    }
    internal val postId by lazy {
        savedStateHandle.get<String>("EXTRA_POST_ID") ?: ""
    }

    private var lastResumeTime: Long = 0
    var isLive: Boolean = false
    /**
     * Restored from saved state, so accumulated watch time carries over when the view model is
     * recreated.
     */
    var elapsedTime: Long = savedStateHandle[ELAPSED_TIME_KEY] ?: 0L

    private val disposables = CompositeDisposable()

    fun onUserLeaveLive() = communityRepository.currentUser()
        .firstElement()
        .map(AmityUser::getUserId)
        .subscribe(LeaveLiveRecorder(this), UserIdErrorLogger)

    fun onStreamStarted() {
        dateTimeProvider.dateTimeNowInMillis
            .also {
                lastResumeTime = it
                // Until this is true, onPause and onResume do nothing, so time before the stream
                // starts is never counted.
                isLive = true
            }

        Timber.d("Community - user has joined live stream")

        // records the watched event once, 10 seconds after the stream started
        Observable.timer(10L, TimeUnit.SECONDS)
            .subscribe(WatchedLiveRecorder(this))
            .addTo(disposables)
    }

    fun onPause() {
        if (isLive) {
            // Example: resumed at 1000 ms and paused at 4000 ms, this adds 3000 ms.
            elapsedTime += dateTimeProvider.dateTimeNowInMillis - lastResumeTime
            lastResumeTime = 0

            savedStateHandle[ELAPSED_TIME_KEY] = elapsedTime

            Timber.d("Community - user has stopped live stream")
        }
    }

    fun onResume() {
        if (isLive) {
            lastResumeTime = dateTimeProvider.dateTimeNowInMillis

            Timber.d("Community - user has resumed live stream")
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes the pending timer, so if the view model is cleared within ten seconds the
        // watched event is never sent.
        disposables.clear()
    }

    companion object {
        private const val ELAPSED_TIME_KEY = "ELAPSED_TIME_KEY"
    }
}
