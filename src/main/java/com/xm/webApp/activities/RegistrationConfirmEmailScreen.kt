/*
 * Runs the confirm-email step of registration as an activity that hosts one fragment under a
 * toolbar. In onCreate, if both the form-data map and the registration type extras are present, it
 * builds the view model from them along with the email field and message extras. It then routes
 * each unhandled output event to fragment navigation, launching an email client, the loading
 * state, bottom sheets, toasts or error handling. It also registers a notification interceptor and
 * binds the view model's toolbar. Pressing Home either opens login or finishes, depending on
 * whether this screen is the task root.
 */
package com.xm.webapp.activities

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import com.trading.core.streams.EventObserver
import com.trading.core.ui.databinding.BindableText
import com.xm.data.PushTokenProvider
import com.xm.logger.BugTracker
import com.xm.webTrader.managers.RegistrationType
import com.xm.webapp.BR
import com.xm.webapp.R
import com.xm.webapp.createActivityViewModel
import com.xm.webapp.dialogs.BottomSheetMessagesProvider
import com.xm.webapp.dialogs.BottomSheetType
import com.xm.webapp.dialogs.InfoBottomSheet
import com.xm.webapp.dialogs.InfoBottomSheetData
import com.xm.webapp.dialogs.XmBottomSheet
import com.xm.webapp.fragment.ConfirmEmailFragment
import com.xm.webapp.fragment.NavigableFragment
import com.xm.webapp.fragment.UpdateEmailFragment
import com.xm.webapp.managers.LoginNotificationsInterceptor
import com.xm.webapp.managers.NotificationsInterceptor
import com.xm.webapp.ui.adapter.BottomSheetInfoAdapter
import com.xm.webapp.ui.viewmodels.RegistrationConfirmEmailScreenVM
import com.xm.webapp.ui.viewmodels.RegistrationConfirmEmailScreenVM.Output
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RegistrationConfirmEmailScreen : Hilt_RegistrationConfirmEmailScreen() {
    override val screenName = "temp"

    override val layoutId = R.layout.activity_single_fragment_toolbar

    /**
     * ConfirmEmailFragment is the first fragment shown; UpdateEmailFragment is pushed on top only
     * when a GotoUpdateEmail event arrives.
     */
    override fun createNavFragment(): NavigableFragment = ConfirmEmailFragment()

    override val screenTag = BugTracker.ScreenTag.REGISTRATION

    // Read lazily: the launching intent is not attached yet while the activity is being constructed
    private val registrationType by lazy {
        // The safe cast yields null when the extra is missing or has another type, and a null here
        // skips all setup in onCreate.
        intent.extras?.getSerializable(LoginScreen.ARG_REGISTRATION_TYPE) as? RegistrationType
    }

    /**
     * Built (assisted) from the registration extras LoginScreen forwards; read only once both the
     * form data and the registration type are present.
     */
    private val viewModel: RegistrationConfirmEmailScreenVM by lazy {
        // The cast of extraMap and registrationType!! both throw when their extras are missing, so
        // viewModel must only be read inside the null check in onCreate. The suppression covers
        // the HashMap key and value types, which are not checked at runtime.
        @Suppress("UNCHECKED_CAST")
        createActivityViewModel<RegistrationConfirmEmailScreenVM.Factory>(RegistrationConfirmEmailScreenVM::class.java) {
            it.create(
                extraMap as HashMap<String, Any?>,
                intent.getParcelableExtra(LoginScreen.ARG_REGISTRATION_EMAIL_FIELD),
                intent.getStringExtra(LoginScreen.ARG_MESSAGE_REGISTRATION_EMAIL).orEmpty(),
                registrationType!!,
            )
        } as RegistrationConfirmEmailScreenVM
    }

    // pushTokenProvider is XmActivity's (injected there); a second field here would hide it.

    private val extraMap by lazy {
        // The type is erased to HashMap<*, *> here; it is null when the extra is absent or is not
        // a HashMap.
        intent.extras?.getSerializable(LoginScreen.ARG_REGISTRATION_FORM_DATA) as? HashMap<*, *>
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view-model observer, notification interceptor and toolbar binding are set up only
        // when both extras are present (the view model is built from them).
        if (extraMap != null && registrationType != null) {
            // Each Output event is dispatched once through onEventUnhandled, with one branch per
            // output case.
            viewModel.output.observe(this, object : EventObserver<Output>() {
                override fun onEventUnhandled(t: Output) {
                    when (t) {
                        Output.GotoUpdateEmail -> showFragment(UpdateEmailFragment())
                        Output.PopFragment -> popTopFragment()
                        // Offers a chooser over apps in the email category through a main-selector
                        // intent. The NEW_TASK, CLEAR_TASK and NO_HISTORY flags sit on that
                        // selector intent, so the picked mail app starts in a fresh task and
                        // leaves no history entry.
                        Output.StartEmailClient -> startActivity(
                            Intent.createChooser(
                                Intent.makeMainSelectorActivity(
                                    Intent.ACTION_MAIN,
                                    Intent.CATEGORY_APP_EMAIL
                                ).apply {
                                    addFlags(
                                        Intent.FLAG_ACTIVITY_NEW_TASK or
                                            Intent.FLAG_ACTIVITY_NO_HISTORY or
                                            Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    )
                                },
                                ""
                            )
                        )
                        is Output.SetLoading -> setLoading(t.enabled)
                        is Output.ShowFormErrors -> {
                            // filterIsInstance drops any error entry that is not an InfoMessage,
                            // so only those entries appear in the sheet.
                            InfoBottomSheet.newInstance(
                                InfoBottomSheetData(
                                    title = BindableText.ofString(t.title),
                                    infoMessages = t.errorsInfoMessages.filterIsInstance<BottomSheetInfoAdapter.InfoMessage>(),
                                    icon = R.drawable.ic_check_circle
                                )
                            ).show(supportFragmentManager, "InfoPointsBottomSheet")
                        }
                        is Output.ShowGeneralError -> {
                            // Shows the user only the generic error text, then reports the
                            // exception to BugTracker. The "feature" field is added before
                            // logException runs so that the report carries it.
                            BottomSheetMessagesProvider.create(getString(R.string.general_error_message), "")
                                .show(supportFragmentManager, "ErrorMessageBottomSheet")

                            BugTracker.getInstance().apply {
                                addCustomField("feature", "RemoteForm")
                            }.logException(0, logTag, t.exception)
                        }
                        is Output.ShowInfoBottomSheet -> {
                            // Entries that are not InfoMessage are discarded before the emptiness
                            // check, so a list holding only other types counts as empty.
                            val points = t.info.filterIsInstance<BottomSheetInfoAdapter.InfoMessage>()

                            // When nothing remains, no sheet is shown and only a log entry records
                            // the attempt. When t.title is null, the title falls back to the
                            // password-requirements string.
                            if (points.isNotEmpty()) {
                                InfoBottomSheet.newInstance(
                                    InfoBottomSheetData(
                                        title = BindableText.ofString(t.title ?: getString(R.string.xm_reg_your_password_requirements)),
                                        infoMessages = points,
                                        icon = 0,
                                    )
                                ).show(supportFragmentManager, "InfoPointsBottomSheet")
                            } else {
                                BugTracker.getInstance().apply {
                                    addCustomField("feature", "RemoteForm")
                                }.logWithTag(3, logTag, "Attempt to show info sheet without any content")
                            }
                        }
                        is Output.ShowMessage -> Toast.makeText(this@RegistrationConfirmEmailScreen, t.message, Toast.LENGTH_SHORT).show()
                        is Output.ShowNetworkError -> with(XmBottomSheet.newInstance(BottomSheetType.HighEmphasis.NoInternetConnectionBottomSheet)) {
                            // The event's action is set as the sheet's main action before show, so
                            // the button runs whatever action the view model supplied.
                            mainAction = t.action
                            show(supportFragmentManager, "NoInternetConnectionBottomSheet")
                        }
                        is Output.ShowServerError -> handleException(t.exception)
                    }
                }
            })

            // Intercepts incoming notifications for as long as this screen's lifecycle lasts
            NotificationsInterceptor.Cancellation(
                this,
                notificationsManager,
                LoginNotificationsInterceptor(this, deepLinkHandler)
            )

            // binding is nullable, so the toolbar is bound only when it exists.
            // executePendingBindings applies the binding at once instead of on the next frame.
            binding?.setVariable(BR.toolbar, viewModel.toolbar)
            binding?.executePendingBindings()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            // If this screen is the task root, finishing would leave no screen behind it, so the
            // router opens login instead. Both paths return true to consume the Home press.
            if (isTaskRoot) {
                router.openLogin(this)
            } else {
                finish()
            }
            true
        } else {
            // Every other menu item is left to the superclass.
            super.onOptionsItemSelected(item)
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
