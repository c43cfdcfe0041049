/*
 * Lets androidx.startup initialize the LogFileManager singleton at app startup, with no
 * prerequisite initializers.
 */
package com.xm.xmkit.native_.logfile

import android.content.Context
import androidx.startup.Initializer

class LogFileManagerInitializer : Initializer<LogFileManager> {

    override fun create(context: Context) =
        LogFileManager.apply { initialize(context) }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
