/*
 * Binds a street address list item. The presenter variable supplies a click listener and the
 * bindingModel variable supplies the displayed state. Dirty bits track each: 0x1 for the listener,
 * 0x2 for the state and 0x4 for a full rebind. executeBindings then sets the view's name from the
 * state's resolved address name and attaches the listener.
 */
package com.trading.feature.remoteform.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBinding.IncludedLayouts
import com.trading.feature.remoteform.presentation.street_address.StreetAddressView
import com.xm.webapp.BR

class RemoteformListitemAddressBindingImpl(
    bindingComponent: DataBindingComponent?, root: View
) : RemoteformListitemAddressBinding(bindingComponent, root, 0) {
    /**
     * Starting at -1 marks every bit dirty until the first bind.
     */
    private var mDirtyFlags: Long = -1

    private val addressView: StreetAddressView

    init {
        val bindings =
            ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)
        // Only one view is mapped, and it is the root StreetAddressView.
        this.addressView = bindings[0] as StreetAddressView
        addressView.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // The listener passed as presenter is stored in clickListener; bindingModel is stored in
        // state.
        if (BR.presenter == variableId) {
            clickListener = variable as View.OnClickListener?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(BR.presenter)
            super.requestRebind()
        } else if (BR.bindingModel == variableId) {
            state = variable as StreetAddressView.State?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            notifyPropertyChanged(BR.bindingModel)
            super.requestRebind()
        } else {
            return false
        }
        return true
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val clickListener = clickListener
        val state = state
        // The mask 0x6 matches a state change or a full rebind. The state must be non-null by
        // then, because the !! throws otherwise.
        if (dirtyFlags and 0x6L != 0L) {
            // read state.addressName.resolve(addressView.context)
            addressView.name = state!!.addressName.resolve(addressView.context)
        }
        // The mask 0x5 matches a listener change or a full rebind; a null listener is passed
        // straight to setOnClickListener.
        if (dirtyFlags and 0x5L != 0L) {
            addressView.setOnClickListener(
                clickListener
            )
        }
    }

    companion object {
        private val sIncludes: IncludedLayouts? = null

        private val sViewsWithIds: SparseIntArray? = null
    }
}
