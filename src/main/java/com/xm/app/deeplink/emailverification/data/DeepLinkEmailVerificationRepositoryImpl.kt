/*
 * Builds the verification URL from a template, sends the PUT on the IO scheduler and turns every
 * outcome into an EmailVerificationResponse. A response without error details becomes Success. Any
 * other response becomes Error, with its status taken from the error title. A thrown error is
 * logged and then folded into an UNKNOWN Error, so callers receive a value instead of an onError.
 */
package com.xm.app.deeplink.emailverification.data


import javax.inject.Inject
import com.trading.core.util.Logger
import com.trading.core.util.tag
import com.xm.app.deeplink.emailverification.data.entity.EmailVerificationErrorStatus
import com.xm.app.deeplink.emailverification.data.entity.EmailVerificationResponse
import com.xm.data.withLanguage
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

internal class DeepLinkEmailVerificationRepositoryImpl @Inject constructor(
    private val deepLinkEmailVerificationApi: DeepLinkEmailVerificationApi,
    private val logger: Logger
) : DeepLinkEmailVerificationRepository {

    override fun verifyEmail(
        urlEndpoint: String,
        emailConfirmationUrl: String,
        token: String,
        language: String
    ): Single<EmailVerificationResponse> {
        // Fills the template's placeholders, for example "/v/{registrationApiToken}?u={url}" with
        // token "abc" becomes "/v/abc?u=" plus the confirmation URL, and then appends the
        // language. A placeholder that is absent leaves the text unchanged.
        val endpoint = urlEndpoint.replace("{registrationApiToken}", token)
            .replace("{url}", emailConfirmationUrl)
            .withLanguage(language)
        return deepLinkEmailVerificationApi.verifyEmail(endpoint)
            .subscribeOn(Schedulers.io())
            .map { response ->
                if (response.hasNoErrorDetails()) {
                    EmailVerificationResponse.Success(response)
                } else {
                    // The title may be null, and fromTitle decides which status a null or
                    // unrecognised title gets.
                    val title = response.errorDetails?.title
                    val status = EmailVerificationErrorStatus.fromTitle(title)
                    EmailVerificationResponse.Error(title, status)
                }
            }
            .doOnError { logger.debug(tag(), it) }
            .onErrorReturn {
                // Catches network and HTTP failures as well as anything thrown in map, and uses
                // "Unknown error" when the exception has no message.
                EmailVerificationResponse.Error(errorMessage = it.message?:"Unknown error", errorStatus = EmailVerificationErrorStatus.UNKNOWN)
            }
    }

    companion object
}
