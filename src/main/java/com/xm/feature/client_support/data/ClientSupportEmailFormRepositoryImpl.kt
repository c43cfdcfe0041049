/*
 * Turns the contract's email form state into a single multipart form body and posts it through the
 * EmailForm API. The suspend call returns once the request completes. Nothing here catches
 * exceptions, so any exception from the call reaches the caller.
 */
package com.xm.feature.client_support.data


import javax.inject.Inject
import com.xm.feature.client_support.ui.email_form.ClientSupportEmailFormContract

import dagger.Lazy

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class ClientSupportEmailFormRepositoryImpl @Inject constructor(
    private val api: Lazy<EmailForm>
) : ClientSupportEmailFormRepository {

    override suspend fun submitEmailForm(state: ClientSupportEmailFormContract.EmailFormState) {
        // Dagger's Lazy creates the EmailForm instance on the first get() and returns that same
        // instance on later calls.
        api.get().sendEmail(MultipartBody.Builder().apply {
            setType(MultipartBody.FORM)
            addPart(MultipartBody.Part.createFormData("language", state.language))
            addFormDataPart("country", state.country)
            addFormDataPart("brand", state.brand)
            addFormDataPart("name", state.name)
            addFormDataPart("email", state.email)
            addFormDataPart("subject", state.subject)
            addFormDataPart("message", state.message)
            addFormDataPart("department", state.department)

            if (state.attachments.isNotEmpty()) {
                // Each file becomes its own part under the repeated name "attachment", with the
                // file type's MIME string as its content type. An unparsable string gives a null
                // media type.
                state.attachments.forEach {
                    addFormDataPart(
                        name = "attachment",
                        filename = it.file.name,
                        body = it.file.asRequestBody(it.fileType.mimeType.toMediaTypeOrNull())
                    )
                }
            }
            addFormDataPart("hasSetUpName", state.hasSetUpName)
            addFormDataPart("hasTradingAccount", state.hasTradingAccount)
        }.build())
    }

    companion object
}
