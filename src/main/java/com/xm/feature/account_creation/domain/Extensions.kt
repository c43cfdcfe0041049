/*
 * Helpers on FormState for the account creation flow: clearing a partner-code field, finding or
 * setting the email item, moving focus to a field by key, and submitting the form. submitForm
 * picks a repository call by AccountCreationType, logs analytics on success, and turns both
 * success and failure into one AccountCreationAction.RemoteForm effect that wraps a
 * LoadingResponse. The other helpers return a FormState, except updateEmail, which writes into the
 * email item's subject.
 */
package com.xm.feature.account_creation.domain

import arrow.core.Either
import arrow.core.some
import com.trading.core.tka.state.ApiCallAction
import com.trading.feature.remoteform.data.EmailFormItem
import com.trading.feature.remoteform.data.PartnerCodeTextForm
import com.trading.feature.remoteform.domain.form.FormAction
import com.trading.feature.remoteform.domain.form.FormState
import com.trading.model.TradingAccountId
import com.xm.analytics.AccountCreationEvent
import com.xm.analytics.Event.Companion.logEvent
import com.xm.webTrader.managers.UserManager
import com.xm.data.AccountCreationType
import com.xm.tka.cancellable
import com.xm.tka.toEffect
import io.reactivex.rxjava3.core.Observable

/**
 * Rebuilds the step, page and row lists, keeping every item as is except PartnerCodeTextForm items
 * whose key equals partnerCodeKey. Each such match gets an empty string value through withValue,
 * even if the key appears more than once.
 */
internal fun FormState.resetPartnerCode(partnerCodeKey: String): FormState =
    copy(
        steps =
            steps.map { step ->
                step.copy(
                    pages =
                        step.pages.map { page ->
                            page.copy(
                                elements =
                                    page.elements.map { elementList ->
                                        elementList.map { formItem ->
                                            when (formItem) {
                                                is PartnerCodeTextForm ->
                                                    if (formItem.key == partnerCodeKey) {
                                                        formItem.withValue("")
                                                    } else {
                                                        formItem
                                                    }

                                                else -> formItem
                                            }
                                        }
                                    },
                            )
                        },
                )
            },
    )

internal fun FormState.findEmailFormItem(): EmailFormItem? {
    val formItems = this.elements
    // Returns the first EmailFormItem among the form's elements, or null when the form holds none.
    return formItems.filterIsInstance<EmailFormItem>().firstOrNull()
}

