/*
 * Profit text for a zero amount, shown with the white colour.
 */
package com.xm.app.entity

import com.xm.webapp.R

@JvmInline
value class Zero(override val profit: String) : ProfitState {
    override val color: Int
        get() = R.color.white
}
