/*
 * Persists app, login, support-chat, registration and attribution state in one Android
 * SharedPreferences file, and exposes it through several feature interfaces whose methods mostly
 * forward to the class's own getters and setters. Values go in as primitives, as Gson JSON
 * (models, credentials, attribution), as kotlinx JSON (the user type) or, for registration
 * progress, as ciphertext plus IV from EncryptionHelper. The preferences, gson and userNames
 * properties must be assigned before any call, and the application model and device id are cached
 * in memory after their first read. Writes other than clearSession's use apply(), so later reads
 * see them at once while the disk write runs in the background; clearSession uses commit().
 */
package com.xm.webapp.managers

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.xm.feature.attribution.appsflyer.data.AppsFlyerData
import com.xm.feature.client_support.preferences.ClientSupportSharedPreferences
import com.xm.feature.watchlists.data.local.WatchlistAPIGWSharedPreferences
import com.xm.logger.BugTracker
import com.xm.security.helper.EncryptionHelper
import com.xm.security.helper.EncryptionResult
import com.xm.webTrader.PlatformType
import com.xm.webTrader.managers.LoginIntent
import com.xm.webTrader.managers.PromptSharedPreferences
import com.xm.webTrader.managers.PromptType
import com.xm.webTrader.managers.RegistrationSharedPreferences
import com.xm.webTrader.managers.RegistrationType
import com.xm.webTrader.managers.UserSharedPreferences
import com.xm.webTrader.managers.config.RemoteConfigPreferences
import com.xm.webTrader.managers.config.RemoteConfigRepository
import com.xm.webTrader.managers.watchlists.WatchlistRepositoryImpl
import com.xm.webTrader.models.external.user.LoginCredentials
import com.xm.webTrader.models.external.user.UserType
import com.xm.webapp.XmApplication
import com.xm.webapp.models.ApplicationModel
import com.xm.webapp.models.ChartSymbolSettingsModel
import com.xm.webapp.utils.Constants
import com.xm.webtraderutils.helpers.TextUtils
import java.lang.reflect.Type
import java.util.UUID
import kotlinx.serialization.json.Json

/** Whether the additional profile details screen was shown (account creation). */
private const val ADDITIONAL_DETAILS_SEEN = "additional_details_seen"
/**
 * Key of the platform label written by savePlatformType and parsed back by getPlatformType.
 */
private const val PLATFORM_TYPE = "platform_type"

/**
 * One instance backs all the listed interfaces, so a key written under one interface's method is
 * often read back by another's, as noted per method.
 */
