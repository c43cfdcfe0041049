/*
 * Bridges two JavaScript calls. echo returns a string through XMKit, and getInstallerApp reports
 * the installing package's name. Each resolves a JSObject with one key, and neither calls reject.
 */
package com.xm.xmkit

import android.os.Build
import com.getcapacitor.JSObject
import com.getcapacitor.Plugin
import com.getcapacitor.PluginCall
import com.getcapacitor.PluginMethod
import com.getcapacitor.annotation.CapacitorPlugin

@CapacitorPlugin(name = "XMKit")
class XMKitPlugin : Plugin() {

    private val implementation = XMKit()

    @PluginMethod
    fun echo(call: PluginCall) {
        val value = call.getString("value")
        val result = JSObject()
        // A missing value becomes an empty string, so echo always resolves.
        result.put("value", implementation.echo(value ?: ""))
        call.resolve(result)
    }

    @PluginMethod
    fun getInstallerApp(call: PluginCall) {
        val installer = try {
            val pm = context.packageManager
            val pkg = context.packageName
            // API 30 and up use getInstallSourceInfo, and older versions use
            // getInstallerPackageName. A null result or any Throwable yields unknown.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val info = pm.getInstallSourceInfo(pkg)
                info.installingPackageName ?: INSTALLER_DEFAULT
            } else {
                @Suppress("DEPRECATION")
                pm.getInstallerPackageName(pkg) ?: INSTALLER_DEFAULT
            }
        } catch (_: Throwable) {
            INSTALLER_DEFAULT
        }

        val result = JSObject()
        result.put(INSTALLER_KEY, installer)
        call.resolve(result)
    }

    companion object {
        private const val INSTALLER_KEY = "installer"
        private const val INSTALLER_DEFAULT = "unknown"
    }
}
