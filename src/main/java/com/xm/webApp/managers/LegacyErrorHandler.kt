/*
 * Routes app errors and service states to the UI of a given activity. The observe methods connect
 * the activity to four sources: the version-support stream, login events, web trader errors and
 * maintenance mode. Each value goes to a handler that picks a bottom sheet, dialog, overlay or
 * login redirect from the exception type and the activity's own type. The force-update dialog is
 * reached three ways: a false version value, an UnsupportedVersion login exception, or the
 * unsupported-version error key. Every observer is tied to the activity passed in, and each
 * observe call adds one more observer to it.
 */
package com.xm.webapp.managers

import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.trading.core.streams.EventObserver
import com.trading.core.ui.databinding.BindableText
import com.xm.app.UserAwareComponent
import com.xm.app.dialog.Mt4NotSupportDialog
import com.xm.app.models.IconData
import com.xm.feature.account_creation.AccountCreationFormFetcher
import com.xm.feature.authentication.presentation.login.ErrorButtonAction
import com.xm.feature.authentication.presentation.login.LoginActivity
import com.xm.legacy.LegacyErrorHandler.ErrorAction
import com.xm.logger.BugTracker
import com.xm.webTrader.XmWebTrader
import com.xm.webTrader.managers.LoginException
import com.xm.webTrader.managers.MaintenanceModeManager
import com.xm.webTrader.managers.UserManager
import com.xm.webTrader.managers.config.SupportedVersionRepository
import com.xm.webTrader.models.external.MaintenanceMode
import com.xm.webTrader.models.external.user.UserType
import com.xm.webapp.R
import com.xm.webapp.activities.LoginScreen
import com.xm.webapp.activities.XmActivity
import com.xm.webapp.dialogs.BottomSheetData
import com.xm.webapp.dialogs.BottomSheetMessagesProvider
import com.xm.webapp.dialogs.BottomSheetType
import com.xm.webapp.dialogs.ButtonData
import com.xm.webapp.dialogs.XmBottomSheet
import com.xm.webapp.helpers.ExceptionHelper
import com.xm.webapp.views.custom.ButtonStyle
import com.xm.webapp.views.custom.XmMaintenanceModeLayout
import com.xm.webtraderutils.helpers.TextUtils
import com.xm.webtraderutils.models.WebTraderException
import com.xm.webtraderutils.models.external.exception.AuthorizeUserException
import io.reactivex.rxjava3.disposables.Disposable
import java.lang.ref.WeakReference

