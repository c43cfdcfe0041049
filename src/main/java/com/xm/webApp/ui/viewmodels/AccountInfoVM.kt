/*
 * A Hilt view model that turns the logged-in user's account figures and the orders' total profit
 * into bindable texts for balance, credit, margin, floating P/L, equity, margin level and free
 * margin, plus the account type. Three LiveData sources are observed forever from init and
 * released in onCleared. Their callbacks store the latest figures and call updateFloatingPnl,
 * which recomputes every derived value. Double.MIN_VALUE marks a figure that has not arrived yet,
 * and compactFormat chooses between styled and plain number text.
 */
package com.xm.webapp.ui.viewmodels

import com.xm.feature.account_history.di.Currency
import com.xm.webTrader.models.external.user.UserModel
import android.app.Application
import android.text.Editable
import android.text.SpannableStringBuilder
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.toLiveData
import com.xm.webTrader.models.external.user.AccountModel
import com.xm.webTrader.models.external.user.UserType
import com.trading.core.streams.Event
import com.trading.core.ui.databinding.BindableText
import com.xm.webTrader.managers.OrdersRepository
import com.xm.webTrader.managers.UserManager
import com.xm.webapp.R
import com.xm.webapp.utils.getDisplayAccountType
import com.xm.webapp.utils.views.NumberUi
import com.xm.webapp.utils.views.TextUi
import com.xm.webtraderutils.helpers.TimeHelper
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel(assistedFactory = AccountInfoVM.Factory::class)
class AccountInfoVM @AssistedInject constructor(
    application: Application,
    userManager: UserManager,
    ordersRepository: OrdersRepository,
    @Currency private val currency: String,
    @Assisted private val compactFormat: Boolean
) : AndroidViewModel(application) {

    sealed class Output {
        data class ShowSwitchAccountButton(val show: Boolean = true) : Output()
    }

    /**
     * The user is read once at construction. When no one is logged in, the account and session
     * sources are null and only the orders' profit is observed.
     */
    private val user = userManager.loggedInUserModel
    private val ordersLiveData = ordersRepository.totalProfit
    /** One-off outputs for the screen (whether switching account is offered). */
    val infoLiveData = MutableLiveData<Event<Output>>()
    private val accountLiveData = user?.let { UserModel.getAccountLive() }
    private val sessionLiveData = user?.let { UserModel.getTypeLive().toLiveData() }

    /** The open positions' total profit is the floating P/L. */
    private val ordersObserver = Observer<Double?> { pnl -> pnl?.let(::updateFloatingPnl) }

    /**
     * The account's balance, credit and margin: equity = balance + credit + floating P/L (the
     * stored closedProfit / openProfit / totalMargin updateFloatingPnl reads).
     */
    private val userObserver = Observer<AccountModel?> { account ->
        if (account != null) {
            closedProfit = account.balance
            openProfit = account.credit
            totalMargin = account.margin
            balanceText.set(formatCurrency(account.balance))
            creditText.set(formatCurrency(account.credit))
            marginText.set(formatCurrency(account.margin))
            // If no P/L has arrived yet, the derived figures are computed with 0.
            updateFloatingPnl(if (floatingPnl == Double.MIN_VALUE) 0.0 else floatingPnl)
        }
    }

    /** A change of the user's type (e.g. validated) renames the account type. */
    private val sessionObserver = Observer<UserType?> {
        accountTypeText.set(user?.getDisplayAccountType()?.resolve(getApplication<Application>()))
    }

    /**
     * All four start as Double.MIN_VALUE to mean "not received". updateFloatingPnl checks this for
     * the margin and userObserver checks it for the P/L.
     */
    private var openProfit = Double.MIN_VALUE
    private var closedProfit = Double.MIN_VALUE
    private var totalMargin = Double.MIN_VALUE
    private var floatingPnl = Double.MIN_VALUE

    val accountTypeText: ObservableField<CharSequence> = ObservableField()
    val balanceText: ObservableField<CharSequence> = ObservableField()

    val iconTint: ObservableInt = ObservableInt(R.color.binding_neutral_icon)

    /**
     * Resolved once at construction, unlike accountTypeText, which sessionObserver refreshes.
     */
    val accountName: BindableText? = user?.getDisplayAccountType()
    val creditText: ObservableField<CharSequence> = ObservableField()
    val bonusText: ObservableField<CharSequence> = ObservableField()
    val floatingPnlText: ObservableField<CharSequence> = ObservableField()
    val equityText: ObservableField<CharSequence> = ObservableField()
    val marginText: ObservableField<CharSequence> = ObservableField()
    val marginLevelText: ObservableField<CharSequence> =
        ObservableField()
    val freeMarginText: ObservableField<CharSequence> =
        ObservableField()
    val marginWarningVisibility: ObservableInt = ObservableInt(View.GONE)

    /**
     * The default of 0 equals View.VISIBLE.
     */
    val progressVisibility: ObservableInt = ObservableInt()


    init {
        // Switching account is offered when the user has more than one trading account.
        user?.let { infoLiveData.postValue(Event(Output.ShowSwitchAccountButton(it.userAccounts.size > 1))) }

        // This block must stay below the fields: observeForever can call back at once with a
        // current value, and the callbacks write into those fields.
        ordersLiveData.observeForever(ordersObserver)
        accountLiveData?.observeForever(userObserver)
        sessionLiveData?.observeForever(sessionObserver)

        val acc = user?.userAccount

        if (acc != null) {
            val res = acc.registrationDate
            if (!res.isNullOrEmpty()) {
                TimeHelper.parseRegistrationDate(res)
            }
        }
    }

    /**
     * Both branches format in the injected currency with exactly two decimals. The compact one
     * returns the styled amount, and the other returns plain formatted text.
     */
    private fun formatCurrency(value: Double): SpannableStringBuilder {
        if (compactFormat) {
            NumberUi.ofCurrency(currency, value).let { ui ->
                ui.setFractionDigits(2, 2)
                return ui.getStyledAmount(true)
            }
        }

        NumberUi.ofCurrency(currency, value).let { ui ->
            ui.setFractionDigits(2, 2)
            return ui.getFormattedText()
        }
    }

    /**
     * For example, balance 1000, credit 50 and P/L -50 give equity 1000. With a margin of 200, the
     * margin level is 500% and the free margin is 800.
     */
    fun updateFloatingPnl(pnl: Double) {
        floatingPnl = pnl
        floatingPnlText.set(formatCurrency(pnl))

        val equity: Double = closedProfit + openProfit + pnl
        equityText.set(formatCurrency(equity))

        // A margin of zero or below, or one not yet received, yields level 0, which shows the
        // placeholder string instead of a percentage.
        val marginLevel: Double = if (totalMargin <= 0 || totalMargin == Double.MIN_VALUE) 0.0
        else (equity / totalMargin) * 100

        if (marginLevel <= 0) {
            marginLevelText.set(
                if (compactFormat) {
                    val ui = TextUi.create("")
                    ui.appendStyled(R.color.binding_text_disabled_bound, getApplication<Application>().getString(R.string.binding_margin_level_empty))
                    ui.text
                } else {
                    TextUi.create(getApplication<Application>().getString(R.string.binding_margin_level_empty)).text
                }
            )
        } else {
            // The "%" is appended in place to this same Editable, which is then what gets set.
            val nonChangeablePercent: Editable =
                (if (compactFormat) NumberUi.ofPrice(marginLevel)
                    .also { it.setFractionDigits(2, 2) }
                    .getEditable()
                else NumberUi.ofPrice(marginLevel).also {
                    it.setFractionDigits(2, 2)
                }.getFormattedText())

            TextUi(nonChangeablePercent).appendAll("%")
            marginLevelText.set(nonChangeablePercent)
        }
        // For example, equity 30 against a margin of 200 gives 15%, which shows the warning. A
        // negative level also shows it, while the text shows the placeholder.
        val visibility =
            if (marginLevel != 0.0 && (marginLevel <= 20)) View.VISIBLE else View.GONE
        marginWarningVisibility.set(visibility)

        val freeMargin = equity - totalMargin
        freeMarginText.set(formatCurrency(freeMargin))
    }

    /**
     * The observers were added with observeForever, so they stay attached until removed here.
     */
    override fun onCleared() {
        ordersLiveData.removeObserver(ordersObserver)
        accountLiveData?.removeObserver(userObserver)
        sessionLiveData?.removeObserver(sessionObserver)
        super.onCleared()
    }

    /**
     * The caller supplies compactFormat when creating the view model, and Hilt injects the other
     * dependencies.
     */
    @AssistedFactory
    interface Factory {
        fun create(compactFormat: Boolean): AccountInfoVM
    }
}
