/*
 * Answers the app's feature flags and settings by resolving each key through a fixed order: a
 * non-empty JVM system property named after the key wins, and otherwise either the stored
 * remote-config value (with an optional caller default) or the debug-config preference is used,
 * depending on which helper the getter calls. Reads by key go through getConfigValue, which also
 * logs an analytics event naming the key, apart from the watchlist toggle map. Structured settings
 * arrive as JSON strings and are parsed with the injected Gson, falling back to hard-coded
 * defaults and reporting parse problems to BugTracker. The only mutable state is the parsed
 * log-limit map, which is cached between calls and cleared whenever the remote-config status
 * LiveData emits. Many members forward to another getter, so one object can serve several narrower
 * config interfaces.
 */
package com.xm.webTrader.managers.config

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.trading.core.rx.toObservable
import com.trading.core.util.hexToString
import com.xm.analytics.AnalyticsManager
import com.xm.contract.background_check_fund.BackgroundTaskMarginCall
import com.xm.contract.feature_trading_central.TradingCentralFeatureFlag
import com.xm.logger.BugTracker
import com.xm.logger.util.isSampled
import com.xm.webTrader.Environment
import com.xm.webTrader.managers.FullStoryRepository
import com.xm.webTrader.models.external.user.UserModel
import io.reactivex.rxjava3.core.Observable
import java.lang.System.currentTimeMillis
import java.lang.reflect.Type

/**
 * Construct this on the main thread: the init block calls observeForever, and LiveData asserts the
 * main thread there. The observer is never removed, so it stays registered as long as the
 * repository's status object exists.
 */
