/*
 * Retrofit service for the authentication calls: a fixed-path login with a refresh token, plus the
 * MFA settings, toggle, update, verification and code-resend calls, which take their full URL from
 * the caller as an Endpoint. Calls typed Completable report only success or failure, while the
 * Single calls decode a response body. The nested sealed Error types give each known failure a
 * class of its own and a message string.
 */
package com.trading.common.authentication

import com.trading.common.authentication.entity.LoginResponse
import com.trading.common.authentication.entity.MfaApplicationVerificationRequest
import com.trading.common.authentication.entity.MfaEnableResponse
import com.trading.common.authentication.entity.MfaResendCodeRequest
import com.trading.common.authentication.entity.MfaSettingsResponse
import com.trading.common.authentication.entity.MfaStepUpRequest
import com.trading.common.authentication.entity.MfaToggleRequest
import com.trading.common.authentication.entity.RefreshTokenRequest
import com.trading.common.net.ApiError

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Url

interface AuthenticationApi {

    @POST
    fun resendMfaCode(
        @Url endpoint: Endpoint,
        @Header("tp-brand-name") brand: String?,
        @Body mfaResponse: MfaResendCodeRequest
    ): Completable

    /**
     * The escaped literal sends both headers with the text $$token$$ as written in the annotation.
     */
    @Headers("Authorization:$\$token$\$", "tp-access-token:$\$token$\$")
    @PATCH
    fun toggleMfa(
        @Url endpoint: Endpoint,
        @Body mfaToggleRequest: MfaToggleRequest
    ): Single<MfaEnableResponse>

    /**
     * The fixed relative path resolves against the Retrofit base URL, and the tp-background flag
     * goes out as the text true or false.
     */
    @POST("authentication/login/token")
    fun loginWithRefreshToken(
        @Header("tp-brand-name") brand: String?,
        @Header("tp-background") background: Boolean,
        @Body body: RefreshTokenRequest
    ): Single<LoginResponse>

    /**
     * Reads the MFA settings from the caller's endpoint, carrying the same $$token$$ headers as
     * the other MFA calls.
     */
    @GET
    @Headers("Authorization:$\$token$\$", "tp-access-token:$\$token$\$")
    fun getMfaSettings(@Url endpoint: Endpoint): Single<MfaSettingsResponse>

    /**
     * Sends the same request type as toggleMfa but discards the response, only signalling
     * completion.
     */
    @Headers("Authorization:$\$token$\$", "tp-access-token:$\$token$\$")
    @PATCH
    fun updateMfa(
        @Url endpoint: Endpoint,
        @Body body: MfaToggleRequest
    ): Completable

    /**
     * Verifies an MFA application against the caller's endpoint; the result is only success or
     * failure.
     */
    @Headers("Authorization:$\$token$\$", "tp-access-token:$\$token$\$")
    @POST
    fun verifyMfaApplication(
        @Url endpoint: Endpoint,
        @Body body: MfaApplicationVerificationRequest
    ): Completable

    /**
     * Sends a step-up verification to the caller's endpoint; the result is only success or
     * failure.
     */
    @Headers("Authorization:$\$token$\$", "tp-access-token:$\$token$\$")
    @POST
    fun verifyMfaStepUp(
        @Url endpoint: Endpoint,
        @Body mfaStepUpRequest: MfaStepUpRequest
    ): Completable

    /**
     * Each error fixes its message as a dotted string, so a when over these sealed types can cover
     * every case without an else branch.
     */
    sealed class Error(override val message: String) : ApiError {

        sealed class Login(message: String) : Error(message) {
            object UserClosed : Login("errors.login.accountClosed")
            object UserBlocked : Login("errors.login.accountDisabled")
            object UserArchived : Login("errors.login.accountArchived")
            object InvalidAccount : Login("errors.login.invalidCredentials")
            object PasswordReset : Login("error.custom.ignore")
            object PasswordAttemptsExceeded : Login("errors.login.userAccountLocked")

            /**
             * Both blocked-login cases share an empty message, so callers can tell them apart only
             * by type.
             */
            sealed class UserBlockedLoginError : Login("") {
                object PlainBlock : UserBlockedLoginError()
                object DocsRequiredBlock : UserBlockedLoginError()
            }
        }

        /**
         * Every MFA error has an empty message; only the object type says which failure happened.
         */
        sealed class MFA : Error("") {
            object InvalidCode : MFA()
            object Expired : MFA()
            object MaxAttempts : MFA()
        }

        sealed class AutoLogin(message: String) : Error(message) {
            object ExpiredToken : AutoLogin("errors.login.tokens.expired")
        }

        object UnderMaintenance : Error("errors.systemUnderMaintenance")

        /**
         * Carries the same message as AutoLogin.ExpiredToken, so only the type distinguishes the
         * two.
         */
        object RevokedToken : Error("errors.login.tokens.expired")
    }
}
