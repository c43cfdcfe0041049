/*
 * Callback contract for a brand picker: it receives the chosen option together with its select
 * field, and exposes the observable brand field.
 */
package com.xm.webapp.fragment

import androidx.databinding.ObservableField
import com.xm.webTrader.models.external.remoteform.FormItem

interface BrandSelectionPresenter {
    fun onBrandSelected(
        selectBrand: FormItem.Field.SelectBrand,
        brandOption: FormItem.Field.BrandOption
    )

    fun getBrandField(): ObservableField<*>
}
