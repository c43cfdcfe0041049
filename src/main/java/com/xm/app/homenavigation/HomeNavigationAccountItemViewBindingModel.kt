package com.xm.app.homenavigation

import com.xm.webapp.R

import android.view.View
import androidx.databinding.ObservableInt

class HomeNavigationAccountItemViewBindingModel :
    HomeNavigationAccountItemContract.BindingModel {
    /**
     * Starts hidden. secondaryVisibility starts at 0, which is View.VISIBLE.
     */
    val visibility =  ObservableInt(View.GONE)
    /** The status icon's drawable (the account item's icon shows it). */
    val secondaryVisibility =  ObservableInt()

    /**
     * Shows the validation status of the account beside the drawer's account item: an icon for
     * each status a live user can be in, none without a status.
     */
    fun update(state: HomeNavigationAccountItemContract.State) {
        val icon = when (state) {
            HomeNavigationAccountItemContract.State.NotValidated -> R.drawable.ic_status_warning
            HomeNavigationAccountItemContract.State.Pending -> R.drawable.ic_status_pending
            HomeNavigationAccountItemContract.State.FurtherClarification -> R.drawable.ic_status_remind
            HomeNavigationAccountItemContract.State.Validated -> R.drawable.ic_status_success
            else -> 0
        }
        secondaryVisibility.set(icon)
        visibility.set(if (icon != 0) View.VISIBLE else View.GONE)
    }

}
