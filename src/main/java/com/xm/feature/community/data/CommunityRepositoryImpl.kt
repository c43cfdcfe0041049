/*
 * Connects the app's community feature to the Amity SDK and to the app's own community backend
 * (CommunityApi), acting as one singleton behind five repository interfaces. Construction installs
 * the app's navigation, configuration, translation, analytics, post-action, composable, theme and
 * stories providers into the SDK's global holders. Callers run setupAmity first. It sets the
 * isAmitySetUp flag that FCM token registration checks. login then fetches a backend token and
 * uses it for the SDK login, which in turn registers for push. Backend calls run on ioScheduler
 * and most results are delivered on uiScheduler, while fire-and-forget metrics and notification
 * calls only log their errors.
 */
package com.xm.feature.community.data

import android.content.Context
import android.os.Build
import com.elvivik.socialcloud.sdk.api.core.AmityCoreClient
import com.elvivik.socialcloud.sdk.api.core.encryption.AmityDBEncryption
import com.elvivik.socialcloud.sdk.api.core.endpoint.AmityEndpoint
import com.elvivik.socialcloud.sdk.core.session.model.SessionState
import com.elvivik.socialcloud.sdk.model.core.user.AmityUser
import com.elvivik.socialcloud.uikit.common.config.AmityUIKitConfigController
import com.elvivik.socialcloud.uikit.common.utils.AmitySDKConfiguration
import com.elvivik.socialcloud.uikit.common.utils.AmitySDKStoriesResultProvider
import com.elvivik.socialcloud.uikit.common.utils.AmityThemeConfigurationHolder
import com.elvivik.socialcloud.uikit.community.compose.utils.AmitySDKComposableProvider
import com.elvivik.socialcloud.uikit.community.translations.AmityTranslationButtonStateRepository
import com.elvivik.socialcloud.uikit.community.translations.AmityTranslationRepository
import com.elvivik.socialcloud.uikit.community.utils.AmityCommunityNavigationDestination
import com.elvivik.socialcloud.uikit.community.utils.AmitySDKCommunityAnalytics
import com.elvivik.socialcloud.uikit.community.utils.AmitySDKPostActions
import com.trading.core.rx.ExponentialBackoff
import com.trading.core.rx.MaxRetries
import com.trading.core.util.hexToString
import com.xm.contract.feature_community.XmCommunityConfig
import com.xm.data.PushTokenProvider
import com.xm.feature.community.XmCommunityAnalytics
import com.xm.feature.community.XmCommunityComposableProvider
import com.xm.feature.community.XmCommunityConfiguration
import com.xm.feature.community.XmCommunityNavigation
import com.xm.feature.community.XmCommunityPostActions
import com.xm.feature.community.XmCommunityStoriesResultProvider
import com.xm.feature.community.XmCommunityThemeConfiguration
import com.xm.feature.community.data.request.DeviceInfo
import com.xm.feature.community.data.request.DidLeaveData
import com.xm.feature.community.data.request.DidViewData
import com.xm.feature.community.data.request.LiveDidLeaveMetricsRequestBody
import com.xm.feature.community.data.request.LoginRequest
import com.xm.feature.community.data.request.PostViewMetricsRequestBody
import com.xm.feature.community.data.request.RegisterRequest
import com.xm.feature.community.data.request.ValidateUsernameRequest
import com.xm.feature.community.domain.CommunityAnalyticsRepository
import com.xm.feature.community.domain.CommunityNotificationsRepository
import com.xm.feature.community.domain.CommunitySymbolsRepository
import com.xm.feature.community.domain.CommunityVideoRepository
import com.xm.feature.community.domain.ImpressionEntity
import com.xm.feature.community.domain.SymbolEntity
import com.xm.feature.community.entity.AccountState
import com.xm.feature.community.entity.CommunityUserManager
import com.xm.feature.community.entity.UserRegistration
import com.xm.feature.community.entity.UsernameValidation
import com.xm.feature.translation.data.TranslationRepository
import com.xm.webapp.LanguageProvider2
import com.xm.webTrader.Environment
import dagger.Lazy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import timber.log.Timber
import javax.inject.Singleton

/**
 * Implements all five interfaces with one shared state. Through dagger's Lazy, CommunityApi is
 * obtained on the first backend call rather than when this object is built.
 */
