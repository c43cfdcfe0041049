/*
 * Narrows the shared account-creation store to its email-exists slice for one screen. The state
 * lambda turns a null emailExist into an empty Optional, and each action sent back is wrapped in
 * AccountCreationAction.EmailAlreadyExist before it reaches the store.
 */
package com.xm.feature.account_creation.presentation.email_exist_error

import androidx.lifecycle.ViewModel
import com.xm.feature.account_creation.AccountCreationStore
import com.xm.feature.account_creation.domain.AccountCreationAction
import com.xm.feature.account_creation.domain.AccountCreationState
import com.xm.feature.account_creation.domain.EmailExistAction
import java.util.Optional
import com.xm.tka.ui.OptionalViewStore
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * The e-mail-taken error of the wizard's store (present while shown); its one action goes back to
 * the form's e-mail field.
 */
@HiltViewModel
class EmailExistErrorViewModel
@Inject
constructor(
    store: AccountCreationStore,
) : ViewModel() {
    // Built once per ViewModel instance, so the scoped view store lives as long as the ViewModel
    // and is released in onCleared.
    val optionalViewStore = OptionalViewStore.create(
        store.scope(
            { state: AccountCreationState -> Optional.ofNullable(state.emailExist) },
            { action: EmailExistAction -> AccountCreationAction.EmailAlreadyExist(action) },
        )
    )
    private val disposables = CompositeDisposable()

    fun setAction(action: EmailExistAction) = optionalViewStore.send(action)

    override fun onCleared() {
        disposables.clear()
        // Disposes the view store's own disposable before super.onCleared() runs.
        optionalViewStore.viewDisposable.dispose()
        super.onCleared()
    }
}
