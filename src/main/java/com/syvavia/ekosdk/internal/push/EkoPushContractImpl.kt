/*
 * Keeps this device's push registration on the server in step with the FCM and Baidu tokens, push
 * configs and API key stored in the local database. Creating an instance subscribes once, on the
 * io scheduler, to the combined token streams. Each emission is routed to a handler that builds a
 * register or unregister request and sends it through EkoNotificationApi. Request errors are
 * logged nowhere and turned into completion. The public overrides only read or write the local
 * tables that feed these streams.
 */
package com.syvavia.ekosdk.internal.push

import android.util.Pair
import com.elvivik.socialcloud.sdk.log.AmityLog
import com.elvivik.socialcloud.sdk.push.EkoPushContract
import com.syvavia.ekosdk.internal.api.AmityHttpClient
import com.syvavia.ekosdk.internal.api.EkoNotificationApi
import com.syvavia.ekosdk.internal.api.http.request.RegisterDeviceForPushNotificationRequest
import com.syvavia.ekosdk.internal.api.http.request.RegisterDeviceForPushNotificationResponse
import com.syvavia.ekosdk.internal.api.http.request.UnregisterDeviceForPushNotificationRequest
import com.syvavia.ekosdk.internal.api.http.request.UnregisterDeviceForPushNotificationResponse
import com.syvavia.ekosdk.internal.data.EkoDatabase
import com.syvavia.ekosdk.internal.data.model.EkoApiKey
import com.syvavia.ekosdk.internal.data.model.EkoBaiduToken
import com.syvavia.ekosdk.internal.data.model.EkoFcmToken
import com.syvavia.ekosdk.internal.data.model.EkoPushConfig
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Only construction starts the sync; each instance subscribes its own pipeline and makes its own
 * server calls.
 */
internal class EkoPushContractImpl: EkoPushContract {

    /**
     * Used as the log tag for request and response messages; the two per-emission summaries in
     * initPushService use AmityLog.e without it.
     */
    private val TAG = EkoPushContractImpl::class.java.name

    /**
     * The subscription starts here, so database reads begin as soon as an instance exists; the
     * returned Disposable is not kept by this class.
     */
    init {
        initPushService()
    }

    companion object {
        /**
         * Emits the current API key row and re-emits when it changes; combined into both the FCM
         * and Baidu streams so every request carries the latest key.
         */
        private fun getApiKey(): Flowable<EkoApiKey> {
            return EkoDatabase
                .get()
                .apiKeyDao()
                .getCurrentApiKeyFlowable()
        }
    }

    /**
     * The string is sent as the provider argument of a register request, not as a credential.
     */
    internal enum class Provider(val apiKey: String) {
        FCM("fcm"),
        BAIDU("baidu");
    }

    /**
     * Mutable holder for one combined emission; any field may be null, and an all-null instance
     * serves as the start item in initPushService.
     */
    internal class TokenConfigAndApiKey<TOKEN> (var token: TOKEN?, var config: EkoPushConfig?, var apiKey: EkoApiKey?)

    /**
     * Flattens every account list and keeps only userIds not seen before on this stream, then
     * merges each user's push config stream. For lists [A, B] then [A, B, C], only C gets a new
     * subscription on the second emission, and configs from all users interleave in one stream.
     */
    private fun getPushConfig(): Flowable<EkoPushConfig> {
        return EkoDatabase.get()
            .accountDao()
            .all
            .flatMapIterable { accounts -> accounts }
            .distinct { it.userId }
            .flatMap { account ->
                EkoDatabase.get()
                    .pushConfigDao()
                    .getPushConfig(account.userId)
                    .map { it }
            }
    }

    /**
     * combineLatest waits until token, config and key have each emitted once, then emits on any
     * change; distinctUntilChanged only drops a token equal to the one before it.
     */
    private fun initFcm(): Flowable<TokenConfigAndApiKey<EkoFcmToken?>>  {
        return Flowable.combineLatest(EkoDatabase.get()
            .fcmTokenDao()
            .fcmToken
            .distinctUntilChanged(), getPushConfig(), getApiKey()) {
                fcmToken, pushConfig, apiKey -> TokenConfigAndApiKey<EkoFcmToken?>(fcmToken, pushConfig, apiKey)
        }
    }

