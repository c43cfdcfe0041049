package com.xm.feature.account_creation.presentation.success

/**
 * The actions that the success screen can perform.
 */
sealed class SuccessViewAction {
    object Close : SuccessViewAction()


    /**
     * Carries the failure itself so the observer can decide how to present it.
     */
    data class ShowError(val throwable: Throwable) : SuccessViewAction()
}
