/*
 * Backs a Form property of FormsViewModel with a nullable field that stays null until the first
 * assignment.
 */
package com.xm.app.documentvalidation.ui.validationforms.forms

import com.xm.webTrader.models.external.remoteform.Form
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class FormDelegate : ReadWriteProperty<FormsViewModel, Form> {
    var form: Form? = null

    /**
     * Reading before any set throws IllegalStateException with this message.
     */
    override fun getValue(thisRef: FormsViewModel, property: KProperty<*>): Form
        = checkNotNull(form) { "form hasn't initialized yet" }

    override fun setValue(thisRef: FormsViewModel, property: KProperty<*>, value: Form) {
        form = value
    }
}
