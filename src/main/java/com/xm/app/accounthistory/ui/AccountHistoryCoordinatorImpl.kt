/*
 * Carries out account history navigation: it starts the history activity, places detail fragments
 * into the main container, and shows dialogs and bottom sheets on the caller's FragmentManager.
 * Each method puts its payload into a Bundle or Intent under a fixed string key and then shows the
 * target. The open-real-account sheet and the three outcome sheets all go through showBottomSheet,
 * which attaches the caller's action when one is given. The object keeps no state, so the calls
 * may come in any order.
 */
package com.xm.app.accounthistory.ui

import com.xm.webapp.R

import android.content.Intent
import android.os.Bundle

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentManager

import com.trading.common.net.json
import com.trading.core.ui.databinding.BindableText
import com.xm.app.accounthistory.ui.history.AccountHistoryScreen
import com.xm.app.accounthistory.ui.menu.AccountHistoryMenuScreen
import com.xm.app.accounthistory.ui.transactiondetails.TransactionDetailsFragment
import com.xm.app.accounthistory.ui.transactions.Transaction
import com.xm.app.models.IconData
import com.xm.contract.feature_trading_history.data.ClosedOrder
import com.xm.webapp.dialogs.ActionDialog
import com.xm.webapp.dialogs.BottomSheetData
import com.xm.webapp.dialogs.BottomSheetType
import com.xm.webapp.dialogs.ButtonData
import com.xm.webapp.dialogs.DialogData
import com.xm.webapp.dialogs.XmBottomSheet
import com.xm.webapp.fragment.AccountHistoryFragment
import com.xm.webapp.managers.GlobalMethods
import com.xm.webapp.views.custom.ButtonStyle

@StabilityInferred(parameters = 0)
object AccountHistoryCoordinatorImpl : AccountHistoryCoordinator {

    override fun openAccountHistory(activity: AccountHistoryMenuScreen, accountHistory: AccountHistory) {
        // Starts AccountHistoryScreen from the menu screen, with the history attached under
        // ARG_ACCOUNT_HISTORY.
        val intent = Intent(activity, AccountHistoryScreen::class.java)
        intent.putExtra("ARG_ACCOUNT_HISTORY", accountHistory)
        activity.startActivity(intent)
    }

    override fun openTransactionDetails(globalMethods: GlobalMethods, fragmentManager: FragmentManager, transaction: Transaction) {
        val transactionDetails = TransactionDetailsFragment()

        // The transaction travels as a Parcelable, so Transaction must implement Parcelable.
        transactionDetails.arguments = Bundle().apply {
            putParcelable("ARG_TRANSACTION", transaction)
        }

        // Placed into R.id.mainContainer through the static GlobalMethods.showFragment, with both
        // flags set to true.
        GlobalMethods.showFragment(fragmentManager, transactionDetails, R.id.mainContainer, true, true)
    }

    override fun openOrderDetails(globalMethods: GlobalMethods, fragmentManager: FragmentManager, order: ClosedOrder) {
        val reportFragment = AccountHistoryFragment()

        reportFragment.arguments = Bundle().apply {
            // The order is sent as a JSON string, encoded with ClosedOrder's kotlinx serializer
            // and the shared json instance, so reading it back needs the same serializer.
            putString("ARG_ORDER", json.encodeToString(ClosedOrder.serializer(), order))
        }

        GlobalMethods.showFragment(fragmentManager, reportFragment, R.id.mainContainer, true, true)
    }

    override fun showOpenRealAccountSheet(
        fragmentManager: FragmentManager,
        isJurisdictionSupported: Boolean,
        action: () -> Unit
    ) {
        // Example: with isJurisdictionSupported false, message and button are both null and only
        // the title is set.
        val data = BottomSheetData(
            title = BindableText.ofResId(R.string.accountHistory_openRealAccount_title),
            message = if (isJurisdictionSupported) {
                BindableText.ofResId(R.string.accountHistory_openRealAccount_details)
            } else {
                null
            },
            button = if (isJurisdictionSupported) {
                ButtonData(
                    title = BindableText.ofResId(R.string.accountHistory_openRealAccount_cta),
                    buttonStyle = ButtonStyle.HIGH_EMPHASIS
                )
            } else {
                null
            }
        )

        // action becomes the sheet's mainAction via showBottomSheet.
        showBottomSheet(
            fragmentManager = fragmentManager,
            type = BottomSheetType.Simple(data),
            tag = "OpenRealAccountBottomSheet",
            callback = action
        )
    }

