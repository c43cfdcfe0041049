package com.garlador.sdk.internal

import app.network2.NetworkMonitor
import com.garlador.sdk.GarladorSDK
import com.garlador.sdk.internal.providers.MobileApiProvider
import com.garlador.sdk.internal.providers.RepositoryProvider
import com.garlador.sdk.internal.providers.SocketServerProvider
import com.garlador.sdk.internal.services.network_websocket.IWebSocketManager
import com.garlador.standin.PopupServer
import overlay2.OverlayManager

/**
 * The popup server's stand-in shared by the popup tests: the SDK keeps its rest client and its
 * socket in process-wide singletons, so one stand-in serves them all; it is started before the
 * SDK's first call (and again when a test of another sandbox took over the JVM's stand-in).
 */
object PopupTestServer {
    private var running: PopupServer? = null

    val server: PopupServer
        get() = synchronized(this) { running?.takeIf { it.isRunning } ?: PopupServer().start().also { running = it } }

    /** Stops the stand-in after a test class, so the SDK's socket port is free for other runs. */
    fun stop() = synchronized(this) {
        running?.close()
        running = null
    }

    /**
     * A new app process for the SDK's start-up provider: a test that starts the app as a device
     * does calls this, then creates the manifest's GarladorInitProvider. The stand-in's route and
     * trust are in the JVM before the SDK builds its clients (so any stand-in started later, in any
     * sandbox, serves that SDK; the clients of earlier processes lose the route), and the SDK
     * singletons an earlier test's app left in this sandbox are dropped, as a new process has none:
     * the manager, and the process-wide pieces it shares with the next one (the socket manager keeps
     * its listeners and replays its last popup to a new listener, the credentials repository holds
     * the earlier app's preferences, the rest client, the network listeners, and GarladorSDK's
     * manager, which its companion took by lazy).
     */
    fun newAppProcess() {
        PopupServer.installForNewProcess()
        GarladorManager.instance?.logout(true)
        GarladorManager.instance = null
        OverlayManager.instance = null
        (staticField(SocketServerProvider::class.java, "sInstance") as IWebSocketManager?)?.closeConnection()
        setStatic(SocketServerProvider::class.java, "sInstance", null)
        setStatic(RepositoryProvider::class.java, "repository", null)
        setStatic(MobileApiProvider::class.java, "sInstance", null)
        NetworkMonitor.listeners.clear()
        NetworkMonitor.connected = true
        forgetFacadeManager()
    }

    private fun field(owner: Class<*>, name: String) = owner.getDeclaredField(name).apply { isAccessible = true }
    private fun staticField(owner: Class<*>, name: String): Any? = field(owner, name).get(null)
    private fun setStatic(owner: Class<*>, name: String, value: Any?) = field(owner, name).set(null, value)

    /** GarladorSDK's lazy manager drops its value, so its next call takes the new process's manager. */
    private fun forgetFacadeManager() {
        val lazy = staticField(GarladorSDK::class.java, "manager\$delegate") as Lazy<*>
        if (!lazy.isInitialized()) return
        field(lazy.javaClass, "initializer").set(lazy, { SdkHolder.getInstance() })
        field(lazy.javaClass, "_value").set(lazy, Class.forName("kotlin.UNINITIALIZED_VALUE").getField("INSTANCE").get(null))
    }

    /** A popup design as the operator sets it (SOLPopupTheme form). */
    const val THEME = """{"closeOnBackgroundClick":true,"deviceToPopupTheme":{"mobile":{""" +
        """"backdrop":{"enabled":true,"value":75},""" +
        """"background":{"enabled":true,"color":"#FFFFFF","shadow":{"enabled":false}},""" +
        """"exitButton":{"enabled":true,"inside":true,"color":"#000000","border":false,"size":30},""" +
        """"border":{"color":"#000000","radius":8,"width":1},"isFixedSize":false,"size":80}}}"""
}
