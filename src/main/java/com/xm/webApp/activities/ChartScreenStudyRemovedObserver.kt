/*
 * Removes the study named in the event from melteLin, then calls loadSelectedStudies with 2.
 */
package com.xm.webapp.activities

import com.meltelin.sdk.model.Study
import com.trading.core.streams.EventObserver

open class ChartScreenStudyRemovedObserver(val chartScreen: ChartScreen) : EventObserver<Study>() {
    override fun onEventUnhandled(content: Study) {
        val melteLin = chartScreen.melteLin
        melteLin.removeStudy(content.name)
        melteLin.loadSelectedStudies(2)
    }
}
