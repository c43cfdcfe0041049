package com.trading.common.ui.databinding

import android.view.View
import android.widget.ImageView
import androidx.databinding.adapters.TextViewBindingAdapter
import com.fullstory.FS
import com.trading.common.ui.widgets.RichFooterView
import com.trading.common.ui.widgets.TextView

class ListItemRichfooterBulletViewBindingImpl(
        bindingComponent: Any?,
        root: View,
        labelViewValue: TextView,
        imageViewValue: ImageView
) : ListItemRichfooterBulletViewBinding(bindingComponent, root, labelViewValue, imageViewValue) {
    /**
     * 0x1 marks a new bullet and 0x2 a full invalidate. Either one rebinds both views.
     */
    @JvmField var mDirtyFlags: Long = 0L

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



                // With a null bullet the label gets null text and resource id 0 is passed for the
                // image.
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
    override fun invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so this forces a full rebind.
                mDirtyFlags = 0x2L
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
            // Only id 17 is handled, cast to RichFooterBullet.
            17 -> {
                setBullet(variable as RichFooterView.RichFooterBullet?)
                return true
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Store first, then mark 0x1, so the rebind reads this bullet.
     */
    override fun setBullet(bullet: RichFooterView.RichFooterBullet?) {
        this.bullet = bullet
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(17)
        super.requestRebind()
    }

}
