/*
 * Carries the success screen's single loading flag, published through SuccessViewModel's state.
 */
package com.xm.feature.account_creation.presentation.success

internal data class SuccessViewState(
    val isLoading: Boolean
)
