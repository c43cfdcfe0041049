/*
 * Binds one rich footer bullet to a label and an icon. setBullet and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings clears the bits under the lock and writes the
 * bullet's title and icon resource whenever either bit was set.
 */
package com.trading.common.ui.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.ViewDataBinding
import android.widget.ImageView
import androidx.databinding.adapters.TextViewBindingAdapter
import com.fullstory.FS
import com.trading.common.ui.widgets.RichFooterView
import com.trading.common.ui.widgets.TextView
import com.xm.webapp.BR

class ListItemRichfooterBulletViewBindingImpl(
        bindingComponent: Any?,
        root: View,
        labelViewValue: TextView,
        imageViewValue: ImageView
) : ListItemRichfooterBulletViewBinding(bindingComponent, root, labelViewValue, imageViewValue) {
    /**
     * Pending bits: 0x1 after setBullet and 0x2 after invalidateAll. Accessed only inside
     * synchronized(this).
     */
    @JvmField var mDirtyFlags: Long = 0L

    /** The constructor the module's DataBinderMapperImpl calls: finds the views by id in [root]. */
    constructor(bindingComponent: androidx.databinding.DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds))

    /**
     * mapBindings placed the views with ids label and icon into slots 1 and 2, following
     * sViewsWithIds. Slot 0 is the root.
     */
    private constructor(bindingComponent: androidx.databinding.DataBindingComponent?, root: View, bindings: Array<Any?>) :
        this(bindingComponent, root, bindings[1] as TextView, bindings[2] as ImageView) {
        (bindings[0] as View).tag = null
        setRootTag(root)
        // The first bind is a full one, so the label and icon are written even when no bullet has
        // been set.
        invalidateAll()
    }

    companion object {
        /**
         * Maps view ids to slots in the bindings array that mapBindings fills. The slot numbers
         * must match the casts in the private constructor.
         */
        @JvmField
        val sViewsWithIds = SparseIntArray().apply {
            put(com.trading.common.ui.R.id.label, 1)
            put(com.trading.common.ui.R.id.icon, 2)
        }
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var bulletTitle: String? = null
        var bulletIconResId: Int = 0
        val currentBullet = bullet

        if ((dirtyFlags and 0x3L) != 0L) {



                // A null bullet leaves the title null and the icon id 0, and both are still
                // written to the views.
                if (currentBullet != null) {
                    // read bullet.title
                    bulletTitle = currentBullet.title
                    // read bullet.iconResId
                    bulletIconResId = currentBullet.iconResId
                }
        }
        if ((dirtyFlags and 0x3L) != 0L) {

            TextViewBindingAdapter.setText(this.label, bulletTitle)
            FS.Resources_setImageResource(this.icon, bulletIconResId)
        }
    }
    /**
     * Sets exactly 0x2, discarding a pending 0x1, because a full bind rewrites both views anyway.
     */
    override fun invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    /**
     * Returns true while any bit is set, so an unbound setBullet counts as pending.
     */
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
            // The bullet arrives under the bindingModel id. Any other id returns false.
            BR.bindingModel -> {
                setBullet(variable as RichFooterView.RichFooterBullet?)
                return true
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    /**
     * No observable fields are tracked, so only setBullet and invalidateAll lead to a rebind.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setBullet(bullet: RichFooterView.RichFooterBullet?) {
        this.bullet = bullet
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        // Notifies bindingModel observers, then schedules executeBindings.
        notifyPropertyChanged(BR.bindingModel)
        super.requestRebind()
    }

}
