package com.xm.webapp.utils

import com.trading.core.ui.databinding.BindableText
import com.xm.webTrader.models.external.user.UserBrand
import com.xm.webTrader.models.external.user.UserModel
import com.xm.webTrader.models.external.user.UserType
import com.xm.webTrader.models.external.user.toUserBrand
import com.xm.webapp.helpers.AccountHelper

/**
 * If the account or its type is missing, an empty account-type string is passed instead.
 */
fun UserModel.getDisplayAccountType(): BindableText =
    AccountHelper.getAccountTypeLabel(
        userAccount?.accountTypeDisplayName,
        userAccount?.accountType.orEmpty()
    )

/**
 * Any user type passes except UserType.Live.Validated; the brand and country checks must also
 * hold.
 */
val UserModel.isSpanishXmEligible: Boolean
    get() = toUserBrand() == UserBrand.XM && userCountry.equals("es", ignoreCase = true)
        && userType.let { it is UserType.Demo || it !is UserType.Live.Validated }

/**
 * A not-validated live user (validation not started, clarification needed or pending) is the
 * app's restricted user: the action-restricted sheet is shown to the same users.
 */
val UserModel.isRestricted: Boolean
    get() = userType is UserType.Live.NotValidated
