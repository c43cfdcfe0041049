/*
 * Bottom sheet for the account-creation flow, built on the common action sheet. It watches the
 * primary button's API call. On the first failure it hands an error message to the coordinator and
 * then closes itself. Only a network error gets the load-error text; other failures pass a null
 * message.
 */
package com.xm.feature.account_creation.presentation.bottomsheet

import android.os.Bundle
import android.view.View
import arrow.core.Option
import com.trading.common.ui.bottomsheets.ActionButton
import com.trading.common.ui.bottomsheets.BottomSheetViewAction
import com.trading.common.ui.bottomsheets.BottomSheetViewState
import com.trading.core.rx.mapOption
import com.trading.core.tka.state.ApiCallState
import com.trading.common.net.NetworkError
import com.xm.feature.account_creation.R
import com.xm.feature.account_creation.domain.AccountCreationAction
import com.xm.feature.account_creation.presentation.AccountCreationCoordinator
import com.xm.tka.ui.OptionalViewStore
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject
import androidx.navigation.fragment.findNavController

/**
 * The unchecked cast widens the typed view store to the generic form that the common superclass
 * constructor takes.
 */
internal class ActionBottomSheetDialog @Inject constructor(
    private val coordinator: AccountCreationCoordinator,
    private val viewStore: OptionalViewStore<BottomSheetViewState.ActionBottomSheetViewState<AccountCreationAction>, BottomSheetViewAction<AccountCreationAction>>
) : com.trading.common.ui.bottomsheets.ActionBottomSheetDialog<AccountCreationAction>(
    // the common sheet takes any sheet state and action: the wizard's are one kind of each
    @Suppress("UNCHECKED_CAST")
    (viewStore as OptionalViewStore<BottomSheetViewState, BottomSheetViewAction<Any>>)
) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps only states whose primary button is a LoadingButton, and maps each one to that
        // button's call state.
        viewStore.states
            // the call a loading button of the sheet stands for
            .mapOption { Option.fromNullable((it.primaryButton as? ActionButton.BasicButton.LoadingButton<*>)?.apiCallState) }
            .ofType(ApiCallState.Failed::class.java)
            .take(1)
            .subscribe {
                val isNetworkError = it.error is NetworkError
                // A NetworkError maps to the load-error string; any other error type gives null,
                // leaving the message to the coordinator.
                val message = if (isNetworkError) getString(R.string.account_creation_load_error) else null
                coordinator.showError(findNavController(), message)
                // Closes the sheet once the error has been handed to the coordinator.
                dismiss()
            }
            .addTo(disposables)
    }
}
