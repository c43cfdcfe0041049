/*
 * Opens a chat link in WhatsApp, Viber, Telegram or LINE. Each function first checks that the
 * app's package is installed, and if it is, fires an ACTION_VIEW intent for the link. A missing
 * package is logged and its name is handed to launchPackage. All four follow the same try/catch
 * pattern; only the package name and the log text differ. Exceptions other than the two caught
 * types propagate to the caller.
 */
package com.xm.feature.client_support.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.trading.core.ui.extensions.launchPackage
import timber.log.Timber

/**
 * getPackageInfo serves only as an installed check. It throws NameNotFoundException when the
 * package is missing, and launchPackage runs instead (it does nothing when no store can open the
 * page). The ActivityNotFoundException catch covers only startActivity inside the try.
 */
fun Activity.openWhatsApp(link: String) = try {
    // The returned PackageInfo is ignored; the call matters only for whether it throws.
    application.packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES)
    // The link is parsed as a URI and left to the system to resolve, so its scheme decides which
    // app handles it.
    startActivity(Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(link) })
} catch (pnf: PackageManager.NameNotFoundException) {
    Timber.e(pnf, "Could not find WhatsApp installed")
    applicationContext.launchPackage("com.whatsapp")
} catch (anf: ActivityNotFoundException) {
    Timber.e(anf, "Could not open Play Store to install WhatsApp")
}

/**
 * Same check-then-view pattern as openWhatsApp, using Viber's package name for both the check and
 * the fallback.
 */
fun Activity.openViber(link: String) = try {
    application.packageManager.getPackageInfo("com.viber.voip", PackageManager.GET_ACTIVITIES)
    startActivity(Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(link) })
} catch (pnf: PackageManager.NameNotFoundException) {
    Timber.e(pnf, "Could not find Viber installed")
    applicationContext.launchPackage("com.viber.voip")
} catch (anf: ActivityNotFoundException) {
    Timber.e(anf, "Could not open Play Store to install Viber")
}

/**
 * Same pattern, with Telegram's package name in both the check and the fallback.
 */
fun Activity.openTelegram(link: String) = try {
    application.packageManager.getPackageInfo("org.telegram.messenger", PackageManager.GET_ACTIVITIES)
    startActivity(Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(link) })
} catch (pnf: PackageManager.NameNotFoundException) {
    Timber.e(pnf, "Could not find Telegram installed")
    applicationContext.launchPackage("org.telegram.messenger")
} catch (anf: ActivityNotFoundException) {
    Timber.e(anf, "Could not open Play Store to install Telegram")
}

/**
 * Same pattern, with LINE's package name in both the check and the fallback.
 */
fun Activity.openLineApp(link: String) = try {
    application.packageManager.getPackageInfo("jp.naver.line.android", PackageManager.GET_ACTIVITIES)
    startActivity(Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(link) })
} catch (pnf: PackageManager.NameNotFoundException) {
    Timber.e(pnf, "Could not find LineApp installed")
    applicationContext.launchPackage("jp.naver.line.android")
} catch (anf: ActivityNotFoundException) {
    Timber.e(anf, "Could not open Play Store to install LineApp")
}
