/*
 * The email-exist step's sole action, a request to change the address.
 */
package com.xm.feature.account_creation.domain

sealed class EmailExistAction {
    object ChangeEmail : EmailExistAction()
}
