/*
 * Home drawer menu that passes item taps to a presenter and reflects a HomeNavigationViewUM in its
 * menu items. init inflates and hides a footer layout, and the presenter setter binds that footer.
 * setUiModel applies each value once and adds change callbacks for most observables. Members
 * access state decides which member items are hidden, locked in red or shown normally, with some
 * items depending on the user's brand. In right-to-left locales, visible titles also get an
 * alignment span.
 */
package com.xm.webapp.views.custom.navigation

import android.content.Context
import android.text.Layout
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AlignmentSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.google.android.material.navigation.NavigationView
import com.trading.core.ui.extensions.viewLazy
import com.xm.webTrader.models.external.user.UserBrand
import com.xm.webapp.R
import com.xm.webapp.databinding.NavHomeFooterBinding
import com.xm.webapp.ui.presenters.HomeNavigationViewPresenter
import java.util.Locale
import timber.log.Timber

class HomeNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    NavigationView(context, attrs, 0), NavigationView.OnNavigationItemSelectedListener {

    companion object {
        const val DEFAULT_INDEX = 0
        /**
         * Rebuilds the title as a span coloured across its whole length. When locked, it is red
         * with the lock action view; otherwise it uses colorPrimaryDark and the action view is
         * cleared. It never changes isVisible.
         */
        private fun setItemHighlighted(
            view: HomeNavigationView,
            menuItem: MenuItem,
            lock: Boolean
        ) {
            val highlightedTitle = SpannableString(menuItem.title)
            if (lock) {
                menuItem.setActionView(R.layout.navigation_options_lock_view)
                val fcsRed: ForegroundColorSpan = ForegroundColorSpan(
                    ContextCompat.getColor(view.context, R.color.fontColorRed)
                )
                // A null title gives a span length of 0.
                val titleLen = menuItem.title?.length ?: 0
                highlightedTitle.setSpan(fcsRed, 0, titleLen, 0)

            } else {
                menuItem.actionView = null
                val fcsLogout: ForegroundColorSpan = ForegroundColorSpan(
                    ContextCompat.getColor(view.context, R.color.colorPrimaryDark)
                )
                val titleLen = menuItem.title?.length ?: 0
                highlightedTitle.setSpan(fcsLogout, 0, titleLen, 0)
            }
            menuItem.title = highlightedTitle
        }
    }

    /**
     * A non-null presenter is also pushed into the footer binding. Assigning null leaves the
     * binding holding the previous presenter.
     */
    var presenter: HomeNavigationViewPresenter? = null
        set(value) {
            field = value
            value?.let { footerBinding.setPresenter(it) }
        }

    /**
     * Read first in init, after nav_home_footer has been inflated into this view.
     */
    private val footerPromptLazy = viewLazy<View>(R.id.promptNetDeposit, this)
    private val footerPromptView get() = footerPromptLazy.value
    private val headerMenuItem: MenuItem
    private val footerMenuItem: MenuItem
    private val footerBinding: NavHomeFooterBinding

    /**
     * The footer must be inflated before footerPromptView is read and bound. It starts as GONE
     * until setUiModel reads showFooter.
     */
    init {
        setNavigationItemSelectedListener(this)
        headerMenuItem = menu.findItem(R.id.headerMenuItem)
        footerMenuItem = menu.findItem(R.id.footerMenuItem)

        inflate(context, R.layout.nav_home_footer, this)
        footerPromptView.visibility = View.GONE
        footerBinding = NavHomeFooterBinding.bind(footerPromptView)

    }

    /**
     * Returning true lets NavigationView show the item as selected; the presenter receives only
     * the item id.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        presenter?.onNavigationItemSelected(item.itemId)
        return true
    }

    /**
     * A null state does nothing. Visible restyles items but never sets isVisible to true, so an
     * item hidden by an earlier Hidden state stays hidden. Hidden hides eight items, including
     * live chat.
     */
    private fun updateMembersAccess(membersAccessState: MembersAccessState?) {
        membersAccessState?.also { state ->
            when (state) {
                is MembersAccessState.Visible -> {
                    menu.findItem(R.id.nav_membersCluster).also {
                        setItemHighlighted(this@HomeNavigationView, it, state.lock)
                    }
                    menu.findItem(R.id.nav_invitePartner).also {
                        setItemHighlighted(this@HomeNavigationView, it, state.lock)
                    }
                    menu.findItem(R.id.nav_contests).also {
                        setItemHighlighted(this@HomeNavigationView, it, state.lock)
                    }
                    menu.findItem(R.id.nav_promotions).also {
                        setItemHighlighted(this@HomeNavigationView, it, state.lock)
                    }

                    // With XMAU, for example, both refer items are highlighted with the state's
                    // lock. With any brand not listed, both are hidden.
                    when(state.userBrand) {
                        UserBrand.XMZA, UserBrand.TESTXMZA, UserBrand.XMSC, UserBrand.MEL,
                        UserBrand.xms, UserBrand.XMAU -> {
                            menu.findItem(R.id.nav_referFriends).also {
                                setItemHighlighted(this@HomeNavigationView, it, state.lock)
                            }
                            menu.findItem(R.id.nav_referFriendsLegacy).also {
                                setItemHighlighted(this@HomeNavigationView, it, state.lock)
                            }
                        }
                        else -> {
                            menu.findItem(R.id.nav_referFriends).isVisible = false
                            menu.findItem(R.id.nav_referFriendsLegacy).isVisible = false
                        }
                    }
                    // XMTD and XMMU hide the tools item; every other brand highlights it with the
                    // lock flag.
                    when(state.userBrand) {
                        UserBrand.XMTD, UserBrand.XMMU ->
                            menu.findItem(R.id.nav_webTrader_tools).isVisible = false
                        else ->
                            menu.findItem(R.id.nav_webTrader_tools).let {
                                setItemHighlighted(this@HomeNavigationView, it, state.lock)
                            }
                    }
                }
                is MembersAccessState.Hidden -> {
                    menu.findItem(R.id.nav_membersCluster).isVisible = false
                    menu.findItem(R.id.nav_webTrader_tools).isVisible = false
                    menu.findItem(R.id.nav_invitePartner).isVisible = false
                    menu.findItem(R.id.nav_contests).isVisible = false
                    menu.findItem(R.id.nav_liveChat).isVisible = false
                    menu.findItem(R.id.nav_promotions).isVisible = false
                    menu.findItem(R.id.nav_referFriends).isVisible = false
                    menu.findItem(R.id.nav_referFriendsLegacy).isVisible = false
                }
            }
        }
    }

