/*
 * Fixed composable lambdas that render StepProgressIndicator with currentStep 0, 1, 2 and 3,
 * always out of 3 steps. Each step has two lambdas, a one-line one and a ...Surface one, and both
 * pass identical data. The plain lambdas are wrapped by the stepProgressSurfaceNLambda files and
 * the ...Surface ones by the stepProgressSurfaceNSurfaceLambda files.
 */
package com.xm.feature.authentication.presentation.mfa.base

import androidx.compose.runtime.Composable

/**
 * currentStep 0 with 3 steps, the lowest value these lambdas use.
 */
val stepProgress0Lambda: @Composable () -> Unit = @Composable {
    StepProgressIndicator(data = StepProgressData(currentStep = 0, steps = 3))
}

/**
 * Same data as stepProgress0Lambda, only laid out over several lines.
 */
val stepProgress0SurfaceLambda: @Composable () -> Unit = @Composable {
    StepProgressIndicator(
        data = StepProgressData(
            currentStep = 0,
            steps = 3,
        ),
    )
}

/**
 * currentStep 1 with 3 steps.
 */
val stepProgress1Lambda: @Composable () -> Unit = @Composable {
    StepProgressIndicator(data = StepProgressData(currentStep = 1, steps = 3))
}

val stepProgress1SurfaceLambda: @Composable () -> Unit = @Composable {
    StepProgressIndicator(
        data = StepProgressData(
            currentStep = 1,
            steps = 3,
        ),
    )
}

/**
 * currentStep 2 with 3 steps.
 */
val stepProgress2Lambda: @Composable () -> Unit = @Composable {
    StepProgressIndicator(data = StepProgressData(currentStep = 2, steps = 3))
}

val stepProgress2SurfaceLambda: @Composable () -> Unit = @Composable {
    StepProgressIndicator(
        data = StepProgressData(
            currentStep = 2,
            steps = 3,
        ),
    )
}

/**
 * currentStep equals steps here (3 of 3), the highest value these lambdas use.
 */
val stepProgress3Lambda: @Composable () -> Unit = @Composable {
    StepProgressIndicator(data = StepProgressData(currentStep = 3, steps = 3))
}

/**
 * Same data as stepProgress3Lambda, only laid out over several lines.
 */
val stepProgress3SurfaceLambda: @Composable () -> Unit = @Composable {
    StepProgressIndicator(
        data = StepProgressData(
            currentStep = 3,
            steps = 3,
        ),
    )
}
