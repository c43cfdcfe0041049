package com.xm.feature.manage_accounts.accounts

interface AccountsManagementPresenter {
    fun onCreateAccountClicked()

    fun onBackPressed()

    /**
     * Selection is reported by position only; no account id is passed.
     */
    fun onAccountSelected(index: Int)
}
