/*
 * Verifies an email-confirmation deep link and turns the outcome into an EmailVerificationState.
 * verifyEmail rejects links without a url or token, then chains Rx steps: it builds the
 * server-list URI from the web trader domain, fetches the server list and then that server's info,
 * picks the real or demo verify URI, and calls the repository. A Success response is checked,
 * compared with the logged-in user and may be saved as the last credentials, while an Error status
 * is logged and mapped. Exceptions inside the chain are not mapped and reach subscribers as Single
 * errors.
 */
package com.xm.app.deeplink.emailverification.domain

import com.trading.core.util.Logger
import com.trading.core.util.tag
import com.xm.analytics.AnalyticsManager
import com.xm.app.deeplink.emailverification.data.DeepLinkEmailVerificationRepository
import com.xm.app.deeplink.emailverification.data.DeepLinkEmailVerificationRepositoryImpl
import com.xm.app.deeplink.emailverification.data.entity.EmailVerificationErrorStatus
import com.xm.app.deeplink.emailverification.data.entity.EmailVerificationResponse
import com.xm.logger.BugTracker
import com.xm.webTrader.Environment
import com.xm.webTrader.XmWebTrader
import com.xm.webTrader.managers.RegistrationType
import com.xm.webTrader.managers.UserManager
import com.xm.webTrader.managers.UserSharedPreferences
import com.xm.webTrader.managers.UserState
import com.xm.webTrader.managers.config.ConfigManager
import com.xm.webTrader.models.external.user.LoginCredentials
import com.xm.webapp.managers.DeepLink
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

