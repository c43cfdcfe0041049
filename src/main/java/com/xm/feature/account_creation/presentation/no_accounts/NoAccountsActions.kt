/*
 * Button callbacks for the no-accounts screen; each defaults to a no-op, so implementers override
 * only what they handle.
 */
package com.xm.feature.account_creation.presentation.no_accounts

interface NoAccountsActions {
    fun createRealAccount() {}
    fun createDemoAccount() {}
}
