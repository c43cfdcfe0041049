package com.xm.feature.account_creation.presentation.email_exist_error

import androidx.lifecycle.ViewModel
import com.xm.tka.Store
import com.xm.tka.ui.OptionalViewStore
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Hilt supplies the Store, and the instance lives only as long as its ViewModel scope.
 */
@HiltViewModel
class EmailExistErrorViewModel
@Inject
constructor(
    store: Store,
) : ViewModel() {
    // The view store is built once per ViewModel, so it survives configuration changes.
    val optionalViewStore = OptionalViewStore.create(store)
    private val disposables = CompositeDisposable()

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
