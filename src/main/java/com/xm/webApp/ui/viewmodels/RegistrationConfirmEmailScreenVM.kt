/*
 * Runs the screen that confirms a registration e-mail: it shows the address, and on resend or
 * confirm it submits the registration again with the e-mail field's current value. Results reach
 * the fragment as Output events on output. For REAL, resubmit first re-sends the intermediate form
 * and turns its result into a form_key or a shown error, then fetches a push token. DEMO goes
 * straight to the push token. Both paths end in submitFinalForm, which picks the final
 * registration call by registrationType, tracks its subscription in disposables and refreshes
 * emailDisplayText after every attempt; onCleared disposes it and the validation observer.
 */
package com.xm.webapp.ui.viewmodels

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.trading.core.streams.Event
import com.xm.data.PushToken
import com.xm.data.PushTokenProvider
import com.xm.logger.BugTracker
import com.xm.webTrader.managers.RegisterResult
import com.xm.webTrader.managers.RegistrationManager
import com.xm.webTrader.managers.RegistrationManager.RegistrationFormType
import com.xm.webTrader.managers.RegistrationType
import com.xm.webTrader.models.external.remoteform.Form
import com.xm.webTrader.models.external.remoteform.FormItem
import com.xm.webapp.R
import com.xm.webapp.fragment.FieldPresenter
import com.xm.webapp.ui.adapter.BottomSheetInfoAdapter.MessageType
import com.xm.webapp.ui.adapter.toInfoMessages
import com.xm.webapp.ui.uimodels.ToolbarUM
import com.xm.webapp.utils.LocaleHelper
import com.xm.webapp.utils.views.TextUi
import com.xm.webtraderutils.helpers.ExceptionHelper
import com.xm.webtraderutils.models.WebTraderException
import com.xm.webtraderutils.models.external.exception.ServerException
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.io.IOException
import kotlin.NoWhenBranchMatchedException
import timber.log.Timber
import com.trading.core.di.qualifier.DeviceId

/**
 * Hilt supplies the application, token provider, manager and DeviceId-qualified string; callers
 * supply form data, e-mail field, address and registration type through Factory.
 */