    fun setUiModel(uiModel: HomeNavigationViewUM) {
        Timber.i("UI model for HomeNavigationView: $uiModel")

        uiModel.membersAccessState.run {
            updateMembersAccess(this.get())
            this.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    // The sender is the membersAccessState field itself, so the cast matches the
                    // field's type.
                    updateMembersAccess((sender as ObservableField<*>).get() as MembersAccessState?)
                }
            })
        }

        // showFooter is read once with no callback; later changes to it do not show or hide the
        // footer.
        uiModel.showFooter.get().also { show ->
            footerMenuItem.isVisible = show
            footerPromptView.visibility = if (show) View.VISIBLE else View.GONE
        }

        uiModel.logoutTitleRes.run {
            // logoutTitleRes holds a string resource id, resolved to text on each change.
            menu.findItem(R.id.nav_logout).title = context.getString(this.get())
            this.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    menu.findItem(R.id.nav_logout).title = context.getString((sender as ObservableInt).get())
                }
            })
        }

        uiModel.showLiveChat.run {
            // This runs after the members state, so with Hidden (which hides live chat) a true
            // value here shows the item again until the next members state change.
            menu.findItem(R.id.nav_liveChat).isVisible = this.get()
            this.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    menu.findItem(R.id.nav_liveChat).isVisible = (sender as ObservableBoolean).get()
                }
            })
        }

        uiModel.showCompanyRegistration.run {
            menu.findItem(R.id.nav_companyRegistration).isVisible = this.get()
            this.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    menu.findItem(R.id.nav_companyRegistration).isVisible = (sender as ObservableBoolean).get()
                }
            })
        }

        uiModel.showPromotions.run {
            // Likewise overrides the members state's hiding of nav_promotions at this call.
            menu.findItem(R.id.nav_promotions).isVisible = this.get()
            this.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    menu.findItem(R.id.nav_promotions).isVisible = (sender as ObservableBoolean).get()
                }
            })
        }

        uiModel.showCopyTrading.run {
            menu.findItem(R.id.nav_copytrading).isVisible = this.get()
            this.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    menu.findItem(R.id.nav_copytrading).isVisible = (sender as ObservableBoolean).get()
                }
            })
        }

        uiModel.showCompetitions.run {
            menu.findItem(R.id.nav_competitions).isVisible = this.get()
            this.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    menu.findItem(R.id.nav_competitions).isVisible = (sender as ObservableBoolean).get()
                }
            })
        }

        uiModel.showAI.run {
            menu.findItem(R.id.nav_aiTrading).isVisible = this.get()
            this.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    menu.findItem(R.id.nav_aiTrading).isVisible = (sender as ObservableBoolean).get()
                }
            })
        }

        // These plain Booleans are fixed when the UI model is built, so they are applied only
        // here.
        menu.findItem(R.id.nav_promotionsOld).isVisible = uiModel.showBanner
        menu.findItem(R.id.nav_reports).isVisible = uiModel.showReports
        menu.findItem(R.id.nav_webTrader_tools).isVisible = uiModel.showTradingTools.get()
        menu.findItem(R.id.nav_rewards).isVisible = uiModel.showRewards
        menu.findItem(R.id.nav_validationStatus).isVisible = uiModel.showValidationDetails.get()

        // Picks the live or demo title for the account switch item.
        menu.findItem(R.id.nav_duLive).title = when (uiModel.isLive) {
            true -> context.getString(R.string.account_switch_menu_title_live)
            false -> context.getString(R.string.account_switch_menu_title_demo)
        }

        //RTL support
        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
            (0 until menu.size())
                .map { menu.getItem(it) }
                .filter   { it.isVisible }
                .filterNot{ it.title == null }
                .forEach  { menuItem ->
                    val text = SpannableString(menuItem.title)
                    // Only visible items with a title at this moment are realigned; items shown
                    // later by callbacks keep their earlier title. The refer-friends item is the
                    // only one aligned opposite.
                    val alignment = if(menuItem.itemId == R.id.nav_referFriends) {
                        Layout.Alignment.ALIGN_OPPOSITE
                    } else {
                        Layout.Alignment.ALIGN_NORMAL
                    }
                    // SpannableString copies the existing colour spans from the title, and the
                    // alignment span is added on top of them.
                    text.setSpan(AlignmentSpan.Standard(alignment), 0, text.length, 0)
                    menuItem.title = text
                }
        }
    }
}