class ConfigManagerImp (
    configPreferences: DebugConfigPreferencesImpl,
    private val remoteConfigPreferences: RemoteConfigPreferences,
    private val remoteConfigRepository: RemoteConfigRepositoryImpl,
    private val gson: Gson
) : ConfigManager {

    /**
     * The constructor takes the concrete preferences class, but only the interface is kept, so
     * only DebugConfigPreferences members are reachable here.
     */
    private val debugConfigPreferences: DebugConfigPreferences = configPreferences
    /**
     * Built once from a TypeToken so that Gson produces Map<String, Double> rather than a raw map;
     * only getLogLimits uses this field, while the other JSON getters build their own local copy.
     */
    private val mapType: Type = object : TypeToken<Map<String, Double>>() {}.type

    /**
     * Cache of parsed logging-rate limits; an empty map means "parse again on the next
     * getLogLimits call".
     */
    private var logLimits: Map<String, Double> = emptyMap()

    init {
        // Any status emission, including the current value delivered right after registration,
        // drops the cached limits so that the next getLogLimits reads the newly fetched JSON.
        remoteConfigRepository.status.observeForever {
            // Resetting to empty rather than null keeps the cache check in getLogLimits a plain
            // equality test.
            logLimits = emptyMap()
        }
    }

    /**
     * Hands out the repository's own MutableLiveData rather than a copy, so a value posted by a
     * caller also clears the log-limit cache and drives isVersionSupportedStream.
     */
    override fun getRemoteConfigLiveData(): MutableLiveData<RemoteConfigRepositoryImpl.Status> {
        return remoteConfigRepository.status
    }
    /**
     * Remote-backed lookup: a system property first, then the stored remote value, then
     * defaultValue. With the null default, a key missing from the preferences yields null, so the
     * `as Boolean` casts in the getters below need a stored Boolean and throw otherwise.
     */
    fun getRemoteConfigValue(key: RemoteConfigRepository.RemoteConfigKeys, defaultValue: Any? = null): Any? = getConfigValue(key) {
        remoteConfigPreferences.getRemoteConfigValue(key) ?: defaultValue
    }

    override fun getDebugConfigValues(): Map<String, Any?> = emptyMap()

    /**
     * Obtains value configValue in this precedence:
     * 1. system property
     * 2. value supplied by the `default` parameter
     */
    fun getConfigValue(key: ConfigKey, default: () -> Any?): Any? {
        // Fires for every lookup, including the repeated flag reads done by properties such as
        // marginCall or isTradingHistoryEnabled.
        AnalyticsManager.getInstance().logRemoteConfigEvent(key.key)

        // An empty property counts as absent. Otherwise the conversion depends on the type of
        // key.defaultValue, so a property for a key whose default is a number or null is ignored
        // and the supplied default wins.
        var systemPropertyValue = System.getProperty(key.key)?.let {
            if (it.isEmpty()) {
                null
            } else {
                // This local `default` shadows the lambda parameter only inside this block; the
                // `default()` call on the return line still invokes the caller's lambda.
                val default = key.defaultValue
                // Booleans use toBoolean, which is case-insensitive: "TRUE" gives true, while
                // "yes" or "1" give false rather than falling back to the default.
                when (default) {
                    is Boolean -> it.toBoolean()
                    is String -> it
                    is Enum<*> -> {
                        // Enum constants are matched by toString, so the property must spell a
                        // constant exactly as its toString prints it. No match gives null, and the
                        // caller's default is used.
                        val enumClass = default::class.java
                        val enumValues = enumClass.enumConstants
                        enumValues?.find { enumValue -> enumValue.toString() == it }
                    }
                    else -> null
                }
            }
        }

        return systemPropertyValue ?: default()
    }

    override fun isGoogleSignInEnabled(): Boolean {
        return isKeyEnabled(RemoteConfigRepository.RemoteConfigKeys.GOOGLE_SIGN_IN)
    }

    /**
     * Unlike the isKeyEnabled getters, this one and the other getRemoteConfigValue(...) as Boolean
     * getters read the remote-config store, not the debug preferences.
     */
    override fun isManagePasswordsEnabled(): Boolean {
        return getRemoteConfigValue(
            RemoteConfigRepository.RemoteConfigKeys.MANAGE_PASSWORDS
        ) as Boolean
    }

    override fun isTradeIdeasEnabled(): Boolean {
        return isKeyEnabled(RemoteConfigRepository.RemoteConfigKeys.TRADE_IDEAS)
    }

    override fun isLoyaltyProgramEnabled(): Boolean {
        return getRemoteConfigValue(
            RemoteConfigRepository.RemoteConfigKeys.LOYALTY_PROGRAM
        ) as Boolean
    }

    override fun isPollPostEnabled(): Boolean {
        return isKeyEnabled(RemoteConfigRepository.RemoteConfigKeys.POLL_POST)
    }

    override fun isPushNotificationsGwEnabled(): Boolean {
        return isKeyEnabled(RemoteConfigRepository.RemoteConfigKeys.PUSH_NOTIFICATIONS_GW)
    }

    /**
     * Debug-backed lookup: a system property, then the debug-config preference for the key, even
     * when the key is one of RemoteConfigKeys. The preference must be a Boolean, or the cast
     * throws.
     */
    fun isKeyEnabled(key: ConfigKey): Boolean {
        return getConfigValue(key) {
            debugConfigPreferences.getDebugConfigValue(key)
        } as Boolean
    }

    /**
     * Nullable cast: a missing value gives null, but a stored non-String value still throws.
     */
    override fun getMelteLinVersion(): String? {
        return getRemoteConfigValue(
            RemoteConfigRepository.RemoteConfigKeys.MELTELIN_VERSION
        ) as String?
    }

    override fun getTcMappingVersion(): String? {
        return getRemoteConfigValue(
            RemoteConfigRepository.RemoteConfigKeys.TC_MAPPING_VERSION
        ) as String?
    }

    /**
     * A debug-only key, so only a system property or the debug screen can switch it.
     */
    override fun isTargetStagingChartEnvironment(): Boolean {
        return isKeyEnabled(
            DebugConfigRepository.DebugConfigKeys.TARGET_STAGING_CHART_ENVIRONMENT
        )
    }

    override fun isWebsocketGwDemoEnabled(): Boolean {
        return isKeyEnabled(RemoteConfigRepository.RemoteConfigKeys.WEBSOCKET_GW_DEMO)
    }

    override fun isWebsocketGwRealEnabled(): Boolean {
        return isKeyEnabled(RemoteConfigRepository.RemoteConfigKeys.WEBSOCKET_GW_REAL)
    }

    override fun isNewWatchlistApiEnabled(): Boolean {
        return getRemoteConfigValue(
            RemoteConfigRepository.RemoteConfigKeys.NEW_WATCHLIST_API
        ) as Boolean
    }

    // Watchlists use the gateway API when the new watchlist API is switched on.
    override fun isApiGwEnabled(): Boolean = isNewWatchlistApiEnabled()

    /** The debug switch that overrides the system watchlists' own rules. */
    override fun isWatchlistsEnabled(): Boolean = isOverrideSystemWatchlistConfig()

    /** The overriding rules as toggled on the debug screen (all allowed by default). */
    override val allowedMap: Map<String, Boolean>
        get() = debugConfigPreferences.getToggleStates(DebugConfigRepository.DebugConfigKeys.SYSTEM_WATCHLIST_CONFIG)

    /**
     * Read afresh on each call; nothing here caches the flag.
     */
    override fun isWatchlistSocketEnabled(): Boolean = getRemoteConfigValue(
        RemoteConfigRepository.RemoteConfigKeys.WATCHLIST_SOCKET
    ) as Boolean

    override fun isSymbolsGwApiEnabled(): Boolean {
        return getRemoteConfigValue(
            RemoteConfigRepository.RemoteConfigKeys.SYMBOLS_GW_API
        ) as Boolean
    }

    override fun isXmmbClientMigrationEnabled(): Boolean {
        return getRemoteConfigValue(
            RemoteConfigRepository.RemoteConfigKeys.XMMB_CLIENT_MIGRATION
        ) as Boolean
    }

    override fun isTradingHistoryGwEnabled(): Boolean {
        return getRemoteConfigValue(
            RemoteConfigRepository.RemoteConfigKeys.TRADING_HISTORY_GW
        ) as Boolean
    }

    // Trading history comes from the gateway when its remote switch is on.
    override val isTradingHistoryEnabled: Boolean
        get() = isTradingHistoryGwEnabled()

    override fun isCandlesGwEnabled(): Boolean {
        return getRemoteConfigValue(
            RemoteConfigRepository.RemoteConfigKeys.CANDLES_GW
        ) as Boolean
    }

    override fun isMarEnabled(): Boolean {
        return isKeyEnabled(DebugConfigRepository.DebugConfigKeys.MAR)
    }

    override fun isAppcuesEnabled(): Boolean {
        return isKeyEnabled(RemoteConfigRepository.RemoteConfigKeys.ENABLE_APPCUES)
    }

    override fun isSetBalanceEnabled(): Boolean {
        return getRemoteConfigValue(
            RemoteConfigRepository.RemoteConfigKeys.SET_BALANCE
        ) as Boolean
    }

    override fun isChangeLeverageEnabled(): Boolean {
        return getRemoteConfigValue(
            RemoteConfigRepository.RemoteConfigKeys.CHANGE_LEVERAGE
        ) as Boolean
    }

    override fun isLoginIntegrityEnabled(): Boolean {
        return getRemoteConfigValue(
            RemoteConfigRepository.RemoteConfigKeys.LOGIN_INTEGRITY
        ) as Boolean
    }

    override fun isExtraOptionEnabled(): Boolean {
        return getRemoteConfigValue(
            RemoteConfigRepository.RemoteConfigKeys.EXTRA_OPTION
        ) as Boolean
    }

    override fun isPrivacyPolicyEnabled(): Boolean {
        return getRemoteConfigValue(
            RemoteConfigRepository.RemoteConfigKeys.PRIVACY_POLICY
        ) as Boolean
    }

    override fun isXm2023Enabled(): Boolean {
        return getRemoteConfigValue(
            RemoteConfigRepository.RemoteConfigKeys.XM2023
        ) as Boolean
    }

    override fun isInvestorFeatureEnabled(): Boolean {
        return getRemoteConfigValue(
            RemoteConfigRepository.RemoteConfigKeys.INVESTOR_FEATURE
        ) as Boolean
    }

    override fun isStepUpEnabled(): Boolean {
        return getRemoteConfigValue(
            RemoteConfigRepository.RemoteConfigKeys.STEP_UP
        ) as Boolean
    }

    override fun isAnrListenerEnabled(): Boolean {
        return getRemoteConfigValue(RemoteConfigRepository.RemoteConfigKeys.ANR_LISTENER) as Boolean
    }

    /**
     * Kept as the raw string from remote config; any numeric interpretation happens in the caller.
     */
    override fun getPreLoginRiskWarningPercentage(): String? {
        return getRemoteConfigValue(
            RemoteConfigRepository.RemoteConfigKeys.PRE_LOGIN_RISK_WARNING_PERCENTAGE
        ) as String?
    }

    override fun isAccountNameEnabled(): Boolean {
        return isKeyEnabled(RemoteConfigRepository.RemoteConfigKeys.ACCOUNT_NAME)
    }

    override fun isCloseTradingAccountEnabled(): Boolean {
        return getRemoteConfigValue(
            RemoteConfigRepository.RemoteConfigKeys.CLOSE_TRADING_ACCOUNT
        ) as Boolean
    }

    override fun isHuaweiPushNotificationEnabled(): Boolean {
        return getRemoteConfigValue(
            RemoteConfigRepository.RemoteConfigKeys.HUAWEI_PUSH_NOTIFICATION_ENABLED
        ) as Boolean
    }

    override fun isTradingCentralMarketViewEnabled(): Boolean {
        return getRemoteConfigValue(
            RemoteConfigRepository.RemoteConfigKeys.TRADING_CENTRAL_MARKET_VIEW
        ) as Boolean
    }

    override fun isTradingCentralChartPluginEnabled(): Boolean {
        return getRemoteConfigValue(
            RemoteConfigRepository.RemoteConfigKeys.TRADING_CENTRAL_CHART_PLUGIN
        ) as Boolean
    }

    /**
     * Recomputed and reparsed on every property access; the result is not stored.
     */
    override val fullStorySamplingRates: FullStoryRepository.FullStorySamplingRates
        get() {
            // A missing remote value becomes "{}", which parses to an empty map, so all four rates
            // take their per-field defaults.
            val apiString: String = getRemoteConfigValue(
                RemoteConfigRepository.RemoteConfigKeys.FULLSTORY_SAMPLING_RATES
            ) as String? ?: "{}"
            // This local type shadows the class field of the same name.
            val mapType = object : TypeToken<Map<String, Double>>() {}.type

            // Three outcomes: a map builds the rates, a JSON literal null makes Gson return null,
            // and malformed JSON throws. The last two both log and fall through to
            // DEFAULT_FULLSTORY_SAMPLING_RATES.
            return runCatching<Map<String, Double>?> { gson.fromJson(apiString, mapType) }
                .fold(
                    onSuccess = { map ->
                        if (map == null) {
                            BugTracker.log("FULLSTORY_SAMPLING") {
                                message = "Failed to get remote config values for FullStory sampling rates"
                                metadata {
                                    attribute("jsonString", apiString)
                                }
                            }
                            null
                        } else {
                            // Missing entries are filled one by one. For example,
                            // {"postLoginRate":0.3} gives registration 0.1, post-login 0.3, and
                            // 0.0 for the other two.
                            FullStoryRepository.FullStorySamplingRates (
                                registrationRate = map["registrationRate"] ?: 0.1,
                                postLoginRate = map["postLoginRate"] ?: 0.0,
                                rfrRegistrationRate = map["rfrRegistrationRate"] ?: 0.0,
                                visitorsLandingPageRate = map["visitorsLandingPageRate"] ?: 0.0
                            )
                        }
                    },
                    onFailure = {
                        BugTracker.log("FULLSTORY_SAMPLING") {
                            message = "Failed to get remote config values for FullStory sampling rates"
                            metadata {
                                attribute("jsonString", apiString)
                                // The failure path also records the parser's message, which the
                                // null-map path has no exception to supply.
                                attribute("message", it.message)
                            }
                        }
                        null
                    }
                ) ?: FullStoryRepository.DEFAULT_FULLSTORY_SAMPLING_RATES
        }

    /**
     * Same shape as the sampling rates: "{}" keeps all three field defaults, while null JSON or a
     * parse error logs and returns BackgroundTaskMarginCall.DEFAULT. For example, {"limit":0.8}
     * gives interval 1800.0, limit 0.8 and throttle 3600.0.
     */
    // The background margin check reads its settings (interval, limit, throttle) from here.
    override val marginCall: BackgroundTaskMarginCall
        get() = getBackgroundTaskMarginCall()

    /**
     * The value type is Double, so a number such as 900 is accepted as 900.0, while a quoted
     * non-number makes Gson throw, which is logged and yields DEFAULT.
     */
    override fun getBackgroundTaskMarginCall(): BackgroundTaskMarginCall {
        val apiString: String = getRemoteConfigValue(
            RemoteConfigRepository.RemoteConfigKeys.BACKGROUND_TASK_MARGIN_CALL
        ) as String? ?: "{}"
        val mapType = object : TypeToken<Map<String, Double>>() {}.type

        // Parsed on every call; marginCall calls this again each time it is read.
        return runCatching<Map<String, Double>?> { gson.fromJson(apiString, mapType) }
            .fold(
                onSuccess = { map ->
                    if (map == null) {
                        BugTracker.log("BACKGROUND_TASK_MARGIN") {
                            message = "Failed to get remote config values for Background Task Margin call"
                            metadata {
                                attribute("jsonString", apiString)
                            }
                        }
                        null
                    } else {
                        BackgroundTaskMarginCall(
                            interval = map["interval"] ?: 1800.0,
                            limit = map["limit"] ?: 0.5,
                            throttle = map["throttle"] ?: 3600.0
                        )
                    }
                },
                onFailure = {
                    BugTracker.log("BACKGROUND_TASK_MARGIN") {
                        message = "Failed to get remote config values for Background Task Margin call"
                        metadata {
                            attribute("jsonString", apiString)
                            attribute("message", it.message)
                        }
                    }
                    null
                }
            ) ?: BackgroundTaskMarginCall.DEFAULT
    }

    /**
     * runCatching with a receiver: `this` is the nullable JSON string. A parse exception is logged
     * with its throwable, and the flag object built by the no-argument constructor is returned.
     */
    override fun getTradingCentralFeatureFlag(): TradingCentralFeatureFlag {
        val jsonString = getRemoteConfigValue(RemoteConfigRepository.RemoteConfigKeys.TRADING_CENTRAL_ENABLED) as String?
        return jsonString.runCatching { gson.fromJson(this, TradingCentralFeatureFlag::class.java) }
            .onFailure {
                BugTracker.log("LOG_LIMIT") {
                    message = "onFailure fetching TradingCentral from RemoteConfig"
                    metadata { attribute("jsonString", jsonString) }
                    throwable = it
                }
            }
            .getOrElse { TradingCentralFeatureFlag() }
    }

    /**
     * Used for TradingCentralConfig.rates. A parse failure is logged and gives an empty map, so
     * callers must handle a currency that is absent from the map.
     */
    override fun getExchangeRatesValues(): Map<String, Double> {
        val jsonString = getRemoteConfigValue(RemoteConfigRepository.RemoteConfigKeys.EXCHANGE_RATES) as String?
        val mapType = object : TypeToken<Map<String, Double>>() {}.type
        return runCatching<Map<String, Double>> {
            gson.fromJson(jsonString, mapType)
        }
            .onFailure {
                BugTracker.log("LOG_LIMIT") {
                    message = "onFailure fetching Exchange Rates from RemoteConfig"
                    metadata { attribute("jsonString", jsonString) }
                    throwable = it
                }
            }
            .getOrElse { emptyMap() }
    }

    /**
     * Accepts any stored Number. Fractions are truncated by toInt, so 12.7 gives 12 lines.
     */
    override fun getLogStacktraceMaxLines(): Int = (getRemoteConfigValue(
        RemoteConfigRepository.RemoteConfigKeys.LOG_STACKTRACE_MAX_LINES
    ) as Number).toInt()

    /**
     * Returns the cached limits, parsing the LOGGING_RATE_LIMITER JSON only while the cache is
     * empty, and times the work so that slow calls are reported.
     */
    override fun getLogLimits(): Map<String, Double> {
        val startGetLogLimits = currentTimeMillis()

        val startCheckKey = currentTimeMillis()
        // The key is read on every call, even when the cache is filled and the string goes unused,
        // so its time is always part of checkKeyTimeMillis.
        val jsonString = getRemoteConfigValue(
            RemoteConfigRepository.RemoteConfigKeys.LOGGING_RATE_LIMITER
        ) as String? ?: "{}"
        val checkKeyTimeMillis = currentTimeMillis() - startCheckKey

        val startObjectFromJson = currentTimeMillis()
        // Set only when parsing throws, so the slow-call report can say which JSON caused it.
        var failure: String? = null
        // Parsed limits are cached until they are reset to an empty map
        if(logLimits == emptyMap<String, Double>()) {
            // A parse failure stores an empty map, so the next call parses again. Valid JSON "{}"
            // also leaves the cache empty and is reparsed on every call.
            logLimits = runCatching<Map<String, Double>> {
                gson.fromJson(jsonString, mapType)
            }.onFailure {
                failure = "jsonString: " + jsonString
                BugTracker.log("LOG_LIMITER_PERFORMANCE") {
                    message = "onFailure with jsonString"
                    metadata { attribute("jsonString", jsonString) }
                    throwable = it
                }
            }.getOrElse { emptyMap() }
        }

        val objectFromJsonTimeMillis = currentTimeMillis() - startObjectFromJson

        val getLogLimitsTimeMillis = currentTimeMillis() - startGetLogLimits

        // Only calls over 50 ms total are reported. For example, 3 ms reading the key plus 60 ms
        // parsing gives 63 ms and a log entry with both parts.
        if (getLogLimitsTimeMillis > 50) BugTracker.log("LOG_LIMITER_PERFORMANCE") {
            message = "Get log limit action takes too long to complete!"

            metadata {
                attribute("getLogLimitsTimeMillis", getLogLimitsTimeMillis.toString())
                attribute("checkKeyTimeMillis", checkKeyTimeMillis.toString())
                attribute("objectFromJsonTimeMillis", objectFromJsonTimeMillis.toString())
                attribute("failure", failure)
            }
        }

        return logLimits
    }

    /**
     * The INSTABUG remote number, as a Double, is what isSampled decides on.
     */
    override fun isLogRateLimited(): Boolean = isSampled(getInstabugValue())

    /**
     * A remote value that is missing or not a String makes the cast throw; an empty or
     * whitespace-only value is replaced by a built-in constant decoded with hexToString.
     */
    override fun getGoogleAnalyticsApiKey(): String = (getRemoteConfigValue(
        RemoteConfigRepository.RemoteConfigKeys.GOOGLE_ANALYTICS_API_KEY
    ) as String).run {
        if (isBlank()) "6C7A79654676715F54564F356F73796C76696C486C51".hexToString()
        else this
    }

    override fun getWebTraderDomain(): String? {
        return getRemoteConfigValue(
            RemoteConfigRepository.RemoteConfigKeys.WEB_TRADER_DOMAIN
        ) as String?
    }

    /**
     * A system property is used only when APP_ENVIRONMENT's default is an enum and the property
     * matches one of its constants; otherwise that default is returned, and it must be an
     * Environment or null for the cast to hold.
     */
    override fun getEnvironment(): Environment? {
        return getConfigValue(DebugConfigRepository.DebugConfigKeys.APP_ENVIRONMENT) {
            DebugConfigRepository.DebugConfigKeys.APP_ENVIRONMENT.defaultValue
        } as Environment?
    }

    override fun isServerFlagMt4Enabled(): Boolean {
        return isKeyEnabled(DebugConfigRepository.DebugConfigKeys.SERVER_FLAG_MT4)
    }

    /**
     * Each status emission is discarded and replaced by a fresh read of SUPPORTED_VERSION, so
     * subscribers see the flag re-evaluated after every status change.
     */
    override fun isVersionSupportedStream(): Observable<Boolean> = remoteConfigRepository.status
            .toObservable()
            .map {
                getRemoteConfigValue(
                    RemoteConfigRepository.RemoteConfigKeys.SUPPORTED_VERSION
                ) as Boolean
            }

    /** Symbols from the gateway (SymbolsGwConfig): the remote SYMBOLS_GW_API flag. */
    override val isSymbolsGwEnabled: Boolean
        get() = isSymbolsGwApiEnabled()

    /** Appcues (AppCuesRemoteConfig): the remote ENABLE_APPCUES flag. */
    override fun isEnabled(): Boolean = isAppcuesEnabled()

    /** Push settings through the gateway (PushNotificationsConfig): the remote PUSH_NOTIFICATIONS_GW flag. */
    override fun isPushNotificationsEnabled(): Boolean = isPushNotificationsGwEnabled()

    /** The supported-version flag of the remote config, as it is fetched. */
    override fun observeVersionSupported(): Observable<Boolean> = isVersionSupportedStream()

    /**
     * Only a system property can supply this, and only when the key's default is a String;
     * otherwise the result is null.
     */
    override fun getOverridenMembersAreaDomain(): String? {
        return getConfigValue(DebugConfigRepository.DebugConfigKeys.OVERRIDEN_MEMBERS_AREA_DOMAIN) {
            null
        } as String?
    }

    override fun isOverrideSystemWatchlistConfig(): Boolean {
        return isKeyEnabled(DebugConfigRepository.DebugConfigKeys.OVERRIDE_SYSTEM_WATCHLIST_CONFIG)
    }

    /**
     * Same rule as the members-area domain: a system property or null, with no preference store
     * consulted.
     */
    override fun getSimCountry(): String? {
        return getConfigValue(DebugConfigRepository.DebugConfigKeys.SIM_COUNTRY) {
            null
        } as String?
    }

    override fun isCommunityAmityDirectPushEnabled(): Boolean = getRemoteConfigValue(
        RemoteConfigRepository.RemoteConfigKeys.COMMUNITY_AMITY_DIRECT_PUSH_NOTIFICATIONS
    ) as Boolean

    override fun isCommunityTranslationsEnabled(): Boolean = getRemoteConfigValue(
        RemoteConfigRepository.RemoteConfigKeys.COMMUNITY_TRANSLATIONS
    ) as Boolean

    /**
     * Accepts an integer or floating stored value by going through Number.
     */
    override fun getInstabugValue() = (getRemoteConfigValue(
        RemoteConfigRepository.RemoteConfigKeys.INSTABUG
    ) as Number).toDouble()

    override fun isLivesTabShown(): Boolean {
        return getRemoteConfigValue(
            RemoteConfigRepository.RemoteConfigKeys.COMMUNITY_SHOW_LIVES_TAB
        ) as Boolean
    }

    /**
     * Returns whether the PROMOTIONS_ELIGIBILITY JSON array contains the user's country. For
     * example, ["GR","CY"] with userCountry "CY" gives true. The comparison is exact, so case and
     * spelling must match.
     */
    override fun isPromotionEligible(userModel: UserModel): Boolean {
        val jsonString = getRemoteConfigValue(RemoteConfigRepository.RemoteConfigKeys.PROMOTIONS_ELIGIBILITY) as String?
        val listType: Type = ArrayList::class.java
        // Uses a new Gson instance rather than the injected one, so any adapters configured on the
        // injected instance do not apply here.
        val eligibilityList: List<String> = Gson().fromJson(jsonString, listType)
        return eligibilityList.contains(userModel.userCountry)
    }

    /** As isPromotionEligible: the TRADING_TOOLS JSON array of countries holds the user's country. */
    override fun isTradingToolsEnabled(userModel: UserModel): Boolean {
        val jsonString = getRemoteConfigValue(RemoteConfigRepository.RemoteConfigKeys.TRADING_TOOLS) as String?
        val eligibilityList: List<String> = Gson().fromJson(jsonString, ArrayList::class.java as Type)
        return eligibilityList.contains(userModel.userCountry)
    }

    /**
     * Read through isKeyEnabled, so the CRYPTO_WARNING value comes from a system property or the
     * debug preferences.
     */
    override val isFeatureEnabled: Boolean
        get() = isKeyEnabled(RemoteConfigRepository.RemoteConfigKeys.CRYPTO_WARNING)

    override fun isCommunityStoryEnabled(): Boolean {
        return isKeyEnabled(RemoteConfigRepository.RemoteConfigKeys.COMMUNITY_STORY)
    }

    override fun isCommunitySearchEnabled(): Boolean {
        return isKeyEnabled(RemoteConfigRepository.RemoteConfigKeys.COMMUNITY_SEARCH)
    }
    /**
     * A plain remote Boolean, separate from the JSON settings in marginCall.
     */
    override fun isBackgroundTaskMarginCallEnabled(): Boolean = getRemoteConfigValue(
        RemoteConfigRepository.RemoteConfigKeys.BACKGROUND_TASK_MARGIN_CALL_ENABLED
    ) as Boolean

    override fun initAkamaiEnabled() {
        getRemoteConfigValue(RemoteConfigRepository.RemoteConfigKeys.AKAMAI_ENABLED, true)
    }

    // The community's switches (XmCommunityConfig), read from the community keys each one acts on:
    // stories follow COMMUNITY_STORY (XmCommunityConfiguration), the poll option POLL_POST, the
    // translation button COMMUNITY_TRANSLATIONS, the Amity push token and notification icon
    // COMMUNITY_AMITY_DIRECT_PUSH_NOTIFICATIONS, the Live tab COMMUNITY_SHOW_LIVES_TAB.
    override fun isFeedEnabled(): Boolean = isCommunityStoryEnabled()

    override fun isStoriesEnabled(): Boolean = isPollPostEnabled()

    override fun isCommunityEnabled(): Boolean = isCommunityTranslationsEnabled()

    override fun isNotificationsEnabled(): Boolean = isCommunityAmityDirectPushEnabled()

    override fun isLiveFeedEnabled(): Boolean = isLivesTabShown()

    /**
     * Chat and posting go through isKeyEnabled, so unlike the other community switches they read
     * the debug preferences.
     */
    override fun isChatEnabled(): Boolean = isKeyEnabled(RemoteConfigRepository.RemoteConfigKeys.COMMUNITY_CHAT)

    override fun isPostingEnabled(): Boolean = isKeyEnabled(RemoteConfigRepository.RemoteConfigKeys.COMMUNITY_POSTING)

    /** Orders of non-real users through the trading gateway (TradingGwConfig). */
    override val isGwFallbackEnabled: Boolean
        get() = isKeyEnabled(RemoteConfigRepository.RemoteConfigKeys.TRADING_GW_FALLBACK)

    /** Orders of real users through the trading gateway (TradingGwConfig). */
    override val isGwForRealUsers: Boolean
        get() = isKeyEnabled(RemoteConfigRepository.RemoteConfigKeys.TRADING_GW_REAL_USERS)

    /**
     * WebsocketConfig: WebSocketClientComposite takes the gateway socket for a real account when
     * isReconnectEnabled, for any other account when isCompressionEnabled: the WEBSOCKET_GW_REAL /
     * WEBSOCKET_GW_DEMO flags.
     */
    override val isReconnectEnabled: Boolean
        get() = isWebsocketGwRealEnabled()

    override val isCompressionEnabled: Boolean
        get() = isWebsocketGwDemoEnabled()

    // Trading Central (TradingCentralConfig): the TRADING_CENTRAL_ENABLED flag JSON and the
    // EXCHANGE_RATES the exposure is converted with, beside the plain keys.
    override val featureFlag: TradingCentralFeatureFlag
        get() = getTradingCentralFeatureFlag()

    /**
     * The Double map is returned as Map<String, Number>, which read-only Map's covariant value
     * type allows without copying.
     */
    override val rates: Map<String, Number>
        get() = getExchangeRatesValues()

    /**
     * Trading Central's on/off, trial, deposit and eligibility switches all use the debug-backed
     * isKeyEnabled path.
     */
    override val isActive: Boolean
        get() = isKeyEnabled(RemoteConfigRepository.RemoteConfigKeys.TRADING_CENTRAL_ACTIVE)

    /**
     * The key's declared default covers a missing remote value, but a non-String value would still
     * make the cast throw.
     */
    override val title: String
        get() = remoteString(RemoteConfigRepository.RemoteConfigKeys.TRADING_CENTRAL_TITLE)

    override val currency: String
        get() = remoteString(RemoteConfigRepository.RemoteConfigKeys.TRADING_CENTRAL_CURRENCY)

    override val isTrialEnabled: Boolean
        get() = isKeyEnabled(RemoteConfigRepository.RemoteConfigKeys.TRADING_CENTRAL_TRIAL)

    override val isDepositRequired: Boolean
        get() = isKeyEnabled(RemoteConfigRepository.RemoteConfigKeys.TRADING_CENTRAL_DEPOSIT_REQUIRED)

    override val isEligible: Boolean
        get() = isKeyEnabled(RemoteConfigRepository.RemoteConfigKeys.TRADING_CENTRAL_ELIGIBLE)

    /**
     * Comes from the Environment singleton, not from any config key, so no analytics event is
     * logged for it.
     */
    override val isModePerformanceTest: Boolean
        get() = Environment.getInstance().isModePerformanceTest

    /**
     * Same fallback as the title: the key's default when remote config has no value.
     */
    override fun getLiveChatUrl(): String = remoteString(RemoteConfigRepository.RemoteConfigKeys.LIVE_CHAT_URL)

    /** A remote string, the key's default when the remote config holds none. */
    private fun remoteString(key: RemoteConfigRepository.RemoteConfigKeys): String =
        getRemoteConfigValue(key, key.defaultValue) as String

    /** GA4 (GA4AnalyticsConfig): the Measurement Protocol secret is the remote Google Analytics key. */
    override fun apiSecret(): String = getGoogleAnalyticsApiKey()

    /**
     * Pairs with apiSecret; both come from remote config, and the ID falls back to its key's
     * default.
     */
    override fun measurementId(): String =
        remoteString(RemoteConfigRepository.RemoteConfigKeys.GOOGLE_ANALYTICS_MEASUREMENT_ID)

}
