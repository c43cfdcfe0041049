/*
 * Logging facade that sends messages to LogInstrumentation at verbose, debug, info, warn and error
 * priority. Each level has three overloads, and all of them funnel into prepareLog. prepareLog
 * drops output while AmityLogProvider hides logs, applies String.format when arguments are given,
 * and appends any throwable's stack trace to the text. A tag set through tag() is kept per thread
 * and is used up by the next log call on that thread, so call tag() right before the log call it
 * belongs to.
 */
package com.elvivik.socialcloud.sdk.log

import android.util.Log
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import java.io.PrintWriter
import java.io.StringWriter
import java.io.Writer

object AmityLog {
    /** Thread local Tag variable  */
    private val explicitTag = ThreadLocal<String>()

    /**
     * Reading this property clears the thread's stored tag, so a tag applies to exactly one log
     * call and is null afterwards.
     */
    private val tag: String?
        get() {
            val tag = explicitTag.get()
            if (tag != null) {
                explicitTag.remove()
            }
            return tag
        }

    fun tag(tag: String): AmityLog {
        explicitTag.set(tag)
        return this
    }

    fun v(message: String, vararg args: Any?) {
        v(null as Throwable?, message, *args)
    }

    fun v(t: Throwable?, message: String?, vararg args: Any?) {
        prepareLog(Log.VERBOSE, t, message, *args)
    }

    fun v(t: Throwable?) {
        v(t, null)
    }

    fun d(message: String?, vararg args: Any?) {
        d(null as Throwable?, message, *args)
    }

    fun d(t: Throwable?, message: String?, vararg args: Any?) {
        prepareLog(Log.DEBUG, t, message, *args)
    }

    fun d(t: Throwable?) {
        d(t, null)
    }

    fun i(message: String?, vararg args: Any?) {
        i(null as Throwable?, message, *args)
    }

    fun i(t: Throwable?, message: String?, vararg args: Any?) {
        prepareLog(Log.INFO, t, message, *args)
    }

    fun i(t: Throwable?) {
        i(t, null)
    }

    fun w(message: String?, vararg args: Any?) {
        w(null as Throwable?, message, *args)
    }

    fun w(t: Throwable?, message: String?, vararg args: Any?) {
        prepareLog(Log.WARN, t, message, *args)
    }

    fun w(t: Throwable?) {
        w(t, null)
    }

    fun e(message: String?, vararg args: Any?) {
        e(null as Throwable?, message, *args)
    }

    fun e(t: Throwable?, message: String?, vararg args: Any?) {
        prepareLog(Log.ERROR, t, message, *args)
    }

    fun e(t: Throwable?) {
        e(t, null)
    }

    private fun prepareLog(priority: Int, t: Throwable?, message: String?, vararg args: Any?) {
        // The tag is read before the isLoggable check, so a suppressed call still uses up a
        // pending tag.
        var tag = tag
        var message = message
        message = message ?: ""

        if (!isLoggable()) {
            return
        }

        // With an empty or null message and a throwable, the log text is just the stack trace.
        if (message.isEmpty()) {
            if (t == null) {
                return  // Swallow message if it's null and there's no throwable.
            }
            message = getStackTraceString(t)
        } else {
            // Formatting happens only when arguments are passed, so "id=%d" with 5 gives "id=5",
            // and text with a bare % and no arguments is logged unchanged.
            if (args.size != 0) {
                message = String.format(message, *args)
            }
            if (t != null) {
                // The stack trace is appended to the text, so the throwable is not passed on to
                // the logger.
                message += "\n" + getStackTraceString(t)
            }
        }

        // The throwable is passed as null because its stack trace is already in the message.
        log(priority, tag, message, null)
    }

    private fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // Only the five known priorities are forwarded; any other value produces no output.
        when (priority) {
            Log.VERBOSE -> LogInstrumentation.v(tag, message, t)
            Log.DEBUG -> LogInstrumentation.d(tag, message, t)
            Log.INFO -> LogInstrumentation.i(tag, message, t)
            Log.WARN -> LogInstrumentation.w(tag, message, t)
            Log.ERROR -> LogInstrumentation.e(tag, message, t)
        }
    }

    private fun isLoggable(): Boolean {
        return !AmityLogProvider.isHiddenAmityLog()
    }

    private fun getStackTraceString(t: Throwable): String {
        // The stack trace is printed into an in-memory writer with an initial capacity of 256,
        // then flushed so the string is complete before it is read.
        val sw: Writer = StringWriter(256)
        val pw = PrintWriter(sw, false)
        t.printStackTrace(pw)
        pw.flush()
        return sw.toString()
    }
}
