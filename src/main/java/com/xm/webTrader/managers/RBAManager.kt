/*
 * Exposes a cold flow that decides whether the RBA form is shown. Non-email logins skip it at
 * once. Otherwise the flow turns loading on, asks the user manager, fetches the form only when
 * needed, and ends with FormLoad or FormSkip. Any failure becomes SetLoading(false) then
 * FormError.
 */
package com.xm.webTrader.managers


import javax.inject.Inject
import com.xm.data.AccountCreationType
import com.xm.feature.account_creation.AccountCreationFormFetcher
import javax.inject.Singleton
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.rx3.await

@Singleton
class RBAManager @Inject constructor(
    private val formFetcher: AccountCreationFormFetcher,
    private val userManager: UserManager
) {

    fun check(accountType: AccountCreationType.RBAForm) = flow {
        if (!userManager.isEmailLogin()) return@flow emit(RBAEvent.FormSkip)

        emit(RBAEvent.SetLoading(true))

        // Loading is turned off before FormSkip so a collector does not stay in the loading state.
        if (!userManager.shouldShowRBAForm().await()) {
            emit(RBAEvent.SetLoading(false))
            emit(RBAEvent.FormSkip)
            return@flow
        }

        formFetcher(accountType).await()

        emit(RBAEvent.SetLoading(false))
        emit(RBAEvent.FormLoad)
    }.catch {
        emit(RBAEvent.SetLoading(false))
        emit(RBAEvent.FormError(it))
    }

    sealed class RBAEvent {
        data object FormLoad : RBAEvent()
        data object FormSkip : RBAEvent()
        data class FormError(val error: Throwable) : RBAEvent()
        data class SetLoading(val isLoading: Boolean) : RBAEvent()
    }
}
