/*
 * Collects app, device and session details into shared maps and sends each log entry to
 * Crashlytics, Instabug's log, Loggly and rotating local files, scrubbing text through sanitize on
 * the way. init must run once before logging. It stores the scheduler, starts InitTask on the io
 * scheduler to open the file logger, sets up Crashlytics, fills the attributes and optionally
 * configures Instabug. Each logAsync call then runs a LogTask on the io scheduler, which reads the
 * attribute, custom-field and tag maps under their own locks. ReportListener adds the attributes
 * and the merged local log files to Instabug reports.
 */
package com.xm.logger

import android.app.Application
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import com.github.tony19.loggly.ILogglyClient
import com.github.tony19.loggly.LogglyClient
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.internal.LinkedTreeMap
import com.instabug.bug.BugReporting
import com.instabug.chat.Replies
import com.instabug.crash.CrashReporting
import com.instabug.featuresrequest.FeatureRequests
import com.instabug.library.Feature
import com.instabug.library.Instabug
import com.instabug.library.apichecker.APIChecker
import com.instabug.library.invocation.InstabugInvocationEvent
import com.instabug.library.logging.InstabugLog
import com.instabug.library.model.Report
import com.instabug.library.ui.onboarding.WelcomeMessage
import com.instabug.survey.Surveys
import com.trading.core.provider.SchedulerProvider
import com.trading.core.util.hexToString
import com.xm.logger.util.LogRateLimiter
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.Random
import java.util.concurrent.Callable
import java.util.logging.FileHandler
import java.util.logging.LogRecord
import java.util.logging.Logger
import java.util.logging.SimpleFormatter

@Suppress("TooManyFunctions")
class BugTracker {
    companion object {
        private const val CUSTOM_APP_TYPE = "xm"
        private const val LOGGER_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSX"
        private const val LOGGER_DEFAULT_TAG = "BugTracker"
        private const val LOGGLY_CUSTOMER_TOKEN = "37646431646134362D313731302D343433322D393435372D306537383532666234333065"

        /**
         * Used with SUPPORT_USER_ID_OFFSET_INITIAL for the session id in init: nextInt(999999)
         * yields 0 to 999998 and this shift is added, so a draw of 42 gives "100042" and the
         * largest id is 1099998, seven digits.
         */
        private const val SUPPORT_USER_ID_LEADING_SHIFT = 100000
        private const val SUPPORT_USER_ID_OFFSET_INITIAL = 999999L

        /**
         * Passed to appendCauseChain when LogTask builds the Loggly "error" text from a
         * throwable's causes.
         */
        private const val MAX_STACK_DEPTH = 20
        private const val LOG_DIR = "logs"
        /**
         * Each rotating log file holds up to 512 KiB (524288 bytes); with LOG_FILE_COUNT files,
         * bugtracker0.log to bugtracker3.log keep at most about 2 MiB on disk.
         */
        private const val LOG_FILE_LIMIT = 512 * 1024
        private const val LOG_FILE_COUNT = 4
        private val USER_ATTRIBUTES = listOf("email", "userid", "isTester")

        private var instance: BugTracker? = null

        /**
         * Creates the tracker on the first call and returns that same object afterwards; getting
         * it does not initialize it, so init still has to run before logging.
         */
        @JvmStatic
        fun getInstance(): BugTracker {
            if (instance == null) {
                instance = BugTracker()
            }
            return instance!!
        }

        /**
         * Logs at WARN under [tag] what [build] sets: the message, the throwable and the metadata
         * attributes (sent as extras), like logAsync.
         */
        fun log(tag: String, build: LogBuilder.() -> Unit) {
            val entry = LogBuilder().apply(build)
            // Goes through logAsync, so this throws if init has not run yet.
            getInstance().logAsync(2, tag, entry.message, entry.throwable, entry.attributes)
        }

        /**
         * Maps the level codes 0 to 4 used throughout this class to names for Loggly and the file
         * log; any other value becomes UNKNOWN.
         */
        fun levelToString(@Level level: Int): String {
            return when (level) {
                0 -> "DEBUG"
                1 -> "INFO"
                2 -> "WARN"
                3 -> "ERROR"
                4 -> "FATAL"
                else -> "UNKNOWN"
            }
        }

        /**
         * The order of the checks matters. The skip prefix wins over everything, so the rest of
         * the text is returned unscrubbed once the 13-character prefix is dropped:
         * "sanitizerSkipOK" gives "OK". The checks are case-sensitive, which is why "mPassword"
         * needs its own branch, since "password" would not match it. Only text no branch catches
         * gets the scrubPatterns replacements, applied in the map's order. Null becomes an empty
         * string.
         */
        fun sanitize(message: String?): String = message?.let {
            when {
                it.startsWith("sanitizerSkip") -> it.substring(13)
                it.contains("mPassword") -> "Scrubbed password message"
                it.startsWith("curl") && it.contains("/validation/UploadDocument") ->
                    "Scrubbed UploadDocument API call"
                it.contains("password") -> "Scrubbed password message"
                else -> scrubPatterns.entries.fold(it) { result, entry ->
                    result.replace(entry.key, entry.value)
                }
            }
        } ?: ""
    }

