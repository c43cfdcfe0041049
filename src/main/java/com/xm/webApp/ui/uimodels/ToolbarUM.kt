package com.xm.webapp.ui.uimodels

import androidx.databinding.ObservableInt
import com.xm.webapp.R

/**
 * Holds the colour resource ids that bind the toolbar's navigation icon and title text.
 */
class ToolbarUM {
    val navigationIconRes: ObservableInt = ObservableInt(R.color.binding_toolbar_navigation_icon)
    val titleTextRes: ObservableInt = ObservableInt(R.color.binding_text_secondary_bound)
}
