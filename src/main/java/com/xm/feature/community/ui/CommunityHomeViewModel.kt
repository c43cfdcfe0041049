/*
 * Drives the community home screen. On creation it logs the current user in to the community, then
 * either loads that user's profile and shows search, or sends an onboarding event. Every change
 * goes through uiState.update with a copy, so collectors always see a full UiState, while
 * navigation goes through a buffered channel that delivers each event once. Rx subscriptions are
 * kept in disposables and disposed in onCleared, and notification counts are fetched in
 * viewModelScope coroutines.
 */
package com.xm.feature.community.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.xm.contract.feature_community.XmCommunityConfig
import com.xm.feature.community.data.CommunityRepository
import com.xm.feature.community.data.notification.CommunityNotificationsTrayRepository
import com.xm.feature.community.data.notification.NotificationCountState
import com.xm.feature.community.entity.AccountState
import com.xm.webTrader.managers.UserManager
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import timber.log.Timber
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class CommunityHomeViewModel @Inject constructor(
    private val userManager: UserManager,
    private val repository: CommunityRepository,
    private val notificationRepository: CommunityNotificationsTrayRepository,
    val communityConfig: XmCommunityConfig,
) : ViewModel() {

    private val disposables = CompositeDisposable()

    private val uiState = MutableStateFlow(
        CommunityHomeContract.UiState(
            user = null,
            notificationsState = NotificationsState.GONE,
            isError = false,
            isLoading = false,
            showSearchButton = false
        )
    )

    val uiStateFlow: StateFlow<CommunityHomeContract.UiState> = uiState.asStateFlow()

    /**
     * Buffered so that trySend from the Rx callback can queue an event while no collector is
     * active; receiveAsFlow hands each event to a single collector only.
     */
    private val eventChannel = Channel<CommunityHomeContract.EventOutput>(capacity = Channel.BUFFERED)

    val eventFlow = eventChannel.receiveAsFlow()

    init {
        // Login starts as soon as the view model is created, with no call needed from the screen.
        getConfigAndInitiateSDK()
    }

    /** Logs the user in to the community (again after an error: the error screen's retry). */
    fun getConfigAndInitiateSDK() {
        // Login runs only when a logged-in user model exists; otherwise the state keeps its
        // initial defaults. The user's profile id, as a string, is the login key.
        userManager.loggedInUserModel?.let { userData ->
            repository
                .login(userData.xmProfileId.toString())
                .doOnSubscribe {
                    setLoadingState(true)
                }
                .doOnError {
                    // doOnError runs before subscribeBy's onError, so loading is cleared and then
                    // the error state is set.
                    setLoadingState(false)
                }
                .subscribeBy(
                    onSuccess = { accountState ->
                        // A community account exists: show its user; none yet: onboarding creates it.
                        if (accountState is AccountState.Available) {
                            fetchUserData()
                            // Search is shown as soon as the account exists, without waiting for
                            // the profile load started just above.
                            showSearchButton()
                        } else {
                            setLoadingState(false)
                            eventChannel.trySend(CommunityHomeContract.EventOutput.GoToCommunityOnBoarding)
                        }
                    },
                    onError = {
                        onGetAmityUserDataError()
                    }
                )
                .addTo(disposables)
        }
    }

    /**
     * Refreshes notifications, then subscribes to the current user as a stream, so every emission
     * replaces the displayed user and clears the error flag.
     */
    fun fetchUserData() {
        refreshNotifications()

        repository.currentUser()
            .map {
                Timber.d("AmityUser: $it")

                // A user with no display name is shown under uniqueId() instead.
                CommunityHomeContract.UserData(
                    id = it.userId,
                    username = it.displayName ?: it.uniqueId(),
                    avatarUrl = it.avatar?.getUrl(),
                )
            }
            .doOnSubscribe {
                setLoadingState(true)
            }
            .doOnError {
                // Clears loading before onGetAmityUserDataError sets the error state and empties
                // the user.
                setLoadingState(false)
            }
            .subscribeBy(onNext = this::onGetAmityUserDataSuccess, onError = { onGetAmityUserDataError(it) })
            .addTo(disposables)
    }

    private fun showSearchButton() {
        setLoadingState(false)

        uiState.update {
            it.copy(showSearchButton = true)
        }
    }

    private fun hideSearchButton() {
        setLoadingState(false)

        uiState.update {
            it.copy(showSearchButton = false)
        }
    }

    private fun onGetAmityUserDataSuccess(userData: CommunityHomeContract.UserData) {
        setLoadingState(false)

        uiState.update {
            it.copy(
                isError = false,
                user = userData,
            )
        }
    }

    /**
     * The throwable defaults to null, so the login failure path can call this with no argument.
     * The call hides search, clears the user and sets the error flag.
     */
    private fun onGetAmityUserDataError(throwable: Throwable? = null) {
        hideSearchButton()

        uiState.update {
            it.copy(
                isError = true,
                user = null,
            )
        }
    }

    private fun setLoadingState(isLoading: Boolean) {
        uiState.update {
            it.copy(isLoading = isLoading)
        }
    }

    /**
     * With notifications disabled, the badge goes straight to GONE with no repository call.
     * Otherwise the count is read in a coroutine, and the state updates when it finishes.
     */
    fun refreshNotifications() {
        if (communityConfig.isNotificationsEnabled()) {
            viewModelScope.launch {
                val notificationCountState = notificationRepository.notificationCount()

                // Exhaustive over the three count states: Available maps to ALL_READ, HasUnread to
                // UNREAD and NotAvailable to GONE.
                val notificationsState = when (notificationCountState) {
                    NotificationCountState.Available -> NotificationsState.ALL_READ
                    NotificationCountState.HasUnread -> NotificationsState.UNREAD
                    NotificationCountState.NotAvailable -> NotificationsState.GONE
                }

                uiState.update {
                    it.copy(notificationsState = notificationsState)
                }
            }
        } else {
            uiState.update {
                it.copy(notificationsState = NotificationsState.GONE)
            }
        }
    }

    override fun onCleared() {
        // Stops the login and user subscriptions so their callbacks no longer update state.
        // Coroutines in viewModelScope are cancelled by the framework itself.
        disposables.dispose()

        super.onCleared()
    }

    companion object
}
