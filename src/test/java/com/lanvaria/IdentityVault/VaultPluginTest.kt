package com.lanvaria.IdentityVault

import com.xm.webapp.TestXmApplication
import com.xm.xmkit.HybridPage
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The hybrid web app's vault plugin (a Cordova plugin, run by Capacitor's Cordova bridge, which finds
 * it in res/xml/config.xml): a value the page stores in its vault is read back; a call whose vault
 * config lacks its key is refused with the plugin's "missing property" error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class VaultPluginTest {

    @Test
    fun aValueStoredInTheVaultIsReadBackAndAConfigWithoutKeyIsRefused() {
        val page = HybridPage()
        val config = """{\"key\":\"session-vault-test\",\"type\":\"InMemory\"}"""
        /** The page's cordova.exec of [action]: the script the bridge answers it with (its callback's status, its value). */
        fun exec(id: String, action: String, args: String): String {
            page.post("""{"type":"cordova","callbackId":"$id","service":"IonicIdentityVault","action":"$action","actionArgs":"$args"}""")
            page.waitFor { page.lastScript.contains("'$id'") }
            return page.lastScript
        }

        assertTrue(exec("Vault1", "setup", "[$config]"), page.lastScript.contains("'Vault1',true,1"))
        assertTrue(exec("Vault2", "setValue", """[$config, \"token\", \"abc-123\"]"""), page.lastScript.contains("'Vault2',true,1"))
        val read = exec("Vault3", "getValue", """[$config, \"token\"]""")
        val refused = exec("Vault4", "getValue", """[{\"type\":\"InMemory\"}, \"token\"]""")

        assertTrue(read, read.contains("'Vault3',true,1") && read.contains("abc-123"))
        assertTrue(refused, refused.contains("'Vault4',false,9") && refused.contains("missing the required 'key' property"))
    }
}
