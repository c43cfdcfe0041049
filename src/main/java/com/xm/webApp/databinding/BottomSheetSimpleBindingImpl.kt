/*
 * Binds a simple bottom sheet to an XmBottomSheetVM: its texts, two buttons, visibilities, a title
 * colour and an info list. The two button clicks are routed to an XmBottomSheetPresenter.
 * setVariable records which object changed in mDirtyFlags and asks for a rebind. When the
 * view-model or full-rebind bit is set, executeBindings clears the flags under the lock and copies
 * every view-model value into the views. Click listeners are attached only on a full rebind, and
 * they read mPresenter at click time, so swapping the presenter needs no view update.
 */
package com.xm.webapp.databinding

import android.text.Spanned
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.xm.webapp.BR
import com.xm.webapp.generated.callback.OnClickListener
import com.xm.webapp.ui.adapter.BottomSheetInfoAdapter
import com.xm.webapp.ui.presenters.XmBottomSheetPresenter
import com.xm.webapp.ui.viewmodels.XmBottomSheetVM
import com.xm.webapp.views.custom.XmButtonV2

open class BottomSheetSimpleBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : BottomSheetSimpleBinding(
    bindingComponent,
    root,
    bindings[4] as TextView,
    bindings[0] as ConstraintLayout,
    bindings[6] as XmButtonV2,
    bindings[5] as XmButtonV2,
    bindings[3] as TextView,
    bindings[2] as RecyclerView,
    bindings[1] as TextView
), OnClickListener.Listener {

    // Dirty flags: 0x1 presenter, 0x2 view model, 0x4 full rebind
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * Click callback with source id 2; set on the left button, so a click there ends in onConfirm.
     */
    @JvmField
    val mCallback1: OnClickListener

    /**
     * Click callback with source id 1; set on the right button, so a click there ends in
     * onDismiss.
     */
    @JvmField
    val mCallback0: OnClickListener

    init {
        bottomSheetSimpleTitle.setTag(null)
        bottomSheetSimpleView.setTag(null)
        dialogButtonLeft.setTag(null)
        dialogButtonRight.setTag(null)
        dialogSubtitle.setTag(null)
        dialogSubtitleList.setTag(null)
        dialogSubtitleTertiary.setTag(null)
        setRootTag(root)
        // Each callback carries the id that _internalCallbackOnClick switches on; this binding is
        // the listener it calls back.
        mCallback1 = OnClickListener(this, 2)
        mCallback0 = OnClickListener(this, 1)
        invalidateAll()
    }

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null))

    /**
     * Dispatches on the source id fixed when each OnClickListener was built; with no presenter set
     * a click does nothing, and other ids are ignored.
     */
    final override fun _internalCallbackOnClick(sourceId: Int, callbackArg0: View?) {
        when (sourceId) {
            1 -> {
                val presenter = mPresenter
                presenter?.onDismiss()
            }
            2 -> {
                val presenter = mPresenter
                presenter?.onConfirm()
            }
        }
    }

    final override fun executeBindings() {
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val viewModel = mViewModel
        var viewModelFooter: Spanned? = null
        var viewModelMessage: Spanned? = null
        var viewModelTitle: Spanned? = null
        var viewModelSecondaryButtonText: String? = null
        var viewModelPrimaryButtonText: String? = null
        var viewModelFooterVisibility = 0
        var viewModelSecondaryButtonVisibility = 0
        var viewModelPrimaryButtonVisibility = 0
        var viewModelMessageVisibility = 0
        var viewModelAdditionalActionsVisibility = 0
        var viewModelTitleVisibility = 0
        var titleColor = 0
        // Read only when the view-model or full-rebind bit is set; the adapter line that uses it
        // sits under the same 0x6 test.
        val viewModelAdditionalActions = if ((dirtyFlags and 0x6L) != 0L) viewModel?.additionalActions else null

        // Example: a presenter-only change gives flags 0x1, which fails both 0x6 tests and the 0x4
        // test, so that pass changes no view.
        if ((dirtyFlags and 0x6L) != 0L) {
            var viewModelTitleColor = 0
            if (viewModel != null) {
                viewModelPrimaryButtonVisibility = viewModel.primaryButtonVisibility
                viewModelTitleColor = viewModel.titleColor
                viewModelMessage = viewModel.message
                viewModelSecondaryButtonText = viewModel.secondaryButtonText
                viewModelTitleVisibility = viewModel.titleVisibility
                viewModelFooter = viewModel.footer
                viewModelMessageVisibility = viewModel.messageVisibility
                viewModelAdditionalActionsVisibility = viewModel.additionalActionsVisibility
                viewModelPrimaryButtonText = viewModel.primaryButtonText
                viewModelSecondaryButtonVisibility = viewModel.secondaryButtonVisibility
                viewModelFooterVisibility = viewModel.footerVisibility
                viewModelTitle = viewModel.title
            }
            // The view model's titleColor is a colour resource id, resolved here to a colour value
            // through the root view's context.
            titleColor = ContextCompat.getColor(root.context, viewModelTitleColor)
        }
        if ((dirtyFlags and 0x6L) != 0L) {
            // The pairing follows the code rather than the view names: the footer fills
            // bottomSheetSimpleTitle, the title fills dialogSubtitleTertiary, the secondary text
            // goes on the left button and the primary text on the right.
            TextViewBindingAdapter.setText(bottomSheetSimpleTitle, viewModelFooter)
            bottomSheetSimpleTitle.visibility = viewModelFooterVisibility
            dialogButtonLeft.visibility = viewModelSecondaryButtonVisibility
            dialogButtonLeft.setTitle(viewModelSecondaryButtonText)
            dialogButtonRight.visibility = viewModelPrimaryButtonVisibility
            dialogButtonRight.setTitle(viewModelPrimaryButtonText)
            TextViewBindingAdapter.setText(dialogSubtitle, viewModelMessage)
            dialogSubtitle.visibility = viewModelMessageVisibility
            dialogSubtitleList.visibility = viewModelAdditionalActionsVisibility
            dialogSubtitleList.adapter = BottomSheetInfoAdapter(viewModelAdditionalActions!!)
            TextViewBindingAdapter.setText(dialogSubtitleTertiary, viewModelTitle)
            dialogSubtitleTertiary.setTextColor(titleColor)
            dialogSubtitleTertiary.visibility = viewModelTitleVisibility
        }
        // The callbacks are built once in init, so only a full rebind attaches them; later passes
        // for a new view model leave the listeners as they are.
        if ((dirtyFlags and 0x4L) != 0L) {
            dialogButtonLeft.setOnClickListener(mCallback1)
            dialogButtonRight.setOnClickListener(mCallback0)
        }
    }

    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Assigns 0x4 rather than ORing it; that bit alone passes every test in executeBindings, so
     * one pass refreshes all views and listeners.
     */
    final override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    final override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (BR.presenter == variableId) {
            mPresenter = variable as XmBottomSheetPresenter?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(BR.presenter)
            super.requestRebind()
        } else {
            if (BR.viewModel != variableId) {
                return false
            }
            mViewModel = variable as XmBottomSheetVM?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            notifyPropertyChanged(BR.viewModel)
            super.requestRebind()
        }
        return true
    }

    /**
     * No observable is registered here, so every field change is declined.
     */
    final override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        return false
    }
}
