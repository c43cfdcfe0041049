package com.capacitorjs.federated

import androidx.test.core.app.ApplicationProvider
import com.xm.webapp.TestXmApplication
import com.xm.xmkit.HybridPage
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/**
 * The hybrid web app's federated apps plugin through Capacitor's bridge: the micro apps named in
 * its config are registered for live updates when it loads, and the page's sync of one of them
 * answers with the version the device holds for it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class FedCapPluginTest {

    @Test
    fun aMicroAppsSyncAnswersTheVersionTheDeviceHolds() {
        val app = ApplicationProvider.getApplicationContext<TestXmApplication>()
        File(app.filesDir, "ionic_apps/portfolio-app/snap-7").mkdirs()
        // the plugin's section of the Capacitor config
        val page = HybridPage(FedCapPlugin::class.java, """
            {"FederatedCapacitor": {
              "shell": {"name": "shell"},
              "apps": [{"name": "portfolio", "liveUpdateConfig": {"appId": "portfolio-app", "channel": "beta"}}]
            }}""")

        page.post("""{"callbackId":"4","pluginId":"FederatedCapacitor","methodName":"syncOne","options":{"appId":"portfolio-app"}}""")
        page.waitFor { page.lastScript.contains("\"callbackId\":\"4\"") }

        val answer = page.lastScript
        assertTrue(answer, answer.contains("\"success\":true"))
        assertTrue(answer, answer.contains("\"liveUpdate\":{\"appId\":\"portfolio-app\",\"channel\":\"beta\"}"))
        assertTrue(answer, answer.contains("\"snapshot\":{\"id\":\"snap-7\",\"buildId\":\"snap-7\"}"))
        assertTrue(answer, answer.contains("\"activeApplicationPathChanged\":true"))
    }
}
