/*
 * Defines the landing page's screen state and the one-off events it can emit. It also declares a
 * parent callback interface whose hook has an empty default.
 */
package com.xm.app.home.landingpage

import com.xm.app.views.compose.AccountManagementData

interface LandingPageContract {
    /**
     * The defaults give an empty state that is not loading. When accountManagementData is null,
     * LandingPageScreen falls back to the promos-only layout.
     */
    data class UiState(
        val accountManagementData: AccountManagementData? = null,
        val pageData: LandingPageData = LandingPageData(),
        val isLoading: Boolean = false
    )

    sealed class EventOutput {
        data class ShowCreateAccountBottomSheet(
            val isCreateDemoAccountEnable: Boolean,
            val isSocialEligible: Boolean
        ) : EventOutput()
        object OpenAdditionalDetailsScreen : EventOutput()
        data class OpenInstrumentDetails(val symbol: String) : EventOutput()
        object ShowSwitchAccountBottomSheet : EventOutput()
        object ShowLackOfExperienceErrorScreen : EventOutput()
        object ShowPercentageTooltipBottomSheet : EventOutput()
        object ShowGeneralErrorMessage : EventOutput()
        /**
         * GoToCompetitions and GoToCopyTrading sit inside PromoEvent but subclass EventOutput
         * directly. Only the other three are PromoEvent instances.
         */
        sealed class PromoEvent : EventOutput() {
            object GoToCompetitions : EventOutput()
            object GoToCopyTrading : EventOutput()
            object GotoDocumentValidation : PromoEvent()
            data class GoToUrl(val url: String) : PromoEvent()
            object GotoPopularSymbols : PromoEvent()
        }
    }

    /**
     * Interface for landing page callbacks
     */
    interface LandingPageParent {
        /**
         * The empty default body lets implementers leave this callback out.
         */
        fun onCreated() {
        }
    }
}
