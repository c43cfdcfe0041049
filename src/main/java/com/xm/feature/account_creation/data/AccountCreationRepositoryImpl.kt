/*
 * Fetches and submits the account-creation remote forms through the lazily created API and
 * converts the replies to FormResponse, Email or TradingAccountId values. Each call first builds a
 * header map from the injected headers plus the landing-page URL and push token; most calls then
 * add AppsFlyer attribution headers before the request runs on the IO scheduler. Only the
 * basic-profile fetch and submit use the Website landing page, and all other calls use
 * MembersArea. Confirming a basic profile stores a full token set in TokenStorage, and creating
 * demo, investor or real accounts later reuses the stored refresh token when saving new tokens.
 */
package com.xm.feature.account_creation.data


import javax.inject.Inject
import com.trading.common.authentication.TokenStorage
import com.trading.feature.remoteform.domain.form.FormState
import com.trading.feature.remoteform.domain.mapper.toFormResponse
import com.trading.feature.remoteform.domain.mapper.toJsonElement
import com.trading.model.AuthTokens
import com.trading.model.Email
import com.trading.model.RefreshToken
import com.trading.model.TradingAccountId
import com.xm.data.LandingPageType
import com.xm.data.PushTokenProvider
import com.xm.feature.account_creation.data.entity.toAuthTokens
import com.xm.feature.attribution.appsflyer.AppsFlyerManager
import com.xm.feature.attribution.appsflyer.AppsFlyerManagerImpl
import com.xm.feature.attribution.appsflyer.AppsFlyerSharedPreferences
import com.xm.webTrader.managers.UrlInformationManager
import com.xm.webTrader.models.external.register.toJson2
import com.trading.core.util.filterNotNullValues
import com.trading.feature.remoteform.domain.FormResponse
import dagger.Lazy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import javax.inject.Singleton
import timber.log.Timber
import com.trading.core.di.qualifier.IOScheduler
import com.xm.feature.account_creation.AccountCreationHeaders

/**
 * Dagger's Lazy holds back creating the API until the first api.get(), which each request makes
 * only after its headers are ready.
 */
