/*
 * Receiver for a field's new string value, passed to updateField.
 */
package com.xm.webapp.fragment

interface FieldPresenter {

    fun updateField(value: String)
}
