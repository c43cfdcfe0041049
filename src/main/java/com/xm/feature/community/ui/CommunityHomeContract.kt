/*
 * Defines the home screen's state snapshot and its one-time navigation events.
 */
package com.xm.feature.community.ui

interface CommunityHomeContract {

    data class UserData(
        val id: String,
        val username: String,
        val avatarUrl: String?,
    )

    /**
     * Emitted whole, so each change is a copy of the previous value with some fields replaced.
     */
    data class UiState(
        val user: UserData?,
        val notificationsState: NotificationsState,
        val isError: Boolean,
        val isLoading: Boolean,
        val showSearchButton: Boolean
    )

    sealed interface EventOutput {
        object GoToCommunityOnBoarding : EventOutput
        object GoToExploreCommunity : EventOutput
    }
}
