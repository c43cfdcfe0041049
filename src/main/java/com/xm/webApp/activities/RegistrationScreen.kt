/*
 * Hosts a paged registration form and routes all of its logic through one view model. The view
 * model is built from two intent extras. User actions go to it as Input events: back press, menu
 * taps, resume and each page's validation states. The view model answers with Output events, which
 * an EventObserver hands to handleOutput, and there they become fragment changes, bottom sheets,
 * menu updates or navigation. The menu is drawn from two fields that Output events set,
 * showInfoMenuItem and menuIconsColor.
 */
package com.xm.webapp.activities

import android.graphics.PorterDuff
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.LiveData
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.trading.core.streams.EventObserver
import com.trading.core.ui.databinding.BindableText
import com.xm.logger.BugTracker
import com.xm.logger.BugTracker.ScreenTag
import com.xm.webTrader.managers.FullStoryRepository
import com.xm.webTrader.models.external.remoteform.BottomMessageType
import com.xm.webTrader.managers.RegistrationType
import com.xm.webTrader.models.external.remoteform.Form
import com.xm.webTrader.models.external.remoteform.FormPage
import com.xm.webapp.BR
import com.xm.webapp.R
import com.xm.webapp.ui.adapter.BottomSheetInfoAdapter
import com.xm.webapp.ui.adapter.toInfoMessages
import com.xm.webapp.dialogs.BottomSheetMessagesProvider
import com.xm.webapp.dialogs.BottomSheetType.HighEmphasis
import com.xm.webapp.dialogs.BottomSheetType.HighEmphasis.SimpleMessageBottomSheet
import com.xm.webapp.dialogs.BottomSheetType.HighMediumEmphasis
import com.xm.webapp.dialogs.InfoBottomSheet
import com.xm.webapp.dialogs.InfoBottomSheetData
import com.xm.webapp.dialogs.XmBottomSheet
import com.xm.webapp.fragment.BrandSelectionPresenter
import com.xm.webapp.fragment.FieldPresenter
import com.xm.webapp.fragment.MultiSelectPresenter
import com.xm.webapp.fragment.NavigableFragment
import com.xm.webapp.fragment.RegistrationFragment
import com.xm.webapp.fragment.RemoteForm
import com.xm.webapp.fragment.SelectOptionPresenter
import com.xm.webapp.ui.viewmodels.RegistrationScreenVM
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback

/**
 * Acts as the RemoteForm host for the form fragments. Every presenter getter below, and
 * getBrandSelectionPresenter further down, returns the same view model instance, so every fragment
 * reads and writes one shared form state.
 */
@AndroidEntryPoint
class RegistrationScreen : Hilt_RegistrationScreen(), RemoteForm {

    override val layoutId: Int
        get() = R.layout.fragment_registration
    override val screenTag: ScreenTag
        get() = ScreenTag.REGISTRATION
    override val screenName: String
        get() = "temp"
    override fun getMultiSelectPresenter(): MultiSelectPresenter = viewModel

    override fun getFieldPresenter(): FieldPresenter = viewModel

    override fun getSelectOptionsPresenter(): SelectOptionPresenter = viewModel

    override fun getFormPage(position: Int): FormPage = viewModel.getPage(position)

    override fun createNavFragment(): NavigableFragment = RegistrationFragment()

    // Built with the form and registration type the intent carries.
    private val viewModel: RegistrationScreenVM by viewModels(extrasProducer = {
        defaultViewModelCreationExtras.withCreationCallback<RegistrationScreenVM.Factory> {
            // Both extras are cast to non-null types, so creation throws if the starter left out
            // ARG_FORM or ARG_REGISTRATION_TYPE, or passed another type under either key.
            it.create(
                intent.getParcelableExtra<Form>(ARG_FORM) as Form,
                intent.getSerializableExtra(ARG_REGISTRATION_TYPE) as RegistrationType
            )
        }
    })

    // pushTokenProvider is XmActivity's (injected there); a second field here would hide it.

    private var showInfoMenuItem = false
    /**
     * A color resource id, not a resolved color. A ChangeMenuIconsColor output only stores it
     * here; the tint changes when onCreateOptionsMenu runs again, for example after a
     * ShowInfoMenuItem output invalidates the menu.
     */
    private var menuIconsColor = R.color.textMediumEmphasis

    /**
     * The view model decides what back means. When it emits Output.OnBackPressed, handleOutput
     * calls the superclass implementation directly, so control does not come back into this
     * override.
     */
    override fun onBackPressed() = viewModel.handleInput(RegistrationScreenVM.Input.OnBackPressed)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        fullStoryRepository.trigger(FullStoryRepository.TriggerPoint.RegistrationRate)