@Singleton
internal class AccountCreationRepositoryImpl @Inject constructor(
    @AccountCreationHeaders private val headers: Map<String, String>,
    @IOScheduler private val scheduler: Scheduler,
    private val urlInformationManager: UrlInformationManager,
    private val tokenProvider: PushTokenProvider,
    private val appsFlyerSharedPreferences: AppsFlyerSharedPreferences,
    appsFlyerManager: AppsFlyerManagerImpl,
    private val storage: TokenStorage,
    private val api: Lazy<AccountCreationApi>
) : AccountCreationRepository {
    /**
     * Stored as the AppsFlyerManager interface even though the implementation is injected; only
     * getAttributionData() is used from it.
     */
    private val appsFlyerManager: AppsFlyerManager = appsFlyerManager

    override fun basicProfileForm(): Single<FormResponse> {
        // Unlike every other fetch here, this one uses the Website landing page and adds AppsFlyer
        // headers before the request.
        return fetchExtraHeaders(LandingPageType.Website)
            .addAppsFlyerHeaders()
            .flatMap {
                // subscribeOn only moves the API call to the IO scheduler; the header lookups run
                // wherever the outer chain is subscribed.
                api.get()
                    .fetchBasicProfileForm(it)
                    .subscribeOn(scheduler)
                    .logSuccessAffDebug("New basic profile form", it)
            }
            .map { it.toFormResponse() }
    }

    /**
     * Advanced-profile, RBA, convert-account and investor-account fetches send only the base
     * headers, with no AppsFlyer attribution.
     */
    override fun advancedProfileFormV2(): Single<FormResponse> {
        return fetchExtraHeaders(LandingPageType.MembersArea)
            .flatMap { headers ->
                api.get()
                    .fetchAdvancedProfileForm(headers)
                    .subscribeOn(scheduler)
            }
            .map { it.toFormResponse() }
    }

    override fun getRBAForm(): Single<FormResponse> {
        return fetchExtraHeaders(LandingPageType.MembersArea)
            .flatMap { headers ->
                api.get()
                    .fetchRbaForm(headers)
                    .subscribeOn(scheduler)
            }
            .map { it.toFormResponse() }
    }

    override fun convertAccountForm(): Single<FormResponse> {
        return fetchExtraHeaders(LandingPageType.MembersArea)
            .flatMap { headers ->
                api.get()
                    .fetchConvertAccountForm(headers)
                    .subscribeOn(scheduler)
            }
            .map { it.toFormResponse() }
    }

    override fun investorAccountForm(): Single<FormResponse> {
        return fetchExtraHeaders(LandingPageType.MembersArea)
            .flatMap { headers ->
                api.get()
                    .fetchInvestorAccountForm(headers)
                    .subscribeOn(scheduler)
            }
            .map { it.toFormResponse() }
    }

    override fun demoAccountFormV2(): Single<FormResponse> {
        return fetchExtraHeaders(LandingPageType.MembersArea)
            .addAppsFlyerHeaders()
            .flatMap {
                api.get().fetchDemoAccountForm(it)
                    .subscribeOn(scheduler)
                    .logSuccessAffDebug("New demo account form", it)
            }
            .map { it.toFormResponse() }
    }

    override fun submitBasicProfileForm(form: FormState): Completable {
        return fetchExtraHeaders(LandingPageType.Website)
            .addAppsFlyerHeaders()
            .flatMapCompletable {
                api.get()
                    .createBasicProfile(it, form.toJsonElement())
                    .subscribeOn(scheduler)
                    .doOnComplete {
                        // A Completable has no success value for logSuccessAffDebug, so the same
                        // debug-header check is done inline on completion.
                        if (it.containsKey("tp-aff-debug")) Timber.d("[Affiliation]: New basic profile created")
                    }
            }
    }

    override fun submitDemoAccountFormV2(form: FormState): Single<TradingAccountId> {
        return fetchExtraHeaders(LandingPageType.MembersArea)
            .addAppsFlyerHeaders()
            .flatMap {
                api.get()
                    .createDemoAccount(it, form.toJsonElement())
                    .subscribeOn(scheduler)
                    .logSuccessAffDebug("New demo account created", it)
            }
            .doOnSuccess { response ->
                val authTokens = checkNotNull(storage.loadTokens().getOrNull())
                // The reply's tokens are combined with the refresh token already held, so the
                // stored refresh token carries over.
                storage.saveTokens(response.toAuthTokens(authTokens.refreshToken))
            }
            .map { TradingAccountId(it.loginId) }
    }

    /**
     * Converting an account returns only the email from the reply and leaves the stored tokens
     * untouched.
     */
    override fun submitConvertAccountForm(form: FormState): Single<Email> {
        return fetchExtraHeaders(LandingPageType.MembersArea)
            .addAppsFlyerHeaders()
            .flatMap {
                api.get()
                    .convertAccount(it, form.toJsonElement())
                    .subscribeOn(scheduler)
                    .logSuccessAffDebug("Account converted", it)
            }
            .map { Email(it.email) }
    }

    override fun submitInvestorAccountForm(form: FormState): Single<TradingAccountId> {
        return fetchExtraHeaders(LandingPageType.MembersArea)
            .addAppsFlyerHeaders()
            .flatMap {
                api.get()
                    .createInvestorAccount(it, form.toJsonElement())
                    .subscribeOn(scheduler)
                    .logSuccessAffDebug("New investor account created", it)
            }
            .doOnSuccess { response ->
                val authTokens = checkNotNull(storage.loadTokens().getOrNull())
                // Same rule as the demo account: tokens must already be stored, or the Single
                // fails after the server call.
                storage.saveTokens(response.toAuthTokens(authTokens.refreshToken))
            }
            .map { TradingAccountId(it.loginId) }
    }

    /**
     * RBA submission sends only the base headers and logs nothing.
     */
    override fun submitRBAForm(form: FormState): Completable =
        fetchExtraHeaders(LandingPageType.MembersArea)
            .flatMapCompletable {
                api.get()
                    .updateRbaForm(it, form.toJsonElement())
                    .subscribeOn(scheduler)
            }

    /**
     * Sends the form to updateProfileState, a different endpoint from saveAdvancedProfileFormV2,
     * which uses updateAdvancedProfile.
     */
    override fun submitAdvancedProfileFormV2(form: FormState): Completable =
        fetchExtraHeaders(LandingPageType.MembersArea)
            .flatMapCompletable { api.get().updateProfileState(it, form.toJsonElement()).subscribeOn(scheduler) }

    override fun saveAdvancedProfileFormV2(form: FormState): Completable =
        fetchExtraHeaders(LandingPageType.MembersArea)
            .flatMapCompletable { api.get().updateAdvancedProfile(it, form.toJsonElement()).subscribeOn(scheduler) }

    override fun realAccountFormV2(): Single<FormResponse> {
        return fetchExtraHeaders(LandingPageType.MembersArea)
            .addAppsFlyerHeaders()
            .flatMap {
                api.get().fetchRealAccountForm(it)
                    .subscribeOn(scheduler)
                    .logSuccessAffDebug("New real account form", it)
            }
            .map { it.toFormResponse() }
    }

    /**
     * Confirms a basic profile with the given token and, unlike the account submissions, builds
     * the refresh token from the reply itself, so it stores the complete token set that the demo,
     * investor and real submissions need.
     */
    override fun createProfile(token: String): Single<Email> {
        return fetchExtraHeaders(LandingPageType.MembersArea)
            .flatMap {
                api.get()
                    .confirmBasicProfile(it, token)
                    .subscribeOn(scheduler)
            }
            .doOnSuccess { response ->
                val refreshTokens = RefreshToken(response.refreshToken, response.refreshTokenExpirationTime)
                storage.saveTokens(response.toAuthTokens(refreshTokens))
            }
            .map { Email(it.email) }
    }

    override fun submitRealAccountFormV2(form: FormState): Single<TradingAccountId> {
        return fetchExtraHeaders(LandingPageType.MembersArea)
            .addAppsFlyerHeaders()
            .flatMap {
                api.get()
                    .createRealAccount(it, form.toJsonElement())
                    .subscribeOn(scheduler)
                    .logSuccessAffDebug("New real account created", it)
            }
            .doOnSuccess {
                // Despite its name, this holds the whole stored AuthTokens; only its refreshToken
                // is passed on.
                val refreshTokens = checkNotNull(storage.loadTokens().getOrNull())
                storage.saveTokens(it.toAuthTokens(refreshTokens.refreshToken))
            }
            .map { TradingAccountId(it.loginId) }
    }

    // Adds the saved AppsFlyer tracking values and the current attribution data to the headers
    private fun Single<Map<String, String>>.addAppsFlyerHeaders(): Single<Map<String, String>> {
        // Runs after the base headers arrive, then waits for the current attribution data; an
        // error from either fails the request before the API is called.
        return flatMap { appsFlyerHeaders ->
            appsFlyerManager.getAttributionData().map { attributionData ->
                val savedAttributionData = appsFlyerSharedPreferences.getAttributionData()
                if (savedAttributionData != null) {
                    // The saved tracking values are added with their null entries dropped, so a
                    // key whose value is null is simply not sent.
                    val trackingMap = savedAttributionData.toTrackingMap()

                    appsFlyerHeaders.toMutableMap().apply {
                        putAll(trackingMap.filterNotNullValues())
                        // putAll comes first, so if the tracking map ever held a tp-attribution
                        // key, the current attribution data would overwrite it.
                        put("tp-attribution", attributionData.toJson2())
                    }
                } else appsFlyerHeaders.toMutableMap().apply {
                    // With nothing saved, only the current attribution data is added to the base
                    // headers.
                    put("tp-attribution", attributionData.toJson2())
                }
            }
        }
    }

    private fun fetchExtraHeaders(landingPage: LandingPageType): Single<Map<String, String>> {
        // zip waits for both the URL information and the push token; if either fails, the request
        // fails and no API call is made.
        return Single.zip(
            urlInformationManager.getUrlInformation(),
            tokenProvider.getToken()
        ) { urlInformation, token ->
            headers.toMutableMap().apply {
                // Set after copying, so these two keys replace any same-named entries in the
                // injected headers.
                put("tp-landing-page", landingPage.toLandingUrl(urlInformation))
                put("tp-fcm-token", token.token)
            }
        }
    }

    /**
     * Takes the header map that was actually sent, so the message is logged only when that request
     * carried tp-aff-debug, whether it came from the injected headers or from the saved tracking
     * values.
     */
    private fun <T : Any> Single<T>.logSuccessAffDebug(
        message: String,
        headers: Map<String, String>
    ) =
        doOnSuccess {
            if (headers.containsKey("tp-aff-debug")) Timber.d("[Affiliation]: $message")
        }

}
