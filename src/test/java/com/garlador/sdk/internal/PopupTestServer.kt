package com.garlador.sdk.internal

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
     * sandbox, serves that SDK), and the SDK singletons an earlier test's app left in this sandbox
     * are dropped, as a new process has none.
     */
    fun newAppProcess() {
        PopupServer.install()
        GarladorManager.instance?.logout(true)
        GarladorManager.instance = null
        OverlayManager.instance = null
    }

    /** A popup design as the operator sets it (SOLPopupTheme form). */
    const val THEME = """{"closeOnBackgroundClick":true,"deviceToPopupTheme":{"mobile":{""" +
        """"backdrop":{"enabled":true,"value":75},""" +
        """"background":{"enabled":true,"color":"#FFFFFF","shadow":{"enabled":false}},""" +
        """"exitButton":{"enabled":true,"inside":true,"color":"#000000","border":false,"size":30},""" +
        """"border":{"color":"#000000","radius":8,"width":1},"isFixedSize":false,"size":80}}}"""
}
