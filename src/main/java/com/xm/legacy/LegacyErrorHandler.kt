package com.xm.legacy

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.xm.feature.authentication.presentation.login.ErrorButtonAction
import com.xm.feature.authentication.presentation.login.LoginActivity
import com.xm.webtraderutils.helpers.ExceptionHelper
import com.xm.webtraderutils.models.WebTraderException

/**
 * Shows the errors of the legacy (web trader) flows on a screen and keeps a screen observing the
 * error, maintenance and version streams. The app's implementation is
 * com.xm.webapp.managers.LegacyErrorHandler; the members with bodies here are the names screens
 * call, each carried out through the implemented members.
 */
interface LegacyErrorHandler {

    /** What the user picked on a login error dialog. */
    enum class ErrorAction {
        OPEN_MT5_ACCOUNT,
        OPEN_MEMBERS_AREA,
    }

    fun observeUnsupportedVersion(activity: AppCompatActivity)

    fun observeLoginError(activity: AppCompatActivity, actions: (ErrorAction) -> Unit)

    fun handleWebTraderError(activity: AppCompatActivity, webTraderException: WebTraderException)

    fun observeWebTraderError(activity: AppCompatActivity)

    fun showErrorWithButton(activity: LoginActivity, exceptionMessage: String, button: String, action: ErrorButtonAction)

    fun showErrorMessage(activity: AppCompatActivity, exception: WebTraderException)

    fun showMessage(activity: AppCompatActivity, exceptionMessage: String)

    fun observeMaintenanceMode(activity: AppCompatActivity)

    fun getErrorMessage(activity: AppCompatActivity, exceptionKey: String?): String

    /** Shows a plain error text (an empty text shows nothing). */
    fun showErrorMessage(activity: AppCompatActivity, message: String) = showMessage(activity, message)

    fun showError(activity: AppCompatActivity, message: String) = showMessage(activity, message)

    fun showError(activity: AppCompatActivity, exception: WebTraderException) = showErrorMessage(activity, exception)

    /** An exception with no message: showErrorMessage falls back to the general error text. */
    fun showGenericError(activity: AppCompatActivity, exception: WebTraderException) =
        showErrorMessage(activity, exception)

    fun showDefaultError(activity: AppCompatActivity, exception: WebTraderException) =
        showErrorMessage(activity, exception)

    fun showTechnicalError(activity: AppCompatActivity, message: String) = showMessage(activity, message)

    /** Any failure: mapped to its web trader exception and handled as such. */
    fun handleError(activity: AppCompatActivity, error: Throwable) =
        handleWebTraderError(activity, ExceptionHelper.handleException(error))

    /**
     * A yes/no dialog: "yes" closes it, "no" closes it and runs [noButtonClickListener]. Closed with
     * the activity.
     */
    fun showDialog(
        activity: AppCompatActivity,
        messageText: String,
        titleText: String,
        noButtonClickListener: () -> Unit,
    ) {
        if (activity.isFinishing || activity.isDestroyed) return
        val dialog = AlertDialog.Builder(activity)
            .setTitle(titleText)
            .setMessage(messageText)
            .setPositiveButton(android.R.string.yes) { d, _ -> d.dismiss() }
            .setNegativeButton(android.R.string.no) { d, _ ->
                d.dismiss()
                noButtonClickListener()
            }
            .show()
        activity.lifecycle.addObserver(object : androidx.lifecycle.DefaultLifecycleObserver {
            override fun onDestroy(owner: androidx.lifecycle.LifecycleOwner) {
                dialog.dismiss()
            }
        })
    }

    /**
     * Hands clicks on the client-support prompt's buttons (R.id.alert_dialog_confirm, ...) to
     * [clientSupportInitClick] once the prompt is in the activity's view tree.
     */
    fun setClientSupportListener(activity: AppCompatActivity, clientSupportInitClick: (View) -> Unit) {
        activity.window.decorView.viewTreeObserver.addOnGlobalLayoutListener {
            activity.findViewById<View>(com.xm.app.R.id.alert_dialog_confirm)?.setOnClickListener(clientSupportInitClick)
        }
    }

    /** A screen outside XmActivity: maintenance overlay while it lives. */
    fun attach(activity: AppCompatActivity) = observeMaintenanceMode(activity)

    /** A screen outside XmActivity: web trader errors while it lives. */
    fun observe(activity: AppCompatActivity) = observeWebTraderError(activity)

    /** The supported-version check while the screen is started. */
    fun register(activity: AppCompatActivity) = observeUnsupportedVersion(activity)

    /** The supported-version check while the screen is started. */
    fun observeLifecycle(activity: AppCompatActivity) = observeUnsupportedVersion(activity)

    /** The force-update dialog comes back on each start while the version is unsupported. */
    fun restoreDialog(activity: AppCompatActivity) = observeUnsupportedVersion(activity)

    /** Errors of direct (third-party) web trader calls. */
    fun observeDirectThirdPartyErrorLegacyDialogs(activity: AppCompatActivity) = observeWebTraderError(activity)

    /**
     * Maintenance notices of the web trader; [onDialog] is not told of them (its caller ignores
     * its arguments).
     */
    fun observeJsErrorLegacyDialogs(activity: AppCompatActivity, onDialog: (Any?, Any?, Any?) -> Unit) =
        observeMaintenanceMode(activity)
}
