package com.elvivik.socialcloud.uikit.common.common

import android.content.Context
import android.text.format.DateUtils
import com.elvivik.socialcloud.uikit.common.R

/**
 * How old a post is, as its feed header shows it: "Just now" within a minute, then the relative
 * time ("5 minutes ago", "Yesterday") of the platform's formatter. The receiver is in milliseconds.
 */
fun Long.readableFeedPostTime(context: Context): String {
    val now = System.currentTimeMillis()
    return if (now - this < DateUtils.MINUTE_IN_MILLIS) {
        context.getString(R.string.amity_just_now)
    } else {
        DateUtils.getRelativeTimeSpanString(this, now, DateUtils.MINUTE_IN_MILLIS).toString()
    }
}
