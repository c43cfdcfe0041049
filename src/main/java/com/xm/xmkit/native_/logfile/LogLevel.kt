/*
 * Severity labels; each name is written into every log line.
 */
package com.xm.xmkit.native_.logfile

enum class LogLevel {
    DEBUG, INFO, WARN, ERROR, FATAL
}
