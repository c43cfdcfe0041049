package com.xm.webapp.managers

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.CheckBox
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.xm.feature.authentication.presentation.login.LoginActivity
import com.xm.legacy.LegacyDialogManager
import com.xm.logger.BugTracker
import com.xm.security.managers.SecurityManager
import com.xm.webapp.models.ApplicationModel
import com.xm.webapp.wrapForRtl
import com.xm.webtrader.R
import com.xm.webtraderutils.helpers.TextUtils

/**
 * Holds no state besides preferences, which must be assigned before use.
 */
class DialogManager : LegacyDialogManager {

    /**
     * Must be set before createSecurityDialog runs or the root dialog's OK is pressed, or access
     * throws UninitializedPropertyAccessException.
     */
    lateinit var preferences: XmSharedPreference

    constructor()

    /**
     * Creates the root warning dialog
     *
     * @param activity the activity
     * @return The dialog, or null if it should not be shown
     */
    override fun createSecurityDialog(
        activity: LoginActivity,
        warningMessage: String,
        securityManager: SecurityManager
    ): AlertDialog? {
        // This model is the one the root dialog's OK button updates and saves back.
        val model = preferences.applicationTotalModel!!

        return createRootWarningDialog(
            activity,
            warningMessage,
            onDismissListener = null,
            model,
            securityManager
        )
    }

    override fun createAlertDialog(activity: Activity, title: String): AlertDialog? {
        // Both buttons get an action, so neither press uses the plain dismiss fallback in
        // createDialog.
        // The feedback mail for the user id given as [title]: with the app's logs on OK, without
        // them on cancel.
        val okPositiveAction = Runnable { ActivityRouter.sendFeedbackEmail(activity, title, true) }
        val okNegativeAction = Runnable { ActivityRouter.sendFeedbackEmail(activity, title, false) }

        // A null title leaves the dialog untitled, and the alert_type string becomes the message.
        return createDialog(
            activity,
            null,
            activity.getString(com.xm.webtrader.R.string.alert_type),
            okPositiveAction,
            activity.getString(com.xm.webtrader.R.string.ok_button),
            okNegativeAction,
            activity.getString(com.xm.webtrader.R.string.cancel)
        )
    }

    override fun createSessionDialog(
        activity: LoginActivity,
        message: String,
        onPositiveAction: Runnable?,
        buttonText: String?
    ): AlertDialog? {
        // With no negative text, only the single positive button is added.
        return createDialog(
            activity,
            "Info",
            message,
            onPositiveAction,
            buttonText,
            null,
            null
        )
    }

    /** The instrument-disabled dialog (the companion's), for callers holding a manager. */
    fun createInfoDialog(context: Context, title: String, action2: Runnable?): AlertDialog? =
        DialogManager.createInfoDialog(context, title, action2)

    companion object {

        // Dialog telling that the given instrument is temporarily disabled
        fun createInfoDialog(
            context: Context,
            title: String,
            action2: Runnable?
        ): AlertDialog? {
            val action1 = context.getString(17039370)
            val buttonPositive = action1
            // No negative action, so the negative button only dismisses the dialog.
            val action22: Runnable? = null
            val buttonNegative = context.getString(17039360)
            val message =
                context.getString(com.xm.webtrader.R.string.instrument) + ": " + title + "\n" +
                    context.getString(com.xm.webtrader.R.string.instrument_temporarily_disabled)

            return createDialog(
                context, context.getString(com.xm.webtrader.R.string.instrument_disabled),
                message, action2, buttonPositive, action22, buttonNegative
            )
        }

        /**
         * Creates a dialog with all UI components including listeners
         *
         * @param context        the current view
         * @param title          the objects title
         * @param message        the objects message
         * @param action1        action 1
         * @param buttonPositive text for button 1 (it also refers as the positive button)
         * @param action2        action 2 if needed
         * @param buttonNegative the text for button 2 (the negative button)
         * @return The created AlertDialog
         */
        @JvmStatic
        fun createDialog(
            context: Context?,
            title: String?,
            message: String?,
            action1: Runnable?,
            buttonPositive: String?,
            action2: Runnable?,
            buttonNegative: String?
        ): AlertDialog? {

            // Callers must handle null; nothing is shown when there is no context.
            if (context == null) {
                BugTracker.getInstance().logWithTag(
                    1,
                    "DialogManager",
                    "getDialog context was null"
                )
                return null
            }

            val alertDialog = AlertDialog.Builder(context, R.style.CancellableByTouchDialog).create()

            if (alertDialog == null) {
                BugTracker.getInstance().logWithTag(
                    1,
                    "DialogManager",
                    "getDialog alertDialog was null"
                )
                return null
            }

            // Set the title if present
            if (!TextUtils.isEmpty(title)) {
                alertDialog.setTitle(title!!.wrapForRtl(context))
            }

            // Set the message if present
            if (!TextUtils.isEmpty(message)) {
                alertDialog.setMessage(message!!.wrapForRtl(context))
            }

            // Prepare the events will occur once the user presses the dialog buttons
            if (!TextUtils.isEmpty(buttonPositive)) {
                alertDialog.setButton(
                    DialogInterface.BUTTON_POSITIVE,
                    buttonPositive!!.wrapForRtl(context),
                    DialogInterface.OnClickListener { dialog, which ->
                        if (action1 == null) {
                            dialog.dismiss()
                        } else {
                            action1.run()
                        }
                    })
            }

            if (!TextUtils.isEmpty(buttonNegative)) {
                alertDialog.setButton(
                    DialogInterface.BUTTON_NEGATIVE,
                    buttonNegative!!.wrapForRtl(context),
                    DialogInterface.OnClickListener { dialog, which ->
                        if (action2 == null) {
                            dialog.dismiss()
                        } else {
                            action2.run()
                        }
                    })
            }

            return alertDialog
        }

    }

