/*
 * Receives single-select events by field key: the options loaded for a field, which may be null,
 * and the option picked, which may also be null.
 */
package com.xm.webapp.fragment

import com.xm.webTrader.models.external.remoteform.FormItem

interface SelectOptionPresenter {

    fun setOptions(key: String, options: ArrayList<FormItem.Field.Option>?)

    fun selectOption(key: String, option: FormItem.Field.Option?)
}
