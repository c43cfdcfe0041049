/*
 * Replaces a modified study on the chart: it removes the study by name and adds it again from its
 * type, inputs and outputs.
 */
package com.xm.webapp.activities

import com.meltelin.sdk.model.Study
import com.trading.core.streams.EventObserver
import com.xm.logger.BugTracker

open class ChartScreenStudyModifiedObserver(val chartScreen: ChartScreen) : EventObserver<Study>() {
    override fun onEventUnhandled(content: Study) {
        val melteLin = chartScreen.melteLin
        melteLin.removeStudy(content.name)
        val studyInputs: MutableMap<String, Any>? = content.inputs
        if (studyInputs != null) {
            // The id and display entries are removed in place, so the event's own inputs map loses
            // them too before the study is re-added.
            studyInputs.remove("id")
            studyInputs.remove("display")
            melteLin.addStudy(content.type, studyInputs, content.outputs)
            melteLin.loadSelectedStudies(3)
        } else {
            // With no inputs, the study stays removed and only a log entry records it.
            BugTracker.getInstance().logWithTag(1, "XmMelteLin", "replaceMelteLinStudy - inputs array was null in replaceMelteLinStudy")
        }
    }
}
