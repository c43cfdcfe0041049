/*
 * Logs a string at info level and returns it unchanged.
 */
package com.xm.xmkit

import com.newrelic.agent.android.instrumentation.LogInstrumentation

class XMKit {

    fun echo(value: String): String {
        LogInstrumentation.i("Echo", value)
        return value
    }
}
