package com.elvivik.socialcloud.sdk.core

import com.elvivik.socialcloud.sdk.api.core.encryption.AmityDBEncryption
import com.elvivik.socialcloud.sdk.chat.domain.marker.reader.SubscribeToSubChannelMarkerTopicUseCase
import com.elvivik.socialcloud.sdk.chat.domain.marker.reader.UnsubscribeToSubChannelMarkerTopicUseCase
import com.elvivik.socialcloud.sdk.model.core.session.SessionHandler
import com.elvivik.socialcloud.sdk.api.core.endpoint.AmityEndpoint
import com.elvivik.socialcloud.sdk.core.data.session.SessionLocalDataStore
import com.elvivik.socialcloud.sdk.core.presence.PresenceSyncEngine
import com.elvivik.socialcloud.sdk.core.session.component.DatabaseSessionComponent
import com.elvivik.socialcloud.sdk.core.session.component.SessionComponent
import com.elvivik.socialcloud.sdk.core.session.component.TokenRenewalSessionComponent
import com.elvivik.socialcloud.sdk.core.session.component.TokenWatcherSessionComponent
import com.elvivik.socialcloud.sdk.core.session.component.UserSettingSessionComponent
import com.elvivik.socialcloud.sdk.core.session.eventbus.AppEventBus
import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionLifeCycleEventBus
import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionStateEventBus
import com.elvivik.socialcloud.sdk.core.session.model.AppEvent
import com.elvivik.socialcloud.sdk.core.session.model.SessionLifeCycle
import com.elvivik.socialcloud.sdk.core.session.model.SessionState
import com.elvivik.socialcloud.sdk.core.session.transformer.SessionLifeCycleTransformer
import com.elvivik.socialcloud.sdk.core.session.transformer.SessionStateTransformer
import com.syvavia.ekosdk.internal.api.AmityHttpClient
import com.syvavia.ekosdk.internal.data.EkoDatabase
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.model.AmityUploadUrl
import com.syvavia.ekosdk.internal.data.model.EkoApiKey
import com.syvavia.ekosdk.internal.data.model.EkoHttpUrl
import com.syvavia.ekosdk.internal.data.model.EkoMqttUrl
import com.syvavia.ekosdk.internal.data.model.EkoSocketUrl
import com.syvavia.ekosdk.internal.init.AmityCoreSDKInitializer
import com.syvavia.ekosdk.internal.util.AppContext
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The SDK's core: sets up the databases and the server endpoints, runs the session state machine
 * (app events in, session states and lifecycle actions out) and owns the session components.
 */
internal object CoreClient {

    val appEventBus = AppEventBus()
    val sessionLifeCycleEventBus = SessionLifeCycleEventBus()
    val sessionStateEventBus = SessionStateEventBus()

    /** Server clock minus device clock, in milliseconds; token expiry times are corrected by it. */
    @Volatile
    var millisTimeDiff: Long = 0

    private var isSessionStarted = false
    private val components = mutableListOf<SessionComponent>()
    private lateinit var objectResolverEngine: ObjectResolverEngine
    private lateinit var presenceSyncEngine: PresenceSyncEngine
    private var tokenRenewalSessionComponent: TokenRenewalSessionComponent? = null
    private var sessionHandler: SessionHandler? = null
    private var isUnreadCountEnabled = false

    /**
     * Id of the user whose session is established, kept in memory so that getUserId() can be
     * called on any thread (the UI kit asks it on the main thread, where the cache can't be read).
     */
    @Volatile
    private var activeUserId = ""

    init {
        sessionLifeCycleEventBus.observe().subscribe { lifeCycle ->
            when (lifeCycle) {
                is SessionLifeCycle.Establish -> activeUserId = lifeCycle.account.userId
                is SessionLifeCycle.Destroy -> activeUserId = ""
                else -> Unit
            }
        }
    }

