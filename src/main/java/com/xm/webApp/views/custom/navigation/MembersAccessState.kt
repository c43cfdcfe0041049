/*
 * Members drawer items are either hidden, or shown with a lock flag and brand.
 */
package com.xm.webapp.views.custom.navigation

import com.xm.webTrader.models.external.user.UserBrand

sealed class MembersAccessState {
    object Hidden: MembersAccessState()
    data class Visible(val lock: Boolean, val userBrand: UserBrand): MembersAccessState()
}
