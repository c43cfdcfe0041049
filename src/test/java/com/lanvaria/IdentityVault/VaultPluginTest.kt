package com.lanvaria.IdentityVault

import android.content.pm.PackageInfo
import com.getcapacitor.BridgeActivity
import com.getcapacitor.cordova.MockCordovaInterfaceImpl
import com.xm.webapp.TestXmApplication
import org.apache.cordova.CallbackContext
import org.apache.cordova.CordovaPreferences
import org.apache.cordova.PluginResult
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowWebView

/**
 * The hybrid web app's vault plugin (a Cordova plugin, run by Capacitor's Cordova layer): a value
 * the page stores in its vault is read back; a call whose vault config lacks its key is refused
 * with the plugin's "missing property" error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class VaultPluginTest {

    /** The page's side of one call: the results the plugin sends back for it. */
    private class PageCall(id: String) : CallbackContext(id, null) {
        val results = mutableListOf<PluginResult>()
        override fun sendPluginResult(pluginResult: PluginResult) {
            results += pluginResult
        }
    }

    private fun call(plugin: VaultPlugin, action: String, args: String): PluginResult =
        PageCall(action).also { plugin.execute(action, JSONArray(args), it) }.results.single()

    @Test
    fun aValueStoredInTheVaultIsReadBackAndAConfigWithoutKeyIsRefused() {
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.google.android.webview"; versionName = "120.0.6099.230" })
        val screen = Robolectric.buildActivity(BridgeActivity::class.java).setup().get()
        val plugin = VaultPlugin()
        plugin.privateInitialize("IonicIdentityVault", MockCordovaInterfaceImpl(screen), null, CordovaPreferences())
        val config = """{"key":"session-vault-test","type":"InMemory"}"""

        assertEquals(PluginResult.Status.OK.ordinal, call(plugin, "setup", "[$config]").status)
        assertEquals(PluginResult.Status.OK.ordinal, call(plugin, "setValue", """[$config, "token", "abc-123"]""").status)
        val read = call(plugin, "getValue", """[$config, "token"]""")
        val refused = call(plugin, "getValue", """[{"type":"InMemory"}, "token"]""")

        assertEquals(PluginResult.Status.OK.ordinal, read.status)
        assertEquals("abc-123", read.strMessage)
        assertEquals(PluginResult.Status.ERROR.ordinal, refused.status)
        assertTrue(refused.message, refused.message.contains("missing the required 'key' property"))
    }
}