    /**
     * Opens the databases, stores the API key and endpoints, starts the session machinery once,
     * and announces whether a user is already logged in.
     */
    fun setup(apiKey: String, endpoint: AmityEndpoint, dbEncryption: AmityDBEncryption): Completable {
        return Completable.fromAction {
            val context = AppContext.get()
            EkoDatabase.init(context, dbEncryption)
            UserDatabase.init(context, dbEncryption)
            val database = EkoDatabase.get()
            database.apiKeyDao().insert(EkoApiKey.create(apiKey))
            database.httpUrlDao().insert(EkoHttpUrl.create(endpoint.httpEndpoint))
            database.socketUrlDao().insert(EkoSocketUrl.create(endpoint.socketEndpoint))
            database.mqttUrlDao().insert(EkoMqttUrl.create(endpoint.mqttEndpoint))
            database.uploadUrlDao().insert(AmityUploadUrl.create(endpoint.uploadEndpoint))
            startSessionIfNeeded()
            val account = SessionLocalDataStore().getCurrentAccount()
            if (account != null) {
                appEventBus.publish(AppEvent.AppLaunchWithUser)
                sessionLifeCycleEventBus.publish(SessionLifeCycle.Establish(account))
            } else {
                appEventBus.publish(AppEvent.AppLaunchWithoutUser)
            }
        }.subscribeOn(Schedulers.io())
    }

    @Synchronized
    private fun startSessionIfNeeded() {
        if (isSessionStarted) return
        isSessionStarted = true
        AmityCoreSDKInitializer.initApiService()
        sessionStateEventBus.publish(SessionState.NotLoggedIn)
        appEventBus.observe()
            .subscribe { appEvent ->
                SessionStateTransformer.transform(getCurrentSessionState(), appEvent)?.let { sessionState ->
                    sessionStateEventBus.publish(sessionState)
                    sessionLifeCycleEventBus.publish(SessionLifeCycle.StateChange(sessionState))
                    SessionLifeCycleTransformer.transform(sessionState)?.let { sessionLifeCycleEventBus.publish(it) }
                }
            }
        // The HTTP client is created first: its secure clients read the state bus it is given here.
        components.add(AmityHttpClient(sessionLifeCycleEventBus, sessionStateEventBus))
        objectResolverEngine = ObjectResolverEngine(sessionLifeCycleEventBus, sessionStateEventBus)
        presenceSyncEngine = PresenceSyncEngine(sessionLifeCycleEventBus, sessionStateEventBus)
        components.add(objectResolverEngine)
        components.add(presenceSyncEngine)
        components.add(DatabaseSessionComponent(sessionLifeCycleEventBus, sessionStateEventBus))
        components.add(UserSettingSessionComponent(sessionLifeCycleEventBus, sessionStateEventBus))
        components.add(TokenWatcherSessionComponent(appEventBus, sessionLifeCycleEventBus, sessionStateEventBus))
        tokenRenewalSessionComponent = TokenRenewalSessionComponent(appEventBus, sessionLifeCycleEventBus, sessionStateEventBus)
            .also { it.sessionHandler = sessionHandler }
        components.add(tokenRenewalSessionComponent!!)
        components.add(MessageReadReceiptSyncEngine(sessionLifeCycleEventBus, sessionStateEventBus))
        components.add(MessagePreviewEngine(sessionLifeCycleEventBus, sessionStateEventBus))
    }

    fun getCurrentSessionState(): SessionState = sessionStateEventBus.getCurrentEvent() ?: SessionState.NotLoggedIn

    /** Id of the logged-in user; "" when nobody is logged in. */
    fun getUserId(): String = activeUserId

    /** Whether unread counts, and so read receipts, are kept: off until enableUnreadCount(). */
    fun isUnreadCountEnable(): Boolean = isUnreadCountEnabled

    fun enableUnreadCount() {
        isUnreadCountEnabled = true
    }

    /** The app's handler that renews the access token when it is about to expire (or has). */
    fun setSessionHandler(sessionHandler: SessionHandler) {
        this.sessionHandler = sessionHandler
        tokenRenewalSessionComponent?.sessionHandler = sessionHandler
    }

    /** Starts following the read marker of a sub-channel: its marker topic is subscribed. */
    fun startReading(subChannelId: String, channelId: String): Completable =
        SubscribeToSubChannelMarkerTopicUseCase().execute(subChannelId, channelId)

    /** Stops following the read marker of a sub-channel. */
    fun stopReading(subChannelId: String, channelId: String): Completable =
        UnsubscribeToSubChannelMarkerTopicUseCase().execute(subChannelId, channelId)

    fun publishLogoutEvent() {
        appEventBus.publish(AppEvent.ManualLogout)
    }

    fun getPresenceSyncEngine(): PresenceSyncEngine = presenceSyncEngine

    fun resolve(ids: List<String>, referenceType: ObjectResolverEngine.Companion.ReferenceType) {
        objectResolverEngine.resolve(ids, referenceType)
    }
}