    /**
     * Set by init; logAsync subscribes on its io scheduler, and the initialized check keeps that
     * from happening before it is set.
     */
    lateinit var schedulerProvider: SchedulerProvider

    /**
     * Assigned on the io thread when InitTask succeeds; if that task fails, the error is dropped
     * and this field stays unset.
     */
    lateinit var logger: Logger
    lateinit var crashlytics: FirebaseCrashlytics
    lateinit var rateLimiter: LogRateLimiter

    /**
     * Guarded by synchronizing on the map itself. It holds only non-empty keys and values (see
     * addAttribute) and is copied into every Loggly entry and Instabug report.
     */
    val attributes = HashMap<String, String?>()
    /**
     * Filled only by addTag for the "serverName" key, with the value as given rather than
     * sanitized.
     */
    val serverInfo = HashMap<String, String?>()
    /**
     * Values are stored sanitized. They are merged into each Loggly entry after attributes, so a
     * custom field overrides an attribute with the same key.
     */
    private val customFields = HashMap<String, String?>()
    /**
     * Sent to Loggly under "tags", and only when the map is non-empty.
     */
    private val tags = HashMap<String, String?>()
    /**
     * Holds the InitTask subscription and each pending log subscription.
     */
    private val disposables = CompositeDisposable()

    private val logglyClient = LogglyClient(LOGGLY_CUSTOMER_TOKEN.hexToString())
    /**
     * SimpleDateFormat is not thread-safe, so logToJavaLogger formats under a lock on it; the X
     * pattern writes the zone offset, e.g. Z for UTC.
     */
    private val timestampFormat = SimpleDateFormat(LOGGER_DATE_FORMAT, Locale.US)

    /**
     * SCREEN_IS_NOT_SUPPORTED together with an empty path means no screen is set.
     */
    var currentScreen: ScreenTag = ScreenTag.SCREEN_IS_NOT_SUPPORTED
    var currentScreenPath: String = ""
    var sampleLimit: Int = 5
    var sessionId: String? = null

    private var initialized = false

    /** Whether init ran (the log helpers throw before). */
    val isInitialized: Boolean
        get() = initialized
    /**
     * Set by init before InitTask is created, because InitTask builds the log directory from it.
     */
    var cachePath: String = ""
        private set
    /**
     * Null until InitTask has run; ReportListener attaches no files while it is null.
     */
    var logPrefix: String? = null
        private set
    /**
     * Source of the file-log timestamps; normalizeTime replaces it.
     */
    private var clock: () -> Calendar = { Calendar.getInstance() }
    private var isSampled = false

    /**
     * What [Companion.log] sends: a message, an optional throwable and metadata attributes.
     */
    class LogBuilder {
        var message: String = ""
        var throwable: Throwable? = null
        /**
         * Insertion-ordered, and a repeated key keeps the last value given; Companion.log passes
         * it on to logAsync as the extras map.
         */
        internal val attributes = LinkedHashMap<String, Any?>()

        fun metadata(block: Metadata.() -> Unit) {
            Metadata().block()
        }

        /**
         * An inner class, so attribute writes straight into the owning builder's attributes map.
         */
        inner class Metadata {
            fun attribute(key: String, value: Any?) {
                attributes[key] = value
            }
        }
    }

    class LogFormatter : SimpleFormatter() {
        /**
         * Each record becomes its message followed by the platform line separator; logToJavaLogger
         * already puts the timestamp and level inside the message.
         */
        @Synchronized
        override fun format(record: LogRecord): String =
            // Omits date/time information and logger level
            String.format("%1\$s%n", record.message)
    }

