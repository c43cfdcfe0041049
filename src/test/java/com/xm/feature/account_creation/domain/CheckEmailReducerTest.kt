/*
 * Runs checkEmailReducer in a small Store. The step's state sits inside a Wizard, and the reducer
 * is pulled back onto it. The check-email and change-email environments share one FakeRepository
 * and the same trampoline schedulers. Actions go in through StepStore.send. Because trampoline
 * runs each Rx effect on the calling thread, a submission has finished by the time send returns.
 * Each test then reads the step's state and the addresses the repository recorded.
 */
package com.xm.feature.account_creation.domain

import arrow.core.Some
import com.trading.core.tka.SchedulerEnvironment
import com.trading.core.tka.state.ApiCallState
import com.trading.feature.remoteform.data.EmailFormItem
import com.trading.feature.remoteform.data.Grid
import com.trading.feature.remoteform.data.IsRequired
import com.trading.feature.remoteform.data.Page
import com.trading.feature.remoteform.data.PageRow
import com.trading.feature.remoteform.data.Section
import com.trading.feature.remoteform.domain.FormResponse
import com.trading.feature.remoteform.domain.form.FormState
import com.trading.feature.remoteform.domain.mapper.toFormState
import com.trading.model.Email
import com.trading.model.TradingAccountId
import com.xm.feature.account_creation.data.AccountCreationRepository
import com.xm.tka.ActionPrism
import com.xm.tka.StateLens
import com.xm.tka.Store
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The check-email step of account opening: resending sends the basic profile again; changing the
 * address puts the new one into the profile, sends it and closes the change-email step; a failed
 * resend is kept as the step's failed call. Pending: account_creation is not in the build yet.
 */
class CheckEmailReducerTest {

    /** Only the basic profile's submission is used by this step. */
    private class FakeRepository(private val failSubmit: Boolean = false) : AccountCreationRepository {
        /**
         * One entry per successful submit: the text of the form's e-mail item as it is when the
         * Completable runs. A failing repository records nothing.
         */
        val submittedEmails = mutableListOf<String>()
        /**
         * With failSubmit the Completable fails with IllegalStateException("offline"). Otherwise
         * fromAction reads the address only on subscription, so it records the form that was
         * passed in. The !! relies on basicProfile() holding an e-mail item.
         */
        override fun submitBasicProfileForm(form: FormState): Completable =
            if (failSubmit) Completable.error(IllegalStateException("offline"))
            else Completable.fromAction { submittedEmails += form.findEmailFormItem()!!.currentText }
        /**
         * This member and the ones below throw from error() when called, so a test that reaches
         * one of them fails at once.
         */
        override fun basicProfileForm(): Single<FormResponse> = error("not used")
        override fun createProfile(token: String): Single<Email> = error("not used")
        override fun saveAdvancedProfileFormV2(form: FormState): Completable = error("not used")
        override fun submitAdvancedProfileFormV2(form: FormState): Completable = error("not used")
        override fun advancedProfileFormV2(): Single<FormResponse> = error("not used")
        override fun submitConvertAccountForm(form: FormState): Single<Email> = error("not used")
        override fun convertAccountForm(): Single<FormResponse> = error("not used")
        override fun submitDemoAccountFormV2(form: FormState): Single<TradingAccountId> = error("not used")
        override fun demoAccountFormV2(): Single<FormResponse> = error("not used")
        override fun submitInvestorAccountForm(form: FormState): Single<TradingAccountId> = error("not used")
        override fun investorAccountForm(): Single<FormResponse> = error("not used")
        override fun getRBAForm(): Single<FormResponse> = error("not used")
        override fun submitRBAForm(form: FormState): Completable = error("not used")
        override fun submitRealAccountFormV2(form: FormState): Single<TradingAccountId> = error("not used")
        override fun realAccountFormV2(): Single<FormResponse> = error("not used")
    }

    /**
     * Trampoline on both schedulers keeps the background and foreground work on the test's thread,
     * in the order it was queued.
     */
    private val schedulers = object : SchedulerEnvironment {
        override val backgroundScheduler: Scheduler = Schedulers.trampoline()
        override val foregroundScheduler: Scheduler = Schedulers.trampoline()
    }

