package com.xm.webapp.activities

/**
 * Re-adds the selected studies, passing true unlike the symbol-change path.
 */
open class ChartScreen30Runnable(val outer: ChartScreen30) : Runnable {
    override fun run() {
        val chartScreen = outer.chartScreen
        chartScreen.melteLin?.addStudies(chartScreen.chartComponentVM.selectedStudies, true)
    }
}