    fun addCustomField(key: String, value: String?) {
        // Stores the sanitized value; a null value becomes an empty string and does not remove the
        // key.
        synchronized(customFields) { customFields[key] = sanitize(value) }
    }

    fun addAttribute(key: String, value: String?) {
        // Null or empty values and empty keys are ignored, so an attribute cannot be cleared this
        // way; a repeated key replaces the old value.
        if (value?.isNotEmpty() == true && key.isNotEmpty()) {
            synchronized(attributes) { attributes[key] = value }
        }
    }

    /**
     * Forgets the logged-in user: the attributes the login set (email, userid, isTester) and the
     * Crashlytics user id (set only once init ran).
     */
    fun logoutUser() {
        synchronized(attributes) { USER_ATTRIBUTES.forEach { attributes.remove(it) } }
        if (initialized) {
            crashlytics.setUserId("")
        }
    }

    fun addTag(key: String, value: String?) {
        // The sanitized value goes to tags; for "serverName" the raw value is also kept in
        // serverInfo.
        synchronized(tags) { tags[key] = sanitize(value) }
        when (key) {
            "serverName" -> serverInfo[key] = value
        }
    }

    /**
     * Prefixes the level letter and the tag, e.g. level 3, tag "Net" and message "down" give
     * "E/Net down". Unknown levels are marked I/ in Crashlytics but are not written to Instabug's
     * log. Levels 3 and 4 both go to InstabugLog.e.
     */
    fun logToCrashlytics(@Level level: Int, tag: String?, message: String?) {
        val scrubbedMessage = sanitize(message)
        val levelChar = when (level) {
            0 -> "D/"
            1 -> "I/"
            2 -> "W/"
            3 -> "E/"
            4 -> "F/"
            else -> "I/"
        }
        crashlytics.log("$levelChar$tag $scrubbedMessage")

        when (level) {
            0 -> InstabugLog.d(scrubbedMessage)
            1 -> InstabugLog.i(scrubbedMessage)
            2 -> InstabugLog.w(scrubbedMessage)
            3,
            4 -> InstabugLog.e(scrubbedMessage)
        }
    }

    fun logAsync(
        @Level level: Int,
        tag: String,
        message: String,
        throwable: Throwable? = null,
        data: Map<String, Any?>? = null,
    ) {
        // Fails fast, so no LogTask runs before schedulerProvider, crashlytics and the attributes
        // exist.
        if (!initialized) throw RuntimeException("BugTracker init not called!")
        val logTask = LogTask(this, level, tag, message, throwable, data)
        // onErrorComplete swallows task failures, so a failed log never reaches the caller. The
        // subscription is held in disposables until the task ends, which removes it again.
        Single.fromCallable(logTask)
            .subscribeOn(schedulerProvider.io())
            .onErrorComplete()
            .subscribe({}, {}, {}, disposables)
    }