internal class DeepLinkEmailVerificationUseCaseImpl @Inject constructor(
    repository: DeepLinkEmailVerificationRepositoryImpl,
    private val userManager: UserManager,
    private val userSharedPreferences: UserSharedPreferences,
    private val webTrader: XmWebTrader,
    private val logger: Logger,
    private val configManager: ConfigManager,
) : DeepLinkEmailVerificationUseCase {

    /**
     * Injected as the concrete implementation but held as the interface type, so only the
     * interface's verifyEmail is used here.
     */
    private val repository: DeepLinkEmailVerificationRepository = repository

    override fun verifyEmail(emailConfirmation: DeepLink.EmailConfirmation): Single<EmailVerificationState> {

        // If either value is null the link cannot be verified, so a ready ErrorInvalidToken Single
        // is returned before any network call.
        if (arrayOf(emailConfirmation.url, emailConfirmation.token).any {
                it == null
            }) {
            logger.log(
                Logger.Level.ERROR, this.tag(),
                "DeepLinkEmailVerification: Verification Token has a bad format."
            )
            return Single.just(EmailVerificationState.ErrorInvalidToken)
        }

        // After the check above both values are present, so filterNotNull keeps two elements in
        // order: the url becomes formTypePath and the token becomes encryptedToken, now typed
        // non-null.
        val (formTypePath, encryptedToken) = arrayOf(
            emailConfirmation.url,
            emailConfirmation.token
        ).filterNotNull()

        // A missing web trader domain becomes an empty string, which is still passed to getBaseUrl
        // to build the GetServerUriByType address.
        return Single.just(configManager.getWebTraderDomain().orEmpty())
            .map {
                "${Environment.getInstance().getBaseUrl(it)}/GetServerUriByType"
            }
            .flatMap { serverUri ->
                val registrationType = emailConfirmation.registrationType
                // The server list answer supplies serverUri, which the next step queries for
                // server info on the io scheduler.
                userManager.serverInfoApi.getServerList(serverUri!!)
            }
            .flatMap { serverList ->
                userManager.serverInfoApi.getServerInfo(serverList.serverUri)
                    .subscribeOn(Schedulers.io())
                    .map { serverInfo ->
                        when (emailConfirmation.registrationType) {
                            // The registration type picks which verify URI from the server info
                            // becomes the URL for the repository call.
                            RegistrationType.REAL -> serverInfo.verifyRealAccountUri
                            RegistrationType.DEMO -> serverInfo.verifyDemoAccountUri
                        }
                    }
            }
            .flatMap { verifyUrl ->
                val lang = emailConfirmation.language ?: userManager.loggedInUserModel?.preferredLanguage ?: "en"
                // The language comes from the link, then from the logged-in user's preferred
                // language, then "en". A link without a language and no logged-in user sends "en".
                repository.verifyEmail(
                    verifyUrl,
                    formTypePath,
                    encryptedToken,
                    lang
                )
            }
            .map {
                if (it is EmailVerificationResponse.Success) {
                    when (emailConfirmation.registrationType) {
                        // The registration analytics event fires for every Success response before
                        // the account id check, so it is logged even when the result ends as
                        // ErrorInvalidToken.
                        RegistrationType.REAL -> AnalyticsManager.getInstance()
                            .logEvent("registration_real_confirmation")

                        RegistrationType.DEMO -> AnalyticsManager.getInstance()
                            .logEvent("registration_demo_confirmation")
                    }

                    val deepLinkEmailVerificationModel = it.data
                    // A success without an account id or platform type cannot identify the
                    // account, so it is reported as an invalid token.
                    if (deepLinkEmailVerificationModel.accountId == null
                        || deepLinkEmailVerificationModel.platformType == null
                    ) {
                        logger.log(
                            Logger.Level.ERROR, this.tag(),
                            "DeepLinkEmailVerification: Response user id is NULL"
                        )
                        EmailVerificationState.ErrorInvalidToken
                    } else {
                        // The user state is read once. A different logged-in user name gives
                        // OtherUserLoggedIn and saves no credentials; no login, or the same user,
                        // goes on to save them.
                        val userState = userManager.userState.value
                        if (userState is UserState.LoggedIn &&
                            userState.userModel.userName != deepLinkEmailVerificationModel.accountId
                        ) {
                            EmailVerificationState.OtherUserLoggedIn(
                                userId = deepLinkEmailVerificationModel.accountId,
                                platformType = deepLinkEmailVerificationModel.platformType
                            )
                        } else {
                            BugTracker.getInstance().log(0, "saveLastUser: ${deepLinkEmailVerificationModel.accountId}")
                            // Any saved credentials are replaced: the account id as user name with
                            // this device's id and no password (as DeepLinkHandler saves a last user).
                            userSharedPreferences.saveCredentials(
                                LoginCredentials(
                                    userName = deepLinkEmailVerificationModel.accountId,
                                    deviceId = userSharedPreferences.getDeviceId()
                                )
                            )

                            EmailVerificationState.Success(
                                userId = deepLinkEmailVerificationModel.accountId,
                                platformType = deepLinkEmailVerificationModel.platformType
                            )
                        }
                    }
                } else {
                    // The sealed response has only Success and Error, so this cast cannot fail.
                    val errorResponse = (it as EmailVerificationResponse.Error)
                    // The status is logged as readable text before mapping. This when has no else,
                    // so a new status must be listed here as well to compile.
                    logger.log(
                        Logger.Level.ERROR, this.tag(),
                        "DeepLinkEmailVerification: ${
                            when (errorResponse.errorStatus) {
                                EmailVerificationErrorStatus.BAD_REQUEST -> "Bad request."
                                EmailVerificationErrorStatus.INVALID_REQUEST -> "Invalid request."
                                EmailVerificationErrorStatus.VALIDATION_TOKEN_NOT_FOUND -> "Verification Token not found."
                                EmailVerificationErrorStatus.VALIDATION_TOKEN_EXPIRED -> "Verification Token has expired."
                                EmailVerificationErrorStatus.VALIDATION_TOKEN_WRONG_FORM_TYPE -> "Wrong form type for token verification."
                                EmailVerificationErrorStatus.UNKNOWN -> "Unknown error!"
                                EmailVerificationErrorStatus.SERVICE_UNAVAILABLE -> "Verification service is unavailable."
                            }
                        }"
                    )

                    // Four request or token problems map to ErrorInvalidToken, an expired token
                    // maps to TokenExpiredError, and UNKNOWN and SERVICE_UNAVAILABLE both map to
                    // ServiceUnavailable.
                    when (errorResponse.errorStatus) {
                        EmailVerificationErrorStatus.INVALID_REQUEST,
                        EmailVerificationErrorStatus.BAD_REQUEST,
                        EmailVerificationErrorStatus.VALIDATION_TOKEN_NOT_FOUND,
                        EmailVerificationErrorStatus.VALIDATION_TOKEN_WRONG_FORM_TYPE ->
                            EmailVerificationState.ErrorInvalidToken

                        EmailVerificationErrorStatus.VALIDATION_TOKEN_EXPIRED ->
                            EmailVerificationState.TokenExpiredError

                        EmailVerificationErrorStatus.SERVICE_UNAVAILABLE,
                        EmailVerificationErrorStatus.UNKNOWN ->
                            EmailVerificationState.ServiceUnavailable
                    }
                }
            }
    }

    /**
     * Logs out through the web trader with this device's id, and does nothing when no user model
     * is logged in.
     */
    override fun logoutLastUser() {
        if (userManager.loggedInUserModel != null) {
            webTrader.logOut(userSharedPreferences.getDeviceId())
        }
    }

    companion object
}