class LegacyErrorHandler(
    val webTrader: XmWebTrader,
    val activityRouter: ActivityRouter,
    val dialogManager: DialogManager,
    val supportedVersionRepository: SupportedVersionRepository,
    formFetcher: AccountCreationFormFetcher,
    val maintenanceModeManager: MaintenanceModeManager,
    val userManager: UserManager
) : com.xm.legacy.LegacyErrorHandler {

    var actionCallback: ((ErrorAction) -> Unit)? = null

    override fun observeUnsupportedVersion(activity: AppCompatActivity) {
        // Shared between the lifecycle callbacks so that ON_STOP disposes the subscription made at
        // the latest ON_START. Each restart subscribes anew, so only one subscription per call is
        // active at a time.
        var disposable: Disposable? = null
        // Checks the app version only while the activity is started
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                // UnsupportedVersionConsumer shows the force-update dialog for every false value
                // this stream emits.
                Lifecycle.Event.ON_START -> disposable = supportedVersionRepository.observeVersionSupported()
                    .subscribe(UnsupportedVersionConsumer(this, activity))
                Lifecycle.Event.ON_STOP -> disposable?.dispose()
                else -> Unit
            }
        })
    }

    override fun observeLoginError(activity: AppCompatActivity, actions: (ErrorAction) -> Unit) {
        // Each login event is passed to handleLoginException together with the caller's actions
        // callback, which later receives the MT4 dialog's button choices.
        userManager.loginEvents.observe(
            activity,
            object : EventObserver<LoginException>() {
                override fun onEventUnhandled(content: LoginException) {
                    handleLoginException(activity, content, actions)
                }
            })
    }

    fun handleLoginException(activity: AppCompatActivity, content: LoginException, actions: (ErrorAction) -> Unit) {
        // The result depends on both the exception subtype and the activity that shows it. The two
        // login screens show a non-recoverable error in place, while any other activity is sent to
        // login carrying the message.
        when (content) {
            is LoginException.NonRecoverable -> {
                if (activity is LoginScreen) {
                    showErrorMessage(activity, content.exception)
                } else if (activity is LoginActivity) {
                    // Only LoginActivity drops this exact message key silently; LoginScreen has no
                    // such check and still shows the sheet.
                    if (content.exception.message == "error.custom.ignore") {
                        return
                    }
                    showErrorMessage(activity, content.exception)
                } else {
                    // The exception message travels to the login screen in the extras, so the
                    // error is handled there instead of over the current activity.
                    val extras = Bundle().also {
                        it.putString("\$TAG.ARG_EXCEPTION_MESSAGE", content.exception.message)
                    }
                    activityRouter.openLoginWithBundle(activity, extras)
                }
            }
            is LoginException.NotSupportedMT4Account -> {
                val dialog = Mt4NotSupportDialog()
                // Every button dismisses the dialog before it runs its action. The positive button
                // only dismisses.
                // The dialog holds its listener weakly, so an activity observer below keeps a
                // strong reference to it for as long as the activity lives.
                val listener = object : Mt4NotSupportDialog.Listener {
                    override fun onPositiveClick() {
                        dialog.dismiss()
                    }

                    override fun onNegativeClick() {
                        dialog.dismiss()
                        actions.invoke(ErrorAction.OPEN_MT5_ACCOUNT)
                    }

                    override fun onNeutralClick() {
                        dialog.dismiss()
                        actions.invoke(ErrorAction.OPEN_MEMBERS_AREA)
                    }

                }
                dialog.listenerRef = WeakReference(listener)
                activity.lifecycle.addObserver(LifecycleEventObserver { _, _ -> listener.hashCode() })
                dialog.show(activity.supportFragmentManager, dialog.tag)
            }
            is LoginException.UnsupportedVersion -> showForceUpdateDialog(activity)
            is LoginException.Recoverable -> showErrorMessage(activity, content.exception)
        }
    }

    override fun handleWebTraderError(activity: AppCompatActivity, webTraderException: WebTraderException) {
        // Branches are tested in order and the first match wins. An AuthorizeUserException on an
        // activity that is not a UserAwareComponent skips the login redirect and is judged by its
        // message and activity type below.
        when {
            webTraderException is AuthorizeUserException && activity is UserAwareComponent -> {
                val activityDto = Bundle().also {
                    it.putInt(LoginScreen.ARG_MESSAGE, 401)
                }
                activityRouter.openLoginWithBundle(activity, activityDto)
            }
            webTraderException.message == "errors.login.unsupportedVersion" -> {
                showForceUpdateDialog(activity)
            }
            // An XmActivity gets bottom sheets, while any other activity falls through to
            // showErrorMessage.
            activity is XmActivity -> {
                // Example: for a Live user, "errors.symbols.noMoney" shows a deposit sheet whose
                // button opens the default URL. For any other user type, or with no logged-in
                // user, it falls through to the generic error sheet below.
                if (webTraderException.message == "errors.symbols.noMoney") {
                    activity.userManager.loggedInUserModel?.userType?.let {
                        if (it is UserType.Live) {
                            XmBottomSheet.newInstance(
                                BottomSheetType.WithIcon(
                                    BottomSheetData(
                                        icon = IconData(R.drawable.vector_ic_warning_circular, 0),
                                        title = BindableText.ofResource(R.string.error_no_money),
                                        message = BindableText.ofResource(R.string.deposit_now_to_start_trading),
                                        button = ButtonData(
                                            title = BindableText.ofResource(R.string.deposit_now),
                                            buttonStyle = ButtonStyle.HIGH_EMPHASIS
                                        )
                                    )
                                )
                            ).also { bs ->
                                bs.mainAction = {
                                    activityRouter.openDefaultUrl(activity, activity.disposables, activity)
                                }
                                bs.show(activity.supportFragmentManager, bs.tag)
                            }
                            // Returns from the whole method, so the generic error sheet is not
                            // shown on top of the deposit sheet.
                            return
                        }
                    }
                }

                // Reached for every other message, and for "errors.symbols.noMoney" when the user
                // is not Live.
                BottomSheetMessagesProvider.showError(
                    activity.supportFragmentManager,
                    activity,
                    webTraderException
                )
            }
            else -> {
                showErrorMessage(activity, webTraderException)
            }
        }
    }

    override fun observeWebTraderError(activity: AppCompatActivity) {
        // Each web trader error is passed to handleWebTraderError with the same activity that owns
        // the observer.
        webTrader.getErrorLiveData().observe(activity, object : EventObserver<WebTraderException>() {
            override fun onEventUnhandled(content: WebTraderException) {
                handleWebTraderError(activity, content)
            }
        })
    }

    override fun showErrorWithButton(activity: LoginActivity, exceptionMessage: String, button: String, action: ErrorButtonAction) {
        // With an empty message nothing is shown and the action is never attached.
        if (TextUtils.isEmpty(exceptionMessage)) {
            return
        }
        XmBottomSheet.newInstance(
            BottomSheetType.WithIcon(
                BottomSheetData(
                    icon = IconData(R.drawable.vector_ic_warning_circular, 0),
                    message = BindableText.ofString(exceptionMessage),
                    button = ButtonData(title = BindableText.ofString(button), buttonStyle = ButtonStyle.HIGH_EMPHASIS)
                )
            )
        ).apply {
            // The caller's action runs when the sheet's main button is pressed.
            mainAction = action
        }.show(activity.supportFragmentManager, "error_instance")
    }

    override fun showErrorMessage(activity: AppCompatActivity, exception: WebTraderException) {
        // If the message key resolves to an empty string, the sheet falls back to the general
        // "unable to process your request" text.
        BottomSheetMessagesProvider.create(ExceptionHelper.getErrorMessage(activity, exception.message).ifEmpty {
            activity.getString(
                com.xm.webapp.R.string.error_general_unable_to_process_your_request
            )
        }, "").apply {
            // Only this key adds a delay argument of 5000. If the fragment has no arguments
            // bundle, the put is skipped.
            if (exception.message == "errors.login.demoLoginOnRealCustomer") {
                arguments?.putLong("BottomSheetMessagesFragment.delay", 5000L)
            }
        }.show(activity.supportFragmentManager, "error_instance")
    }

    override fun showMessage(activity: AppCompatActivity, exceptionMessage: String) {
        val manager = activity.supportFragmentManager
        // Unlike showErrorMessage, the text is shown as given, with no key lookup or fallback, and
        // an empty string shows nothing.
        if (!TextUtils.isEmpty(exceptionMessage)) {
            BottomSheetMessagesProvider.create(exceptionMessage, "").show(manager, "error_instance")
        }
    }

    override fun observeMaintenanceMode(activity: AppCompatActivity) {
        maintenanceModeManager.modeLiveData.observe(activity, object : EventObserver<MaintenanceMode>() {
            override fun onEventUnhandled(content: MaintenanceMode) {
                val maintenanceModeLayoutId = R.id.maintenance_mode_layout
                // The overlay is looked up by its fixed id on each event, so repeated enabled
                // events reuse the one overlay instead of stacking new ones.
                var maintenanceModeLayout = activity.findViewById<XmMaintenanceModeLayout>(maintenanceModeLayoutId)

                if (content.enabled) {
                    if (maintenanceModeLayout == null) {
                        // The overlay is added to the activity's content root at full width and
                        // height so that it covers the screen.
                        val viewGroup = activity.findViewById<ViewGroup>(android.R.id.content)

                        maintenanceModeLayout = XmMaintenanceModeLayout(activity).also {
                            it.id = maintenanceModeLayoutId
                        }

                        viewGroup.addView(
                            maintenanceModeLayout,
                            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
                        )
                    }

                    // Runs on every enabled event, so a later event with a new date updates the
                    // overlay already shown.
                    maintenanceModeLayout.setBackOnline(content.date)
                } else {
                    // When maintenance is disabled and no overlay is present, nothing happens.
                    maintenanceModeLayout?.let {
                        (it.parent as? ViewGroup)?.removeView(it)
                    }
                }
            }
        })
    }

    override fun getErrorMessage(activity: AppCompatActivity, exceptionKey: String?): String {
        return ExceptionHelper.getErrorMessage(activity, exceptionKey)
    }

    fun showForceUpdateDialog(activity: AppCompatActivity) {
        // Stays null when the activity is finishing or destroyed; in that case the state is logged
        // and no dialog is shown.
        var simpleDialog: AlertDialog? = null
        if (activity.isFinishing || activity.isDestroyed) {
            BugTracker.getInstance().logWithTag(2, "DialogManager", "getForceUpdateDialog activity is not in a valid state")
        } else {
            val applicationContext = activity.applicationContext
            // The message is the update text filled with the app name, passed along with
            // ForceUpdateRunnable and the update button label.
            simpleDialog = DialogManager.createDialog(
                activity,
                "",
                applicationContext.getString(com.xm.app.R.string.common_forceApp_updatePopup_message, applicationContext.getString(com.xm.app.R.string.strings_appName)),
                DialogManager.ForceUpdateRunnable(activity),
                activity.getString(com.xm.app.R.string.common_forceApp_updatePopup_buttonUpdate),
                null,
                null
            )
            if (simpleDialog != null) {
                // Neither a touch outside nor the back button can dismiss this dialog.
                simpleDialog.setCanceledOnTouchOutside(false)
                simpleDialog.setCancelable(false)
            }
        }
        simpleDialog?.show()
        // Dismisses the dialog together with the activity
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                simpleDialog?.dismiss()
            }
        })
    }
}
