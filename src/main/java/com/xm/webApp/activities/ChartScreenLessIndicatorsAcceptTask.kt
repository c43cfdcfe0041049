/*
 * A dialog accept action that passes the view model's selected studies to melteLin.addStudies with
 * true, and skips this when melteLin is null.
 */
package com.xm.webapp.activities

open class ChartScreenLessIndicatorsAcceptTask(val outer: ChartScreenLessIndicatorsObserver) : Runnable {
    override fun run() {
        val chartScreen = outer.chartScreen
        chartScreen.melteLin?.addStudies(chartScreen.chartComponentVM.selectedStudies, true)
    }
}
