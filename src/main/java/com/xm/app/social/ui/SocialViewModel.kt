/*
 * Binds the copy trading screen to the shared accounts-management view model without adding
 * behaviour of its own. Hilt injects nine dependencies, and the constructor passes them
 * positionally, in the same order, to AccountsManagementServiceViewModel. That base class supplies
 * the state, eventFlow and registrationManager that SocialActivity reads.
 */
package com.xm.app.social.ui

import com.xm.data.PushTokenProvider
import com.xm.feature.manage_accounts.ManageAccountsService
import com.xm.feature.manage_accounts.accounts.AccountsManagementServiceViewModel
import com.xm.webTrader.XmWebTrader
import com.xm.webTrader.managers.RBAManager
import com.xm.webTrader.managers.RFRAdvancedManager
import com.xm.webTrader.managers.RegistrationManager
import com.xm.webTrader.managers.UserManager
import com.xm.webTrader.managers.UserSharedPreferences
import com.xm.feature.account_creation.AccountCreationFormFetcher
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Obtained in SocialActivity through viewModels(), so one instance outlives configuration changes
 * of that activity.
 */
@HiltViewModel
class SocialViewModel @Inject constructor(
    userSharedPreferences: UserSharedPreferences,
    xmWebTrader: XmWebTrader,
    pushTokenProvider: PushTokenProvider,
    manageAccountsService: ManageAccountsService,
    formFetcher: AccountCreationFormFetcher,
    registrationManager: RegistrationManager,
    userManager: UserManager,
    rfrAdvancedManager: RFRAdvancedManager,
    rbaManager: RBAManager,
) : AccountsManagementServiceViewModel(
    userSharedPreferences,
    xmWebTrader,
    pushTokenProvider,
    manageAccountsService,
    formFetcher,
    registrationManager,
    userManager,
    rfrAdvancedManager,
    rbaManager,
)
