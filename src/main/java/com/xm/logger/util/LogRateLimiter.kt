/*
 * Declares LogRateLimiter, which keeps a LogsRemoteConfig but defines no methods.
 */
package com.xm.logger.util

class LogRateLimiter(private val remoteConfig: LogsRemoteConfig)
