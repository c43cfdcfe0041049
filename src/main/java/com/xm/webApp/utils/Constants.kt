/*
 * Gives each stored value one shared key string, so every reader and writer of a preference uses
 * the same name. Changing a key's string would leave data already stored under the old string
 * unread by the new code.
 */
package com.xm.webapp.utils

/**
 * Keys of the app's shared preferences (XmSharedPreference) and the mail apps the feedback mail
 * prefers (ActivityRouter.sendFeedbackEmail). Each key is its own name in lower case.
 */
object Constants {
    const val ACTIVE_CHART = "active_chart"
    /**
     * Holds the ApplicationModel as JSON; its transient changed flag is not part of what is
     * stored.
     */
    const val APPLICATION_MODEL = "application_model"
    const val APPSFLYER_DATA = "appsflyer_data"
    const val AUTH_TOKEN = "auth_token"
    const val AUTO_LOGIN_ENABLED = "auto_login_enabled"
    const val BIOMETRICS_ENABLED = "biometrics_enabled"
    const val CAMPAIGN_ID = "campaign_id"
    const val CHART_SYMBOL_SETTINGS_PREFIX = "chart_symbol_settings_prefix"
    const val CHAT_LANGUAGE = "chat_language"
    const val CHAT_OPEN = "chat_open"
    const val CHAT_TOKEN = "chat_token"
    const val CONSENT_GIVEN = "consent_given"
    const val CREDENTIALS_IV = "credentials_iv"
    const val DEMO_REGISTRATION_IV = "demo_registration_iv"
    const val DEMO_REGISTRATION_PROGRESS = "demo_registration_progress"
    const val DEVICE_ID = "device_id"
    const val ENCRYPTED_CREDENTIALS = "encrypted_credentials"
    const val FLAG_ENABLED = "flag_enabled"
    const val LANGUAGE_CODE = "language_code"
    const val LAST_LOGIN_TIME = "last_login_time"
    const val LAST_NOTIFICATION_TIME = "last_notification_time"
    const val CHANGE_LEVERAGE_ELIGIBILITY = "change_leverage_eligibility"
    const val FIREBASE_USER_ID = "firebase_user_id"
    const val HAS_VALID_ACCOUNTS = "has_valid_accounts"
    const val LAST_SYNC_TIME = "last_sync_time"
    const val LAST_USER_NAME = "last_user_name"
    const val LIVE_CHAT_AVAILABLE = "live_chat_available"
    const val LIVE_CHAT_ENABLED = "live_chat_enabled"
    const val LOGIN_CREDENTIALS = "login_credentials"
    const val LOGIN_INTENT = "login_intent"
    const val LOGIN_TYPE = "login_type"
    /**
     * This is its own preference entry, apart from the notificationsEnabled flag inside the stored
     * ApplicationModel, so each of the two can be written without touching the other.
     */
    const val NOTIFICATIONS_ENABLED = "notifications_enabled"
    const val NOTIFICATION_TOKEN = "notification_token"
    const val PENDING_MESSAGE = "pending_message"
    const val PIN_ENABLED = "pin_enabled"
    const val REAL_REGISTRATION_IV = "real_registration_iv"
    const val REAL_REGISTRATION_PROGRESS = "real_registration_progress"
    const val SELECTED_WATCHLIST_ID = "selected_watchlist_id"
    const val SESSION_STARTED = "session_started"
    const val SINGULAR_OPEN_FIRST_RUN = "singular_open_first_run"
    const val SUPPORT_PHONE = "support_phone"
    const val SUPPORT_VISIBLE = "support_visible"
    const val UNREAD_COUNT = "unread_count"
    const val USER_NAMES = "user_names"
    const val USER_TYPE = "user_type"

    /** Gmail and Inbox are opened directly; the others are offered in a chooser. */
    @JvmField
    val LIST_GMAIL_PACKAGES: List<String> = listOf("com.google.android.gm", "com.google.android.apps.inbox")
}
