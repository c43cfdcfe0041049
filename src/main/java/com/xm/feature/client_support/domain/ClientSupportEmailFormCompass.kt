/*
 * Holds the state of the client support email form, and its reducer turns user actions into new
 * states. Typed values are checked against the companion's rules. Uploads and deletions keep the
 * attachment list and its byte total in step. Submit launches a coroutine in submissionScope that
 * runs the repository call through Compass.execute, which later writes Loading, Success or Failure
 * into submitEmailApiCall. close cancels that scope before the base class closes.
 */
package com.xm.feature.client_support.domain


import javax.inject.Inject
import com.trading.core.compass.AsyncResult
import com.trading.core.compass.Compass
import com.trading.core.compass.CompassReducer
import com.trading.core.compass.CompassReducer.Companion.reduce
import com.trading.core.coroutines.DispatcherProvider
import com.trading.feature.remoteform.data.TextValidationRule
import com.xm.feature.client_support.data.ClientSupportEmailFormRepositoryImpl
import com.xm.feature.client_support.ui.email_form.ClientSupportEmailFormContract

import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class ClientSupportEmailFormCompass @Inject constructor(
    emailFormRepository: ClientSupportEmailFormRepositoryImpl,
    dispatcherProvider: DispatcherProvider
) : Compass<EmailFormState, EmailFormActions>(
    initialState = EmailFormState(),
    mainDispatcher = dispatcherProvider.main(),
    backgroundDispatcher = dispatcherProvider.io()
) {

    /**
     * Runs the submissions; Compass.execute itself hands them to the background dispatcher.
     * Cancelled with the compass in close().
     */
    private val submissionScope = CoroutineScope(SupervisorJob() + dispatcherProvider.main())

    /**
     * Each typed value is validated with the rules below and marked edited; Submit sends the form
     * in the background and keeps the request result in submitEmailApiCall.
     */
    override val reducer: CompassReducer<EmailFormState, EmailFormActions> = reduce { state, action ->
        when (action) {
            is EmailFormActions.SelectedDepartment -> state.copy(department = action.departmentName)
            is EmailFormActions.TypedName -> state.copy(
                name = action.nameValue.toField(
                    minLengthRule, maxLengthRule, noSpecialCharactersRule
                )
            )
            is EmailFormActions.TypedEmail -> state.copy(email = action.emailValue.toField(emailRule))
            is EmailFormActions.TypedSubject -> state.copy(
                subject = action.subjectValue.toField(subjectMaxLengthRule)
            )
            is EmailFormActions.TypedMessage -> state.copy(
                message = action.messageValue.toField(messageMaxLengthRule)
            )
            is EmailFormActions.CheckBoxSelected -> state.copy(
                checkBox = FormCheckBox(isChecked = action.isChecked, hasBeenEdited = true)
            )
            is EmailFormActions.UploadAttachment -> {
                // The length is read once and used for both the check and the total. For example,
                // a 12582912-byte file gets isValidated false and "(12.0MB)", but it is still
                // appended and still adds 12582912 to totalAttachmentSize.
                val size = action.attachment.file.length()
                state.copy(
                    attachments = state.attachments + AttachmentField(
                        selectedFile = action.attachment,
                        isValidated = size <= MAX_ATTACHMENT_SIZE_BYTES,
                        sizeString = size.toSizeString(),
                        originalFileName = action.originalFileName,
                    ),
                    totalAttachmentSize = state.totalAttachmentSize + size,
                )
            }
            is EmailFormActions.TryUploadAttachmentWrongFile -> state.copy(
                triedUploadingWrongTypeFile = action.isCorrectType
            )
            is EmailFormActions.DeleteAttachment -> {
                // Collects every entry whose selectedFile equals the action's, so duplicates are
                // removed together. The total drops by each removed file's length as read now. If
                // nothing matches, the list and total stay as they were.
                val removed = state.attachments.filter { it.selectedFile == action.attachment }
                state.copy(
                    attachments = state.attachments - removed.toSet(),
                    totalAttachmentSize = state.totalAttachmentSize -
                        removed.sumOf { it.selectedFile.file.length() },
                )
            }
            // Sends the form in the background and keeps the request result in the state
            is EmailFormActions.Submit -> {
                // The reducer does not wait for the request. The coroutine captures this action
                // and the state as it was at Submit, so edits made afterwards do not change what
                // is sent.
                submissionScope.launch {
                    // The trailing lambda copies the state current at callback time. Only
                    // submitEmailApiCall changes, so edits made while the request runs are kept.
                    Compass.execute(
                        this@ClientSupportEmailFormCompass,
                        {
                            // Language, country and brand come from the action, and the rest comes
                            // from the snapshot. Attachments are passed only as their
                            // SelectedFile, so validation flags and size labels are not sent.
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
                            state
                        },
                        id
                    ) { current, result ->
                        // null: the call starts (or was cancelled); otherwise its outcome.
                        current.copy(
                            submitEmailApiCall = when {
                                result == null -> AsyncResult.Loading
                                result.isSuccess -> AsyncResult.Success(Unit)
                                else -> AsyncResult.Failure(result.exceptionOrNull()!!)
                            }
                        )
                    }
                }
                // Returns the same state at once. submitEmailApiCall changes only later, through
                // the execute callback.
                state
            }
        }
    }

    /**
     * Cancelling the scope stops any running submission. After that its job stays cancelled, so a
     * coroutine launched by a later Submit never runs its body.
     */
    override fun close() {
        submissionScope.cancel()
        super.close()
    }

    companion object {
        /**
         * Created once when the companion is initialised, so every instance of this compass passes
         * the same value to Compass.execute.
         */
        private val id = UUID.randomUUID()
        /**
         * This is 10 × 1048576 = 10485760 bytes. The check uses <=, so a file of exactly this size
         * still passes.
         */
        private const val MAX_ATTACHMENT_SIZE_BYTES = 10L * 1048576
        /**
         * Only the name field uses this rule, together with minLengthRule and maxLengthRule, which
         * set its length from 2 to 70 characters.
         */
        val noSpecialCharactersRule = TextValidationRule.NoSpecialCharacters()
        val minLengthRule = TextValidationRule.MinLength(2, "emailFormField")
        val maxLengthRule = TextValidationRule.MaxLength(70, "emailFormField")
        val subjectMaxLengthRule = TextValidationRule.MaxLength(100, "emailFormFieldSubject")
        val messageMaxLengthRule = TextValidationRule.MaxLength(2000, "emailFormFieldMessage")
        val emailRule = TextValidationRule.Email("emailFormFieldEmail")

        /**
         * A typed value is valid when it is not empty and passes every rule.
         */
        private fun String.toField(vararg rules: TextValidationRule) = FormField(
            value = this,
            isValidated = isNotEmpty() && rules.all { it.validate(this).isValid },
            hasBeenEdited = true,
        )

        /**
         * "(500.0B)", "(2.0KB)", "(5.0MB)": the size as the attachment row shows it.
         */
        private fun Long.toSizeString(): String = when {
            // Picks the largest unit the size reaches: 1536 bytes gives "(1.5KB)", 1048576 gives
            // "(1.0MB)" and 1023 gives "(1023.0B)". Locale.US keeps the decimal separator a dot
            // whatever the device locale.
            this >= 1048576 -> String.format(Locale.US, "(%.1fMB)", this / 1048576.0)
            this >= 1024 -> String.format(Locale.US, "(%.1fKB)", this / 1024.0)
            else -> String.format(Locale.US, "(%.1fB)", toDouble())
        }
    }
}
