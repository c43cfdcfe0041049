/*
 * Binds one row of the switch-account list: the account item (mAccount) supplies texts, a type
 * badge and the locked and disabled states, and the presenter receives a click on the row.
 * setVariable stores either variable and sets its dirty bit. When the account changed or
 * everything was invalidated, executeBindings snapshots the bits, derives every visible value from
 * the account and writes them to the views. The presenter bit alone changes no view, because the
 * presenter is read only when the generated OnClickListener calls back into
 * _internalCallbackOnClick.
 */
package com.xm.webapp.databinding

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.trading.core.ui.databinding.BindableText
import com.trading.core.ui.databinding.bindText
import com.xm.app.switch_account.SwitchAccountContract
import com.xm.feature.manage_accounts.accounts.AccountsManagementPresenter
import com.xm.webapp.BR
import com.xm.webapp.R
import com.xm.webapp.generated.callback.OnClickListener
import com.xm.webapp.views.custom.XmConstrainLayout
import com.xm.webapp.views.custom.XmTextView

/**
 * Slot 0 is the root LinearLayout and slot 1 the clickable container; slots 2 to 8 go to the base
 * binding's views.
 */
class HolderSwitchAccountBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>,
) : HolderSwitchAccountBinding(bindingComponent, root, bindings[7] as XmTextView?,
    bindings[6] as XmTextView?, bindings[2] as XmTextView?, bindings[4] as XmTextView?,
    bindings[5] as XmTextView?, bindings[8] as AppCompatImageView?, bindings[3] as XmTextView?),
    OnClickListener.Listener {
    /**
     * Bits are 0x1 for the presenter, 0x2 for the account and 0x4 for a full invalidation; -1
     * holds only until invalidateAll in init replaces it with 0x4.
     */
    @JvmField
    var mDirtyFlags: Long = -1

    @JvmField
    val clickableContainer: XmConstrainLayout

    /**
     * Click callback with id 1, created once and attached to clickableContainer on each pass that
     * rebinds the views.
     */
    @JvmField
    val mCallback1: OnClickListener

    /**
     * Resolves the nine slots of the inflated row and hands them to the private constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 9, null, null))

    init {
        actionView.setTag(null)
        balanceView.setTag(null)
        checkView.setTag(null)
        iconView.setTag(null)
        val mboundView0 = bindings[0] as LinearLayout?
        mboundView0!!.setTag(null)
        clickableContainer = bindings[1] as XmConstrainLayout
        clickableContainer.setTag(null)
        nameView.setTag(null)
        statusView.setTag(null)
        typeView.setTag(null)
        setRootTag(root)
        // listeners
        mCallback1 = OnClickListener(this, 1)
        invalidateAll()
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    public override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    /**
     * The presenter sets 0x1, and bindingModel is stored into mAccount and sets 0x2; any other id
     * returns false before any state changes.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (BR.presenter == variableId) {
            mPresenter = variable as AccountsManagementPresenter?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or (0x1L)
            }
            notifyPropertyChanged(BR.presenter)
            super.requestRebind()
        } else {
            if (BR.bindingModel != variableId) {
                return false
            }
            mAccount = variable as SwitchAccountContract.ListItem.Account?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or (0x2L)
            }
            notifyPropertyChanged(BR.bindingModel)
            super.requestRebind()
        }
        return true
    }

    /**
     * This binding registers no observable, so field changes never dirty it.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Snapshots and clears the bits under the lock; everything below runs only when 0x2 or 0x4 is
     * set (mask 0x6).
     */
    public override fun executeBindings() {
        var dirtyFlags: Long
        var androidxDatabindingViewDataBindingSafeUnboxAccountIsLocked = false
        var androidxDatabindingViewDataBindingSafeUnboxAccountIsDisabled = 0
        var androidxDatabindingViewDataBindingSafeUnboxAccountIsLockedTypeViewAndroidVisibilityVISIBLEBoolean = 0
        var androidxDatabindingViewDataBindingSafeUnboxAccountIsLockedCheckViewAndroidVisibilityGONEInt = 0
        var androidxDatabindingViewDataBindingSafeUnboxAccountIsDisabledIconViewAndroidVisibilityVISIBLEInt = 0
        var accountCheckText: String? = null
        var accountBalance: String? = null
        var accountIdText: String? = null
        var accountActionText: String? = null
        var accountTypeDrawable: Drawable? = null
        var accountStatusLabel: BindableText? = null
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val account = mAccount
        if ((dirtyFlags and 0x6L) != 0L) {
            var accountAccountType: String? = null
            var accountIsDisabled = false
            // A null account leaves all texts null and both flags false: typeView hidden,
            // checkView shown, iconView hidden, and the row clickable.
            if (account != null) {
                accountAccountType = account.accountType
                accountBalance = account.balance
                accountIsDisabled = account.isDisabled
                androidxDatabindingViewDataBindingSafeUnboxAccountIsLocked = account.isLocked
                accountCheckText = account.checkText
                accountStatusLabel = account.statusLabel
                accountIdText = account.accountId.toString()
                accountActionText = account.actionText
            }
            if ((dirtyFlags and 0x6L) != 0L) {
                if (androidxDatabindingViewDataBindingSafeUnboxAccountIsLocked) {
                    dirtyFlags = dirtyFlags or 0x10L
                    dirtyFlags = dirtyFlags or 0x100L
                } else {
                    dirtyFlags = dirtyFlags or 0x8L
                    dirtyFlags = dirtyFlags or 0x80L
                }
            }
            if ((dirtyFlags and 0x6L) != 0L) {
                if (accountIsDisabled) {
                    dirtyFlags = dirtyFlags or 0x40L
                } else {
                    dirtyFlags = dirtyFlags or 0x20L
                }
            }
            // With a null account the drawable stays null, which clears the badge background; a
            // type other than demo, real or investor, or a null type, gets the default icon.
            if (account != null) {
                // badge background by account type
                accountTypeDrawable = when (accountAccountType) {
                    "demo" -> {
                        ContextCompat.getDrawable(root.context,
                            R.drawable.ic_account_demo)
                    }

                    "real" -> {
                        ContextCompat.getDrawable(root.context,
                            R.drawable.ic_account_real)
                    }

                    "investor" -> {
                        ContextCompat.getDrawable(root.context,
                            R.drawable.ic_account_invester)
                    }

                    else -> ContextCompat.getDrawable(root.context, R.drawable.binding_switch_account_default_icon)
                }
            }
            // Disabled becomes 1 and enabled 0, for the text style and the clickable check below:
            // 1 xor 1 = 0 gives not clickable, 0 xor 1 = 1 gives clickable.
            androidxDatabindingViewDataBindingSafeUnboxAccountIsDisabled = if (accountIsDisabled) 1 else 0
            androidxDatabindingViewDataBindingSafeUnboxAccountIsDisabledIconViewAndroidVisibilityVISIBLEInt = if (accountIsDisabled) View.VISIBLE else View.GONE
            // Locked shows typeView and hides checkView, unlocked does the reverse, so exactly one
            // of the two is visible.
            androidxDatabindingViewDataBindingSafeUnboxAccountIsLockedTypeViewAndroidVisibilityVISIBLEBoolean = if (androidxDatabindingViewDataBindingSafeUnboxAccountIsLocked) View.VISIBLE else View.GONE
            androidxDatabindingViewDataBindingSafeUnboxAccountIsLockedCheckViewAndroidVisibilityGONEInt = if (androidxDatabindingViewDataBindingSafeUnboxAccountIsLocked) View.GONE else View.VISIBLE
        }
        if ((dirtyFlags and 0x6L) != 0L) {
            TextViewBindingAdapter.setText(this.nameView, accountIdText)
            TextViewBindingAdapter.setText(this.balanceView, accountBalance)
            // setTextStyle receives the 0 or 1 disabled value.
            balanceView.setTextStyle(androidxDatabindingViewDataBindingSafeUnboxAccountIsDisabled)
            statusView.setBackground(accountTypeDrawable)
            statusView.bindText(accountStatusLabel)
            typeView.visibility = androidxDatabindingViewDataBindingSafeUnboxAccountIsLockedTypeViewAndroidVisibilityVISIBLEBoolean
            checkView.visibility = androidxDatabindingViewDataBindingSafeUnboxAccountIsLockedCheckViewAndroidVisibilityGONEInt
            TextViewBindingAdapter.setText(this.checkView, accountCheckText)
            iconView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxAccountIsDisabledIconViewAndroidVisibilityVISIBLEInt)
            // setOnClickListener makes the view clickable, so setClickable must come after it, or
            // a disabled row would stay clickable.
            clickableContainer.setOnClickListener(mCallback1)
            // a disabled account cannot be selected
            clickableContainer.setClickable((androidxDatabindingViewDataBindingSafeUnboxAccountIsDisabled xor 1) != 0)
            TextViewBindingAdapter.setText(this.actionView, accountActionText)
        }
    }

    /**
     * sourceId is not checked, since mCallback1 (id 1) is the only callback. Nothing happens until
     * both the presenter and the account are set; the presenter receives the account's accountId.
     */
    public override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        // localize variables for thread safety
        val presenter = mPresenter
        val account = mAccount
        if (presenter != null && account != null) {
            presenter.onAccountSelected(account.accountId)
        }
    }
}
