/*
 * Fetches url information for the logged-in user's country and brand, sharing one pending request
 * among callers. getUrlInformation builds a cached Single that reads userModel on subscription. It
 * then returns the stored urlInformation or asks UrlInformationAPI and stores the result. When
 * that Single finishes, the cache field is cleared so the next call starts over.
 */
package com.xm.webTrader.managers


import javax.inject.Inject
import com.xm.webTrader.managers.config.ConfigManager
import com.xm.webTrader.models.external.user.UserModel
import com.xm.webTrader.models.internal.url.UrlInformation
import com.xm.webTrader.network.UrlInformationAPI
import com.xm.webtraderutils.helpers.TextUtils
import com.xm.webtraderutils.models.external.exception.GeneralException
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Singleton

@Singleton
open class UrlInformationManager @Inject constructor(
    private val urlInformationAPI: UrlInformationAPI,
    private val configManager: ConfigManager
) {
    /**
     * The shared pending request, set from building it until it terminates.
     */
    var urlInformationCache: Single<UrlInformation>? = null
    /** The last fetched url information; XmWebTrader clears it when the user changes. */
    var urlInformation: UrlInformation? = null

    /** The logged-in user, whose country and brand select the url information. */
    var userModel: UserModel? = null

    private val disposables: CompositeDisposable = CompositeDisposable()

    fun getUrlInformation(): Single<UrlInformation> {

        if (urlInformationCache == null) {
            urlInformationCache = Single
                .fromCallable(this@UrlInformationManager::getTriple)
                .flatMap { (linkCountry, linkBrand, language) ->
                    if (urlInformation != null && TextUtils.isNotEmpty(language)) {
                        Single.just(urlInformation!!)
                    } else {
                        urlInformationAPI.getUrlInformation(linkCountry, linkBrand)
                            .doOnSuccess {
                                urlInformation = it
                                // Logged only when the config gives a web trader domain.
                                configManager.getWebTraderDomain()?.let(urlInformationAPI::logUrlInformation)
                            }
                            .onErrorResumeNext {
                                Single.error(
                                    GeneralException(
                                        "ERROR.INNER.NO_URL_AVAILABLE",
                                        "getUrlInformation: ${it.message}"
                                    )
                                )
                            }
                    }
                }
                .doFinally {
                    // Clears the field when the request succeeds or fails. Holders of this Single
                    // still get its cached outcome.
                    urlInformationCache = null
                }
                .cache()
        }
        return urlInformationCache!!
    }

    /** The user's country, brand and preferred language (null before a user is logged in). */
    private fun getTriple(): Triple<String?, String?, String?> =
        Triple(userModel?.userCountry, userModel?.brandId, userModel?.preferredLanguage)
}