internal fun FormState.submitForm(
    accountCreationType: AccountCreationType,
    environment: AccountCreationEnvironment,
): Observable<out AccountCreationAction> {
    // Each branch yields a Single whose value becomes the extra payload of FormSubmitted. Basic
    // gives Unit, and Advanced and RBAForm give SuccessState(null). Demo, Real and Investor give a
    // SuccessState with the returned account number, and Convert gives ConvertUserEmail.
    val submitApiCall = when (accountCreationType) {
        AccountCreationType.Basic ->
            environment.accountCreationRepository.submitBasicProfileForm(this).toSingleDefault(Unit)
                .doOnSuccess {
                    AccountCreationEvent.BasicProfile.Success.logEvent()
                }

        AccountCreationType.Demo ->
            environment.accountCreationRepository.submitDemoAccountFormV2(this)
                .map { accountNumber ->
                    SuccessState(
                        createdTradingAccountId = accountNumber,
                    )
                }.doOnSuccess {
                    val userModel = environment.userManager.getLoggedInUserModel()
                    // The demo success event is logged only when a logged-in user already has a
                    // live account; with no user or no live account nothing is logged.
                    if (userModel != null && userModel.hasLiveAccount()) {
                        AccountCreationEvent.AdditionalAccount.DemoSuccessV2.logEvent()
                    }
                }

        AccountCreationType.Real ->
            environment.accountCreationRepository.submitRealAccountFormV2(this).doOnSuccess {
                // isAdditionalAccount is true only when the logged-in user has a non-empty account
                // list, so a user's first real account logs the RealAccount event instead.
                if (environment.userManager.isAdditionalAccount()) {
                    AccountCreationEvent.AdditionalAccount.RealV2Success.logEvent()
                } else {
                    AccountCreationEvent.RealAccount.RealV2Success.logEvent()
                }
            }.map { accountNumber ->
                SuccessState(
                    createdTradingAccountId = accountNumber,
                )
            }

        AccountCreationType.Advanced ->
            environment.accountCreationRepository.submitAdvancedProfileFormV2(this)
                .toSingleDefault(SuccessState(null)).doOnSuccess {
                    AccountCreationEvent.AdvancedProfile.SuccessV2.logEvent()
                }

        is AccountCreationType.Convert ->
            environment.accountCreationRepository.submitConvertAccountForm(this).doOnSuccess {
                // The returned email is saved as the last username and the user is logged out, and
                // only then is the value mapped to ConvertUserEmail and the conversion event
                // logged.
                environment.saveLastUsername(it.value)
                environment.logoutUser()
            }.map { email ->
                ConvertUserEmail(email.value)
            }.doOnSuccess {
                // Only the server types "real" and "demo" log a conversion event; any other value
                // logs nothing.
                if (accountCreationType.serverType == "real") {
                    AccountCreationEvent.AccountConversion.RealSuccess.logEvent()
                } else if (accountCreationType.serverType == "demo") {
                    AccountCreationEvent.AccountConversion.DemoSuccess.logEvent()
                }
            }

        is AccountCreationType.RBAForm ->
            environment.accountCreationRepository.submitRBAForm(this)
                .toSingleDefault(SuccessState(null))

        is AccountCreationType.Investor ->
            environment.accountCreationRepository.submitInvestorAccountForm(this)
                .map { accountNumber ->
                    SuccessState(
                        createdTradingAccountId = accountNumber,
                    )
                }
    }

    // Errors from the repository call or the success callbacks are caught by onErrorReturn and
    // sent as Either.Left, so the effect emits one RemoteForm action wrapping a LoadingResponse
    // for success and failure alike. The effect is registered as cancellable under APICancelId.
    return submitApiCall
        // the call runs on the background (io) scheduler and its answer reaches the form's views on
        // the foreground (main) one, as SchedulerEnvironmentImpl names them
        .subscribeOn(environment.schedulerEnvironment.backgroundScheduler)
        .observeOn(environment.schedulerEnvironment.foregroundScheduler)
        .map<Either<Throwable, FormAction>> { extra -> Either.Right(FormAction.FormSubmitted(this, extra)) }
        .onErrorReturn { error -> Either.Left(error) }
        .map { response ->
            AccountCreationAction.RemoteForm(
                FormAction.PullbackSubmitFormAction(
                    ApiCallAction.LoadingResponse(response),
                ),
            )
        }
        .toEffect()
        .cancellable(APICancelId, true)
}

internal fun FormState.updateEmail(email: String) {
    // Requires at least one EmailFormItem, since first() throws NoSuchElementException otherwise.
    // The email goes into the first such item's valueSubject as a present Option, changing that
    // item instead of returning a new FormState.
    elements.filterIsInstance<EmailFormItem>().first().valueSubject.setValue(email.some())
}

/**
 * Focuses on a specific field by searching through all steps and pages.
 *
 * An invalid key (null, empty, or nonexistent) is silently ignored — it never throws and never
 * moves focus.
 *
 * @param fieldKey The key of the field to focus on
 * @return The updated FormState with focused step and page indices
 */
internal fun FormState.focusFieldByKey(fieldKey: String?): FormState {
    if (fieldKey.isNullOrEmpty()) return this

    steps.forEachIndexed { stepIndex, step ->
        step.pages.forEachIndexed { pageIndex, page ->
            for (elementList in page.elements) {
                // The first match in step order, then page order, wins: a key found in step 1 page
                // 0 and again in step 2 page 3 gives stepIndex 1 and pageIndex 0.
                if (elementList.any { it.key == fieldKey }) {
                    // Because forEachIndexed is inline, this return exits focusFieldByKey itself,
                    // so the search stops at the first match.
                    return copy(
                        stepIndex = stepIndex,
                        pageIndex = pageIndex,
                    )
                }
            }
        }
    }

    // Key not found, return unchanged state
    return this
}

/**
 * A real account opened by a user who already has trading accounts is an additional one.
 */
private fun UserManager.isAdditionalAccount(): Boolean =
    getLoggedInUserModel()?.userAccounts?.isNotEmpty() == true
