/*
 * Wraps untyped data as accounts or owners, so callers can branch exhaustively.
 */
package com.xm.feature.prefilled_accounts.domain

sealed interface DisplayData {
    data class Accounts(val data: Any?) : DisplayData
    data class Owners(val data: Any?) : DisplayData
}
