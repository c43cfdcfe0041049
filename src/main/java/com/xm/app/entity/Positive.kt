/*
 * Profit text for a positive amount, shown with the green colour.
 */
package com.xm.app.entity

import com.xm.webapp.R

@JvmInline
value class Positive(override val profit: String) : ProfitState {
    override val color: Int
        get() = R.color.green
}
