/*
 * Declares the operations a log-file backend provides: preparing the file, setting server time and
 * custom attributes, and writing entries.
 */
package com.xm.xmkit.native_.logfile

import java.util.Calendar

interface LogFileHelper {
	fun prepareLogFile()
	fun setServerTime(serverTime: () -> Calendar)
	fun setCustomAttribute(name: String, value: Any)
	fun logToFile(
		level: LogLevel,
		message: String,
		extras: String?
	)
}
