/*
 * Callback that receives the type of the password item that was clicked.
 */
package com.xm.feature.password_update.presentation

import com.xm.feature.password_update.domain.ManagePasswordsType

interface PasswordItemClickListener {
    fun onItemClick(type: ManagePasswordsType)
}
