/*
 * Binds green screen image content to an image view and a header view with a title and subtitle.
 * Setters for title (0x1), subtitle (0x2) and image (0x4), and invalidateAll (0x8), mark bits in
 * mDirtyFlags and request a rebind. executeBindings clears the bits under the lock and rewrites
 * only the views whose bit, or the full-rebind bit, is set.
 */
package com.trading.common.ui.databinding

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.fullstory.FS
import com.trading.common.ui.greenscreen.GreenScreen
import com.trading.common.ui.widgets.HeaderView
import com.xm.webapp.BR

/**
 * mapBindings fills a three-slot array: the root in slot 0, the header in 1 and the image view in
 * 2.
 */
class ViewGreenScreenContentImageBindingImpl private constructor(
        bindingComponent: DataBindingComponent?,
        root_: View,
        bindings: Array<Any?>
) : ViewGreenScreenContentImageBinding(bindingComponent, root_, bindings[1] as HeaderView) {
    /**
     * Pending bits: 0x1 title, 0x2 subtitle, 0x4 image and 0x8 full rebind. Accessed only inside
     * synchronized(this).
     */
    @JvmField var mDirtyFlags: Long = -1L
    @JvmField val imageView: ImageView

    constructor(bindingComponent: DataBindingComponent?, root : View) : this(
            bindingComponent,
            root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null)
    )

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        var imageResId: Int = 0
        var currentImage: GreenScreen.Content.Image? = null
        var subtitle: String? = null
        var title: String? = null

        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        subtitle = mSubtitle
        currentImage = mImage
        title = mTitle

        // 0xc covers an image change or a full rebind.
        if ((dirtyFlags and 0xcL) != 0L) {



                // A null image leaves the resource id at 0, and the image view is still given that
                // id.
                if (currentImage != null) {
                    // read image.resId
                    imageResId = currentImage.res
                }
        }
        // 0xa covers a subtitle change or a full rebind. Example: setSubtitle alone leaves 0x2, so
        // only this block runs.
        if ((dirtyFlags and 0xaL) != 0L) {

                this.header.subtitle = subtitle
        }
        // 0x9 covers a title change or a full rebind.
        if ((dirtyFlags and 0x9L) != 0L) {

                this.header.title = title
        }
        if ((dirtyFlags and 0xcL) != 0L) {

                FS.Resources_setImageResource(this.imageView, imageResId)
        }
    }
    override fun invalidateAll() {
        synchronized(this) {
                // Assigns exactly 0x8, which matches every mask, so all three views are rewritten.
                mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    /**
     * Returns true while any bit is set.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Title and subtitle arrive under their own ids and the image under bindingModel. Any other id
     * returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?):Boolean  {
        var variableSet = true
        when (variableId) {
            BR.subtitle -> {
                setSubtitle(variable as String?)
                return true
            }
            BR.title -> {
                setTitle(variable as String?)
                return true
            }
            BR.bindingModel -> {
                setImage(variable as GreenScreen.Content.Image?)
                return true
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    /**
     * No observable fields are tracked, so only the setters and invalidateAll lead to a rebind.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setSubtitle(subtitle: String?) {
        mSubtitle = subtitle
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.subtitle)
        super.requestRebind()
    }

    override fun setTitle(title: String?) {
        mTitle = title
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.title)
        super.requestRebind()
    }

    override fun setImage(image: GreenScreen.Content.Image?) {
        mImage = image
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(BR.bindingModel)
        super.requestRebind()
    }

    /**
     * Runs after the primary constructor's superclass call and property initializers, so
     * mDirtyFlags is already -1. invalidateAll at the end then leaves exactly 0x8.
     */
    init {
        this.mDirtyFlags = -1L
        this.header.setTag(null)
        // The layout's root view must be a ConstraintLayout, otherwise this cast throws.
        val root = this.root as ConstraintLayout
        root.setTag(null)
        // imageView is assigned here instead of in the superclass, which receives only the header.
        this.imageView = bindings[2] as ImageView
        this.imageView.setTag(null)
        setRootTag(root_);
        invalidateAll()
    }
}
