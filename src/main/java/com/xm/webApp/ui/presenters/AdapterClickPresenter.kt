/*
 * Row click callback; FormOptionsAdapter hands it to every row binding.
 */
package com.xm.webapp.ui.presenters

interface AdapterClickPresenter {
    fun onItemClick(position: Int)
}
