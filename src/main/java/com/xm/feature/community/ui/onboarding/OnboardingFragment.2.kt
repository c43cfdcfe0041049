package com.xm.feature.community.ui.onboarding

import androidx.fragment.app.Fragment

/**
 * Declares no members of its own; everything comes from Fragment.
 */
class OnboardingFragment: Fragment() {
}
