/*
 * Opens a package's store listing or a nullable URL through view intents, and catches any thrown
 * failure instead of crashing.
 */
package com.trading.version_manager.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat
import com.newrelic.agent.android.instrumentation.LogInstrumentation

/**
 * The package name is appended directly. The store app scheme is tried before the web page.
 */
private const val MARKET_URL = "market://details?id="
private const val MARKET_WEB_URL = "https://play.google.com/store/apps/details?id="

internal fun Context.openPlayStore(packageName: String) {
    // Any exception, such as no app handling the market scheme, triggers the https fallback. A
    // failure there is dropped silently. NEW_TASK is added because the receiver need not be an
    // Activity.
    runCatching {
        startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("$MARKET_URL$packageName"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }.onFailure  {
        // Fall back to the web store page when the market app cannot be opened
        runCatching {
            startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("$MARKET_WEB_URL$packageName"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}

internal fun String?.openInBrowser(context: Context) {
    // A null receiver does nothing.
    if (this == null) return
    runCatching {
        ContextCompat.startActivity(
            context,
            Intent(Intent.ACTION_VIEW, Uri.parse(this)),
            null
        )
    }.onFailure {
        // Falls back to a fixed text when the exception has no message.
        LogInstrumentation.e("#VM", it.localizedMessage ?: "Oops, something went wrong!")
    }
}
