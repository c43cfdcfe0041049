package com.xm.analytics

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.xm.logger.BugTracker
import com.xm.garlador.GarladorManager

open class AnalyticsManager {
  lateinit var sharedPreferences: SharedPreferences
  lateinit var appsFlyerLogger: AppsFlyerLogger
  lateinit var fullStoryLogger: FullStoryEventLogger
  lateinit var ga4Logger: GA4AnalyticsEventLogger
  lateinit var firebaseAnalytics: FirebaseAnalytics

  val eventSet = HashSet<String>()
  var initialized = false
  var brand = ""
  var testerFlag = ""

  @Retention(AnnotationRetention.SOURCE)
  annotation class Event

  @Retention(AnnotationRetention.SOURCE)
  annotation class Screen

  @Retention(AnnotationRetention.SOURCE)
  annotation class Param

  @Retention(AnnotationRetention.SOURCE)
  annotation class LoginStep

  @Retention(AnnotationRetention.SOURCE)
  annotation class DepositEntryPoint

  companion object {
    /**
     * Creates the shared instance on the first call and returns that same instance afterwards.
     */
    fun getInstance() = instance ?: AnalyticsManager().also {
      instance = it
    }
    private var instance: AnalyticsManager? = null

    /** The preferences file of the analytics state (this rebuild's name: the tree names none). */
    private const val PREFERENCES_NAME = "analytics"
  }

  /**
   * Readies the shared instance at the app's start: the preferences that remember sent events
   * (logEventOnce, has_real_zero_balance, user_not_validated), Firebase Analytics and the app's
   * AppsFlyer, FullStory and GA4 loggers. Events logged before this throw; remote-config reads are
   * not reported until then.
   */
  fun init(
    context: Context,
    appsFlyerLogger: AppsFlyerLogger,
    fullStoryLogger: FullStoryEventLogger,
    ga4Logger: GA4AnalyticsEventLogger,
  ) {
    sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    firebaseAnalytics = FirebaseAnalytics.getInstance(context)
    this.appsFlyerLogger = appsFlyerLogger
    this.fullStoryLogger = fullStoryLogger
    this.ga4Logger = ga4Logger
    initialized = true
  }

  fun logBundleEvent(bundle: Bundle?, @Event event: String) {
    logEvent(
      event,
      if (bundle != null) AnalyticsBundle(bundle) else AnalyticsBundle(null)
    )
  }

  fun logEvent(@Event event: String) {
    logEvent(event, AnalyticsBundle(null))
  }

  fun logEvent(@Event event: String, data: AnalyticsBundle) {
    // Callers must set initialized to true first. Otherwise the lateinit loggers and preferences
    // may still be unset.
    if (!initialized) {
      throw IllegalStateException("AnalyticsManager needs init() to be called")
    }
    /**
     * [GarladorManager.logEvent]
     */
    GarladorManager.logEvent(event)

    // Copies data.bundle, so brand and isTester are not added to the caller's AnalyticsBundle.
    val bundle = Bundle(data.bundle).apply {
      // An empty string means unset, and the key is left out.
      if (brand.isNotEmpty()) {
        putString("brand", brand)
      }

      if (testerFlag.isNotEmpty()) {
        putString("isTester", testerFlag)
      }
    }

    BugTracker.getInstance()
      .logWithTag(1,
        "LogEvent",
        "event: $event bundle data: $bundle"
      )
    // This is added after the BugTracker line, so the logged text lacks apptype while Firebase and
    // FullStory receive it.
    bundle.putString("apptype", "acme")

    /**
     * [FirebaseAnalytics.logEvent]
     */
    firebaseAnalytics.logEvent(event, bundle)

    /**
     * [FullStoryEventLogger.logEvent]
     */
    fullStoryLogger.logEvent(event, LinkedHashMap(bundle.toMap()))

    /**
     * [GA4AnalyticsEventLogger.logEvent]
     */
    ga4Logger.logEvent(event)

    /**
     * [SharedPreferences.Editor.apply]
     */
    sharedPreferences
      .edit()
      .putLong(event, System.currentTimeMillis())
      .apply()
  }

  fun logEventOnce(@Event event: String, data: Bundle?, logAppsFlyer: Boolean) {
    // This skips any event ever sent through logEvent, not only through this method. AppsFlyer is
    // tracked only on that first send.
    if (!sharedPreferences.contains(event)) {
      logBundleEvent(data, event)

      if (logAppsFlyer) {
        appsFlyerLogger.trackEvent(event)
      }
    }
  }

  /**
   * Records that the remote config key [key] was read: one "remote_config" event per key and run
   * (eventSet holds the keys already sent). Reads before init() send nothing and are not marked.
   */
  fun logRemoteConfigEvent(key: String) {
    if (!initialized || !eventSet.add(key)) {
      return
    }
    logEvent("remote_config", AnalyticsBundle(null).apply { putSafeString("key", key) })
  }

  fun markUserNotValidated(email: String) {
    // Copies the stored set, because the set returned by getStringSet must not be modified in
    // place.
    val notValidatedEmails = HashSet<String>(
      sharedPreferences.getStringSet(
        "user_not_validated",
        HashSet<String>()
      )
    )
    // Adding an email that is already present leaves the set unchanged.
    notValidatedEmails.add(email)

    sharedPreferences.edit()
      .putStringSet("user_not_validated", notValidatedEmails)
      .apply()
  }
}