    private fun basicProfile(): FormState = FormResponse(
        javascript = "",
        sections = listOf(
            Section(
                pages = listOf(
                    Page(
                        rows = listOf(
                            PageRow(
                                listOf(
                                    EmailFormItem(
                                        key = "email",
                                        initialValue = Some("old@example.com"),
                                        isRequired = IsRequired.Yes,
                                        label = "E-mail",
                                        textValidationRules = emptyList(),
                                        weight = Grid(12),
                                        visibilityDependency = null,
                                        tooltips = emptyMap(),
                                    )
                                )
                            )
                        ),
                        mainButtonTitle = null,
                        secondaryButtonTitle = null,
                        isSubmissionEnabled = true,
                    )
                ),
                exitPage = null,
            )
        ),
    ).toFormState(isEdit = false)

    /** The wizard's state holds the step (a store's state cannot be null). */
    private data class Wizard(val checkEmail: CheckEmailState?)

    /**
     * Exposes only the step: currentState is null once the Wizard holds no check-email state.
     */
    private class StepStore(val store: Store<Wizard, CheckEmailAction>) {
        val currentState get() = store.currentState.checkEmail
        fun send(action: CheckEmailAction) = store.send(action)
    }

    /**
     * The step starts with the basic profile, a NotInitiated resend call and no change-email step
     * open. The StateLens reads and writes Wizard.checkEmail. The prism and the environment map
     * are identities, because the store's actions and environment are already the step's. Both
     * environments get the same repository, so submissions from either step land in one
     * submittedEmails list.
     */
    private fun store(repository: FakeRepository) = StepStore(
        Store.create(
            Wizard(CheckEmailState(basicProfile(), ApiCallState.NotInitiated, changeEmailState = null)),
            checkEmailReducer.pullback(
                StateLens({ wizard: Wizard -> wizard.checkEmail }, { wizard: Wizard, step: CheckEmailState? -> wizard.copy(checkEmail = step) }),
                ActionPrism({ action: CheckEmailAction -> action }, { action: CheckEmailAction -> action }),
                { environment: CheckEmailEnvironment -> environment },
            ),
            CheckEmailEnvironment(repository, ChangeEmailEnvironment(repository, schedulers), schedulers),
        )
    )

    @Test
    fun `resend sends the basic profile again`() {
        val repository = FakeRepository()
        val store = store(repository)

        // A single Resend submits the profile once, with its initial address.
        store.send(CheckEmailAction.Resend)

        assertEquals(listOf("old@example.com"), repository.submittedEmails)
        // A completed submit leaves the resend call Succeeded.
        assertTrue(store.currentState?.resendApiCallState is ApiCallState.Succeeded<*>)
    }

    @Test
    fun `a new address is put into the profile, sent, and the change-email step closes`() {
        val repository = FakeRepository()
        val store = store(repository)

        // InitChangeEmail opens the change-email step; FormValidated(true) then enables its
        // continue button.
        store.send(CheckEmailAction.InitChangeEmail)
        assertNotNull(store.currentState?.changeEmailState)
        store.send(CheckEmailAction.ChangeEmail(ChangeEmailAction.FormValidated(true)))
        assertEquals(true, store.currentState?.changeEmailState?.continueButtonEnabled)

        // The outer ChangeEmail routes the change-email step's own ChangeEmail action. The
        // recorded address shows the new e-mail was written into the form before submitting.
        store.send(CheckEmailAction.ChangeEmail(ChangeEmailAction.ChangeEmail(Email("new@example.com"))))

        assertEquals(listOf("new@example.com"), repository.submittedEmails)
        assertEquals("new@example.com", store.currentState?.email)
        // After the submit, the step holds the new address and the change-email step is closed.
        assertNull(store.currentState?.changeEmailState)
    }

    @Test
    fun `a failed resend is kept as the failed call`() {
        val store = store(FakeRepository(failSubmit = true))

        store.send(CheckEmailAction.Resend)

        // The "offline" error from the failing repository stays in the step as a Failed resend
        // call.
        assertTrue(store.currentState?.resendApiCallState is ApiCallState.Failed)
    }
}
