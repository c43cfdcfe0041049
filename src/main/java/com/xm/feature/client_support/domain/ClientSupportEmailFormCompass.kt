package com.xm.feature.client_support.domain


import javax.inject.Inject
import com.trading.core.compass.Compass
import com.trading.core.compass.CompassReducer
import com.trading.core.compass.CompassReducer.Companion.reduce
import com.trading.core.coroutines.DispatcherProvider
import com.trading.feature.remoteform.data.TextValidationRule
import com.xm.feature.client_support.data.ClientSupportEmailFormRepositoryImpl
import com.xm.feature.client_support.ui.email_form.ClientSupportEmailFormContract

import java.util.UUID

/**
 * Takes the concrete repository class rather than the ClientSupportEmailFormRepository interface.
 */
class ClientSupportEmailFormCompass @Inject constructor(
    emailFormRepository: ClientSupportEmailFormRepositoryImpl,
    dispatcherProvider: DispatcherProvider
) : Compass<EmailFormState, EmailFormActions>(
    initialState = EmailFormState(),
    mainDispatcher = dispatcherProvider.main,
    ioDispatcher = dispatcherProvider.io
) {

    /**
     * Starts from an empty EmailFormState; only Submit changes state, and every other action
     * reduces to null.
     */
    override val reducer: CompassReducer<EmailFormState, EmailFormActions> = reduce { state, action ->
        when (action) {
            // Sends the form in the background and keeps the request result in the state
            is EmailFormActions.Submit -> suspend {
                // Every submission passes the same id, since it lives in the companion object.
                execute(
                    {
                        // Language, country and brand come from the action, and the text fields
                        // come from the current state. Only each attachment's selected file is
                        // sent, so validation flags and display strings are dropped.
                        emailFormRepository.submitEmailForm(
                            ClientSupportEmailFormContract.EmailFormState(
                                language = action.language,
                                country = action.country,
                                brand = action.brand,
                                name = state.name.value,
                                email = state.email.value,
                                subject = state.subject.value,
                                message = state.message.value,
                                department = state.department,
                                attachments = state.attachments.map { it.selectedFile }
                            )
                        )
                    },
                    id
                ) { result -> copy(submitResult = result) }
            }
            else -> null
        }
    }

    private companion object {
        /**
         * Generated once per process and shared by every instance of this compass.
         */
        private val id = UUID.randomUUID()
        private val noSpecialCharactersRule = TextValidationRule.NoSpecialCharacters()
        private val minLengthRule = TextValidationRule.MinLength(2, "emailFormField")
        private val maxLengthRule = TextValidationRule.MaxLength(70, "emailFormField")
        private val subjectMaxLengthRule = TextValidationRule.MaxLength(100, "emailFormFieldSubject")
        private val messageMaxLengthRule = TextValidationRule.MaxLength(2000, "emailFormFieldMessage")
        private val emailRule = TextValidationRule.Email("emailFormFieldEmail")
    }
}
