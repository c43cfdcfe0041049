package com.xm.feature.authentication.domain

import com.trading.core.compass.AsyncResult

/**
 * Each API call keeps its own result, so the calls never overwrite each other.
 */
internal data class MfaSettingsState(
    val enableApiCall: AsyncResult,
    val disableApiCall: AsyncResult,
    val mfaSettingsApiCall: AsyncResult
)
