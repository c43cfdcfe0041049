package com.trading.common.net

import com.trading.common.authentication.AuthenticationApi
import com.trading.common.net.entity.ReasonedError
import com.trading.feature.remoteform.data.RemoteFormError
import com.xm.feature.account_creation.AccountFormError
import com.xm.webTrader.network.AuthenticationApi as WebTraderAuthenticationApi
import retrofit2.HttpException

/**
 * The API errors that the client tells apart, matched by the message key of an error body.
 */
private val knownApiErrors: List<ApiError> by lazy {
    listOf(
        AuthenticationApi.Error.Login.UserClosed,
        AuthenticationApi.Error.Login.UserBlocked,
        AuthenticationApi.Error.Login.UserArchived,
        AuthenticationApi.Error.Login.InvalidAccount,
        AuthenticationApi.Error.Login.PasswordReset,
        AuthenticationApi.Error.Login.PasswordAttemptsExceeded,
        AuthenticationApi.Error.AutoLogin.ExpiredToken,
        AuthenticationApi.Error.UnderMaintenance,
        AuthenticationApi.Error.RevokedToken,
        RemoteFormError.EmailAlreadyExists,
        RemoteFormError.TooManyRealAccounts,
        RemoteFormError.NotValidatedAccountStatus,
        AccountFormError.LackOfExperienceError,
        AccountFormError.ActiveInvestorError,
    )
}

/**
 * Maps this failure to a [NetworkError]; an HTTP client error carries, as its reason, the known
 * [ApiError] whose message key the error body holds (or none).
 */
fun Throwable.mapToClientError(): NetworkError =
    toNetworkErrorMapped(null) { httpException: HttpException ->
        httpException.parseApiError(null) { errorResponse ->
            knownApiErrors.firstOrNull { it.message == errorResponse.response.message }
                ?: errorResponse.eligibleBrands()
        }
    }

/**
 * The brands an e-mail is registered with, which a log-in answer's reason lists for the user to
 * pick one (null when the reason lists none).
 */
private fun ApiErrorResponse.eligibleBrands(): ApiError? =
    (response as? ReasonedError)?.reason
        ?.let { runCatching { json.decodeFromJsonElement(WebTraderAuthenticationApi.Brands.serializer(), it) }.getOrNull() }
        ?.let { WebTraderAuthenticationApi.Error.EligibleBrands(it) }

/**
 * The [ApiError] that this client error was mapped to, if any.
 */
fun NetworkError.ClientError.toApiError(): ApiError? = reason