@HiltViewModel(assistedFactory = RegistrationConfirmEmailScreenVM.Factory::class)
class RegistrationConfirmEmailScreenVM @AssistedInject constructor(
    application: Application,
    private val pushTokenProvider: PushTokenProvider,
    private val registrationManager: RegistrationManager,
    @DeviceId private val formKey: String?,
    @Assisted formData: HashMap<String, Any?>,
    @Assisted val emailField: FormItem.Field.Text?,
    @Assisted email: String,
    @Assisted private val registrationType: RegistrationType
) : VM<RegistrationConfirmEmailScreenVM.Input, RegistrationConfirmEmailScreenVM.Output>(application),
    RegistrationConfirmEmailScreenPresenter, FieldPresenter {

    val toolbar = ToolbarUM()
    /**
     * Holds the description text followed by the address; it is set in init, again after every
     * submit attempt in doFinally, and on success.
     */
    val emailDisplayText = ObservableField<String>()

    /**
     * The validation LiveData currently observed with observeForever; kept so the observer can be
     * detached when a new one arrives or in onCleared.
     */
    private var observedData: LiveData<Boolean>? = null

    /**
     * Follows the validation LiveData through liveDataObserver, not the SetLoading events that
     * submitFinalForm emits.
     */
    val isLoading = ObservableBoolean(false)

    /**
     * Read once from the context's locale at construction and passed to both the intermediate and
     * final form calls.
     */
    private val languageCode: String = LocaleHelper.getLocaleCode(getContext())

    /**
     * Every resend or confirm adds one submission here, so several can be in flight until
     * onCleared clears them.
     */
    private val disposables = CompositeDisposable()
    /**
     * Each attempt works on a toMutableMap copy, so form_key and restored e-mail writes never
     * reach this map.
     */
    private val formData: HashMap<String, Any?> = formData

    /**
     * The passed address seeds both the display text and emailField. A first resubmit therefore
     * sends it under the field's key even if formData holds another value there.
     */
    init {
        emailDisplayText.set(buildEmailMessage(email))
        emailField?.setValue(email)
    }

    /**
     * Also the retry action carried by ShowNetworkError, so a network retry runs a full resubmit.
     */
    override fun onResendClicked() {
        resubmit()
    }

    override fun onChangeEmailClicked() {
        output.value = Event(Output.StartEmailClient)
    }

    override fun onConfirm() {
        resubmit()
    }

    override fun onSkip() {
        output.value = Event(Output.GotoUpdateEmail)
    }

    private fun buildEmailMessage(email: String?): String {
        return TextUi.create(getContext().getString(R.string.form_confirm_email_description))
            .apply {
                appendSpace()
                appendAll(email)
            }
            .asString
    }


    /**
     * fieldKey is ignored: only emailField's tooltip is shown, and nothing is emitted when the
     * tooltip list is null.
     */
    override fun updateField(fieldKey: String) {
        val fieldTitle = emailField?.config?.tooltip?.title
        emailField?.config?.tooltip?.list?.let {
            output.value = Event(
                Output.ShowInfoBottomSheet(
                    title = fieldTitle,
                    info = it.toInfoMessages(MessageType.INFO_MESSAGE_WITH_POINT)
                )
            )
        }
    }

    private fun resubmit() {
        when (registrationType) {
            RegistrationType.REAL -> {
                if (registrationType == RegistrationType.REAL) {
                    // Kept so a form error can put the previous address back; formData must hold a
                    // String under "email" or the cast throws before anything is sent.
                    val userAddress = formData["email"] as String
                    val data = formData.toMutableMap()
                    // The copy's entry under the field's key is replaced with what the user typed
                    // now.
                    emailField?.let { data[it.key] = it.value }
                    // Re-submits the intermediate form with the new email, then fetches a push token for the final form
                    val formTokenRequest: Single<PushToken> =
                        registrationManager.reSubmitIntermediateFormForRealAccount(
                            emailField,
                            languageCode,
                            RegistrationManager.extractCountry(data.mapNotNull { (key, value) -> value?.let { key to it.toString() } }.toMap())
                        )
                            // RegistrationManager.handleError passes failures on as errors; they
                            // become error results here, so the branch below shows them.
                            .onErrorReturn { e ->
                                when (val error = ExceptionHelper.handleException(e)) {
                                    is ServerException -> RegisterResult.Error.Server(error)
                                    else -> if (e is IOException) RegisterResult.Error.Network else RegisterResult.Error.General(error)
                                }
                            }
                            .map {
                                // The form_key from the returned Form goes into the same map
                                // object later given to submitFinalForm. This runs only once that
                                // Single is subscribed, so the final form sees it; a null form
                                // leaves form_key null, and mapNotNull later drops it.
                                if (it is RegisterResult.Success<*>) {
                                    val form: Form? = it.response as Form?
                                    data["form_key"] =
                                        form?.retrieveData()?.get("form_key") as String?

                                    data
                                } else if (it is RegisterResult.Error.Form) {
                                    // On form errors the old address returns to both the map and
                                    // emailField, so doFinally redraws the text with it.
                                    data["email"] = userAddress
                                    emailField?.setValue(userAddress)
                                    // Format errors use point-style messages and come before the
                                    // centered server errors in the combined list.
                                    val errorsInfoMessages =
                                        (it.errorList ?: emptyList())
                                            .toInfoMessages(MessageType.INFO_MESSAGE_CENTER)
                                    val formatErrorsInfoMessages =
                                        it.formatErrors(listOf())
                                            .toInfoMessages(MessageType.INFO_MESSAGE_WITH_POINT)
                                    output.value = Event(
                                        Output.ShowFormErrors(
                                            it.message,
                                            formatErrorsInfoMessages + errorsInfoMessages
                                        )
                                    )
                                    // Throwing ends the chain as an error, so no push token is
                                    // fetched and no final form is sent; the subscriber's error
                                    // branch logs it.
                                    throw Throwable(it.message)
                                } else if (it is RegisterResult.Error<*>) {
                                    // Server, network and general failures are shown here, then
                                    // the throw below stops the chain the same way.
                                    when (it) {
                                        is RegisterResult.Error.Server ->
                                            output.value = Event(Output.ShowServerError(it.exception))
                                        is RegisterResult.Error.Network ->
                                            output.value = Event(Output.ShowNetworkError(::onResendClicked))
                                        is RegisterResult.Error.General ->
                                            output.value = Event(Output.ShowGeneralError(it.exception))
                                        else -> {}
                                    }
                                    throw Throwable("form_key is missing from Intermediate form response")
                                } else {
                                    throw NoWhenBranchMatchedException()
                                }
                            }
                            .flatMap {
                                // Only reached on success; the map has already been updated, so
                                // the token is all that flows on.
                                pushTokenProvider.getToken()
                            }
                    // The Single is cold: the intermediate request starts only when
                    // submitFinalForm subscribes.
                    submitFinalForm(formTokenRequest, data)

                } else {
                    Timber.tag("RegistrationConfirmEmailScreenVM").e(
                        "This method is available only for REAL registration type."
                    )
                }
            }
            // No intermediate step: the copy gets the current e-mail value and the flow goes
            // straight to the push token.
            RegistrationType.DEMO -> {
                val data = formData.toMutableMap()
                emailField?.let { data[it.key] = it.value }
                val formTokenRequest: Single<PushToken> = pushTokenProvider.getToken()
                submitFinalForm(
                    formTokenRequest,
                    data
                )
            }
        }
    }

    private fun submitFinalForm(
        tokenSingle: Single<PushToken>,
        formDataMap: MutableMap<String, Any?>
    ) {
        // Around the whole chain, SetLoading(true) is emitted on subscribe and SetLoading(false)
        // after success or error. doFinally then redraws the text with emailField's current value,
        // which after a REAL form error is the restored address.
        disposables.add(tokenSingle
            .flatMap { pushToken: PushToken ->
                val type =
                    if (registrationType == RegistrationType.DEMO) RegistrationFormType.Final.DemoRegistrationForm else RegistrationFormType.Final.Real2RegistrationForm
                val email = emailField?.value
                // Null values are dropped and the rest become strings, so a null form_key is not
                // sent at all.
                val data = formDataMap.mapNotNull { (key, value) -> value?.let { key to it.toString() } }.toMap()
                // The country of the form, else the one the manager last sent.
                val country = RegistrationManager.extractCountry(data) ?: registrationManager.lastCountry
                type.let {
                    when (it) {
                        // Both final calls receive emailField as previousEmail and TAG as the
                        // analytic subscription source.
                        RegistrationFormType.Final.Real2RegistrationForm ->
                            registrationManager.registerRealUser(
                                data,
                                languageCode,
                                country,
                                pushToken,
                                previousEmail = emailField,
                                analyticSubscriptionSource = TAG
                            )

                        RegistrationFormType.Final.DemoRegistrationForm ->
                            registrationManager
                                .registerDemoAccount(
                                    data,
                                    languageCode,
                                    country,
                                    pushToken,
                                    previousEmail = emailField,
                                    analyticSubscriptionSource = TAG
                                )

                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
            .doOnSubscribe { output.value = Event(Output.SetLoading(true)) }
            .doAfterTerminate { output.value = Event(Output.SetLoading(false)) }
            .doFinally { emailDisplayText.set(buildEmailMessage(emailField?.value)) }
            .subscribe({ result: RegisterResult<*> ->
                when (result) {
                    is RegisterResult.Success<*> -> {
                        // The success message is built from the same address as the display text.
                        val emailTextForCustomer =
                            buildEmailMessage(email = emailField?.value)
                        emailDisplayText.set(emailTextForCustomer)

                        val message = buildEmailMessage(email = emailField?.value)
                        // ShowMessage is emitted before PopFragment, so the message event is
                        // queued before the screen is asked to close.
                        output.value = Event(Output.ShowMessage(message))
                        output.value = Event(Output.PopFragment)
                    }
                    is RegisterResult.Error<*> -> {
                        when (result) {
                            is RegisterResult.Error.Form -> {
                                // Final-form errors are recorded with a RemoteForm feature field
                                // and the merged errors before being shown.
                                BugTracker.getInstance().apply {
                                    addCustomField("feature", "RemoteForm")
                                    logAsync(
                                        2,
                                        TAG,
                                        "Error Form on resubmit email",
                                        null,
                                        result.mergeErrors()
                                    )
                                }
                                // Same ordering as the intermediate path: point-style format
                                // errors first, centered errors after.
                                val errorsInfoMessages =
                                    (result.errorList
                                        ?: emptyList()).toInfoMessages(MessageType.INFO_MESSAGE_CENTER)
                                val formatErrorsInfoMessages =
                                    result.formatErrors(listOf())
                                        .toInfoMessages(MessageType.INFO_MESSAGE_WITH_POINT)
                                output.value = Event(
                                    Output.ShowFormErrors(
                                        result.message,
                                        formatErrorsInfoMessages + errorsInfoMessages
                                    )
                                )
                            }
                            is RegisterResult.Error.Server -> {
                                output.value = Event(Output.ShowServerError(result.exception))
                            }
                            is RegisterResult.Error.Network -> {
                                // The retry callback re-enters resubmit through onResendClicked,
                                // starting the chosen flow again from the top.
                                output.value =
                                    Event(Output.ShowNetworkError(::onResendClicked))
                            }
                            is RegisterResult.Error.General -> {
                                output.value = Event(Output.ShowGeneralError(result.exception))
                            }
                        }
                    }
                }
            }, { e: Throwable ->
                BugTracker.getInstance()
                    .run {
                        // Reached for any throwable in the chain, including those thrown after a
                        // shown intermediate error; only the log and SetLoading(false) follow.
                        addCustomField("feature", "RemoteForm")
                        logException(3, TAG, e)
                    }
            }))
    }

    /**
     * Clearing disposables stops in-flight submissions. The observeForever registration must be
     * removed, or the LiveData keeps a reference to this view model.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
        observedData?.removeObserver(liveDataObserver)
    }

    /**
     * Copies each validation value into isLoading; it is used only after construction, so its
     * place below onCleared does not matter.
     */
    private val liveDataObserver = Observer<Boolean> { isLoading.set(it) }

    /**
     * AddValidation: the e-mail input's validation state is followed until the next one replaces
     * it or the view model is cleared.
     */
    fun addInput(input: Input) {
        when (input) {
            is Input.AddValidation -> {
                observedData?.removeObserver(liveDataObserver)
                // The value is cast from LiveData<*>, so the source must emit Booleans for the
                // observer to set isLoading.
                observedData = input.validation as LiveData<Boolean>
                observedData?.observeForever(liveDataObserver)
            }
        }
    }

    /**
     * Lets callers supply the four runtime values while Hilt injects the rest.
     */
    @AssistedFactory
    interface Factory {

        fun create(
            formData: HashMap<String, Any?>,
            emailField: FormItem.Field.Text?,
            email: String,
            registrationType: RegistrationType,
        ): RegistrationConfirmEmailScreenVM

    }

    /**
     * The only input: the e-mail validation LiveData to follow.
     */
    sealed class Input: VMInput{
        data class AddValidation(val validation: LiveData<*>): Input()
    }

    /**
     * Events the fragment reacts to, each sent through output wrapped in Event.
     */
    sealed class Output: VMOutput{

        object PopFragment : Output()
        object StartEmailClient : Output()
        data class ShowMessage(val message: String): Output()
        object GotoUpdateEmail: Output()
        data class ShowInfoBottomSheet(
            val title: String?,
            val info: List<*>,
        ): Output()

        /**
         * Emitted around each final submission, separate from the isLoading field.
         */
        data class SetLoading(val enabled: Boolean): Output()

        data class ShowFormErrors(
            val title: String,
            val errorsInfoMessages: List<*>,
        ): Output()

        data class ShowServerError(val exception: ServerException): Output()

        data class ShowGeneralError(val exception: WebTraderException): Output()

        /**
         * Carries the retry action, which is onResendClicked in both places it is built.
         */
        data class ShowNetworkError(val action: () -> Unit): Output()

    }

    companion object {
        /**
         * Also sent as the analytic subscription source and used as the BugTracker tag.
         */
        private const val TAG = "RegistrationConfirmEmailScreenVM"
    }
}
