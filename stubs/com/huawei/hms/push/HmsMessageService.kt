// Stand-in for Huawei Push Kit's com.huawei.hms.push.HmsMessageService (com.huawei.hms:push is not served by
// the registries): the service HMS Core starts with action com.huawei.push.action.MESSAGING_EVENT. Here an
// intent with a "message" Bundle (see RemoteMessage) is handed to onMessageReceived and one with a "token"
// string to onNewToken; no HMS Core delivers either on this device.
package com.huawei.hms.push

import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.os.IBinder

abstract class HmsMessageService : Service() {

    open fun onMessageReceived(message: RemoteMessage) {}

    open fun onNewToken(token: String) {}

    open fun onNewToken(token: String, bundle: Bundle?) {
        onNewToken(token)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.getBundleExtra(EXTRA_MESSAGE)?.let { onMessageReceived(RemoteMessage(it)) }
        intent?.getStringExtra(EXTRA_TOKEN)?.let { onNewToken(it, intent.extras) }
        stopSelf(startId)
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        const val ACTION = "com.huawei.push.action.MESSAGING_EVENT"
        const val EXTRA_MESSAGE = "message"
        const val EXTRA_TOKEN = "token"
    }
}
