/*
 * This is the contract between a remote form and its page views: pages are fetched by position,
 * the field validity states of a page are handed back, and presenters take field events.
 * Implementations must supply getFormPage, updatePages and getFieldPresenter. The select,
 * multi-select and brand presenters default to objects that do nothing, so a form without those
 * fields can ignore their events.
 */
package com.xm.webapp.fragment

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import com.xm.webTrader.models.external.remoteform.FormItem
import com.xm.webTrader.models.external.remoteform.FormPage

interface RemoteForm {

    fun getFormPage(position: Int): FormPage

    /** A page's fields' enabled (valid) states, handed on once the page's views are built. */
    fun updatePages(enabledStates: ArrayList<LiveData<Boolean>>, currentPagePosition: Int)

    fun getFieldPresenter(): FieldPresenter

    fun getSelectOptionsPresenter(): SelectOptionPresenter {
        return object : SelectOptionPresenter {
            override fun setOptions(fieldKey: String, options: ArrayList<FormItem.Field.Option>?) {
            }

            override fun selectOption(fieldKey: String, option: FormItem.Field.Option?) {
            }
        }
    }

    fun getMultiSelectPresenter(): MultiSelectPresenter {
        return object : MultiSelectPresenter {
            override fun onOptionSelected(fieldKey: String, optionValue: String, enabled: Boolean) {
            }
        }
    }

    fun getBrandSelectionPresenter(): BrandSelectionPresenter {
        return object : BrandSelectionPresenter {
            override fun onBrandSelected(selectBrandField: FormItem.Field.SelectBrand, option: FormItem.Field.BrandOption) {
            }

            override fun getBrandField(): ObservableField<FormItem.Field.BrandDetails> {
                // Each call returns a fresh, empty ObservableField. A binding to it stays null,
                // and a brand pick does not reach it.
                return ObservableField()
            }
        }
    }
}
