// Stand-in for Ionic Identity Vault (not served): the vault's log, handed to one callback (the
// JavaScript side) with the configured level, and to logcat.
package com.lanvaria.IdentityVault;

import android.util.Log;

import androidx.arch.core.util.Function;

public final class IVLogger {

    /** One log line with the level configured when it was written (null: none set). */
    public static final class LogData {
        private final String message;
        private final IVLogType logType;
        private final Integer configuredLogLevel;

        LogData(String message, IVLogType logType, Integer configuredLogLevel) {
            this.message = message;
            this.logType = logType;
            this.configuredLogLevel = configuredLogLevel;
        }

        public String getMessage() {
            return message;
        }

        public IVLogType getLogType() {
            return logType;
        }

        public Integer getConfiguredLogLevel() {
            return configuredLogLevel;
        }
    }

    private static Integer loggingLevel;
    private static Function<LogData, Void> callback;

    private IVLogger() {
    }

    public static synchronized void setLoggingLevel(int level) {
        loggingLevel = level;
    }

    public static synchronized void setCallbackForLogging(Function<LogData, Void> loggingCallback) {
        callback = loggingCallback;
    }

    public static void log(String message, IVLogType type) {
        Log.println(type == IVLogType.ERROR ? Log.ERROR : Log.DEBUG, "IdentityVault", String.valueOf(message));
        Function<LogData, Void> target;
        Integer level;
        synchronized (IVLogger.class) {
            target = callback;
            level = loggingLevel;
        }
        if (target != null) {
            target.apply(new LogData(message, type, level));
        }
    }
}
