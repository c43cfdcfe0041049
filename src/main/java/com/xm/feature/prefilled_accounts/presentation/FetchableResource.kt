/*
 * Models a fetch as loading, failed or available; the Nothing-typed states fit any T through
 * covariance.
 */
package com.xm.feature.prefilled_accounts.presentation

sealed class FetchableResource<out T> {
    data object Loading : FetchableResource<Nothing>()

    data class Failure(val throwable: Throwable) : FetchableResource<Nothing>()

    data class Available<T>(val data: T) : FetchableResource<T>()
}
