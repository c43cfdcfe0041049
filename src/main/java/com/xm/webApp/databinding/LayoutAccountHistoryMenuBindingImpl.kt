/*
 * Binds the two-entry account history menu: the first entry opens trades and the second opens
 * transactions through the presenter. The isUserReal variable, stored as mVisible, switches the
 * second entry between a greyed style and its layout's original style. setPresenter and setVisible
 * store their value, set a dirty bit and request a rebind. executeBindings attaches the click
 * listeners on a full invalidation and restyles the second entry when the visibility value or
 * everything changed; the original colors and icon are captured at construction so the normal
 * style can be restored.
 */
package com.xm.webapp.databinding

import android.content.res.ColorStateList
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.fullstory.FS
import com.xm.app.accounthistory.ui.menu.AccountHistoryMenuPresenter
import com.xm.app.accounthistory.ui.menu.HistoryMenuView
import com.xm.webapp.BR
import com.xm.webapp.R
import com.xm.webapp.generated.callback.OnClickListener

class LayoutAccountHistoryMenuBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>,
) : LayoutAccountHistoryMenuBinding(bindingComponent, root, bindings[1] as HistoryMenuView?,
    bindings[2] as HistoryMenuView?), OnClickListener.Listener {
    /**
     * Bits are 0x1 for the presenter, 0x2 for isUserReal and 0x4 for a full invalidation.
     */
    @JvmField
    var mDirtyFlags: Long = -1

    @JvmField
    val mCallback2: OnClickListener

    @JvmField
    val mCallback1: OnClickListener

    /**
     * Captured once from the inflated views, before any binding pass changes them; the else branch
     * in executeBindings restores these values.
     */
    private val mSecondMenuTitleColors: ColorStateList = secondMenu.titleTextView.textColors
    private val mSecondMenuIcon = secondMenu.iconImageView.drawable
    private val mSecondMenuIconTint = secondMenu.iconImageView.imageTintList

    /**
     * Resolves three slots: the root LinearLayout (0), firstMenu (1) and secondMenu (2).
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null))

    init {
        val mboundView0 = bindings[0] as LinearLayout?
        mboundView0!!.setTag(null)
        firstMenu.setTag(null)
        secondMenu.setTag(null)
        setRootTag(root)
        // listeners
        mCallback2 = OnClickListener(this, 2)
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

    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.presenter == variableId) {
            setPresenter(variable as AccountHistoryMenuPresenter?)
        } else if (BR.isUserReal == variableId) {
            setVisible(variable as Boolean?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Bit 0x1 changes no view in executeBindings; the presenter is read only when an entry is
     * clicked.
     */
    override fun setPresenter(presenter: AccountHistoryMenuPresenter?) {
        this.mPresenter = presenter
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or (0x1L)
        }
        notifyPropertyChanged(BR.presenter)
        super.requestRebind()
    }

    /**
     * Stored as mVisible but reported as BR.isUserReal, the id it is set through in setVariable.
     */
    override fun setVisible(visible: Boolean?) {
        this.mVisible = visible
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or (0x2L)
        }
        notifyPropertyChanged(BR.isUserReal)
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        val androidxDatabindingViewDataBindingSafeUnboxVisibleBoolean: Boolean
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val visible = this.mVisible
        if ((dirtyFlags and 0x6L) != 0L) {
            // safeUnbox turns a null Boolean into false, so the grey style applies when visible is
            // false or null; for example, visible = true gives false here and restores the
            // originals.
            androidxDatabindingViewDataBindingSafeUnboxVisibleBoolean = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(visible))
        } else androidxDatabindingViewDataBindingSafeUnboxVisibleBoolean = false
        // The listeners depend on no variable, so they are attached only on a full invalidation
        // (0x4).
        if ((dirtyFlags and 0x4L) != 0L) {
            firstMenu.setOnClickListener(mCallback1)
            secondMenu.setOnClickListener(mCallback2)
        }
        if ((dirtyFlags and 0x6L) != 0L) {
            // highlight the second menu entry while not visible
            if (androidxDatabindingViewDataBindingSafeUnboxVisibleBoolean) {
                secondMenu.titleTextView
                    .setTextColor(ContextCompat.getColor(secondMenu.context, R.color.binding_text_disabled_bound))
                FS.Resources_setImageResource(secondMenu.iconImageView, R.drawable.binding_account_history_menu_icon)
                secondMenu.iconImageView
                    .setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(secondMenu.context, R.color.binding_action_disabled)))
            } else {
                secondMenu.titleTextView.setTextColor(mSecondMenuTitleColors)
                secondMenu.iconImageView.setImageDrawable(mSecondMenuIcon)
                secondMenu.iconImageView.setImageTintList(mSecondMenuIconTint)
            }
        }
    }

    /**
     * sourceId 1 comes from firstMenu and 2 from secondMenu; a null presenter makes either click
     * do nothing, and other ids are ignored.
     */
    public override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        when (sourceId) {
            1 -> {
                // localize variables for thread safety
                val presenter = mPresenter
                presenter?.openTrades()
            }

            2 -> {
                // localize variables for thread safety
                val presenter = mPresenter
                presenter?.openTransactions()
            }
        }
    }
}
