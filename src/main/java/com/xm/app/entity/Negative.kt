/*
 * Profit text for a negative amount, shown with the red colour.
 */
package com.xm.app.entity

import com.xm.webapp.R

@JvmInline
value class Negative(override val profit: String) : ProfitState {
    override val color: Int
        get() = R.color.red
}
