/*
 * Orders BigMover entries by ascending change, so the smallest move sorts first.
 */
package com.xm.app.home.landingpage.promos

import com.xm.feature.landing_page.data.entity.BigMover

internal class BigMoverComparator : java.util.Comparator<BigMover> {
    override fun compare(o1: BigMover, o2: BigMover): Int {
        return compareValues(o1.change, o2.change)
    }
}
