/*
 * Hosts the trading central fragment for the screen named in the launching intent. The screen is
 * read from the "tc_screen" extra on every access and is forwarded under the same key to the
 * fragment's arguments. It also chooses the title and whether the close menu appears. User-aware
 * setup must succeed in onCreate before the drawer and title are set, and user validation requests
 * go to the same helper.
 */
package com.xm.app.tradingcentral.ui

import com.xm.analytics.DocumentValidation
import androidx.appcompat.app.AppCompatActivity
import com.xm.webapp.R
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.xm.app.UserAwareComponent
import com.xm.app.XmActivityUserAwareComponent
import com.xm.app.tradingcentral.domain.TradingCentralScreen
import com.xm.logger.BugTracker
import com.xm.webapp.fragment.NavigableFragment
import com.xm.webapp.fragment.TradingCentralFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class TradingCentralActivity :
    Hilt_TradingCentralActivity(),
    UserAwareComponent {

    private val userAwareComponent = XmActivityUserAwareComponent()

    override val layoutId: Int = R.layout.trading_central_activity

    override val screenName: String = "trading_central_screen"
    override val screenTag: BugTracker.ScreenTag = BugTracker.ScreenTag.WEB_VIEW

    override fun createNavFragment(): NavigableFragment = TradingCentralFragment().apply {
        arguments = Bundle().apply {
            putParcelable("tc_screen", screen)
        }
    }

    val screen: TradingCentralScreen
        get() {
            // requireNotNull throws IllegalArgumentException when the extra is absent, so starting
            // this activity without "tc_screen" fails the first time the screen is read.
            return requireNotNull(intent.extras?.getParcelable("tc_screen"))
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When setup reports false, onCreate stops here and leaves the drawer and title unset.
        if (userAwareComponent.setupFromActivity(this).not()) return

        drawerLayout = findViewById(R.id.drawer_layout)
        // AnalystView and Discover fall through to an empty title.
        title = when(screen) {
            TradingCentralScreen.MarketInsights -> getString(R.string.trading_central_screen_name)
            TradingCentralScreen.EconomicCalendar -> getString(R.string.trading_central_calendar_screen_name)
            else -> ""
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean = when(screen) {
        // Returning true shows the inflated close menu; every other screen returns false, so it
        // gets no options menu.
        TradingCentralScreen.MarketInsights -> menuInflater.inflate(R.menu.trading_central_menu, menu).let { true }
        else -> false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when {
        // finish() returns Unit, so let turns the call into true to mark the click as handled.
        item.itemId == R.id.close -> finish().let { true }
        else -> super.onOptionsItemSelected(item)
    }

    override fun showUserValidation(activity: AppCompatActivity, entryPoint: DocumentValidation.EntryPoint) {
        userAwareComponent.showUserValidation(activity, entryPoint)
    }

    companion object
}
