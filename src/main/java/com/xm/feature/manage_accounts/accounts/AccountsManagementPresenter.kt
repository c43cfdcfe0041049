package com.xm.feature.manage_accounts.accounts

interface AccountsManagementPresenter {
    fun onCreateAccountClicked()

    fun onBackPressed()

    /**
     * Selection is reported by position only; no account id is passed.
     */
    fun onAccountSelected(index: Int)

    /** Opens the demo account form (a basic account when nobody is logged in). */
    fun startDemoAccount()

    /** Starts opening a real account: the RFR and RBA checks, then the form. */
    fun onClickOpenRealAccount()
}