class XmSharedPreference :
    WatchlistRepositoryImpl.WatchlistSharedPreferences,
    LoginManager.SecuredSharedPreferences,
    UserSharedPreferences,
    PromptSharedPreferences,
    RemoteConfigPreferences,
    RegistrationSharedPreferences,
    ClientSupportSharedPreferences,
    WatchlistAPIGWSharedPreferences {
    /**
     * The backing store; lateinit, so any call before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var preferences: SharedPreferences
    /**
     * Serializer for every JSON value except the user type, which uses kotlinx Json; like
     * preferences, it must be assigned before use.
     */
    lateinit var gson: Gson

    /**
     * In-memory cache filled by applicationTotalModel and replaced by saveApplicationModel; once
     * set, later reads skip the stored JSON.
     */
    @JvmField
    var applicationModel: ApplicationModel? = null

    /**
     * Cache of the DEVICE_ID value, loaded or generated by getCustomerUserId and written back by
     * clearSession.
     */
    @JvmField
    var deviceId: String? = null
    /**
     * User names that have logged in; saveLoginCredentials adds to it and writes the whole set
     * under USER_NAMES, and clearSession re-saves it after wiping.
     */
    lateinit var userNames: MutableSet<String>

    /**
     * setAuthToken stores the token as plain text, and this method decodes it with Gson as a JSON
     * String; the result is null when no token is stored.
     */
    override fun getAuthToken(): String? {
        val authToken = preferences.getString(Constants.AUTH_TOKEN, null)
        return authToken?.let { gson.fromJson(authToken, String::class.java) }
    }

    /**
     * Holds the chatToken argument of saveSupportSettings; empty string when unset.
     */
    override fun getLanguageCode(): String {
        return preferences.getString(Constants.LANGUAGE_CODE, "") ?: ""
    }

    /**
     * Holds the lang argument of saveSupportSettings; defaults to an empty string, not null.
     */
    fun getChatLanguage(): String? {
        return preferences.getString(Constants.CHAT_LANGUAGE, "")
    }

    /**
     * A null value removes the key, because saveString passes it straight to putString.
     */
    fun setAuthToken(value: String?) {
        saveString(Constants.AUTH_TOKEN, value)
    }

    /**
     * Reads the stored JSON only while the cache is null. With nothing stored, it reuses the
     * shared ApplicationModel.instance, creating it if needed, so changes to the returned model
     * also change that shared object.
     */
    val applicationTotalModel: ApplicationModel?
        get() {
            if (applicationModel == null) {
                val data = preferences.getString(Constants.APPLICATION_MODEL, null)
                applicationModel = if (TextUtils.isEmpty(data)) {
                    if (ApplicationModel.instance == null) ApplicationModel.instance = ApplicationModel()
                    ApplicationModel.instance
                } else {
                    gson.fromJson(data, ApplicationModel::class.java)
                }
            }
            return applicationModel
        }

    /** The stored application settings (never null: a fresh model when none is stored). */
    fun getApplicationModel(): ApplicationModel = applicationTotalModel!!

    /**
     * True until saveSupportSettings writes false; resetUnread removes the key, which restores the
     * true default.
     */
    fun isSingularOpenFirstRun(): Boolean {
        return preferences.getBoolean(Constants.SINGULAR_OPEN_FIRST_RUN, true)
    }

    /**
     * Stored by enum name; storedLoginIntent maps the name back to a constant.
     */
    override fun setLoginIntent(loginIntent: LoginIntent) {
        saveString(Constants.LOGIN_INTENT, loginIntent.name)
    }

    /**
     * Writing null through saveString removes the key, so getLoginIntent falls back to AccountId.
     */
    override fun clearLoginIntent() {
        saveString(Constants.LOGIN_INTENT, null)
    }

    override fun getLoginIntent(): LoginIntent = storedLoginIntent() ?: LoginIntent.AccountId

    /** The stored login intent; null when none is stored (the account id login). */
    private fun storedLoginIntent(): LoginIntent? {
        // The raw string is decoded with Gson as a JSON String before matching. A name that
        // matches no LoginIntent constant gives null, the same as a missing key.
        val mode = preferences.getString(Constants.LOGIN_INTENT, null)
        val name = if (mode == null) null else gson.fromJson(mode, String::class.java)
        return LoginIntent.values().firstOrNull { it.name == name }
    }

    /**
     * Compares the new data with the stored attribution before overwriting it, so the log fires
     * only when they differ; the new data is saved either way.
     */
    override fun saveData(data: AppsFlyerData, removeSource: Map<String, Any?>) {
        if (!data.isSameAttribution(getAttributionData())) {
            val extras: HashMap<String, String> = HashMap()
            // toString() of a missing affId gives the text null rather than failing.
            extras["affId"] = removeSource["affId"].toString()
            extras["data"] = removeSource.toString()
            BugTracker.getInstance()
                .logWithExtras(
                    2,
                    "[Affiliation]: New affiliate data found",
                    extras,
                )
        }
        saveString(Constants.APPSFLYER_DATA, gson.toJson(data))
    }

    /**
     * fetch() sets this flag to false, and nothing in this class sets it to true.
     */
    fun isActiveChart(): Boolean {
        return preferences.getBoolean(Constants.ACTIVE_CHART, false)
    }

    /**
     * Read back by isAutoLoginEnabled and isRememberMe().
     */
    fun setRememberMeEnabled(enabled: Boolean) {
        preferences.edit().putBoolean(Constants.AUTO_LOGIN_ENABLED, enabled).apply()
    }

    /**
     * Reads the key that setCredentialsIv writes, while getCredentialsIv reads the key that
     * setEncryptedCredentials writes.
     */
    override fun getEncryptedCredentials(): String? {
        return preferences.getString(Constants.CREDENTIALS_IV, null)
    }

    /**
     * Sets LIVE_CHAT_AVAILABLE, which isLiveChatAvailable reads and onOptionDismissed removes.
     */
    override fun saveChanges() {
        preferences.edit().putBoolean(Constants.LIVE_CHAT_AVAILABLE, true).apply()
    }

    /**
     * Defaults to an empty string; clearSession also resets it to empty.
     */
    fun getNotificationToken(): String? {
        return preferences.getString(Constants.NOTIFICATION_TOKEN, "")
    }

    /**
     * Sets NOTIFICATIONS_ENABLED to true, the value isNotificationsEnabled reads;
     * onOptionDismissed removes it again.
     */
    override fun clearCache() {
        preferences.edit().putBoolean(Constants.NOTIFICATIONS_ENABLED, true).apply()
    }

    override fun fetch() {
        preferences.edit()?.apply {
            putBoolean(Constants.ACTIVE_CHART, false)
            apply()
        }
    }

    /**
     * Holds the chatAvailable argument of saveSupportSettings; true when never saved or after
     * resetUnread.
     */
    override fun isFlagEnabled(): Boolean {
        return preferences.getBoolean(Constants.FLAG_ENABLED, true)
    }

    fun isAutoLoginEnabled(): Boolean {
        return preferences.getBoolean(Constants.AUTO_LOGIN_ENABLED, false)
    }

    /**
     * Holds the chatWidgetId argument of saveSupportSettings.
     */
    override fun getSupportPhone(): String {
        return preferences.getString(Constants.SUPPORT_PHONE, "") ?: ""
    }

    fun isPinEnabled(): Boolean {
        return preferences.getBoolean(Constants.PIN_ENABLED, false)
    }

    override fun isNotificationsEnabled(): Boolean {
        return preferences.getBoolean(Constants.NOTIFICATIONS_ENABLED, false)
    }

    /**
     * Stored as given in epoch millis; getLastLoginTimeValue returns 0 when it was never set.
     */
    override fun setLastLoginTime(timeInMillis: Long) {
        preferences.edit().putLong(Constants.LAST_LOGIN_TIME, timeInMillis).apply()
    }

    override fun setEncryptedCredentials(credentials: String?) {
        saveString(Constants.ENCRYPTED_CREDENTIALS, credentials)
    }

    fun enablePin() {
        preferences.edit()?.apply {
            putBoolean(Constants.PIN_ENABLED, true)
            apply()
        }
    }

    /**
     * Progress data and IV live under separate keys chosen by type. Missing data returns null
     * without logging; a missing IV or a failed decryption is logged and also returns null.
     */
    fun getRegistrationProgress(type: RegistrationType): Map<String, Any>? {
        val key = if (type == RegistrationType.REAL) Constants.REAL_REGISTRATION_PROGRESS else Constants.DEMO_REGISTRATION_PROGRESS
        val encryptedData = preferences.getString(key, null) ?: return null

        val ivKey = if (type == RegistrationType.REAL) Constants.REAL_REGISTRATION_IV else Constants.DEMO_REGISTRATION_IV
        val encryptionIv = preferences.getString(ivKey, null)
        if (encryptionIv == null) {
            val extraData = HashMap<String, Any>()
            extraData["registrationType"] = type.name
            BugTracker.getInstance().logAsync(2, "XmSharedPreference", "RetrieveRegistrationProgress failed retrieve iv key.", null, extraData)
            return null
        }

        // Decryption needs the app context and the IV that saveRegistrationProgress saved next to
        // the data.
        val jsonData = EncryptionHelper.decrypt(XmApplication.appContext, encryptedData, encryptionIv)
        if (jsonData == null) {
            BugTracker.getInstance().logWithTag(2, "XmSharedPreference", "RetrieveRegistrationProgress failed decrypting data.")
            return null
        }

        // This local shadows the type parameter. The TypeToken keeps the generic map type for
        // Gson, and values come back as Gson's default Object types, so numbers arrive as Double
        // and arrays as lists.
        val type: Type = object : TypeToken<HashMap<String, Any>>() {
        }.type
        return gson.fromJson(jsonData, type)
    }

    /**
     * Checks only the data key, not the IV, so true does not guarantee that
     * getRegistrationProgress returns a map.
     */
    fun hasRegistrationProgress(type: RegistrationType): Boolean {
        val key = if (type == RegistrationType.REAL) Constants.REAL_REGISTRATION_PROGRESS else Constants.DEMO_REGISTRATION_PROGRESS
        return preferences.contains(key)
    }

    override fun isConsentGiven(): Boolean {
        return preferences.getBoolean(Constants.CONSENT_GIVEN, false)
    }

    // Wipes all preferences but keeps the device id, known user names, session flag, auth token and login intent.
    override fun clearSession() {
        // The values to keep are read before clear(), which would otherwise wipe them;
        // getAuthToken decodes the token, so it is re-stored as its decoded text.
        val editor: SharedPreferences.Editor? = this.preferences.edit()
        val isStarted = preferences.getBoolean(Constants.SESSION_STARTED, false)
        val token = getAuthToken()
        val loginIntent = storedLoginIntent()

        editor?.apply {
            // clear() is applied on its own first; the puts that follow on the same editor are
            // then written by commit(). A null deviceId or token passed to putString removes that
            // key instead of keeping it.
            clear().apply()
            putString(Constants.DEVICE_ID, deviceId)
            putStringSet(Constants.USER_NAMES, userNames)
            putBoolean(Constants.SESSION_STARTED, isStarted)
            putString(Constants.AUTH_TOKEN, token)
            putString(Constants.NOTIFICATION_TOKEN, "")
            // Only an intent that maps to a LoginIntent constant is restored.
            loginIntent?.let { putString(Constants.LOGIN_INTENT, it.name) }
        }?.commit()
    }

    /**
     * Sets PENDING_MESSAGE to true; resetUnread removes it.
     */
    override fun clearPendingFlags() {
        preferences.edit().putBoolean(Constants.PENDING_MESSAGE, true).apply()
    }

    /**
     * Stores the current time under the simple class name of the disclaimer prompt type;
     * hasShownPrompts only checks whether this key exists.
     */
    override fun clearPrompts() {
        preferences.edit()?.apply {
            putLong(
                PromptType.BottomSheet.Disclaimer.TradingCentral::class.java.simpleName,
                System.currentTimeMillis(),
            )
            apply()
        }
    }

    /**
     * Removes the flags set by resetDefaults, markShown, removeStoredChatData, saveChanges and
     * clearCache, which returns each of their getters to its false default.
     */
    override fun onOptionDismissed() {
        preferences.edit()?.apply {
            remove(Constants.SUPPORT_VISIBLE)
            remove(Constants.CONSENT_GIVEN)
            remove(Constants.CHAT_OPEN)
            remove(Constants.LIVE_CHAT_AVAILABLE)
            remove(Constants.NOTIFICATIONS_ENABLED)
            apply()
        }
    }

    override fun isLiveChatAvailable(): Boolean {
        return preferences.getBoolean(Constants.LIVE_CHAT_AVAILABLE, false)
    }

    /**
     * Checks only the in-memory set; a null value counts as new unless the set contains null.
     */
    fun isNewUserName(value: String?): Boolean {
        return !userNames.contains(value)
    }

    override fun isChatOpen(): Boolean = preferences.getBoolean(Constants.CHAT_OPEN, false)

    /**
     * clearSession keeps this flag across its wipe.
     */
    fun markSessionStarted() {
        preferences.edit()?.apply {
            putBoolean(Constants.SESSION_STARTED, true)
            apply()
        }
    }

    fun getLastLoginTimeValue(): Long {
        return preferences.getLong(Constants.LAST_LOGIN_TIME, 0)
    }

    override fun setLiveChatEnabled(enabled: Boolean) {
        preferences.edit().putBoolean(Constants.LIVE_CHAT_ENABLED, enabled).apply()
    }

    /**
     * Removes only the attribution JSON; getAttributionData calls it to drop data it cannot parse.
     */
    override fun clear() {
        preferences.edit()
            ?.apply {
                remove(Constants.APPSFLYER_DATA)
                apply()
            }
    }

    override fun getAttributionData(): AppsFlyerData? {
        // The inner return makes the try block yield the parsed data, or null when nothing is
        // stored.
        return try {
            val jsonData = preferences.getString(Constants.APPSFLYER_DATA, null)
            return jsonData?.let { gson.fromJson(jsonData, AppsFlyerData::class.java) }
        } catch (e: IllegalArgumentException) {
            val jsonData = preferences.getString(Constants.APPSFLYER_DATA, null)
            val extraData: MutableMap<String, String?> = java.util.HashMap<String, String?>()
            extraData["AppsFlyerData"] = jsonData
            BugTracker.getInstance().logAsync(3, "APPSFLYER", "Error on AppsFlyerData deserialization", e, extraData)
            clear()
            null
        } catch (e: JsonSyntaxException) {
            val jsonData = preferences.getString(Constants.APPSFLYER_DATA, null)
            val extraData: MutableMap<String, String?> = java.util.HashMap<String, String?>()
            extraData["AppsFlyerData"] = jsonData
            BugTracker.getInstance().logAsync(3, "APPSFLYER", "Error on AppsFlyerData deserialization", e, extraData)
            clear()
            null
        }
    }

    fun hasNoUserNames(): Boolean {
        return userNames.isEmpty()
    }

    /**
     * Reads ENCRYPTED_CREDENTIALS, the key that setEncryptedCredentials writes.
     */
    override fun getCredentialsIv(): String? {
        return preferences.getString(Constants.ENCRYPTED_CREDENTIALS, null)
    }

    /**
     * True once setLiveChatEnabled(true) has run.
     */
    override fun shouldShowBadge(): Boolean {
        return preferences.getBoolean(Constants.LIVE_CHAT_ENABLED, false)
    }

    override fun markShown() {
        preferences.edit().putBoolean(Constants.CONSENT_GIVEN, true).apply()
    }

    /**
     * Persists the JSON and updates the cache, so applicationTotalModel returns this same instance
     * afterwards.
     */
    fun saveApplicationModel(model: ApplicationModel) {
        saveString(Constants.APPLICATION_MODEL, gson.toJson(model))
        applicationModel = model
    }

    /**
     * True while clearPrompts has not yet stored its timestamp; clearAll or clearSession removes
     * that timestamp again.
     */
    override fun hasShownPrompts(): Boolean {
        val type = PromptType.BottomSheet.Disclaimer.TradingCentral::class.java.simpleName
        return !preferences.contains(type)
    }

    /**
     * Settings are keyed per symbol by appending the symbol to the prefix. Missing or empty JSON,
     * or JSON that Gson parses to null (such as the text null), falls back to
     * ChartSymbolSettingsModel.ofSymbol.
     */
    fun getChartSymbolSettings(symbol: String): ChartSymbolSettingsModel {
        val obj = preferences.getString(Constants.CHART_SYMBOL_SETTINGS_PREFIX + symbol, null)
        return if (TextUtils.isEmpty(obj)) {
            ChartSymbolSettingsModel.ofSymbol(symbol)
        } else {
            gson.fromJson(obj, ChartSymbolSettingsModel::class.java) ?: ChartSymbolSettingsModel.ofSymbol(symbol)
        }
    }

    override fun resetDefaults() {
        preferences.edit().putBoolean(Constants.SUPPORT_VISIBLE, true).apply()
    }

    /**
     * A null model is ignored; otherwise it replaces any earlier settings stored under the same
     * symbol key.
     */
    fun saveChartSymbolSettings(model: ChartSymbolSettingsModel?) {
        if (model == null) {
            return
        }
        saveString(Constants.CHART_SYMBOL_SETTINGS_PREFIX + model.symbol, gson.toJson(model))
    }

    /**
     * True when attribution data is stored: after saveData, and until clear() or a failed parse
     * removes it.
     */
    override fun isFirstLaunch(): Boolean {
        return preferences.contains(Constants.APPSFLYER_DATA)
    }

    // Returns the stored device id, generating and persisting a random one on first use.
    override fun getCustomerUserId(): String {
        // Looks in memory first, then in preferences, then creates a new random UUID and saves it.
        // For example, a first run with nothing stored writes a fresh UUID, and later calls in the
        // same process return it from deviceId.
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = preferences.getString(Constants.DEVICE_ID, null)
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = UUID.randomUUID().toString()
                preferences.edit().apply {
                    this?.putString(Constants.DEVICE_ID, deviceId)
                    this?.apply()
                }
            }
        }
        return deviceId.orEmpty()
    }

    override fun isSupportVisible(): Boolean {
        return preferences.getBoolean(Constants.SUPPORT_VISIBLE, false)
    }

    /**
     * -1 means no watchlist is selected.
     */
    override fun getSelectedWatchlistId(): Long {
        return preferences.getLong(Constants.SELECTED_WATCHLIST_ID, -1L)
    }

    fun getCampaignId(): String? {
        return preferences.getString(Constants.CAMPAIGN_ID, "")
    }

    /**
     * Also reached through setDeviceToken.
     */
    fun setNotificationToken(token: String?) {
        saveString(Constants.NOTIFICATION_TOKEN, token)
    }

    /**
     * Holds the supportEnabled argument of saveSupportSettings; Int.MAX_VALUE when unset.
     */
    override fun getUnreadCount(): Int {
        return preferences.getInt(Constants.UNREAD_COUNT, Int.MAX_VALUE)
    }

    override fun saveSupportSettings(
        supportEnabled: Int,
        chatToken: String,
        chatWidgetId: String,
        chatGroup: String,
        lang: String,
        chatAvailable: Boolean,
    ) {
        // The arguments go under these keys: chatToken as LANGUAGE_CODE, chatWidgetId as
        // SUPPORT_PHONE, supportEnabled as UNREAD_COUNT, chatGroup as CHAT_TOKEN, chatAvailable as
        // FLAG_ENABLED and lang as CHAT_LANGUAGE. The matching getters read them back, and
        // resetUnread removes them all.
        preferences.edit().apply {
            putString(Constants.LANGUAGE_CODE, chatToken)
            putString(Constants.SUPPORT_PHONE, chatWidgetId)
            putInt(Constants.UNREAD_COUNT, supportEnabled)
            putString(Constants.CHAT_TOKEN, chatGroup)
            putBoolean(Constants.FLAG_ENABLED, chatAvailable)
            putString(Constants.CHAT_LANGUAGE, lang)
            putBoolean(Constants.SINGULAR_OPEN_FIRST_RUN, false)
            apply()
        }
    }

    /**
     * Removes data and IV in one edit, so hasRegistrationProgress is false afterwards; the saved
     * step key under CAMPAIGN_ID stays.
     */
    fun clearRegistrationProgress(type: RegistrationType) {
        preferences.edit()?.apply {
            remove(if (type == RegistrationType.REAL) Constants.REAL_REGISTRATION_PROGRESS else Constants.DEMO_REGISTRATION_PROGRESS)
            remove(if (type == RegistrationType.REAL) Constants.REAL_REGISTRATION_IV else Constants.DEMO_REGISTRATION_IV)
            apply()
        }
    }

    fun saveLoginCredentials(credentials: LoginCredentials) {
        // A copy with an empty password is what gets persisted; the caller's object keeps its
        // password.
        val loginCredentials = LoginCredentials(
            userName = credentials.userName,
            password = "",
            deviceId = credentials.deviceId,
            isRememberMe = credentials.isRememberMe,
            biometrics = credentials.biometrics,
        )
        // The name joins the in-memory set before the set is written, so isNewUserName sees it at
        // once.
        userNames.add(loginCredentials.userName)
        val editor: SharedPreferences.Editor? = this.preferences.edit()
        editor?.putStringSet(Constants.USER_NAMES, userNames)
        editor?.apply()
        val credentialsJson = gson.toJson(loginCredentials)
        saveString(Constants.LOGIN_CREDENTIALS, credentialsJson)
    }

    override fun hasPendingMessage(): Boolean {
        return preferences.getBoolean(Constants.PENDING_MESSAGE, false)
    }

    /**
     * The local holds the whole credentials JSON, not only the name; the result is null when
     * nothing, or an empty string, is stored.
     */
    fun getLoginCredentials(): LoginCredentials? {
        val userName = preferences.getString(Constants.LOGIN_CREDENTIALS, null)
        if (TextUtils.isEmpty(userName)) {
            return null
        } else {
            return gson.fromJson(userName, LoginCredentials::class.java)
        }
    }

    override fun setCredentialsIv(iv: String?) {
        saveString(Constants.CREDENTIALS_IV, iv)
    }

    /**
     * After removal, getUserType falls back to Demo.
     */
    fun clearUserType() {
        preferences.edit()?.apply {
            remove(Constants.USER_TYPE)
            apply()
        }
    }

    override fun getChatToken(): String {
        return preferences.getString(Constants.CHAT_TOKEN, "") ?: ""
    }

    /**
     * Sets CHAT_OPEN to true, so isChatOpen becomes true and isChatClosed becomes false.
     */
    override fun removeStoredChatData() {
        preferences.edit().putBoolean(Constants.CHAT_OPEN, true).apply()
    }

    /** When the margin-call notification was last shown (epoch millis); 0 before the first one. */
    override var lastNotificationTime: Long
        get() = preferences.getLong(Constants.LAST_NOTIFICATION_TIME, 0L)
        set(value) = preferences.edit().putLong(Constants.LAST_NOTIFICATION_TIME, value).apply()

    /** The stored user type is a live (real) one. */
    override fun hasRealAccount(): Boolean = getUserType() is UserType.Live

    /**
     * Null when never set; setting null removes the key.
     */
    override var firebaseUserId: String?
        get() = preferences.getString(Constants.FIREBASE_USER_ID, null)
        set(value) = preferences.edit().putString(Constants.FIREBASE_USER_ID, value).apply()

    override var hasValidAccounts: Boolean
        get() = preferences.getBoolean(Constants.HAS_VALID_ACCOUNTS, false)
        set(value) = preferences.edit().putBoolean(Constants.HAS_VALID_ACCOUNTS, value).apply()

    override fun isAdditionalDetailsSeen(): Boolean = preferences.getBoolean(ADDITIONAL_DETAILS_SEEN, false)

    override fun markAdditionalProfileDetailsSeen() {
        preferences.edit().putBoolean(ADDITIONAL_DETAILS_SEEN, true).apply()
    }

    /** Kept in the application model (its live-account flag). */
    override fun setIsLiveAccount(isLiveAccount: Boolean) {
        // Changes the cached model and saves all of it, so any other unsaved changes on that
        // instance are persisted too.
        val model = getApplicationModel()
        model.setLiveAccount(isLiveAccount)
        saveApplicationModel(model)
    }

    /** The account ids allowed to change their leverage, space separated (saved at login). */
    override fun saveChangeLeverageEligibility(ids: String) {
        preferences.edit().putString(Constants.CHANGE_LEVERAGE_ELIGIBILITY, ids).apply()
    }

    /**
     * Empty string when nothing was saved.
     */
    override fun getChangeLeverageEligibility(): String =
        preferences.getString(Constants.CHANGE_LEVERAGE_ELIGIBILITY, null).orEmpty()

    /** The trading platform of the logged-in account (its label, as UserAccountInfo.getPlatformType gives it). */
    fun savePlatformType(platformType: PlatformType) {
        preferences.edit().putString(PLATFORM_TYPE, platformType.label).apply()
    }

    override fun setPlatformType(platformType: PlatformType) = savePlatformType(platformType)

    /** The saved account's platform; the app's own platform (MT5, PlatformType.fromName's default) when none is saved. */
    fun getPlatformType(): PlatformType =
        preferences.getString(PLATFORM_TYPE, null)?.let(PlatformType::fromName) ?: PlatformType.MT5

    fun saveUserType(type: UserType) {
        // Encoded with kotlinx serialization, not Gson, so storedUserType must decode it with the
        // same serializer.
        saveString(Constants.USER_TYPE, Json.encodeToString(UserType.serializer(), type))
    }

    /** The stored user type; a demo user when none (or an unreadable one) is stored. */
    override fun getUserType(): UserType = storedUserType() ?: UserType.Demo

    /**
     * Decoding failures throw kotlinx SerializationException, a subclass of
     * IllegalArgumentException, which the catch turns into null.
     */
    private fun storedUserType(): UserType? {
        val userType: String = preferences.getString(Constants.USER_TYPE, null) ?: return null

        return try {
            Json.decodeFromString(UserType.serializer(), userType)
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    /**
     * Read by getSelectedWatchlistId.
     */
    override fun setSelectedWatchlistId(selectedId: Long) {
        preferences.edit()?.apply {
            putLong(Constants.SELECTED_WATCHLIST_ID, selectedId)
            apply()
        }
    }

    /**
     * Removes every key that saveSupportSettings writes, plus PENDING_MESSAGE, so each related
     * getter returns its default again.
     */
    override fun resetUnread() {
        preferences.edit()?.apply {
            remove(Constants.PENDING_MESSAGE)
            remove(Constants.LANGUAGE_CODE)
            remove(Constants.SUPPORT_PHONE)
            remove(Constants.UNREAD_COUNT)
            remove(Constants.CHAT_TOKEN)
            remove(Constants.FLAG_ENABLED)
            remove(Constants.CHAT_LANGUAGE)
            remove(Constants.SINGULAR_OPEN_FIRST_RUN)
            apply()
        }
    }

    /**
     * 0 when no login type has been stored.
     */
    override fun getLoginType(): Int {
        return preferences.getInt(Constants.LOGIN_TYPE, 0)
    }

    override fun setLoginType(value: Int) {
        preferences.edit()
            ?.apply {
                putInt(Constants.LOGIN_TYPE, value)
                apply()
            }
    }

    // UserSharedPreferences, RegistrationSharedPreferences, ClientSupportSharedPreferences,
    // RemoteConfigPreferences and WatchlistAPIGWSharedPreferences name these jobs; most are the
    // members above under the interfaces' names.

    override fun setBiometricsEnabled(isBiometricsEnabled: Boolean) {
        preferences.edit().putBoolean(Constants.BIOMETRICS_ENABLED, isBiometricsEnabled).apply()
    }

    override fun isBiometricsEnabled(): Boolean = preferences.getBoolean(Constants.BIOMETRICS_ENABLED, false)

    /**
     * Reflects the AUTO_LOGIN_ENABLED flag, not the stored credentials; the overload below checks
     * those.
     */
    override fun isRememberMe(): Boolean = isAutoLoginEnabled()

    /** Remember-me was stored with the saved credentials of [userName]. */
    override fun isRememberMe(userName: String): Boolean =
        getLoginCredentials()?.let { it.userName == userName && it.isRememberMe } ?: false

    /**
     * Both ids are the same generated device id.
     */
    override fun getDeviceId(): String = getCustomerUserId()

    override fun getUniqueId(): String = getCustomerUserId()

    override fun setUserName(userName: String) {
        saveString(Constants.LAST_USER_NAME, userName)
    }

    /**
     * Falls back to the name in the saved credentials, then to an empty string.
     */
    override fun getLastUserName(): String =
        preferences.getString(Constants.LAST_USER_NAME, null) ?: getLoginCredentials()?.userName.orEmpty()

    override fun isSavedUser(userName: String): Boolean = !isNewUserName(userName)

    override fun saveCredentials(credentials: LoginCredentials) = saveLoginCredentials(credentials)

    /** The saved credentials; with none saved, the last user name on this device and no password. */
    override fun getCredentials(): LoginCredentials =
        getLoginCredentials() ?: LoginCredentials(userName = getLastUserName(), deviceId = getDeviceId())

    /**
     * Null removes the stored type instead of writing one.
     */
    override fun setUserType(userType: UserType?) {
        if (userType == null) clearUserType() else saveUserType(userType)
    }

    override fun getLastLoginTime(): Long = getLastLoginTimeValue()

    /**
     * Null removes the key, so getLoginCredentials returns null and getCredentials rebuilds them
     * from the last user name.
     */
    override fun clearCredentials() {
        saveString(Constants.LOGIN_CREDENTIALS, null)
    }

    override fun setDeviceToken(deviceToken: String) = setNotificationToken(deviceToken)

    override fun getDeviceToken(): String = getNotificationToken().orEmpty()

    override fun isFirstRun(): Boolean = isSingularOpenFirstRun()

    /**
     * Unlike clearSession it keeps nothing, while the in-memory deviceId, userNames and
     * applicationModel stay as they were.
     */
    override fun clearAll() {
        preferences.edit().clear().apply()
    }

    /** Remote config values were activated (the flag fetch() clears). */
    override fun isActivated(): Boolean = isActiveChart()

    /**
     * The remote config value of [key] (fetched, else the default set from [key]), typed like its
     * default (Boolean, Number, else String); the key's own default while none is set yet.
     */
    override fun getRemoteConfigValue(key: RemoteConfigRepository.RemoteConfigKeys): Any? {
        // For example, a key whose default is 5 reads a fetched 10 as a Long and narrows it to the
        // Int 10; while the source is static, the default 5 is returned unchanged.
        val value = FirebaseRemoteConfig.getInstance().getValue(key.key)
        if (value.source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) return key.defaultValue
        return when (key.defaultValue) {
            is Boolean -> value.asBoolean()
            is Int -> value.asLong().toInt()
            is Long -> value.asLong()
            is Number -> value.asDouble()
            else -> value.asString()
        }
    }

    /** The push registration id (the device's push token). */
    override fun getRegistrationId(): String = getDeviceToken()

    override fun hasProgress(registrationType: RegistrationType): Boolean = hasRegistrationProgress(registrationType)

    /** The saved answers of each step of the registration form (a single answer as a one-item list). */
    override fun getProgress(registrationType: RegistrationType): Map<String, List<String>> =
        getRegistrationProgress(registrationType)?.mapValues { (_, value) ->
            (value as? List<*>)?.map { it.toString() } ?: listOf(value.toString())
        } ?: emptyMap()

    override fun cleanProgress(registrationType: RegistrationType) = clearRegistrationProgress(registrationType)

    /** The step key saveRegistrationProgress stored last (its third value), null when none. */
    override fun getSavedStep(): String? = preferences.getString(Constants.CAMPAIGN_ID, null)

    /**
     * Keys are turned into strings with toString (a null key stays null) before the map is
     * encrypted and saved.
     */
    override fun saveProgress(registrationType: RegistrationType, progress: LinkedHashMap<*, *>, stepKey: String) {
        val data = LinkedHashMap<String?, Any?>()
        progress.forEach { (key, value) -> data[key?.toString()] = value }
        saveRegistrationProgress(registrationType, data, stepKey)
    }

    override fun isChatClosed(): Boolean = !isChatOpen()

    override fun isFirstLaunch2(): Boolean = isFirstLaunch()

    /** Stored by saveSupportSettings as its fifth value. */
    override fun getLastChatId(): String = getChatLanguage().orEmpty()

    /**
     * 0 until first set.
     */
    override var lastSyncTime: Long
        get() = preferences.getLong(Constants.LAST_SYNC_TIME, 0L)
        set(value) = preferences.edit().putLong(Constants.LAST_SYNC_TIME, value).apply()

    /**
     * putString with a null value removes the key, and the clear-style callers rely on this.
     */
    fun saveString(key: String?, value: String?) {
        preferences.edit()
            ?.apply {
                putString(key, value)
                apply()
            }
    }

    /**
     * Serializes the map with Gson and encrypts it; if encryption fails, it logs and writes
     * nothing, leaving any earlier progress in place.
     */
    fun saveRegistrationProgress(type: RegistrationType, data: LinkedHashMap<String?, Any?>, note: String?) {
        val registrationProgressJson = gson.toJson(data)
        val encrypted: EncryptionResult? = EncryptionHelper.encrypt(XmApplication.appContext, registrationProgressJson)
        if (encrypted == null) {
            BugTracker.getInstance().logWithTag(1, "XmSharedPreference", "saveRegistrationProgress failed")
            return
        }

        // Data, IV and step key are written in three separate edits; the data and IV must come
        // from the same save for getRegistrationProgress to decrypt them.
        saveString(if (type == RegistrationType.REAL) Constants.REAL_REGISTRATION_PROGRESS else Constants.DEMO_REGISTRATION_PROGRESS, encrypted.encryptedData)
        saveString(if (type == RegistrationType.REAL) Constants.REAL_REGISTRATION_IV else Constants.DEMO_REGISTRATION_IV, encrypted.iv)
        // The step key shares CAMPAIGN_ID with getCampaignId, which defaults to an empty string
        // where getSavedStep gives null.
        saveString(Constants.CAMPAIGN_ID, note)
    }
}
