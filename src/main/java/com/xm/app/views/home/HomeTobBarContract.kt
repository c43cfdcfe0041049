package com.xm.app.views.home

import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import com.trading.core.ui.databinding.BindableText
import com.xm.app.R
import com.xm.app.views.HomeBottomNavigationView
import com.xm.webapp.ui.presenters.WatchlistsEditModeToolbarPresenter

/**
 * The home top bar (HomeTobBar, layout merge_home_topbar): the state each home tab gives it, the
 * model its binding reads, and the presenter (HomeActivity, VisitorActivity) its clicks reach.
 */
interface HomeTobBarContract {

    /**
     * Clicks of the bar. The edit-mode selector inside the bar hands its select-all / delete clicks
     * to the same presenter.
     */
    interface Presenter : WatchlistsEditModeToolbarPresenter {

        fun onLandingPageTopBarAction(action: LandingPageTopBarAction)

        fun onTitleClicked()

        /**
         * A click on one of the bar's buttons; a button the current state gives no action does
         * nothing.
         */
        fun onActionClicked(action: LandingPageTopBarAction?) {
            if (action != null) onLandingPageTopBarAction(action)
        }
    }

    enum class LandingPageTopBarAction(@StringRes val textRes: Int) {
        DEPOSIT(R.string.deposit),
        SWITCH_TO_REAL(R.string.home_top_bar_switch_to_real),
        LIVE_CHAT(R.string.home_top_bar_live_chat),
        VISITOR_LIVE_CHAT(R.string.home_top_bar_live_chat),
    }

    /**
     * What the bar shows for each home tab.
     * [title] is the bar's title, [subtitle] the clickable title text (a finder category, a click
     * goes back up), [liveChatAction] the action of the live chat button (null: no button),
     * [primaryAction] the action of the primary button (null: no button), [scrollMode] 0 lets the
     * landing page's scroll fade the buttons into the header amount (-1: no fading).
     */
    sealed class HomeTobBarState(
        val title: BindableText? = null,
        val subtitle: BindableText? = null,
        val showLogo: Boolean = false,
        val scrollMode: Int = -1,
        val liveChatAction: LandingPageTopBarAction? = null,
        val primaryAction: LandingPageTopBarAction? = null,
        val showEditSelector: Boolean = false,
        val showDrawerIndicator: Boolean = true,
        @ColorRes val drawerIconColor: Int = R.color.home_top_bar_content,
    ) {
        /**
         * [content]: the live chat has unread messages (its button shows as active).
         */
        data class LandingPage(val action: LandingPageTopBarAction, val content: Boolean) : HomeTobBarState(
            showLogo = true,
            scrollMode = 0,
            liveChatAction = LandingPageTopBarAction.LIVE_CHAT,
            primaryAction = action,
        )

        object Visitor : HomeTobBarState(
            showLogo = true,
            liveChatAction = LandingPageTopBarAction.VISITOR_LIVE_CHAT,
            showDrawerIndicator = false,
        )

        object WatchList : HomeTobBarState(title = tabTitle(HomeBottomNavigationView.BottomNavigationTabs.ACTION_QUOTE_TAB))

        /**
         * [selectedOption]: the watchlist view mode (0 plain, 1 advanced) the selector marks.
         */
        data class WatchListEditMode(val selectedOption: Int) : HomeTobBarState(
            title = tabTitle(HomeBottomNavigationView.BottomNavigationTabs.ACTION_QUOTE_TAB),
            showEditSelector = true,
        )

        object Orders : HomeTobBarState(title = tabTitle(HomeBottomNavigationView.BottomNavigationTabs.ACTION_ORDERS_TAB))

        object Finder : HomeTobBarState(title = tabTitle(HomeBottomNavigationView.BottomNavigationTabs.ACTION_FINDER_TAB))

        data class FinderCategory(val categoryTitle: String) : HomeTobBarState(
            title = tabTitle(HomeBottomNavigationView.BottomNavigationTabs.ACTION_FINDER_TAB),
            subtitle = BindableText.ofLiteral(categoryTitle),
        )

        /**
         * The community tab draws its own bar: this one is hidden.
         */
        object Community : HomeTobBarState()
    }

    /**
     * The fields merge_home_topbar's binding (and the edit-mode selector it includes) read. The
     * visibilities are View constants; [headerColor] is a colour resource.
     */
    class HomeTobBarBindingModel {
        val titleText = ObservableField<BindableText>()
        val titleTextVisibility = ObservableInt(View.GONE)
        val titleTextColor = ObservableInt()
        val topBarTitle = ObservableField<BindableText>()
        val headerContainerVisibility = ObservableInt(View.GONE)
        val headerColor = ObservableInt(R.color.home_top_bar_background)
        val iconFirstActive = ObservableBoolean()
        val buttonVisibility = ObservableInt(View.GONE)
        val buttonText = ObservableField<BindableText>()
        val iconFirstVisibility = ObservableInt(View.GONE)
        val searchVisibility = ObservableInt(View.GONE)
        val navigationVisibility = ObservableInt(View.GONE)
        val iconOneAlpha = ObservableFloat(1f)
        val iconTwoAlpha = ObservableFloat(1f)
        val scrollMode = ObservableInt(-1)

        var firstImageClick: LandingPageTopBarAction? = null
        var buttonClick: LandingPageTopBarAction? = null
        var secondImageClick: LandingPageTopBarAction? = null
    }
}

private fun tabTitle(tab: HomeBottomNavigationView.BottomNavigationTabs): BindableText =
    BindableText.ofResId(tab.titleRes)
