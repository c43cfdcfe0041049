/*
 * Click callbacks for opening an account's details and for choosing it; neither takes arguments.
 */
package com.xm.app.views.compose

interface AccountManagementActions {

    fun onDetailsClick()

    fun onAccountSelected()

}
