package com.xm.webapp.ui.uimodels

import androidx.databinding.ObservableInt

/**
 * Both values are observable, so bound views follow any later set call.
 */
class ToolbarUM {
    val navigationIconRes: ObservableInt = ObservableInt(2131099743)
    val titleTextRes: ObservableInt = ObservableInt(2131100866)
}
