/*
 * Binds a bottom sheet with a header, a message and a list of actions to an XmBottomSheetVM and an
 * XmBottomSheetPresenter. setVariable stores either object, ORs its dirty bit into mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits under the object lock and
 * updates only the views the bits cover. The action adapter is rebuilt on any set bit, pairing the
 * view model's extraButtons with the presenter, and view-model fields are read once per pass, not
 * observed.
 */
package com.xm.webapp.databinding

import android.text.Spanned
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter

import com.xm.webapp.BR
import com.xm.webapp.ui.adapter.BottomSheetActionsAdapter
import com.xm.webapp.ui.presenters.XmBottomSheetPresenter
import com.xm.webapp.ui.viewmodels.XmBottomSheetVM
import com.xm.webapp.views.custom.XmRecycleView

open class BottomSheetActionsBindingImpl(
    bindingComponent: Any?,
    root: View,
    bottomSheetActionsContainer: ConstraintLayout,
    header: TextView,
    viewActions: XmRecycleView,
    viewMessage: TextView
) : BottomSheetActionsBinding(bindingComponent, root, bottomSheetActionsContainer, header, viewActions, viewMessage) {

    // Dirty flags: 0x1 presenter, 0x2 view model, 0x4 full rebind
    @JvmField
    var mDirtyFlags: Long = 0L

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null)
    )

    /**
     * mapBindings fills a four-slot array from the layout: slot 0 is the container, 1 the message,
     * 2 the action list and 3 the header, and the casts rely on that order.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : this(
        bindingComponent,
        root,
        bindings[0] as ConstraintLayout,
        bindings[3] as TextView,
        bindings[2] as XmRecycleView,
        bindings[1] as TextView
    ) {
        // invalidateAll below replaces these all-ones flags with the full-rebind bit alone and
        // schedules the first pass.
        mDirtyFlags = -1L
        bottomSheetActionsContainer.tag = null
        header.tag = null
        viewActions.tag = null
        viewMessage.tag = null
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Taking and zeroing the flags inside the lock means a setVariable that runs during the pass
     * leaves its bit for the next pass.
     */
    final override fun executeBindings() {
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val presenter = mPresenter
        val viewModel = mViewModel
        val extraButtons = if ((dirtyFlags and 0x7L) != 0L) viewModel?.extraButtons else null
        var viewModelMessage: Spanned? = null
        var viewModelTitle: Spanned? = null

        if ((dirtyFlags and 0x7L) != 0L) {
            // Example: setting only the presenter gives flags 0x1, which passes 0x7 but not 0x6,
            // so the header and message are left alone while the adapter is still recreated.
            if ((dirtyFlags and 0x6L) != 0L && viewModel != null) {
                viewModelMessage = viewModel.message
                viewModelTitle = viewModel.title
            }
        }
        if ((dirtyFlags and 0x6L) != 0L) {
            TextViewBindingAdapter.setText(header, viewModelTitle)
            TextViewBindingAdapter.setText(viewMessage, viewModelMessage)
        }
        if ((dirtyFlags and 0x7L) != 0L) {
            viewActions.adapter = BottomSheetActionsAdapter(extraButtons!!, presenter!!)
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
     * Assigns rather than ORs, so pending bits are replaced by 0x4, which still passes every mask
     * in executeBindings.
     */
    final override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    /**
     * Returns false for any id other than presenter or viewModel, telling the caller this layout
     * has no such variable.
     */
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

    final override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        return false
    }
}
