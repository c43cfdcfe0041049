/*
 * Asks melteLin for a selected study's parameters by its display sort name and routes the answer
 * to a ChartScreenStudyParametersCallback that holds the study.
 */
package com.xm.webapp.activities

import com.trading.core.streams.EventObserver
import com.xm.webapp.ui.models.holders.StudyUiModel
import com.xm.webtraderutils.helpers.TextUtils

open class ChartScreenStudyParametersObserver(val chartScreen: ChartScreen) : EventObserver<StudyUiModel>() {
    override fun onEventUnhandled(content: StudyUiModel) {
        // A study with an empty display sort name is ignored, and no request is made.
        if (!TextUtils.isEmpty(content.getDisplaySortName())) {
            val studyName = content.getDisplaySortName()
            val callback = ChartScreenStudyParametersCallback(this, content)
            val promise = chartScreen.melteLin.getStudyParameters(studyName)
            // Resolve right away if the promise already holds a value, otherwise wait for it
            val result = promise.result as String?
            if (result != null) {
                // An existing result is passed on in the same call, so onStudySelected can run
                // before this method returns.
                callback.onResolved(result)
            } else {
                promise.callback = callback
            }
        }
    }
}
