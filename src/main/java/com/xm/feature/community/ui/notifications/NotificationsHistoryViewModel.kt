/*
 * Drives the notification history screen by exposing the repository's paged history, overlaid with
 * the ids opened in this session so they show as read, plus a one-shot stream of navigation and
 * error events. A tap goes through onAction, which records the id locally, launches the server
 * mark-as-read call and then emits an event chosen by target type. Every event is sent with
 * trySend into the buffered channel and collected once through events.
 */
package com.xm.feature.community.ui.notifications

import com.xm.feature.community.data.notification.response.NotificationHistoryData
import com.xm.feature.community.data.notification.response.TargetType
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.map
import com.xm.feature.community.data.notification.CommunityNotificationsTrayRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Each change creates a fresh instance, and the set is never mutated in place after it is
 * published.
 */
private class ReadState(val items: MutableSet<String>)

@HiltViewModel
class NotificationsHistoryViewModel @Inject constructor(
    internal val notificationsTrayRepository: CommunityNotificationsTrayRepository
) : ViewModel() {

    private val eventChannel = Channel<HistoryPageContract.EventOutput>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to one collector only, so an event is not replayed after it
     * is consumed.
     */
    val events = eventChannel.receiveAsFlow()

    private val readState = MutableStateFlow(ReadState(items = HashSet()))

    // Overlays the locally known read ids on the paged history so opened items show as read
    val notifications = combine(
        notificationsTrayRepository.getNotificationHistoryFlow()
            .cachedIn(viewModelScope),
        readState
    ) { data, read ->
        data.map { item ->
            if (read.items.contains(item.vTaridUid)) item.copy(hasRead = true) else item
        }
    }.cachedIn(viewModelScope)

    fun onBackClick() {
        eventChannel.trySend(HistoryPageContract.EventOutput.CloseScreen)
    }

    /**
     * A tapped notification shows as read at once (and is marked read on the server), then opens
     * what it is about: its post, or its community.
     */
    fun onAction(item: NotificationHistoryData) {
        // Items that are already read skip both the local overlay update and the server call.
        if (!item.hasRead) {
            // The set is copied into a new ReadState because MutableStateFlow emits only when the
            // value is not equal to the old one. Adding to the existing set in place would leave
            // the combined flow without an emission.
            readState.value = ReadState(readState.value.items.toMutableSet().apply { add(item.vTaridUid) })
            viewModelScope.launch { markAsReadAction(item) }
        }
        // For example, a COMMUNITY item whose targetId is "" or null sends ShowError. Every other
        // target type is treated as a post.
        when (item.targetType) {
            TargetType.COMMUNITY -> item.targetId?.takeIf { it.isNotEmpty() }
                ?.let { eventChannel.trySend(HistoryPageContract.EventOutput.OpenCommunityScreen(it)) }
                ?: eventChannel.trySend(HistoryPageContract.EventOutput.ShowError)
            else -> onNotificationClicked(item.targetId)
        }
    }

    fun onNotificationClicked(postId: String?) {
        // Null and "" both count as invalid, so the !! below runs only after this check has
        // passed.
        val isPostIdValid = postId.isNullOrEmpty().not()
        if (isPostIdValid) {
            eventChannel.trySend(HistoryPageContract.EventOutput.OpenPostScreen(postId!!))
        } else {
            eventChannel.trySend(HistoryPageContract.EventOutput.ShowError)
        }
    }
}
