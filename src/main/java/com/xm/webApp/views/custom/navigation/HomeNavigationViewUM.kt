package com.xm.webapp.views.custom.navigation

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.xm.webapp.R

/**
 * Constructor flags are applied once by setUiModel. The observable fields are also watched for
 * later changes.
 */
class HomeNavigationViewUM(
    val showBanner: Boolean = false,
    val showReports: Boolean = false,
    val showRewards: Boolean = false,
) {
    /** The web trader tools item (the config decides per user: HomeScreenVM.updateMenuState). */
    val showTradingTools: ObservableBoolean = ObservableBoolean(false)
    /**
     * Starts Hidden, so member items stay hidden until a Visible state is set.
     */
    val membersAccessState: ObservableField<MembersAccessState> = ObservableField(MembersAccessState.Hidden)
    val showFooter: ObservableBoolean = ObservableBoolean(false)
    val logoutTitleRes: ObservableInt = ObservableInt(R.string.nav_base_logout)
    val showLiveChat: ObservableBoolean = ObservableBoolean(false)
    val showValidationDetails: ObservableBoolean = ObservableBoolean(false)
    /** The "complete your registration" item (a live user whose validation is not started or needs clarification). */
    val showCompanyRegistration: ObservableBoolean = ObservableBoolean(false)
    /**
     * Always true here, so nav_duLive always gets the live title.
     */
    val isLive: Boolean = true
    val showPromotions: ObservableBoolean = ObservableBoolean(false)
    val showCopyTrading: ObservableBoolean = ObservableBoolean(false)
    val showCompetitions: ObservableBoolean = ObservableBoolean(false)
    val showAI: ObservableBoolean = ObservableBoolean(false)
}
