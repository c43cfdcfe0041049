/*
 * Takes the study parameters string from melteLin and parses it as a JSON array of
 * StudyParameterModel. It stores that list on the StudyUiModel held in err, then hands that model
 * to the chart view model's onStudySelected.
 */
package com.xm.webapp.activities

import com.meltelin.sdk.Promise
import com.google.gson.Gson
import com.xm.logger.BugTracker
import com.xm.webapp.models.StudyParameterModel
import com.xm.webapp.ui.models.holders.StudyUiModel
import com.xm.webtraderutils.helpers.TextUtils
import java.util.ArrayList

open class ChartScreenStudyParametersCallback(val outer: ChartScreenStudyParametersObserver, val err: StudyUiModel) : Promise.Callback<String> {
    override fun onResolved(result: String?) {
        try {
            // An empty result is logged and stops here, so onStudySelected is not called for it.
            if (TextUtils.isEmpty(result)) {
                BugTracker.getInstance().logWithTag(1, "ChartScreen", "study parameters json string was empty")
                return
            }
            val json: Array<StudyParameterModel> = Gson().fromJson(result, Array<StudyParameterModel>::class.java)
            // A JSON [] gives an empty parameter list, and the model is still passed on.
            this.err.parameters = ArrayList<StudyParameterModel>(json.asList())
            outer.chartScreen.chartComponentVM.onStudySelected(this.err)
        } catch (exception: Exception) {
            BugTracker.getInstance().logAsync(1, "ChartScreen", "onStudyModified - problem with study parameters", exception, null)
        }
    }
}
