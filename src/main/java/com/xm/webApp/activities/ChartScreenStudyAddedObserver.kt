/*
 * Adds the study from the event to melteLin, then calls loadSelectedStudies with 1; removal passes
 * 2 and modification passes 3.
 */
package com.xm.webapp.activities

import com.meltelin.sdk.model.Study
import com.trading.core.streams.EventObserver

open class ChartScreenStudyAddedObserver(val chartScreen: ChartScreen) : EventObserver<Study>() {
    override fun onEventUnhandled(content: Study) {
        val melteLin = chartScreen.melteLin
        melteLin.addStudy(content)
        melteLin.loadSelectedStudies(1)
    }
}
