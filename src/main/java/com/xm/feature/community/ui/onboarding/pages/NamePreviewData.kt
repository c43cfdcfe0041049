/*
 * Default name text and availability state for previewing the name screen without arguments.
 */
package com.xm.feature.community.ui.onboarding.pages

import com.xm.feature.community.ui.onboarding.OnboardingPageContract

internal data class NamePreviewData(
    val name: String = "Name",
    val state: OnboardingPageContract.NameScreenState = OnboardingPageContract.NameScreenState.AVAILABLE,
)
