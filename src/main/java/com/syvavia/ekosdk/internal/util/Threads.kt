/*
 * Thread helpers; isUiThread compares the main looper with the calling thread's looper by
 * identity.
 */
package com.syvavia.ekosdk.internal.util

import android.os.Looper

object Threads {

    fun currentThread(): Thread {
        return Thread.currentThread()
    }

    fun isUiThread(): Boolean {
        return Looper.getMainLooper() === Looper.myLooper()
    }
}