@Singleton
class CommunityRepositoryImpl(
    private val apiLazy: Lazy<CommunityApi>,
    private val amityClientWrapper: AmityClientWrapper,
    private val translationRepository: TranslationRepository,
    context: Context,
    private val deviceId: String,
    private val config: XmCommunityConfig,
    private val communityVideoRepository: CommunityVideoRepository,
    languageProvider: LanguageProvider2,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler,
    private val pushTokenProvider: PushTokenProvider,
    communityStorySettingsProvider: CommunityStorySettingsProvider,
) : CommunityRepository,
    CommunityAnalyticsRepository,
    CommunitySymbolsRepository,
    CommunityUserManager,
    CommunityNotificationsRepository {

    /**
     * Set only by setupAmity: true after the SDK setup completes and false after it fails. While
     * false, registerFcmTokenForAmityNotifications returns without doing anything.
     */
    private var isAmitySetUp = false
    private var symbols = emptyList<SymbolEntity>()
    /**
     * The brand and language that the cached symbols list was fetched for. It is null until the
     * first successful fetch, and the list is empty then too, so the first getSymbols call always
     * goes to the API.
     */
    private var symbolsKey: Pair<String, String>? = null
    private var retryAction: (() -> Unit)? = null

    init {
        // Set up Amity SDK dependency
        val communityNavigation = XmCommunityNavigation(this)
        val communityConfiguration =
            XmCommunityConfiguration(
                config = config,
                communityStorySettingsProvider = communityStorySettingsProvider,
            )
        val amityTranslationRepository =
            XmAmityTranslationRepository(translationRepository)
        val amityTranslationButtonStateRepository =
            XmAmityTranslationButtonStateRepository(
                languageProvider = languageProvider,
                config = config,
            )
        val xmCommunityAnalytics = XmCommunityAnalytics()
        val communityPostActions = XmCommunityPostActions(communityVideoRepository)

        val xmCommunityComposables = XmCommunityComposableProvider()
        val xmCommunityConfig = XmCommunityThemeConfiguration()
        val xmCommunityStoriesResultProvider = XmCommunityStoriesResultProvider()
        // These holders are global to the SDK, so building another instance would replace the
        // providers set here. The navigation destinations receive this repository itself.
        AmityUIKitConfigController.setup(context)
        AmityThemeConfigurationHolder.setThemeConfiguration(xmCommunityConfig)
        AmityCommunityNavigationDestination.destinations = communityNavigation
        AmitySDKConfiguration.setConfiguration(communityConfiguration)
        AmitySDKCommunityAnalytics.setAnalytics(xmCommunityAnalytics)
        AmityTranslationRepository.repository = amityTranslationRepository
        AmityTranslationButtonStateRepository.repository = amityTranslationButtonStateRepository
        AmitySDKPostActions.setActions(communityPostActions)
        AmitySDKComposableProvider.setComposables(xmCommunityComposables)
        AmitySDKStoriesResultProvider.setProvider(provider = xmCommunityStoriesResultProvider)
    }

    /**
     * All error logging goes through the "[Community]" tag with the throwable attached, so the
     * stack trace is kept.
     */
    private fun logError(message: String, error: Throwable) {
        Timber.tag(TAG).e(error, message)
    }

    /**
     * A token passed before setupAmity completes is dropped, not kept for later. The call's result
     * is never returned and is only logged on error.
     */
    override fun registerFcmTokenForAmityNotifications(fcmToken: String) {
        Timber.d("[Community]: initAmityFcmNotification: $fcmToken")
        if (!isAmitySetUp) return
        // When notifications are disabled in config, the literal "noToken" is sent instead of the
        // real token, so the SDK still receives a registration call.
        amityClientWrapper.initFcmNotification(fcmToken = if (!config.isNotificationsEnabled()) "noToken" else fcmToken)
            .subscribe(
                {},
                { error -> logError(message = "Error during initAmityFcmNotification", error = error) },
            )
    }

    override fun getSymbols(
        brandId: String,
        languageCode: String,
    ): Single<List<SymbolEntity>> {
        // The symbol list is cached in memory for one brand and language. An empty cache means not
        // loaded yet, so an empty server response is fetched again on every call.
        return Single.just(symbols)
            .flatMap { tickers ->
                if (tickers.isEmpty() || symbolsKey != (brandId to languageCode)) {
                    // languageCode is sent as countryCode. Example: with a cache for ("b1", "en"),
                    // a call for ("b1", "de") fails the key check and fetches again, then replaces
                    // the cache.
                    apiLazy.get().getSymbols(
                        brand = brandId,
                        countryCode = languageCode,
                    ).map {
                        // A null data list becomes an empty list and null fields become empty
                        // strings, so no SymbolEntity holds nulls.
                        it.data?.map { symbol ->
                            SymbolEntity(
                                name = symbol.symbolDescription ?: "",
                                symbol = symbol.symbolName ?: "",
                                iconUrl = symbol.iconPngUrl ?: "",
                            )
                        } ?: emptyList()
                    }.doOnSuccess {
                        // The cache and its key are written only on success, so after a failed
                        // fetch the next call retries.
                        symbols = it
                        symbolsKey = brandId to languageCode
                    }
                } else {
                    Single.just(symbols)
                }
            }
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
    }

    /**
     * Never emits an error. An empty token in the response, or any failure of the request, is
     * turned into UserRegistration.ERROR.
     */
    override fun register(
        displayName: String,
        profileId: String,
        interestKeys: ArrayList<String>,
    ): Single<UserRegistration> {
        // The device model and OS release string are sent with the request alongside the device id
        // given at construction.
        val deviceInfo = DeviceInfo(Build.MODEL, Build.VERSION.RELEASE)
        val registerRequest = RegisterRequest(deviceId, displayName, interestKeys, deviceInfo)
        Timber.d("[Community]: register: $registerRequest")
        return apiLazy.get().register(registerRequest)
            .flatMap {
                val token = it.token
                if (token.isNotEmpty()) {
                    Single.just(UserRegistration.REGISTERED)
                } else {
                    Timber.e("[Community]: registration error empty token")
                    Single.just(UserRegistration.ERROR)
                }
            }
            .onErrorReturn {
                logError(message = "Error during register", error = it)
                UserRegistration.ERROR
            }.subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
    }

    override fun validateUsername(input: String): Single<UsernameValidation> {
        Timber.d("[Community]: validateUsername: $input")
        // Completion means the name is accepted. Any error, including a network failure, is
        // reported as INVALID.
        return apiLazy.get().checkUsername(ValidateUsernameRequest(input))
            .toSingle { UsernameValidation.AVAILABLE }
            .onErrorReturn { UsernameValidation.INVALID }
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
    }

    /**
     * Example: with communityUrl "u", the SDK gets CUSTOM(u, EU socket, EU MQTT, u). With a null
     * communityUrl, it gets AmityEndpoint.EU unchanged.
     */
    override fun setupAmity(): Completable {
        Timber.d("[Community]: setupAmity")
        // The API keys are kept hex-encoded
        val amityId =
            (if (Environment.current == Environment.PRODUCTION) ECID_PROD else ECID_DEV).hexToString()
        // Local DB encryption is off and the EU endpoint is used, unless the environment names the
        // SDK's server (its HTTP and upload endpoint). The flag is set only on success, which
        // unblocks FCM token registration.
        val endpoint = Environment.current.communityUrl
            ?.let { AmityEndpoint.CUSTOM(it, AmityEndpoint.EU.socketEndpoint, AmityEndpoint.EU.mqttEndpoint, it) } ?: AmityEndpoint.EU
        // On failure the flag is cleared and the message logged, but the error still reaches the
        // subscriber. The flag is written before the switch to uiScheduler.
        return AmityCoreClient.setup(amityId, endpoint, AmityDBEncryption.NONE)
            .subscribeOn(ioScheduler)
            .doOnComplete { isAmitySetUp = true }
            .doOnError { error ->
                isAmitySetUp = false
                Timber.e("[Community]: AmityCoreClient.setup error with message: ${error.message}")
            }.observeOn(uiScheduler)
    }

    /**
     * Maps the backend's answer to AccountState. A null or empty token means the device has no
     * community account, and this yields NotExist without touching the SDK.
     */
    override fun login(profileId: String): Single<AccountState> {
        Timber.d("[Community]: login profileId: $profileId")
        // Only the deviceId goes to the backend. profileId is used just for the SDK login that
        // follows.
        return apiLazy.get().login(LoginRequest(deviceId = deviceId)).subscribeOn(ioScheduler).flatMap {
            Timber.d("[Community]: login response")
            val authToken = it.token
            if (authToken.isNullOrEmpty()) {
                Timber.d("[Community]: user not exist")
                Single.just<AccountState>(AccountState.NotExist)
            } else {
                Timber.d("[Community]: user exist")
                // Available is emitted only after the SDK login completes. If that login fails,
                // the whole Single fails with its error rather than returning NotExist.
                secureAmityLogin(profileId = profileId, authToken = authToken)
                    .andThen(Single.just<AccountState>(AccountState.Available(authToken)))
            }
        }.observeOn(uiScheduler)
    }

    /**
     * Logs in to the SDK with the backend-issued token, composed with ExponentialBackoff given
     * MaxRetries(1). Push registration starts only after the login completes successfully.
     */
    private fun secureAmityLogin(profileId: String, authToken: String): Completable {
        Timber.e("[Community]: secure amity login")
        return amityClientWrapper.login(profileId = profileId, amityAuthToken = authToken)
            .compose(ExponentialBackoff<Any>(MaxRetries(1)))
            .subscribeOn(ioScheduler)
            .doOnComplete { initPushNotifications() }
            .doOnError { Timber.e("[Community]: secureAmityLogin error: $it") }
            .observeOn(uiScheduler)
    }

    /**
     * Fire-and-forget: nothing is returned to login, so a failed push registration is only logged
     * and does not fail the login.
     */
    private fun initPushNotifications() {
        AmityCoreClient.registerPushNotification()
            .subscribe(
                {},
                { logError(message = "Error during registerPushNotification", error = it) },
            )
    }

    /**
     * Unlike most streams here it has no observeOn, so emissions are not moved to uiScheduler. If
     * reading the session state throws, the state counts as NotLoggedIn, and the error is
     * swallowed so the stream just completes.
     */
    override fun currentUser(): Flowable<AmityUser> {
        return AmityCoreClient.getCurrentUser()
            .subscribeOn(ioScheduler)
            .onErrorResumeNext { error ->
                // Errors are only passed on while a session exists
                val sessionState =
                    kotlin.runCatching { AmityCoreClient.getCurrentSessionState() }
                        .getOrDefault(SessionState.NotLoggedIn)
                if (sessionState != SessionState.NotLoggedIn) {
                    Flowable.error(error)
                } else {
                    Flowable.empty()
                }
            }
    }

    /**
     * Returns the backend's user-interests response unchanged, with only the threads switched.
     */
    override fun getFeed() =
        apiLazy.get().getUserInterests()
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)

    /**
     * Fire-and-forget. One request carries every impression in list order, with each creatorId
     * sent as userId. An empty list still sends a request with empty data.
     */
    override fun recordPostsViewedEvent(items: List<ImpressionEntity>) {
        apiLazy.get().postViewMetrics(
            PostViewMetricsRequestBody(
                data = ArrayList(items.map { impressionEntity ->
                    DidViewData(
                        postId = impressionEntity.postId,
                        userId = impressionEntity.creatorId,
                    )
                }),
            ),
        )
            .subscribeOn(ioScheduler)
            .subscribe(
                {},
                {
                    logError(message = "Error during sending posts viewed event: ${it.message}", error = it)
                },
            )
    }

    override fun recordLiveViewedEvent(
        streamId: String,
        duration: Long,
        userId: String,
    ) {
        // Sends one leave event for the stream, with the duration passed through as given.
        // Failures are only logged and nothing is retried.
        apiLazy.get().postLiveDidLeaveMetrics(
            body = LiveDidLeaveMetricsRequestBody(
                DidLeaveData(streamId, userId, duration),
            ),
        )
            .subscribeOn(ioScheduler)
            .subscribe(
                {},
                {
                    logError(message = "Error during sending live viewed event: ${it.message}", error = it)
                },
            )
    }

    /**
     * First sends "noToken" through the FCM path, which is skipped if setupAmity has not
     * completed, then asks the SDK to unregister push. The two calls are subscribed one after the
     * other and neither waits for the other.
     */
    override fun unregisterAmityNotifications() {
        registerFcmTokenForAmityNotifications("noToken")
        AmityCoreClient.unregisterPushNotification()
            .subscribe(
                {},
                { logError(message = "Error during unregisterPushNotification", error = it) },
            )
    }

    /**
     * TAG is shared by logError. The two application ids are decoded in setupAmity, and the choice
     * between them depends only on whether Environment.current is PRODUCTION.
     */
    companion object {
        private const val TAG = "[Community]"
        private const val ECID_PROD =
            "623065386531356133386462663236633161363538353161356235643131646464333065383465326233333033643238"
        private const val ECID_DEV =
            "623065396265356233326461663936323166333764393163353435623437646464313065646165626539333233633263"
    }
}
