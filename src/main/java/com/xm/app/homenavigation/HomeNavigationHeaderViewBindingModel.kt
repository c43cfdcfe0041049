/*
 * Holds the header's observable properties for data binding. Visibility starts as GONE, the
 * appearance fields hold string resource ids, the colour fields hold colour resource ids, and
 * expanded is fixed at construction.
 */
package com.xm.app.homenavigation

import android.view.View
import androidx.databinding.ObservableInt
import com.xm.webapp.R

class HomeNavigationHeaderViewBindingModel(
    val expanded: Boolean
) : HomeNavigationHeaderContract.BindingModel {
    val visibility =  ObservableInt(View.GONE)
    val secondaryVisibility =  ObservableInt()
    val titleAppearance =  ObservableInt(R.string.binding_account_type_default)
    val subtitleAppearance =  ObservableInt(R.string.binding_account_type_default)
    val titleColor =  ObservableInt(R.color.header_title_text)
    val subtitleColor =  ObservableInt(R.color.header_title_text)

}
