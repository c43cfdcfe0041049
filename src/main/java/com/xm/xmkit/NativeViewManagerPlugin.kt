/*
 * Exposes one JavaScript method that posts a hide-splash-screen intent to NativeViewBus, then
 * resolves the call with no data.
 */
package com.xm.xmkit

import com.getcapacitor.Plugin
import com.getcapacitor.PluginCall
import com.getcapacitor.PluginMethod
import com.getcapacitor.annotation.CapacitorPlugin
import com.xm.xmkit.native_.view.NativeViewBus
import com.xm.xmkit.native_.view.NativeViewIntent

@CapacitorPlugin(name = "NativeViewManager")
class NativeViewManagerPlugin : Plugin() {
	@PluginMethod
	fun hideSplashScreen(call: PluginCall) {
		NativeViewBus.post(NativeViewIntent.HideSplashScreen)
		call.resolve()
	}
}
