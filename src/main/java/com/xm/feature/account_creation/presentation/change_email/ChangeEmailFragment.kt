/*
 * Screen where the user types a new email, sees it validated and submits it to
 * ChangeEmailViewModel. Text edits feed emailFormItem, whose error stream is combined with the
 * view model's hasEqualInputs into FormValidated actions, and a button click hides the keyboard
 * and sends ChangeEmail with the current text. The view model answers through viewState, which the
 * binding renders, and through one-shot events that either close the screen or show errors via the
 * coordinator. Rx subscriptions share the disposables container, while the flows run in lifecycle
 * scopes.
 */
package com.xm.feature.account_creation.presentation.change_email

import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.trading.common.ui.Theme
import com.trading.common.ui.app.BackAction
import com.trading.common.ui.widgets.textinput.TextInputText
import com.trading.core.ui.extension.throttledClicks
import com.trading.feature.remoteform.data.EmailFormItem
import com.trading.feature.remoteform.presentation.binder.bindTextChanges
import com.trading.feature.remoteform.data.IsRequired
import com.trading.feature.remoteform.data.TextValidationRule
import com.trading.model.Email
import androidx.navigation.fragment.findNavController
import com.xm.feature.account_creation.R
import com.xm.feature.account_creation.databinding.AccountCreationChangeEmailBinding
import com.xm.feature.account_creation.domain.ChangeEmailAction
import com.xm.feature.account_creation.presentation.AccountCreationCoordinator
import com.xm.feature.account_creation.presentation.MainButtonNavigation
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
internal class ChangeEmailFragment : Hilt_ChangeEmailFragment<AccountCreationChangeEmailBinding>() {

    @Inject
    lateinit var coordinator: AccountCreationCoordinator

    private val viewModel: ChangeEmailViewModel by viewModels()

    /**
     * Built lazily because getString needs an attached context, and it is first used in
     * onViewCreated. The field is required and has a single email rule that shows the
     * invalid-email text.
     */
    private val emailFormItem by lazy {
        EmailFormItem(
            key = "email",
            isRequired = IsRequired.Yes,
            label = getString(R.string.support_email_form_email),
            textValidationRules = listOf(TextValidationRule.Email(getString(R.string.account_creation_change_email_invalid))),
            visibilityDependency = null,
            tooltips = emptyMap(),
        )
    }

    /**
     * The app's default theme (the other version's XmLives theme exists nowhere).
     */
    override val defaultTheme: () -> Theme = { Theme.DEFAULT }

    /**
     * Back presses go through closeScreen, so the view model receives Close before navigation pops
     * the screen.
     */
    override val backAction: BackAction
        get() = BackAction.WithCallback(true) {
            closeScreen()
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            topBar.setNavigationOnClickListener { closeScreen() }
            inputs.apply {
                viewModel.apply {
                    (firstInputText as TextInputText).bindTextChanges(emailFormItem).addTo(disposables)
                    // combineLatest emits only after both sources have emitted once, then again on
                    // every change. The button flag is true only when both latest values are true,
                    // so true and false gives FormValidated(false).
                    Observable.combineLatest(emailFormItem.errorStream, hasEqualInputs) { enableButton: Boolean, equalInputs: Boolean ->
                        ChangeEmailAction.FormValidated(enableButton && equalInputs)
                    }
                        .subscribe { viewStore.send(it) }
                        .addTo(disposables)
                }
            }
            button.throttledClicks()
                .doOnNext {
                    // Hide the soft keyboard before submitting
                    activity?.let { activity ->
                        ContextCompat.getSystemService(activity, InputMethodManager::class.java)
                            ?.hideSoftInputFromWindow(activity.currentFocus?.windowToken, 0)
                    }
                }
                .subscribe {
                    // The email is read from the form item at click time, not taken from the
                    // validation stream.
                    viewModel.viewStore.send(ChangeEmailAction.ChangeEmail(Email(emailFormItem.currentText)))
                }.addTo(disposables)
        }

        // Collected in the view lifecycle scope, so rendering stops when the view is destroyed.
        viewModel.viewState.onEach(binding::setViewState).launchIn(viewLifecycleOwner.lifecycleScope)
        // flowWithLifecycle collects only while the view lifecycle is at least STARTED.
        // ShowEmailError puts the email into the error description, and its main button leads to
        // the login screen.
        viewModel.events.flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach { event ->
            when (event) {
                is ChangeEmailEvent.Dismiss -> closeScreen()
                is ChangeEmailEvent.ShowEmailError -> coordinator.showError(findNavController(),
                    text = getString(R.string.account_creation_change_email_error_description, event.email),
                    navigation = MainButtonNavigation.ToLoginScreen)
                is ChangeEmailEvent.ShowError -> coordinator.showError(findNavController())
            }
        }.launchIn(lifecycleScope)
    }

    /**
     * Shared by the navigation icon, the back action and the Dismiss event. Close is sent before
     * goBack, so the view model sees the exit first.
     */
    private fun closeScreen() {
        viewModel.viewStore.send(ChangeEmailAction.Close)
        coordinator.goBack(findNavController())
    }
}
