/*
 * Writes app log lines to rotating files under the app's files directory and builds an email
 * intent that attaches them merged into one file. initialize stores the application context and
 * starts setup on an IO coroutine, which attaches a FileHandler to fileLogger. logToFile stamps
 * each line with a time shifted by driftTime and sends it to both the file logger and logcat.
 * setServerTime updates driftTime, and getMailIntent merges the shard files through mergeLogFiles
 * and attaches the result via FileProvider. Each overridden method first calls requireContext, so
 * initialize must run first.
 */
package com.xm.xmkit.native_.logfile

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import java.io.File
import java.io.FilenameFilter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.logging.FileHandler
import java.util.logging.Level
import java.util.logging.LogRecord
import java.util.logging.Logger
import java.util.logging.SimpleFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object LogFileManager : LogFileHelper {
    private const val LOG_FILENAME_SUFFIX = ".log"
    private const val LOG_SHARD_MAX_COUNT = 10
    /**
     * FileHandler limit in bytes: a shard rotates at about 5,000,000 bytes, and at most 10
     * generations, log_0 to log_9, are kept.
     */
    private const val LOG_SHARD_SIZE_LIMIT = 5 * 1000 * 1000

    private lateinit var context: Context
    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.IO + job)

    internal val fileLogger: Logger = Logger.getLogger("LogFileManager")
    private val logDateTimeFormat: SimpleDateFormat = SimpleDateFormat(
        LogFileManagerConstants.LOG_DATE_FORMAT,
        LogFileManagerConstants.LOG_DATE_FORMAT_LOCALE
    )

    /**
     * Device clock minus server clock in milliseconds, which logToFile subtracts; it stays zero
     * until setServerTime runs.
     */
    private var driftTime: Long = 0
    /**
     * Only read by setServerTime, to label the time being replaced.
     */
    private var serverTime: () -> Calendar = { Calendar.getInstance() }

    /**
     * Both stay empty until the setup coroutine has run. cacheDirPath holds the filesDir path, so
     * the merged file lands outside logs/ and is never merged into itself.
     */
    internal var logDirPath: String = ""
    internal var cacheDirPath: String = ""

    internal fun initialize(appContext: Context) {
        context = appContext.applicationContext
        prepareLogFile()
    }

    private fun requireContext(): Context {
        if (!::context.isInitialized) {
            throw IllegalStateException("LogFileManager not initialized! Call initialize(context) first.")
        }
        return context
    }

    override fun prepareLogFile() {
        val ctx = requireContext()
        // Setup is asynchronous, so lines logged before the handler is attached do not reach the
        // files. Any failure is logged as a warning and swallowed.
        scope.launch {
            kotlin.runCatching {
                fileLogger.level = Level.ALL
                cacheDirPath = ctx.filesDir.absolutePath
                val directory = File(cacheDirPath, "logs")
                logDirPath = directory.absolutePath
                if (!directory.exists()) {
                    directory.mkdirs()
                }

                // %g is the FileHandler generation number. append=true keeps existing content in
                // log_0 across restarts.
                val filesPattern = logDirPath + File.separator + "log_%g" + LOG_FILENAME_SUFFIX

                FileHandler(filesPattern, LOG_SHARD_SIZE_LIMIT, LOG_SHARD_MAX_COUNT, true).apply {
                    formatter = object : SimpleFormatter() {
                        // Only the message and a line break are written, so each file line is
                        // exactly the string built by logToFile.
                        private val format = "%1\$s%n"

                        @Synchronized
                        override fun format(lr: LogRecord): String {
                            return String.format(format, lr.message)
                        }
                    }
                    fileLogger.addHandler(this)
                }

                logToFile(
                    LogLevel.INFO,
                    "---------------------------- SESSION STARTED ----------------------------",
                    ""
                )
            }.onFailure { throwable ->
                LogInstrumentation.w("XMKit","Error preparing log files", throwable)
            }
        }
    }

    override fun logToFile(level: LogLevel, message: String, extras: String?) {
        requireContext()
        // A device 5000 ms ahead of the server gives driftTime 5000, so the stamp is device time
        // minus 5 s. SimpleDateFormat is not thread-safe, hence the lock.
        val currentTime = (Calendar.getInstance().timeInMillis - driftTime).let {
            synchronized(logDateTimeFormat) { logDateTimeFormat.format(it) }
        }

        // Produces "time || LEVEL || message || extras"; a null extras prints as null.
        val formattedInput = String.format(
            "%s || %s || %s || %s",
            currentTime,
            level.name,
            message,
            extras
        )

        fileLogger.log(Level.ALL, formattedInput)
        LogInstrumentation.d("XMKit",formattedInput)
    }

    override fun setServerTime(serverTime: () -> Calendar) {
        requireContext()
        // Uses the previous supplier, which is the device clock until a server supplier is set.
        val currentLogTime = this.serverTime().time.let { synchronized(logDateTimeFormat) { logDateTimeFormat.format(it) } }
        val normalizedTime = serverTime()
        val normalizedLogTime = synchronized(logDateTimeFormat) {
            // Setting the calendar changes the time zone that every later format call uses,
            // including logToFile stamps.
            logDateTimeFormat.calendar = normalizedTime
            logDateTimeFormat.format(normalizedTime.time)
        }

        this.serverTime = serverTime
        // Device 12:00:03 against server 12:00:00 gives 3000 ms, fixed until the next call.
        driftTime = Calendar.getInstance().timeInMillis - normalizedTime.timeInMillis

        logToFile(
            LogLevel.INFO,
            "time normalized from $currentLogTime to $normalizedLogTime",
            ""
        )
    }

    override fun setCustomAttribute(name: String, value: Any) {
        requireContext()
        logToFile(LogLevel.INFO, "$name : $value", "")
    }

    internal fun getMailIntent(
        context: Context,
        recipient: List<String>,
        ccRecipients: List<String>,
        bccRecipients: List<String>,
        subject: String?,
        message: String?
    ): Intent {
        requireContext()
        val mailIntent = Intent(Intent.ACTION_SEND).apply {
            type = "message/rfc822"
            putExtra(Intent.EXTRA_EMAIL, recipient.toTypedArray())
            putExtra(Intent.EXTRA_CC, ccRecipients.toTypedArray())
            putExtra(Intent.EXTRA_BCC, bccRecipients.toTypedArray())
            if (!subject.isNullOrEmpty()) {
                putExtra(Intent.EXTRA_SUBJECT, subject)
            }
            if (!message.isNullOrEmpty()) {
                putExtra(Intent.EXTRA_TEXT, message)
            }
        }
        // Null when listing or merging fails; the intent is then returned with no attachment.
        val mergedLogFile = getMergedLogFile()

        LogInstrumentation.d("XMKit","FileProvider authority: ${context.packageName}.fileprovider")
        LogInstrumentation.d("XMKit","Merged log absolute path: ${mergedLogFile?.absolutePath}")

        if (mergedLogFile != null) {
            // The authority must match a FileProvider declared by the app, and the file must lie
            // within its configured paths, or getUriForFile throws.
            val fileUri = FileProvider.getUriForFile(
                context,
                "${context.packageName}.fileprovider",
                mergedLogFile
            )

            mailIntent.apply {
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                putExtra(Intent.EXTRA_STREAM, fileUri)
            }
        }
        return mailIntent
    }

    internal fun gotoFeedbackEmail(context: Context, intent: Intent) {
        try {
            val chooserIntent = Intent.createChooser(intent, LogFileManagerConstants.CHOOSER_TITLE)
            // Required because the context may not be an Activity. A start failure is logged and
            // swallowed.
            chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(chooserIntent)
        } catch (exception: Exception) {
            LogInstrumentation.e("XMKit","Error while sending feedback email", exception)
        }
    }

    private fun getMergedLogFile(): File? {
        try {
            requireContext()
            // Only names ending in .log match, which skips the handler's .lck lock files.
            val filesPattern = FilenameFilter { _, file -> file.endsWith(LOG_FILENAME_SUFFIX) }
            val logsToMerge: Array<File> = File(logDirPath).listFiles(filesPattern) ?: return null

            // Today's date as yyyyMMdd followed by _.log; a second export on the same day
            // overwrites it.
            val date = SimpleDateFormat("yyyyMMdd", Locale.US).format(Calendar.getInstance().time)
            val logName = "${date}_$LOG_FILENAME_SUFFIX"
            val mergedPath = cacheDirPath + File.separator + logName

            return logsToMerge.mergeLogFiles(mergedPath)
        } catch (exception: Throwable) {
            LogInstrumentation.e("XMKit","Error while writing logs to file", exception)
            return null
        }
    }
}
