/*
 * Home navigation callbacks: item selected by id, or navigation hidden.
 */
package com.xm.webapp.ui.presenters

interface HomeNavigationViewPresenter {
    fun onNavigationItemSelected(id: Int)
    fun onNavigationHidden()
}