    @Suppress("LongParameterList", "LongMethod")
    fun init(
        application: Application,
        rateLimiter: LogRateLimiter,
        schedulerProvider: SchedulerProvider,
        @Suppress("SameParameterValue") enableInstabug: Boolean,
        samplingRate: Double,
        @Suppress("SameParameterValue") sampleLimit: Int,
    ) {
        // A second call returns at once, so the first call's arguments stay in force and InitTask
        // never adds a second file handler.
        if (initialized) return
        this.rateLimiter = rateLimiter
        this.schedulerProvider = schedulerProvider
        this.sampleLimit = sampleLimit

        // Must be set before InitTask is created, since that task reads cachePath on the io
        // thread.
        cachePath = application.cacheDir.absolutePath

        // Runs in the background, so logging can start before the file logger exists; the logger
        // field is set only on success.
        val initTask = InitTask(this)
        disposables.add(
            Single.fromCallable(initTask)
                .subscribeOn(schedulerProvider.io())
                .doOnSuccess { logger ->
                    this.logger = logger
                }
                .onErrorComplete()
                .subscribe()
        )

        crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.setCrashlyticsCollectionEnabled(true)
        crashlytics.setCustomKey("flavor", "production")
        crashlytics.setCustomKey("build", "release")

        // App version attributes
        val pInfo: PackageInfo? = try {
            application
                .packageManager
                .getPackageInfo(application.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        // The version attributes are skipped when the package lookup fails.
        if (pInfo != null) {
            addAttribute("AppVersion", pInfo.versionName)
            addAttribute("AppBuildVersion", pInfo.versionCode.toString())
        }

        // Custom app attributes
        addAttribute("apptype", CUSTOM_APP_TYPE)
        addAttribute("flavor", "production")
        addAttribute("build", "release")
        // A null installer name is recorded as "unknown".
        application.packageManager.getInstallerPackageName(application.packageName)
            .also { addAttribute("installerPackage", it ?: "unknown") }

        // Identify the client
        addAttribute("client", "Android")

        // Device info
        addAttribute("Device", Build.DEVICE)
        addAttribute("OSVersion", "Android " + Build.VERSION.RELEASE)
        addAttribute("manufacturer", Build.MANUFACTURER)
        addAttribute("brand", Build.BRAND)
        addAttribute("model", Build.MODEL)

        // Session ID
        sessionId = (Random(System.currentTimeMillis()).nextInt(SUPPORT_USER_ID_OFFSET_INITIAL.toInt()) + SUPPORT_USER_ID_LEADING_SHIFT).toString()
        // Adding the session id to the attributes means it travels with every Loggly entry and
        // Instabug report.
        addAttribute("sessionid", sessionId)

        // Set the locale
        val locale = Locale.getDefault()
        if (locale != null) addAttribute("lang", locale.toString())

        // Set after the attributes are in place, but without waiting for InitTask, so the file
        // logger may still be opening once logging is allowed.
        initialized = true

        mapOf<String, String?>(
            "samplingRate" to samplingRate.toString(),
            "enable" to enableInstabug.toString(),
        )
        // Instabug is built with no invocation event and with each listed user-facing feature
        // switched off, and report creation is hooked to ReportListener; when disabled here, a
        // running Instabug is turned off.
        if (enableInstabug) {
            val reportListener = ReportListener(this)
            val instabugKey = "6634643137303861616430653731383333353231393636646332633566326563".hexToString()
            val builder = Instabug.Builder(application, instabugKey)
                .setInvocationEvents(InstabugInvocationEvent.NONE)
            builder.build()
            Instabug.onReportSubmitHandler(reportListener)
            Instabug.setWelcomeMessageState(WelcomeMessage.State.DISABLED)
            BugReporting.setState(Feature.State.DISABLED)
            Replies.setState(Feature.State.DISABLED)
            Surveys.setState(Feature.State.DISABLED)
            FeatureRequests.setState(Feature.State.DISABLED)
            CrashReporting.setState(Feature.State.DISABLED)
        } else if (Instabug.isEnabled()) {
            Instabug.disable()
        }
    }

    fun sendToLoggly(
        tag: String,
        @Level level: Int,
        message: String?,
        extras: Map<String, Any?>?,
        meta: String?,
    ) {
        // The tags are set on the shared client before every send, giving "Trader,Android".
        logglyClient.tags = arrayOf("Trader", "Android").joinToString(",")
        // Gson's LinkedTreeMap with null values allowed, since attributes and custom fields may
        // hold null; it iterates in insertion order.
        val thisLogMap = LinkedTreeMap<String, Any?>(true)
        // The merge order settles key clashes: attributes first, then custom fields, then the
        // fixed keys consoleTag, level and message, each later write replacing an earlier one.
        synchronized(attributes) { thisLogMap.putAll(attributes) }
        synchronized(customFields) { thisLogMap.putAll(customFields) }
        thisLogMap["consoleTag"] = tag
        thisLogMap["level"] = levelToString(level)
        thisLogMap["message"] = sanitize(message)

        // A null extras map leaves out the "extra" key; an empty one still adds it.
        extras?.let {
            thisLogMap["extra"] = it.scrubbedCopy()
        }

        if (tags.isNotEmpty()) {
            thisLogMap["tags"] = synchronized(tags) { tags.scrubbedCopy() }
        }
        // meta is the throwable text built by LogTask and is null when no throwable was logged.
        meta?.apply {
            thisLogMap["error"] = sanitize(this)
        }
        // The callback is empty, so send results are not reported back.
        logglyClient.log(
            thisLogMap,
            object : ILogglyClient.Callback {},
        )
    }

    fun log(@Level level: Int, message: String) {
        // Passes an empty map rather than null, so its Loggly entries carry an empty "extra"
        // field.
        logAsync(level, LOGGER_DEFAULT_TAG, message, null, hashMapOf())
    }

    @Suppress("unused")
    fun logWithTag(@Level level: Int, tag: String, message: String) {
        logAsync(level, tag, message, null, null)
    }

    fun logException(@Level level: Int, tag: String, throwable: Throwable) {
        // The throwable's message becomes the log message, or "-" when it has none; the throwable
        // itself still reaches Crashlytics and the Loggly error text.
        logAsync(
            level,
            tag,
            message = throwable.message ?: "-",
            throwable,
            null,
        )
    }

    @Suppress("UNUSED")
    fun logWithExtras(@Level level: Int, message: String, extras: Map<String, Any?>?) {
        logAsync(level, LOGGER_DEFAULT_TAG, message, null, extras)
    }

    /**
     * Takes log timestamps from [clock] from now on (the server's time), and logs by how much it
     * differs from the clock used so far once logging is set up.
     */
    fun normalizeTime(clock: () -> Calendar) {
        // Read from the old clock before the swap, e.g. an old time of 1000 ms and a new one of
        // 1500 ms log "Clock normalized by 500 ms" at INFO.
        val before = this.clock().timeInMillis
        this.clock = clock
        if (initialized) {
            logWithTag(1, LOGGER_DEFAULT_TAG, "Clock normalized by ${clock().timeInMillis - before} ms")
        }
    }

    /**
     * Marks the screen now shown; clearScreen with the same tag and path undoes it.
     */
    fun setCurrentScreen(screenTag: ScreenTag, path: String) {
        currentScreen = screenTag
        currentScreenPath = path
    }

    fun clearScreen(screenTag: ScreenTag, path: String) {
        // Clears only when both the tag and the path still match, so a screen that closes after
        // another was set does not wipe the newer one: clearScreen(LOGIN, "a") after
        // setCurrentScreen(MENU, "b") leaves MENU.
        if (currentScreen == screenTag && currentScreenPath == path) {
            currentScreen = ScreenTag.SCREEN_IS_NOT_SUPPORTED
            currentScreenPath = ""
        }
    }

    fun logToJavaLogger(
        @Level level: Int,
        message: String?,
        extras: Map<String, Any?>?,
    ) {
        // The time comes from clock, so it follows normalizeTime; the formatter is shared, hence
        // the lock.
        val time = synchronized(timestampFormat) { timestampFormat.format(clock().time) }
        val tmpLevel = levelToString(level)
        val prefix = "$time || $tmpLevel || ${sanitize(message)}"
        val extrasString = (extras?.entries ?: emptySet())
            .joinToString(", ", prefix = "[", postfix = "]", transform = { entry -> "${entry.key}=${entry.value}" })
        // Yields e.g. "<time> || ERROR || boom || [code=7]", ending in "[]" when extras are null
        // or empty; extras are not sanitized here.
        val logString = "$prefix || $extrasString"
        // The logger and the handler are both set to ALL, so this record always passes; the
        // formatter leaves the level out of the line.
        logger.log(java.util.logging.Level.ALL, logString)
    }

    /**
     * Writes one entry everywhere: Crashlytics and Instabug's log, Loggly (with the cause chain of
     * [throwable] as "error"), then the local log file. Runs on the io scheduler.
     */
    private class LogTask(
        private val tracker: BugTracker,
        @Level private val level: Int,
        private val tag: String,
        private val message: String,
        private val throwable: Throwable?,
        private val extras: Map<String, Any?>?,
    ) : Callable<Unit> {
        override fun call() {
            // The steps run in order: Crashlytics and Instabug log, Crashlytics exception record,
            // Loggly, then the file. An exception in an earlier step ends the call and logAsync
            // drops it, so the later sinks miss that entry.
            tracker.logToCrashlytics(level, tag, message)
            throwable?.let { tracker.crashlytics.recordException(it) }
            // meta is the throwable's toString followed by its causes as appendCauseChain adds
            // them, bounded by MAX_STACK_DEPTH.
            val meta = throwable?.let { thr ->
                StringBuilder(thr.toString()).apply { appendCauseChain(thr.cause, MAX_STACK_DEPTH) }.toString()
            }
            tracker.sendToLoggly(tag, level, message, extras, meta)
            tracker.logToJavaLogger(level, message, extras)
        }
    }

    /**
     * Opens the rotating log files under <cache>/logs (logPrefix) and returns the logger that
     * writes to them, one formatted line per record.
     */
    private class InitTask(private val tracker: BugTracker) : Callable<Logger> {
        override fun call(): Logger {
            val dir = File(tracker.cachePath, LOG_DIR).apply { mkdirs() }
            tracker.logPrefix = dir.absolutePath
            // %g is FileHandler's generation number, giving bugtracker0.log to bugtracker3.log.
            // Append is true, so existing files continue across app starts and rotate when one
            // passes LOG_FILE_LIMIT.
            val handler = FileHandler(dir.absolutePath + File.separator + "bugtracker%g.log", LOG_FILE_LIMIT, LOG_FILE_COUNT, true)
            handler.formatter = LogFormatter()
            handler.level = java.util.logging.Level.ALL
            // getLogger returns the same named logger on every call, so each run of this task
            // would add one more handler.
            return Logger.getLogger(LOGGER_DEFAULT_TAG).apply {
                // Records go only to this file handler, not to parent handlers such as the
                // console.
                useParentHandlers = false
                level = java.util.logging.Level.ALL
                addHandler(handler)
            }
        }
    }

    /**
     * Adds the app attributes and the merged local log files to each Instabug report.
     */
    private class ReportListener(private val tracker: BugTracker) : Report.OnReportCreatedListener {
        override fun onReportCreated(report: Report) {
            // Null attribute values are dropped, and the rest are copied under the attributes lock
            // into a fresh HashMap.
            report.addUserAttributes(HashMap(synchronized(tracker.attributes) { tracker.attributes.filterValues { it != null } }.mapValues { it.value!! }))
            // Only files ending in .log inside the logs directory are merged; listFiles gives null
            // when the directory is missing, which the emptiness check covers.
            val logFiles = tracker.logPrefix?.let { File(it).listFiles { file -> file.name.endsWith(".log") } }
            if (!logFiles.isNullOrEmpty()) {
                // The merged output path lies in the cache root, outside the logs directory, so
                // the .log filter above does not pick it up as an input.
                val merged = logFiles.mergeLogFiles(tracker.cachePath + File.separator + "instabug_report.log")
                report.addFileAttachment(Uri.fromFile(merged), merged.name)
            }
        }
    }

    /**
     * Each value carries a path string; SCREEN_IS_NOT_SUPPORTED, with its empty path, is the value
     * used when no screen is set.
     */
    enum class ScreenTag(val path: String) {
        LOGIN("login"),
        REGISTRATION("registration"),
        WATCHLISTS("watchlists"),
        INSTRUMENT_DETAILS("instrument_details"),
        INSTRUMENT_DETAILS_CHART_HORIZONTAL("instrument_details/chart_horizontal"),
        INSTRUMENT_DETAILS_SYMBOL_INFO("instrument_details/symbolinfo"),
        INSTRUMENTS("instruments"),
        ORDERS("orders"),
        ORDERS_DETAILS_PARTIAL_CLOSE("orders/details/partial_close"),
        ORDERS_DETAILS_PNL("orders/details/pnl"),
        ORDERS_DETAILS_CLOSEBY("orders/details/closeby"),
        MENU("menu"),
        MENU_ACCOUNT_INFO("menu/account_info"),
        MENU_ACCOUNT_INFO_SWITCH_ACCOUNT("menu/account_info/switch_account"),
        MENU_VALIDATION("menu/validation"),
        MENU_SETTINGS("menu/settings"),
        MENU_SETTINGS_LANGUAGE("menu/settings/language"),
        MENU_SETTINGS_NOTIFICATIONS("menu/settings/notifications"),
        MENU_HISTORY_TRADING("menu/history/trading"),
        MENU_HISTORY_TRANSACTIONS("menu/history/transactions"),
        COPY_TRADING("copy_trading"),
        WEB_VIEW("webview"),
        SCREEN_IS_NOT_SUPPORTED("")
    }

    /**
     * Source-retention marker annotations that do not reach the compiled classes; Level marks Int
     * parameters that take the level codes 0 to 4.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class TagsPathTag

    @Retention(AnnotationRetention.SOURCE)
    annotation class ExtraTag

    @Retention(AnnotationRetention.SOURCE)
    annotation class MetaTag

    @Retention(AnnotationRetention.SOURCE)
    annotation class Level
}
