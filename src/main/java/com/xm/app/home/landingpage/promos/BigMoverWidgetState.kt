package com.xm.app.home.landingpage.promos

import androidx.annotation.StringRes
import com.xm.app.R
import com.xm.feature.landing_page.data.entity.BigMover

/**
 * State of the big movers widget: the biggest gainers (UP) and losers (DOWN), and which of the two
 * lists is shown. The header title follows the shown direction.
 */
data class BigMoverWidgetState(
    val upMovers: List<BigMover> = emptyList(),
    val downMovers: List<BigMover> = emptyList(),
    val direction: Direction = Direction.UP,
    val lastUpdatedMinutes: Int? = null,
) {

    @get:StringRes
    val titleRes: Int
        get() = when (direction) {
            Direction.UP -> R.string.big_movers_biggest_gainers
            Direction.DOWN -> R.string.big_movers_biggest_losers
        }

    enum class Direction { UP, DOWN }
}