    /**
     * Same combination as initFcm, but an emission passes only when the Baidu token has both
     * userId and channelId set; a row missing either is dropped here.
     */
    private fun initBaidu(): Flowable<TokenConfigAndApiKey<EkoBaiduToken?>> {
        return Flowable.combineLatest(EkoDatabase.get().baiduTokenDao()
            .baiduToken
            .distinctUntilChanged(), getPushConfig(), getApiKey()) {
            baiduToken, pushConfig, apiKey -> TokenConfigAndApiKey<EkoBaiduToken?>(baiduToken, pushConfig, apiKey)
        }
        .filter {
                baiduTokenAndConfigPair: TokenConfigAndApiKey<EkoBaiduToken?> ->
            baiduTokenAndConfigPair
            .token?.userId != null && baiduTokenAndConfigPair.token?.channelId != null
        }
    }

    private fun initPushService() {
        val fcmToken = initFcm()
        val baiduToken = initBaidu()
        // Each side starts with an all-null holder so combineLatest can emit when only one
        // provider has data. If FCM emits X and Baidu never emits, the pair (empty, empty) is
        // skipped and (X, empty) reaches the handler.
        Flowable.combineLatest(fcmToken.startWithItem(TokenConfigAndApiKey(null, null, null)),
            baiduToken.startWithItem(TokenConfigAndApiKey(null, null, null))) {
                firstTokenConfigAndApiKey, secondTokenConfigAndApiKey ->
            Pair(firstTokenConfigAndApiKey, secondTokenConfigAndApiKey)
        }
        // drop the pair built only from the empty start items
        .skip(1)
        .flatMapCompletable {
                // flatMapCompletable subscribes to each returned Completable without waiting for
                // earlier ones, so requests from successive emissions can overlap.
                configPair ->
            val fcmTokenConfig = configPair.first
            // Writes the literal text "null" into the log when the config, its state or the token
            // is missing.
            val fcmState = if (fcmTokenConfig.config?.state?.apiKey != null) fcmTokenConfig.config?.state?.apiKey else "null"
            val fcmTokenValue = if (fcmTokenConfig.token?.token != null) fcmTokenConfig.token?.token else "null"
            AmityLog.e(
                "fcm: ${fcmState} token:${fcmTokenValue}"
            )

            val baiduTokenConfig = configPair.second
            val baiduState = if (baiduTokenConfig.config?.state?.apiKey != null) baiduTokenConfig.config?.state?.apiKey else "null"
            val baiduTokenValue = if (baiduTokenConfig.token?.token != null) baiduTokenConfig.token?.token else "null"
            AmityLog.e(
                "baidu: ${baiduState} token:${baiduTokenValue}"
            )

            // After skip(1) at least one side is a real emission. RxJava emits no nulls, so a real
            // FCM holder always has a token and a real Baidu holder passed the filter. The else
            // branch therefore gets the FCM start item paired with a real Baidu emission.
            if (fcmTokenConfig.token != null && baiduTokenConfig.token != null) {
                prioritizeFcmToken(fcmTokenConfig, baiduTokenConfig)
            } else if (fcmTokenConfig.token != null) {
                handleFcmToken(fcmTokenConfig)
            } else {
                handleBaiduToken(baiduTokenConfig)
            }
        }
        .subscribeOn(Schedulers.io())
        .onErrorComplete()
        .subscribe()
    }

