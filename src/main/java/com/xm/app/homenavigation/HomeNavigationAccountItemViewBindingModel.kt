package com.xm.app.homenavigation

import android.view.View
import androidx.databinding.ObservableInt

class HomeNavigationAccountItemViewBindingModel :
    HomeNavigationAccountItemContract.BindingModel {
    /**
     * Starts hidden. secondaryVisibility starts at 0, which is View.VISIBLE.
     */
    val visibility =  ObservableInt(View.GONE)
    val secondaryVisibility =  ObservableInt()

}
