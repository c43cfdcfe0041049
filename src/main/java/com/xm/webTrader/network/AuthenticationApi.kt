package com.xm.webTrader.network

import com.trading.common.authentication.entity.ChangeLeverageEligibilityResponse
import com.trading.common.authentication.entity.LoginResponse
import com.trading.common.authentication.entity.MfaVerificationRequest
import com.trading.common.authentication.entity.RefreshTokenRequest
import com.trading.common.net.ApiError
import com.trading.model.MfaType
import com.xm.webTrader.models.external.user.CalculateRFRResponse
import com.xm.webTrader.models.external.user.LoginCredentials
import com.xm.webTrader.models.external.user.LoginEmailRequest
import com.xm.webTrader.models.external.user.LoginRequest
import com.xm.webTrader.models.external.user.LoginSocialRequest

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface AuthenticationApi {
        /**
         * Retrofit drops a header whose value is null, so a missing integrity token or brand sends
         * no header at all.
         */
        @POST("users/v1/authentication/login/email")
        fun loginWithEmail(
                @Header("tp-sensor-data") integrityToken: String?,
                @Header("tp-brand-name") brand: String?,
                @Body loginEmailRequest: LoginEmailRequest,
        ): Single<LoginResponse>

        @POST("users/v1/authentication/login/mt5")
        fun loginWithMt5(@Body loginRequest: LoginRequest): Single<LoginResponse>

        @POST("users/v1/authentication/login/social")
        fun loginWithSocial(@Body loginSocialRequest: LoginSocialRequest): Single<LoginResponse>

        /**
         * The id token travels in a header, separately from the refresh request body.
         */
        @POST("users/v1/authentication/tokens/refresh")
        fun refreshTokens(
                @Header("tp-id-token") idToken: String,
                @Body refreshRequest: RefreshTokenRequest,
        ): Single<LoginResponse>

        /**
         * Only this call and the token-bearing calls below state the JSON content type explicitly.
         */
        @Headers("Content-Type:application/json")
        @POST("users/v1/authentication/login/token")
        fun loginWithIdToken(
                @Header("tp-id-token") idToken: String,
                @Body refreshRequest: RefreshTokenRequest,
        ): Single<LoginResponse>

        @POST("users/v1/authentication/multi-factor-authentication/code/verify")
        fun verifyMfaCode(
                @Header("tp-brand-name") brand: String?,
                @Body mfaVerificationRequest: MfaVerificationRequest,
        ): Single<LoginResponse>

        /**
         * Every token header carries the same placeholder value. No parameter here supplies the
         * real tokens.
         */
        @GET("users/v1/user/profile/leverage/eligibility")
        @Headers(
                AUTHORIZATION_KEY + HEADER_VALUE_PLACEHOLDER,
                TRADING_PLATFORM_ACCESS_TOKEN + HEADER_VALUE_PLACEHOLDER,
                CONTENT_TYPE_JSON,
                TRADING_PLATFORM_REFRESH_TOKEN + HEADER_VALUE_PLACEHOLDER,
                TRADING_PLATFORM_ID_TOKEN + HEADER_VALUE_PLACEHOLDER
        )
        fun getLeverageEligibility(): Single<ChangeLeverageEligibilityResponse>

        @Headers(
                AUTHORIZATION_KEY + HEADER_VALUE_PLACEHOLDER,
                TRADING_PLATFORM_ACCESS_TOKEN + HEADER_VALUE_PLACEHOLDER,
                CONTENT_TYPE_JSON,
                TRADING_PLATFORM_REFRESH_TOKEN + HEADER_VALUE_PLACEHOLDER,
                TRADING_PLATFORM_ID_TOKEN + HEADER_VALUE_PLACEHOLDER
        )
        @POST("users/v1/authentication/tokens/revoke")
        fun logout(): Completable

        /**
         * Asks the server to recalculate the user's RFR state (the body names the rules version).
         * The path is this rebuild's choice: the tree names none.
         */
        @Headers(
                AUTHORIZATION_KEY + HEADER_VALUE_PLACEHOLDER,
                TRADING_PLATFORM_ACCESS_TOKEN + HEADER_VALUE_PLACEHOLDER,
                CONTENT_TYPE_JSON,
                TRADING_PLATFORM_REFRESH_TOKEN + HEADER_VALUE_PLACEHOLDER,
                TRADING_PLATFORM_ID_TOKEN + HEADER_VALUE_PLACEHOLDER
        )
        @POST("users/v1/user/profile/rfr/calculate")
        fun calculateRfr(@Body request: CalculateRFRResponse): Completable

        /**
         * Each case exposes the key handed to its constructor as the ApiError messageKey.
         */
        sealed class Error(errorKey: String) : ApiError {
                /**
                 * Cases with no key of their own share this ignore key, as do
                 * BrandNotSupportedGoToTrading, XmProfileFound and EligibleBrands.
                 */
                constructor() : this("error.custom.ignore")

                object MT4NotSupported : Error(errorKey = "errors.mt4LoginNotSupported")
                object CountryBlocked : Error(errorKey = "errors.login.custom.countryBlocked")
                object DemoLoginOnRealCustomer : Error(errorKey = "errors.login.demoLoginOnRealCustomer")
                object BrandNotSupportedGoToTrading : Error()

                /**
                 * Carries the profile email in the error itself instead of a message key.
                 */
                data class XmProfileFound(val email: Email) : Error()
                /**
                 * This nested EligibleBrands is the error case. The serializable brand entry is
                 * the outer class of the same name.
                 */
                data class EligibleBrands(val brands: Brands) : Error()

                override val messageKey: String = errorKey
        }

        /**
         * These are ApiError values for login steps that need further handling, not message-keyed
         * failures.
         */
        sealed class Flow : ApiError {
                /**
                 * Keeps the credentials, session and user id so an MFA verification can follow
                 * this login attempt.
                 */
                data class MFARequired(val credentials: LoginCredentials, val session: String, val userId: String, val mfaType: MfaType) : Flow()
                object NoDefaultTradingAccountId : Flow()
        }

        companion object {
                private const val AUTHORIZATION_KEY = "Authorization:"
                private const val TRADING_PLATFORM_ACCESS_TOKEN = "tp-access-token:"
                private const val TRADING_PLATFORM_REFRESH_TOKEN = "tp-refresh-token:"
                private const val TRADING_PLATFORM_ID_TOKEN = "tp-id-token:"
                private const val CONTENT_TYPE_JSON = "Content-Type:application/json"
                /**
                 * The escaped dollars make the literal text $$token$$, not a string template.
                 */
                private const val HEADER_VALUE_PLACEHOLDER = "\$\$token\$\$"
        }

        @Serializable
        data class Brands(val eligibleBrands: List<EligibleBrands>)

        @Serializable
        data class EligibleBrands(val name: String, val title: String)

        /**
         * Maps the JSON field "email" onto value.
         */
        @Serializable
        data class Email(@SerialName("email") val value: String)

}
