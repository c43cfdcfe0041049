/*
 * Binds one selected item of a multi-select view to an icon, a label and a check icon, and tapping
 * the check icon removes the item. Bits in mDirtyFlags are 0x1 for the listener, 0x2 for the item
 * and 0x4 for a full rebind. executeBindings rewrites the icon and label on 0x2 or 0x4, and
 * attaches the click listener only on 0x4. Clicks go through OnClickListener to
 * _internalCallbackOnClick, which reads the listener and the item when the click happens. Changing
 * either of them therefore needs no view update.
 */
package com.trading.common.ui.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.fullstory.FS
import com.trading.common.ui.generated.callback.OnClickListener
import com.trading.common.ui.widgets.MultiSelectView
import com.xm.webapp.BR

/**
 * The four-slot array from mapBindings holds the root in slot 0, the icon in 1, the label in 2 and
 * the check icon in 3.
 */
class ListitemSelectedviewBindingImpl private constructor(
        bindingComponent: DataBindingComponent?,
        root_: View,
        bindings: Array<Any?>
) : ListitemSelectedviewBinding(root_, bindings[1] as ImageView, bindings[2] as TextView, bindingComponent),
        OnClickListener.Listener {
    /**
     * Pending bits: 0x1 listener, 0x2 item and 0x4 full rebind. Accessed only inside
     * synchronized(this).
     */
    @JvmField var mDirtyFlags: Long = -1L
    @JvmField val checkIcon: ImageView
    @JvmField val clickListener: OnClickListener

    constructor(bindingComponent: DataBindingComponent?, root : View) : this(
            bindingComponent,
            root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null)
    )

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        var selectedItemLabel: String? = null
        val selectedItemIcon: Int?
        var selectedItem: MultiSelectView.SelectedItem? = null
        var androidxDatabindingViewDataBindingSafeUnboxSelectedItemIcon: Int = 0

        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        selectedItem = this.selectedItem

        if ((dirtyFlags and 0x6L) != 0L) {



                if (selectedItem != null) {
                    // read selectedItem.label
                    selectedItemLabel = selectedItem.label
                    // read selectedItem.icon
                    selectedItemIcon = selectedItem.iconRes
                }
                else {
                    selectedItemIcon = null
                }

                // read safeUnbox(selectedItem.icon)
                androidxDatabindingViewDataBindingSafeUnboxSelectedItemIcon = ViewDataBinding.safeUnbox(selectedItemIcon)
        }
        // Only a full rebind sets this bit, which happens at construction. The listener is
        // attached once and then stays on the view.
        if ((dirtyFlags and 0x4L) != 0L) {

                this.checkIcon.setOnClickListener(clickListener)
        }
        // Runs for an item change or a full rebind. A listener change alone (0x1) writes nothing.
        if ((dirtyFlags and 0x6L) != 0L) {

                FS.Resources_setImageResource(this.icon, androidxDatabindingViewDataBindingSafeUnboxSelectedItemIcon)
                TextViewBindingAdapter.setText(this.label, selectedItemLabel)
        }
    }
    override fun invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?):Boolean  {
        var variableSet = true
        when (variableId) {
            BR.presenter -> {
                // Neither branch returns early, so variableSet stays true for both known ids and
                // becomes false only for other ids.
                setSelectListener(variable as MultiSelectView.MultiSelectListener?)
            }
            BR.bindingModel -> {
                setSelectedItem(variable as MultiSelectView.SelectedItem?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }


    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // No observable fields are tracked, so every id returns false.
        return when (localFieldId) {
            else -> false
        }
    }

    fun setSelectListener(selectListener: MultiSelectView.MultiSelectListener?) {
        this.selectListener = selectListener
        synchronized(this) {
            // No mask in executeBindings includes 0x1. The bit only makes hasPendingBindings true
            // until the next bind clears it.
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.presenter)
        super.requestRebind()
    }

    fun setSelectedItem(selectedItem: MultiSelectView.SelectedItem?) {
        this.selectedItem = selectedItem
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.bindingModel)
        super.requestRebind()
    }

    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        val localSelectListener: MultiSelectView.MultiSelectListener? = selectListener
        val localSelectedItem: MultiSelectView.SelectedItem? = selectedItem
        // localSelectListener != null
        val selectListenerJavaLangObjectNull: Boolean = (localSelectListener != null)
        // localSelectedItem != null
        val selectedItemJavaLangObjectNull: Boolean = (localSelectedItem != null)


        // Both the listener and the item must be present. A click while either is null does
        // nothing, and otherwise the item's key goes to onItemRemoved.
        if ((selectListenerJavaLangObjectNull) && (selectedItemJavaLangObjectNull)) {
            localSelectListener.onItemRemoved(localSelectedItem.key)
        }
    }

    init {
        // invalidateAll below replaces this value with exactly 0x4.
        this.mDirtyFlags = -1L
        (bindings[0] as ConstraintLayout).setTag(null)
        this.checkIcon = bindings[3] as ImageView
        this.checkIcon.setTag(null);
        this.icon.setTag(null);
        this.label.setTag(null);
        setRootTag(root_);
        // listeners
        this.clickListener = OnClickListener(this)
        invalidateAll()
    }
}
