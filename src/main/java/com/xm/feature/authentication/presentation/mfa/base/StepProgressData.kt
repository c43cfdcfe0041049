/*
 * Holds a current step and a step count for progress display; EMPTY is step 0 of 0.
 */
package com.xm.feature.authentication.presentation.mfa.base

data class StepProgressData(
    val currentStep: Int,
    val steps: Int,
) {
    companion object {
        val EMPTY = StepProgressData(
            currentStep = 0,
            steps = 0,
        )
    }
}