        // On recreation, drop the restored back stack and start again from a fresh form fragment
        if (savedInstanceState != null) {
            // A null name with POP_BACK_STACK_INCLUSIVE pops every entry. Only then is a single
            // new RegistrationFragment added, so the restored fragments don't stay stacked under
            // it.
            supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            supportFragmentManager
                .beginTransaction()
                .add(R.id.fragment_container, RegistrationFragment())
                .commit()
        }
        // The activity is the lifecycle owner, so outputs are delivered only while it is started.
        // Each unhandled event is passed to handleOutput.
        viewModel.output.observe(this, object : EventObserver<RegistrationScreenVM.Output>() {
            override fun onEventUnhandled(content: RegistrationScreenVM.Output) {
                handleOutput(this@RegistrationScreen, content)
            }
        })

        // The toolbar model is bound to the layout's vm variable; executePendingBindings applies
        // it at once instead of waiting for the next frame.
        binding?.setVariable(BR.vm, viewModel.toolbar)
        binding?.executePendingBindings()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The info action is shown only after the view model has emitted ShowInfoMenuItem(true).
        // Otherwise an empty menu resource is inflated, so the loop below tints only the
        // navigation icon.
        if (showInfoMenuItem) menuInflater.inflate(R.menu.registration_menu, menu)
        else menuInflater.inflate(R.menu.empty_menu, menu)

        // Tint the navigation icon and every menu icon with the current color
        val color = menuIconsColor
        toolbar?.navigationIcon?.setColorFilter(ContextCompat.getColor(this, color), PorterDuff.Mode.SRC_ATOP)
        menu?.also { menuList ->
            for (i in 0 until menuList.size())
                // mutate() gives each menu icon its own drawable state, so the tint does not
                // spread to other users of the same drawable resource.
                menuList.getItem(i)?.icon?.mutate()?.setColorFilter(ContextCompat.getColor(this, color), PorterDuff.Mode.SRC_ATOP)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning false leaves default handling to the view model: it can answer with
        // Output.MenuAction, which then calls super.onOptionsItemSelected with the same item.
        viewModel.handleInput(RegistrationScreenVM.Input.MenuAction(item))
        return false
    }

    override fun onResume() {
        super.onResume()
        // Init is sent on every resume, not just the first, so the view model gets it again after
        // each return to the screen.
        viewModel.handleInput(RegistrationScreenVM.Input.Init)
    }

    override fun getBrandSelectionPresenter(): BrandSelectionPresenter = viewModel

    /**
     * A page's fields' enabled (valid) states go to the view model with the page's index.
     */
    override fun updatePages(enabledStates: ArrayList<LiveData<Boolean>>, currentPagePosition: Int) {
        viewModel.handleInput(RegistrationScreenVM.Input.AddValidations(currentPagePosition, enabledStates))
    }

