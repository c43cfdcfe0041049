/*
 * Checks and converts arguments from JavaScript calls, then passes them to LogFileManager. The
 * calls can set a server time, write a log line, set a custom attribute, or build and open a mail
 * intent for stored logs. Each method catches any Exception, logs it through LogInstrumentation
 * and rejects the call with its message. Native failures therefore reach JavaScript as rejections.
 * The plugin keeps no fields of its own.
 */
package com.xm.xmkit

import com.getcapacitor.JSArray
import com.getcapacitor.JSObject
import com.getcapacitor.Plugin
import com.getcapacitor.PluginCall
import com.getcapacitor.PluginMethod
import com.getcapacitor.annotation.CapacitorPlugin
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.xm.xmkit.native_.logfile.LogFileManager
import com.xm.xmkit.native_.logfile.LogFileManagerConstants
import com.xm.xmkit.native_.logfile.LogLevel
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

@CapacitorPlugin(name = "LogFileManager")
class LogFileManagerPlugin : Plugin() {

	@PluginMethod
	fun setServerTime(call: PluginCall) {
		try {
			val data = call.data
			LogInstrumentation.d("LogFileManagerPlugin", "Received data: $data")

			// With a null fallback, optString gives null when time is absent. The empty check
			// below also rejects an empty string.
			val timeString = data.optString("time", null)
			if (timeString.isNullOrEmpty()) {
				call.reject("Missing or invalid 'time' parameter. Got: $data")
				return
			}

			// Parse the time string using the shared log date format
			val formatter = SimpleDateFormat(
				LogFileManagerConstants.LOG_DATE_FORMAT,
				LogFileManagerConstants.LOG_DATE_FORMAT_LOCALE
			)
			// Text that doesn't match LOG_DATE_FORMAT throws ParseException, which the catch turns
			// into an Exception rejection. SimpleDateFormat parses only from the start of the
			// text, so extra trailing characters are accepted.
			val parsedDate = formatter.parse(timeString)

			if (parsedDate == null) {
				call.reject("Failed to parse date: $timeString")
				return
			}

			val calendar = Calendar.getInstance()
			calendar.time = parsedDate

			// The lambda captures this one Calendar, so each call of the supplier returns the same
			// instance fixed at the parsed moment.
			LogFileManager.setServerTime { calendar }
			LogInstrumentation.i("LogFileManagerPlugin", "Server time set successfully: $timeString")

			call.resolve()
		} catch (e: Exception) {
			LogInstrumentation.e("LogFileManagerPlugin", "Failed to set server time", e)
			call.reject("Exception: ${e.message ?: "Unknown error"}")
		}
	}

	@PluginMethod
	fun store(call: PluginCall) {
		try {
			val logLevelString = call.getString("logLevel")
			val message = call.getString("message")
			val context = call.data.opt("context")

			if (logLevelString.isNullOrEmpty() || message.isNullOrEmpty()) {
				call.reject("Missing required parameters: logLevel or message")
				return
			}

			// Map string log level to LogLevel enum
			val logLevel = when (logLevelString.lowercase(Locale.ROOT)) {
				"debug" -> LogLevel.DEBUG
				"info" -> LogLevel.INFO
				"warn", "warning" -> LogLevel.WARN
				"error" -> LogLevel.ERROR
				"fatal" -> LogLevel.FATAL
				else -> LogLevel.DEBUG
			}

			// Convert context to string
			val contextString = when (context) {
				null -> ""
				is Boolean, is Number -> context.toString()
				is JSONObject, is JSONArray -> context.toString()
				else -> context.toString()
			}

			LogFileManager.logToFile(logLevel, message, contextString)
			call.resolve()
		} catch (e: Exception) {
			LogInstrumentation.e("LogFileManagerPlugin", "Failed to store log", e)
			call.reject("Failed to store log: ${e.message}")
		}
	}

	@PluginMethod
	fun setCustomAttribute(call: PluginCall) {
		try {
			val name = call.getString("name")
			val value = call.data.opt("value")

			if (name.isNullOrEmpty()) {
				call.reject("Missing 'name' parameter")
				return
			}

			if (value == null) {
				call.reject("Missing 'value' parameter")
				return
			}

			// Convert value to appropriate type
			val convertedValue: Serializable = when (value) {
				is Number -> value
				is Boolean -> value
				else -> value.toString()
			}

			LogFileManager.setCustomAttribute(name, convertedValue)
			call.resolve()
		} catch (e: Exception) {
			LogInstrumentation.e("LogFileManagerPlugin", "Failed to set custom attribute", e)
			call.reject("Failed to set custom attribute: ${e.message}")
		}
	}

	@PluginMethod
	fun sendStoredLogs(call: PluginCall) {
		try {
			val localContext = context.applicationContext
			// If omitted, the subject defaults to Log Report and the body to an empty string.
			val mailSubject = call.getString("mailSubject") ?: "Log Report"
			val mailBody = call.getString("mailBody") ?: ""

			// Extract arrays from JS call
			val toRecipientsArray: JSArray? = call.getArray("toRecipients")
			// Each list is built index by index, and a missing array gives an empty list.
			val toRecipients = toRecipientsArray?.let { jsonArray ->
				List(jsonArray.length()) { index ->
					jsonArray.getString(index) ?: ""
				}
			} ?: emptyList()

			// CC and BCC come from the keys toCCRecipients and toBCCRecipients.
			val ccRecipientsArray: JSArray? = call.getArray("toCCRecipients")
			val ccRecipients = ccRecipientsArray?.let { jsonArray ->
				List(jsonArray.length()) { index ->
					jsonArray.getString(index) ?: ""
				}
			} ?: emptyList()

			val bccRecipientsArray: JSArray? = call.getArray("toBCCRecipients")
			val bccRecipients = bccRecipientsArray?.let { jsonArray ->
				List(jsonArray.length()) { index ->
					jsonArray.getString(index) ?: ""
				}
			} ?: emptyList()

			// A status of OK means only that building the intent and calling gotoFeedbackEmail
			// both returned without throwing.
			val mailIntent = LogFileManager.getMailIntent(localContext, toRecipients, ccRecipients, bccRecipients, mailSubject, mailBody)
			LogFileManager.gotoFeedbackEmail(localContext, mailIntent)

			val ret = JSObject().apply {
				put("status", "OK")
			}
			call.resolve(ret)
		} catch (e: Exception) {
			LogInstrumentation.e("LogFileManagerPlugin", "Error sending logs", e)
			call.reject("Failed to send logs: ${e.message}")
		}
	}
}
