package com.xm.app.homenavigation

import android.view.View
import androidx.databinding.ObservableInt

class HomeNavigationHeaderViewBindingModel(
    val expanded: Boolean
) : HomeNavigationHeaderContract.BindingModel {
    val visibility =  ObservableInt(View.GONE)
    val secondaryVisibility =  ObservableInt()
    /**
     * Title and subtitle start with the same appearance and color value. secondaryVisibility
     * starts at 0, which is View.VISIBLE.
     */
    val titleAppearance =  ObservableInt(2132083859)
    val subtitleAppearance =  ObservableInt(2132083859)
    val titleColor =  ObservableInt(2131100721)
    val subtitleColor =  ObservableInt(2131100721)

}