    private fun prioritizeFcmToken(
        firstTokenConfigAndApiKey: TokenConfigAndApiKey<EkoFcmToken?>,
        secondTokenConfigAndApiKey: TokenConfigAndApiKey<EkoBaiduToken?>
    ): Completable {
        // When FCM is registered, the Baidu device is unregistered first and only then is FCM
        // registered. If the unregister call fails, the error is ignored and the FCM
        // registration still runs.
        return if (EkoPushConfig.State.REGISTERED == firstTokenConfigAndApiKey.config?.state) {
            // The caller only comes here when the FCM token is non-null, so the assertion holds on
            // this path.
            val fcmRequest = RegisterDeviceForPushNotificationRequest.create(
                firstTokenConfigAndApiKey.config?.userId,
                firstTokenConfigAndApiKey.config?.deviceId,
                firstTokenConfigAndApiKey.token?.token!!,
                Provider.FCM.apiKey
            )
            // Built from the Baidu side's user and device, and sent with the Baidu side's API key.
            val baiduRequest = UnregisterDeviceForPushNotificationRequest.create(
                secondTokenConfigAndApiKey.config?.userId, secondTokenConfigAndApiKey
                    .config?.deviceId
            )
            // The HTTP call is made inside flatMap, so nothing is sent until flatMapCompletable
            // subscribes to the returned Completable.
            AmityHttpClient.get(EkoNotificationApi::class)
                .flatMap<UnregisterDeviceForPushNotificationResponse> { accessTokenApi ->
                    accessTokenApi.unregisterNotificationToken(
                        secondTokenConfigAndApiKey
                            .apiKey!!.apiKey, baiduRequest
                    )
                }
                .ignoreElement()
                .onErrorComplete()
                .andThen(
                    AmityHttpClient.get(EkoNotificationApi::class)
                        .flatMap<RegisterDeviceForPushNotificationResponse> { accessTokenApi ->
                            accessTokenApi.registerNotificationToken(
                                firstTokenConfigAndApiKey
                                    .apiKey!!.apiKey, fcmRequest
                            )
                        }
                        .doOnSuccess { response ->
                            AmityLog.tag(TAG)
                                .i(
                                    String.format("fcm response:%s", Gson().toJson(response))
                                )
                        }
                        .ignoreElement()
                        .onErrorComplete())
                .onErrorComplete()
        }
        else {
            // When the FCM config is not registered, a single unregister call is made from the FCM
            // side's user, device and API key; the Baidu token is not used here.
            val baiduRequest = UnregisterDeviceForPushNotificationRequest.create(
                firstTokenConfigAndApiKey.config!!.userId,
                firstTokenConfigAndApiKey.config!!.deviceId
            )

            // The request is serialized with Gson only for logging; the same object is then sent.
            AmityLog.tag(TAG)
                .i(
                    String.format("fcm un-registration request:%s", Gson().toJson(baiduRequest))
                )

            AmityHttpClient.get(EkoNotificationApi::class)
                .flatMap<UnregisterDeviceForPushNotificationResponse> { accessTokenApi ->
                    accessTokenApi.unregisterNotificationToken(
                        firstTokenConfigAndApiKey
                            .apiKey!!.apiKey, baiduRequest
                    )
                }
                .doOnSuccess { response ->
                    AmityLog.tag(TAG)
                        .i(
                            String.format("fcm response:%s", Gson().toJson(response))
                        )
                }.ignoreElement().onErrorComplete()
        }
    }

    /**
     * Registers when the config state is REGISTERED and unregisters otherwise. Unlike
     * handleFcmToken, neither branch clears the stored push config.
     */
    private fun handleBaiduToken(baiduTokenConfig: TokenConfigAndApiKey<EkoBaiduToken?>): Completable {
        return if (EkoPushConfig.State.REGISTERED == baiduTokenConfig.config!!.state) {
            // The token argument carries the JSON form of the token, userId and channelId rather
            // than the bare token, with provider "baidu".
            val baiduRequest = RegisterDeviceForPushNotificationRequest.create(
                baiduTokenConfig.config!!.userId,
                baiduTokenConfig.config!!.deviceId,
                Gson().toJson(
                    RegisterDeviceForPushNotificationRequest.BaiduToken(
                        baiduTokenConfig.token!!.token,
                        baiduTokenConfig.token!!.userId,
                        baiduTokenConfig.token!!.channelId
                    )
                ),
                Provider.BAIDU.apiKey
            )

            AmityLog.tag(TAG)
                .i(
                    String.format("baidu registration request:%s", Gson().toJson(baiduRequest))
                )

            // A failed call is swallowed by onErrorComplete, so the outer stream keeps running and
            // the next emission can retry.
            AmityHttpClient.get(EkoNotificationApi::class)
                .flatMap<RegisterDeviceForPushNotificationResponse> { accessTokenApi ->
                    accessTokenApi.registerNotificationToken(
                        baiduTokenConfig
                            .apiKey!!.apiKey, baiduRequest
                    )
                }
                .doOnSuccess { response ->
                    AmityLog.tag(TAG)
                        .i(
                            String.format("baidu response:%s", Gson().toJson(response))
                        )
                }
                .ignoreElement()
                .onErrorComplete()
        }
        else {
            // Unregistering needs only the user and device from the config; the stored Baidu token
            // values are not sent.
            val baiduRequest = UnregisterDeviceForPushNotificationRequest.create(
                baiduTokenConfig.config!!.userId,
                baiduTokenConfig.config!!.deviceId
            )

            AmityLog.tag(TAG)
                .i(
                    String.format("baidu un-registration request:%s", Gson().toJson(baiduRequest))
                )

            AmityHttpClient.get(EkoNotificationApi::class)
                .flatMap<UnregisterDeviceForPushNotificationResponse> { accessTokenApi ->
                    accessTokenApi.unregisterNotificationToken(
                        baiduTokenConfig
                            .apiKey!!.apiKey, baiduRequest
                    )
                }
                .doOnSuccess { response ->
                    AmityLog.tag(TAG)
                        .i(
                            String.format("baidu response:%s", Gson().toJson(response))
                        )
                }
                .ignoreElement()
                .onErrorComplete()
        }
    }