    override fun showCancelDialog(fragmentManager: FragmentManager, action: () -> Unit) {
        // The action dialog holds a title and two buttons (DialogData has no message line, so
        // accountHistory_requestCancel_dialog_description_2 is not shown): the right button asks
        // for the cancellation, cancel closes.
        val data = DialogData(
            title = BindableText.ofResId(R.string.accountHistory_requestCancel_dialog_title),
            submitTitle = BindableText.ofResId(R.string.accountHistory_requestCancel_dialog_right_button),
            cancelTitle = BindableText.ofResId(R.string.cancel),
            titleColor = R.color.home_top_bar_content,
            submitColor = R.color.primary,
            cancelColor = R.color.primaryDarkest
        )

        // The dialog data goes into the arguments under .ARG_DIALOG_DATA, while the callback is
        // set on the instance before show.
        val dialog = ActionDialog()

        dialog.arguments = Bundle().apply {
            putParcelable(".ARG_DIALOG_DATA", data)
        }

        dialog.callback = action

        dialog.show(fragmentManager, "RequestCancelDialog")
    }

    /**
     * Success sheet: its icon gets 0 as the tint resource, while both error sheets tint with
     * redExchange.
     */
    override fun showCancelSuccess(fragmentManager: FragmentManager) {
        val data = BottomSheetData(
            title = BindableText.ofResId(R.string.accountHistory_requestCancel_dialog_success_title),
            message = BindableText.ofResId(R.string.accountHistory_requestCancel_dialog_success_description),
            icon = IconData(
                iconRes = R.drawable.common_ic_money_send_success,
                tintColorRes = 0
            )
        )

        showBottomSheet(
            fragmentManager = fragmentManager,
            type = BottomSheetType.WithIcon(data),
            tag = "RequestCancelSuccessBottomSheet"
        )
    }

    /**
     * The general and canceled errors share icon and tint and differ only in their strings and
     * fragment tag.
     */
    override fun showCancelGeneralError(fragmentManager: FragmentManager) {
        val data = BottomSheetData(
            title = BindableText.ofResId(R.string.accountHistory_requestCancel_dialog_error_2_title),
            message = BindableText.ofResId(R.string.accountHistory_requestCancel_dialog_error_2_description),
            icon = IconData(
                tintColorRes = R.color.redExchange,
                iconRes = R.drawable.common_ic_money_send_fail
            )
        )

        showBottomSheet(
            fragmentManager = fragmentManager,
            type = BottomSheetType.WithIcon(data),
            tag = "RequestCancelGeneralErrorBottomSheet"
        )
    }

    override fun showCancelCanceledError(fragmentManager: FragmentManager) {
        val data = BottomSheetData(
            title = BindableText.ofResId(R.string.accountHistory_requestCancel_dialog_error_1_title),
            message = BindableText.ofResId(R.string.accountHistory_requestCancel_dialog_error_1_description),
            icon = IconData(
                tintColorRes = R.color.redExchange,
                iconRes = R.drawable.common_ic_money_send_fail
            )
        )

        showBottomSheet(
            fragmentManager = fragmentManager,
            type = BottomSheetType.WithIcon(data),
            tag = "RequestCancelCanceledErrorBottomSheet"
        )
    }

    /**
     * Shared by all four sheets: builds the sheet for the given type and shows it under the tag;
     * each caller passes its own tag string.
     */
    private fun showBottomSheet(
        fragmentManager: FragmentManager,
        type: BottomSheetType,
        tag: String,
        callback: (() -> Unit)? = null
    ) {
        val sheet = XmBottomSheet.newInstance(type)
        // mainAction is assigned only for a non-null callback, so the three outcome sheets keep
        // whatever XmBottomSheet sets by default.
        callback?.let { sheet.mainAction = it }
        sheet.show(fragmentManager, tag)
    }
}
