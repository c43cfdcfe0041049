/*
 * Declares factories that build AlertDialogs: security and session dialogs tied to a
 * LoginActivity, and plain alerts for any Activity.
 */
package com.xm.legacy

import android.app.Activity

import androidx.appcompat.app.AlertDialog

import com.xm.feature.authentication.presentation.login.LoginActivity
import com.xm.security.managers.SecurityManager

interface LegacyDialogManager {

    /**
     * The SecurityManager is passed in on each call, and like every factory here the result is
     * nullable, so callers must handle null.
     */
    fun createSecurityDialog(
        loginActivity: LoginActivity,
        message: String,
        securityManager: SecurityManager
    ): AlertDialog?

    fun createAlertDialog(
        activity: Activity,
        message: String
    ): AlertDialog?

    /**
     * Session dialogs take the action of their positive button plus its text.
     */
    fun createSessionDialog(
        loginActivity: LoginActivity,
        message: String,
        sync: Runnable?,
        text: String?
    ): AlertDialog?
}
