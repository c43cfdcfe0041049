/*
 * Holds the observable progress of a multi-step registration, and computes where each step ends on
 * the progress scale.
 */
package com.xm.webapp.ui.uimodels

import androidx.databinding.ObservableInt

class RegistrationProgressUM {
    var stepPositions: List<Int> = listOf()

    val progress: ObservableInt = ObservableInt(0)

    companion object {
        // Steps are maxValue / stepCount wide, and the last one is pinned to maxValue so that the
        // integer remainder falls on it. For example, (100, 3, 0) gives [33, 66, 100]. A stepCount
        // of 1 gives only [maxValue + beginIndex], and 0 divides by zero.
        fun computeStepPositions(maxValue: Int, stepCount: Int, beginIndex: Int): ArrayList<Int> {
            val stepSize = maxValue / stepCount
            val stepPositions = ArrayList<Int>()
            for (i in 1.rangeUntil(stepCount)) stepPositions.add(i * stepSize + beginIndex)
            stepPositions.add(maxValue + beginIndex)
            return stepPositions
        }
    }
}
