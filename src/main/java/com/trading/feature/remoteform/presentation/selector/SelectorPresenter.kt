/*
 * Click callback that SelectorFragment implements and passes to each option row.
 */
package com.trading.feature.remoteform.presentation.selector

import android.view.View

interface SelectorPresenter {
    fun onViewClicked(view: View)
}
