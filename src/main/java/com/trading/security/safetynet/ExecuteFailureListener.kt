/*
 * Implements a Play services task failure listener whose onFailure receives the exception and does
 * nothing with it.
 */
package com.trading.security.safetynet

import com.google.android.gms.tasks.OnFailureListener

internal class ExecuteFailureListener : OnFailureListener {
    override fun onFailure(e: Exception) {
    }
}