    /**
     * context is always this activity, as passed by the observer in onCreate. The branches act on
     * whichever fragment is on top at the moment the event arrives.
     */
    private fun handleOutput(context: RegistrationScreen, content: RegistrationScreenVM.Output) {
        when (content) {

            RegistrationScreenVM.Output.Close -> context.finish()

            RegistrationScreenVM.Output.OnBackPressed -> super.onBackPressed()

            RegistrationScreenVM.Output.ClearBottomMessage -> {
                // Only the most recently added fragment is cleared. If that fragment is not a
                // RegistrationFragment, the output does nothing.
                val registrationFragment = supportFragmentManager.fragments.lastOrNull() as? RegistrationFragment
                registrationFragment?.binding?.buttonLayout?.removeAllViews()
            }

            is RegistrationScreenVM.Output.AddBottomMessages -> {
                // Messages are appended in list order to the top fragment's button layout. The
                // type chooses icon and color: Alert uses the important icon in red, Warning the
                // yellow warning icon with the highlight color, and Info the about icon with the
                // primary color.
                val registrationFragment = supportFragmentManager.fragments.lastOrNull() as? RegistrationFragment
                registrationFragment?.apply {
                    content.messages.forEach { message ->
                        val view = when (message.type) {

                            BottomMessageType.Alert -> RegistrationFragment.createBottomMessage(
                                R.drawable.ic_important,
                                R.color.alertRed,
                                requireContext(),
                                message.text
                            )

                            BottomMessageType.Warning -> RegistrationFragment.createBottomMessage(
                                R.drawable.ic_icon_warning_yellow,
                                R.color.highlight,
                                requireContext(),
                                message.text
                            )

                            BottomMessageType.Info -> RegistrationFragment.createBottomMessage(
                                R.drawable.ic_about,
                                R.color.colorPrimary,
                                requireContext(),
                                message.text
                            )
                        }
                        // The view's visibility follows the message's visibility source, and the
                        // subscription joins the fragment's disposables, so it is held as long as
                        // those disposables are.
                        view.bindVisibility(message.visibility, disposables)
                        binding.buttonLayout.addView(view)
                    }
                }
            }

            is RegistrationScreenVM.Output.OpenRegistrationFragment -> {
                // Each new page is a fresh RegistrationFragment whose title is passed under the
                // "ARG_TITLE" argument key.
                showFragment(
                    RegistrationFragment().apply {
                        arguments = Bundle().apply { putString("ARG_TITLE", content.title) }
                    }
                )
            }

            is RegistrationScreenVM.Output.ShowInfoMenuItem -> {
                showInfoMenuItem = content.show
                // Forces onCreateOptionsMenu to run again, which picks up both the new flag and
                // the latest menuIconsColor.
                invalidateOptionsMenu()
            }

            is RegistrationScreenVM.Output.ShowInfoBottomSheet -> {
                // An empty info list shows no sheet and is only logged at debug level under the
                // RemoteForm feature field. A missing title falls back to the service information
                // string.
                if (content.info.isNotEmpty()) {
                    InfoBottomSheet.newInstance(
                        InfoBottomSheetData(
                            title = BindableText.ofString(content.title ?: getString(R.string.service_information)),
                            infoMessages = content.info,
                            icon = 0
                        )
                    ).show(supportFragmentManager, "InfoPointsBottomSheet")

                } else {
                    BugTracker.getInstance().run {
                        addCustomField("feature", "RemoteForm")
                        logWithTag(Log.DEBUG, TAG, "Attempt to show info sheet without any content")
                    }
                }
            }

            is RegistrationScreenVM.Output.UpdateTitle -> setTitle(content.title)

            is RegistrationScreenVM.Output.MenuAction -> super.onOptionsItemSelected(content.menuItem)

            is RegistrationScreenVM.Output.ShowWarningBottomSheet -> {
                val button = getString(R.string.okay)
                // A single-button sheet labelled with the okay string; content.action is attached
                // as its main action.
                XmBottomSheet.newInstance(
                    SimpleMessageBottomSheet(
                        message = content.message,
                        buttonTitle = button
                    )
                ).also { it.mainAction = content.action }
                    .show(supportFragmentManager, "showWarningMessage")
            }

            is RegistrationScreenVM.Output.ChangeMenuIconsColor -> menuIconsColor = content.colorRes

            is RegistrationScreenVM.Output.ShowLoading -> setLoading(content.show)

            is RegistrationScreenVM.Output.ShowRegistrationSuccess -> {
                // The keys are LoginScreen's own constants, so the login screen gets the submitted
                // form data, the email field, the email text and the registration type.
                val extras = Bundle().apply {
                    putSerializable(LoginScreen.ARG_REGISTRATION_FORM_DATA, content.formData)
                    putParcelable(LoginScreen.ARG_REGISTRATION_EMAIL_FIELD, content.emailField)
                    putString(LoginScreen.ARG_MESSAGE_REGISTRATION_EMAIL, content.email)
                    putSerializable(LoginScreen.ARG_REGISTRATION_TYPE, content.registrationType)
                }
                router.openLoginWithBundle(context, extras)
            }

            is RegistrationScreenVM.Output.ShowFormErrors ->
                InfoBottomSheet.newInstance(
                    InfoBottomSheetData(
                        title = BindableText.ofString(content.title),
                        infoMessages = content.errorsInfoMessages,
                        icon = R.drawable.ic_info
                    )
                ).show(supportFragmentManager, "InfoPointsBottomSheet")

            is RegistrationScreenVM.Output.ShowServerError -> handleException(content.exception)

            is RegistrationScreenVM.Output.ShowNetworkError -> {
                XmBottomSheet.newInstance(HighEmphasis.NoInternetConnectionBottomSheet)
                    .also { it.mainAction = content.action }
                    .show(supportFragmentManager, "NoInternetConnectionBottomSheet")
            }

            is RegistrationScreenVM.Output.ShowGeneralError -> {
                // The general error sheet has an unknown-error title and an empty subtitle. The
                // exception is logged to the bug tracker before the sheet is shown.
                val errorSheet = BottomSheetMessagesProvider.create(
                    title = getString(R.string.error_unknown),
                    subTitle = ""
                )
                BugTracker.getInstance().run {
                    addCustomField("feature", "RemoteForm")
                    logException(0, TAG, content.exception)
                }
                errorSheet.show(supportFragmentManager, "ErrorMessageBottomSheet")
            }

            is RegistrationScreenVM.Output.ShowExitWarningBottomSheet -> {
                // The exit warning carries two callbacks from the view model, one for the main
                // button and one for the secondary button.
                XmBottomSheet.newInstance(HighMediumEmphasis.RegistrationExitWarningBottomSheet)
                    .also { it.mainAction = content.mainAction }
                    .also { it.secondaryAction = content.secondaryAction }
                    .show(supportFragmentManager, "RegistrationExitWarningBottomSheet")
            }
        }
    }

    companion object {
        private const val TAG = "RegistrationScreen"
        /**
         * Intent keys read when the view model is built. A starter must put a Form parcelable
         * under ARG_FORM and a RegistrationType serializable under ARG_REGISTRATION_TYPE.
         */
        const val ARG_FORM = "ARG_FORM"
        const val ARG_REGISTRATION_TYPE = "ARG_REGISTRATION_TYPE"
    }
}
