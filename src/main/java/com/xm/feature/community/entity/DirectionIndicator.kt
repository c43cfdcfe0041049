package com.xm.feature.community.entity

import androidx.annotation.DrawableRes
import com.xm.feature.community.R

/**
 * A post's market direction, read from its metadata "direction" (lowercase value), with the arrow
 * shown beside it (none for neutral).
 */
enum class DirectionIndicator(val value: String, @DrawableRes val icon: Int?) {
    BULLISH("bullish", R.drawable.ic_big_movers_arrow_up),
    BEARISH("bearish", R.drawable.ic_big_movers_arrow_down),
    NEUTRAL("neutral", null),
}
