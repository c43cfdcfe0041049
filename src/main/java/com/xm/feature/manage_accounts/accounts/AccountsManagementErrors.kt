/*
 * Marker error types, each an ApiError, that callers can match for account-management failures.
 */
package com.xm.feature.manage_accounts.accounts

import com.trading.common.net.ApiError

interface AccountsManagementErrors {

    interface ContainsMaxLimitAccount : ApiError

    interface CustomerIsNotValidated : ApiError

    interface AdvancedProfileAlreadySubmitted : ApiError
}
