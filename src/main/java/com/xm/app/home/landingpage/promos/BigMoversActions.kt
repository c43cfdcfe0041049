/*
 * A single callback that receives the symbol string of a selected big mover.
 */
package com.xm.app.home.landingpage.promos

interface BigMoversActions {
    fun onBigMoverSelected(symbol: String)
}