    fun createRootWarningDialog(
        activity: FragmentActivity?,
        message: String,
        onDismissListener: Runnable?,
        model: ApplicationModel,
        securityManager: SecurityManager
    ): AlertDialog? {

        // A finishing or destroyed activity cannot show a dialog, so null is returned and the
        // attempt is logged.
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            BugTracker.getInstance().logWithTag(
                2,
                "DialogManager",
                "getRootWarningDialog activity is not in a valid state"
            )

            return null
        }

        val alertDialog = AlertDialog.Builder(activity, R.style.CancellableByTouchDialog).create()

        if (alertDialog == null) {
            BugTracker.getInstance().logWithTag(
                2,
                "DialogManager",
                "getRootWarningDialog alertDialog was null"
            )
            return null
        }

        // The inflated layout supplies the "do not show again" checkbox read by the OK handler.
        val dialog = View.inflate(alertDialog.context, R.layout.checkbox_layout, null)
        alertDialog.setView(dialog)
        val checkBox = dialog.findViewById<CheckBox>(R.id.checkbox_id)
        checkBox.setText(R.string.do_not_show_again)

        // Back and outside taps cannot close it, so OK is the only exit and the user's choice is
        // always recorded.
        alertDialog.setCancelable(false)

        alertDialog.setMessage(message)

        alertDialog.setButton(
            DialogInterface.BUTTON_POSITIVE,
            activity.getString(android.R.string.ok),
            object : DialogInterface.OnClickListener {

                override fun onClick(dialog: DialogInterface, which: Int) {
                    // Checked means never show again; unchecked records it as seen, and
                    // shouldShowRootDialog reads that state.
                    if (checkBox != null && checkBox.isChecked()) {
                        model.setRootDialog(ApplicationModel.RootDialog.NEVER)
                    } else {
                        model.setRootDialog(ApplicationModel.RootDialog.SEEN)
                    }
                    // Saved before dismiss, so the choice is stored before the dismiss callback
                    // runs.
                    preferences.saveApplicationModel(model)
                    dialog.dismiss()
                }
            })

        alertDialog.setOnDismissListener(object : DialogInterface.OnDismissListener {
            override fun onDismiss(dialog: DialogInterface?) {
                // createSecurityDialog passes null here, so nothing extra runs on dismiss.
                onDismissListener?.run()
            }
        })

        // The dialog is fully built first and then discarded unless the model allows it and the
        // device is rooted.
        return if (model.shouldShowRootDialog() && securityManager.isRooted) {
            alertDialog
        } else {
            null
        }
    }

    /** Opens the app's page in the store it was installed from (the force-update dialog's button). */
    class ForceUpdateRunnable(private val activity: Activity) : Runnable {

        /**
         * A case-insensitive match of the installer against samsungPackages opens the Samsung
         * store and returns. A null installer or no match falls back to the Play Store.
         */
        override fun run() {
            val packageName = activity.packageName
            val storePackages = samsungPackages

            val installerPackageName = activity.packageManager.getInstallerPackageName(activity.packageName)
            installerPackageName?.let {
                storePackages.forEach {
                    if (installerPackageName.equals(it, ignoreCase = true)) {
                        MarketStoreSource.SamsungStore(packageName).openInStore(activity)

                        return
                    }
                }
            }

            MarketStoreSource.PlayStore(packageName).openInStore(activity)
        }
    }
}
