/*
 * Abstracts sending the email form state as one suspending call.
 */
package com.xm.feature.client_support.data

import com.xm.feature.client_support.ui.email_form.ClientSupportEmailFormContract

interface ClientSupportEmailFormRepository {
    suspend fun submitEmailForm(state: ClientSupportEmailFormContract.EmailFormState)
}
