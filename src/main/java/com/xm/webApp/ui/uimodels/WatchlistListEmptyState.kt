package com.xm.webapp.ui.uimodels

import androidx.annotation.DrawableRes
import com.xm.webapp.R

/**
 * Describes a watchlist empty state. The image has a default, so callers can omit it and pass the
 * title and button text by name.
 */
data class WatchlistListEmptyState(
    @DrawableRes val image: Int = R.drawable.binding_watchlist_empty_image,
    val title: String,
    val buttonString: String
)
