/*
 * Receiver told when an option, keyed by key and value, is toggled.
 */
package com.xm.webapp.fragment

interface MultiSelectPresenter {

    fun onOptionSelected(key: String, value: String, isSelected: Boolean)
}
