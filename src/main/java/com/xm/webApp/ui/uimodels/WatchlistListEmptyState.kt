package com.xm.webapp.ui.uimodels

import androidx.annotation.DrawableRes

/**
 * Only image has a default, so title and buttonString must always be supplied.
 */
data class WatchlistListEmptyState(
    @DrawableRes val image: Int = 2131231632,
    val title: String,
    val buttonString: String
)