    /**
     * Registers when the config state is REGISTERED and unregisters otherwise. Only the unregister
     * branch clears the user's unregistered push config afterwards.
     */
    private fun handleFcmToken(fcmTokenConfig: TokenConfigAndApiKey<EkoFcmToken?>): Completable {
        return if (EkoPushConfig.State.REGISTERED == fcmTokenConfig.config!!.state) {
            val fcmRequest = RegisterDeviceForPushNotificationRequest.create(
                fcmTokenConfig.config!!.userId,
                fcmTokenConfig.config!!.deviceId,
                fcmTokenConfig.token!!.token,
                Provider.FCM.apiKey
            )

            AmityLog.tag(TAG)
                .i(
                    String.format("fcm registration request:%s", Gson().toJson(fcmRequest))
                )

            AmityHttpClient.get(EkoNotificationApi::class)
                .flatMap<RegisterDeviceForPushNotificationResponse> { accessTokenApi ->
                    accessTokenApi.registerNotificationToken(
                        fcmTokenConfig
                            .apiKey!!.apiKey, fcmRequest
                    )
                }
                .doOnSuccess { response ->
                    AmityLog.tag(TAG)
                        .i(
                            String.format("fcm response:%s", Gson().toJson(response))
                        )
                }
                .ignoreElement()
                .onErrorComplete()
        }
        else {
            // Read once here so the clearing step below acts on the user the request was built
            // for.
            val userId = fcmTokenConfig.config!!.userId
            val fcmRequest = UnregisterDeviceForPushNotificationRequest.create(
                fcmTokenConfig.config!!.userId,
                fcmTokenConfig.config!!.deviceId
            )

            AmityLog.tag(TAG)
                .i(
                    String.format("fcm un-registration request:%s", Gson().toJson(fcmRequest))
                )

            // ignoreElement passes errors on, so a failed unregister skips the andThen step and
            // leaves the config in the database. Only the final onErrorComplete swallows it, and
            // the next emission can try again.
            AmityHttpClient.get(EkoNotificationApi::class)
                .flatMap<UnregisterDeviceForPushNotificationResponse> { accessTokenApi ->
                    accessTokenApi.unregisterNotificationToken(
                        fcmTokenConfig
                            .apiKey!!.apiKey, fcmRequest
                    )
                }
                .doOnSuccess { response ->
                    AmityLog.tag(TAG)
                        .i(
                            String.format("fcm response:%s", Gson().toJson(response))
                        )
                }
                .ignoreElement()
                .andThen(Completable.fromAction {
                    EkoDatabase.get().pushConfigDao().clearUnregisteredPushConfigForUser(userId)
                })
                .onErrorComplete()
        }
    }


    /**
     * Passes the DAO stream through unchanged; nothing here filters or transforms it.
     */
    override fun hasRegisteredConfig(): Flowable<Boolean> {
        return EkoDatabase.get()
            .pushConfigDao()
            .hasRegisteredConfig()
    }

    /**
     * Deferred: the insert runs only when the caller subscribes. A new row then reaches initFcm
     * through the same DAO's token stream.
     */
    override fun insertFcmToken(fcmToken: String): Completable {
        return Completable.fromAction { EkoDatabase.get().fcmTokenDao().insert(EkoFcmToken(fcmToken)) }
    }

    /**
     * Deferred like insertFcmToken. The saved row reaches the push service only after initBaidu's
     * filter sees both userId and channelId.
     */
    override fun insertBaiduApiKey(apiKey: String): Completable {
        return Completable.fromAction {
            EkoDatabase.get().baiduTokenDao().insertOrUpdate(EkoBaiduToken(apiKey))
        }
    }

    /**
     * Any argument may be null and is passed to the DAO as given. The stream read in initBaidu
     * comes from the same DAO, and this write runs only when the caller subscribes.
     */
    override fun updateBaiduToken(token: String?, userId: String?, channelId: String?): Completable {
        return Completable.fromAction {
            EkoDatabase.get().baiduTokenDao().updateToken(token, userId, channelId)
        }
    }
}
