/*
 * Turns a user model into a cold stream of events that tells the caller whether to skip the
 * advanced account form, show an action in its place, or show the loaded form. check reads
 * accounts and server type from the model, asks UserManager whether the profile is complete, and
 * only when needed fetches the Advanced form before reading a seen flag from
 * UserSharedPreferences. Every Loading(true) is later followed by Loading(false), including on
 * failure, where the error is sorted into lack of experience or general.
 */
package com.xm.webTrader.managers


import javax.inject.Inject
import com.trading.common.net.extractApiError
import com.xm.data.AccountCreationType
import com.xm.feature.account_creation.AccountCreationFormFetcher
import com.xm.webTrader.helpers.UserHelper
import com.xm.webTrader.models.external.user.UserModel
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.rx3.await
import com.xm.feature.account_creation.AccountFormError

@Singleton
class RFRAdvancedManager @Inject constructor(
    private val formFetcher: AccountCreationFormFetcher,
    private val userSharedPreferences: UserSharedPreferences,
    private val userManager: UserManager,
) {

    /**
     * Events arrive in order through the flow from check, and Loading brackets the remote work so
     * a collector can show and hide progress.
     */
    sealed class RFREvent {
        data class Loading(val isLoading: Boolean) : RFREvent()
        data object FormSkipped : RFREvent()
        /**
         * The default is ShowValidateRealPopup, which is the only action check emits.
         */
        data class FormAction(val action: UserManager.RFRAction = UserManager.RFRAction.ShowValidateRealPopup) :
            RFREvent()

        sealed class FormLoaded : RFREvent() {
            data object SeenAdditionalDetails : FormLoaded()
            data object NotSeenAdditionalDetails : FormLoaded()
        }

        /**
         * throwable is open so each subtype overrides it with its own constructor property, which
         * keeps it in the data class equals and toString.
         */
        sealed class FormError(open val throwable: Throwable) : RFREvent() {
            data class Error(override val throwable: Throwable) : FormError(throwable)
            data class LackOfExperience(override val throwable: Throwable) : FormError(throwable)
        }
    }

    /**
     * Decides whether the advanced form is skipped, replaced by an action or loaded.
     */
    fun check(model: UserModel?): Flow<RFREvent> = flow {
        // A null model gives no accounts and an empty server type, so it ends in FormSkipped
        // without any remote call.
        val userAccounts = model?.userAccounts.orEmpty()
        val hasRealAccount = UserHelper.hasRealAccount(userAccounts)
        val accountType = model?.serverType.orEmpty()
        // True when UserHelper.isNotRealAccountType accepts the server type; it chooses between
        // FormAction and fetching the form.
        val isSingleRealAccount = UserHelper.isNotRealAccountType(accountType)

        if (hasRealAccount.not()) {
            emit(RFREvent.FormSkipped)
        } else {
            emit(RFREvent.Loading(true))
            // await suspends on the Rx result, and a failure here reaches catch after
            // Loading(true) has already been sent.
            val isSkipAdditionalForm = userManager.isProfileStatusCompleted().await()
            if (isSkipAdditionalForm) {
                emit(RFREvent.Loading(false))
                emit(RFREvent.FormSkipped)
            } else {
                if (isSingleRealAccount) {
                    emit(RFREvent.Loading(false))
                    emit(RFREvent.FormAction())
                } else {
                    // Only completion matters here, since the fetched result is not used, and a
                    // failure goes to catch.
                    formFetcher.invoke(AccountCreationType.Advanced).await()
                    emit(RFREvent.Loading(false))

                    if (userSharedPreferences.isAdditionalDetailsSeen()) {
                        emit(RFREvent.FormLoaded.SeenAdditionalDetails)
                    } else {
                        emit(RFREvent.FormLoaded.NotSeenAdditionalDetails)
                    }
                }
            }
        }
    }.catch {
        // catch only sees upstream failures, so this resets any progress still shown from the
        // earlier Loading(true).
        emit(RFREvent.Loading(false))
        // extractApiError maps the throwable to an API error, and only LackOfExperienceError gets
        // its own event.
        if (it.extractApiError() is AccountFormError.LackOfExperienceError) {
            emit(RFREvent.FormError.LackOfExperience(it))
        } else {
            emit(RFREvent.FormError.Error(it))
        }
    }
}
