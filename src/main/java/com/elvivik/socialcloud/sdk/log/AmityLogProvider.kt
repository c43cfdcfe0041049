package com.elvivik.socialcloud.sdk.log

import android.content.pm.ApplicationInfo
import com.syvavia.ekosdk.internal.util.AppContext

/** Decides whether the SDK's own log lines are written: only in a debuggable app. */
object AmityLogProvider {

    fun isHiddenAmityLog(): Boolean {
        val flags = runCatching { AppContext.get().applicationInfo.flags }.getOrNull() ?: return true
        return flags and ApplicationInfo.FLAG_DEBUGGABLE == 0
    }
}
