/*
 * Navigation destinations of the MFA settings flow, each giving its path and the header title,
 * subtitle and step progress drawn for it. Authenticators, EnterCode and Verification count as
 * steps 1, 2 and 3 of 3. HowItWorks and Success carry empty progress.
 */
package com.xm.feature.authentication.presentation.mfa

import com.trading.core.ui.databinding.BindableText
import com.xm.feature.authentication.R
import com.xm.feature.authentication.presentation.mfa.base.StepProgressData
import com.xm.sharedui.components.Route

sealed class MfaRoute : Route() {
  abstract val title: BindableText
  abstract val subtitle: BindableText
  abstract val progress: StepProgressData

  object HowItWorks : MfaRoute() {
    override val path = "mfa/how_it_works"
    override val title = BindableText.EMPTY
    override val subtitle = BindableText.ofResource(R.string.mfa_screen_header_subtitle_1)
    override val progress = StepProgressData.EMPTY
  }

  object Authenticators : MfaRoute() {
    override val path = "mfa/authenticators"
    override val title = BindableText.ofResource(R.string.mfa_screen_header_title_1)
    override val subtitle = BindableText.ofResource(R.string.mfa_screen_header_subtitle_5)
    override val progress = StepProgressData(1,3)
  }

  object EnterCode : MfaRoute() {
    /**
     * The {code} placeholder is filled with the security code when navigating here and read back
     * as the route argument.
     */
    override val path = "mfa/enter_code/{code}"
    override val title = BindableText.ofResource(R.string.mfa_screen_header_title_2)
    override val subtitle = BindableText.ofResource(R.string.mfa_screen_header_subtitle_3)
    override val progress = StepProgressData(2,3)
  }

  object Verification : MfaRoute() {
    override val path = "mfa/verification"
    override val title = BindableText.ofResource(R.string.mfa_screen_header_title_3)
    override val subtitle = BindableText.EMPTY
    override val progress = StepProgressData(3, 3)
  }

  object Success : MfaRoute() {
    override val path = "mfa/success"
    override val title = BindableText.EMPTY
    /**
     * Refers to the title just above, so the subtitle is also BindableText.EMPTY.
     */
    override val subtitle = title
    override val progress = StepProgressData.EMPTY
  }
}
