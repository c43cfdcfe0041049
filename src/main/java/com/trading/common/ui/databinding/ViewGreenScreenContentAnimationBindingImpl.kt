/*
 * Binds green screen content to a Lottie animation view, a caption and a header view with a title
 * and subtitle. Three setters and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings clears the bits under the lock and updates only the views whose bit, or the
 * full-rebind bit, is set. The caption is shown only when the image has a note.
 */
package com.trading.common.ui.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.ViewDataBinding
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.trading.common.ui.greenscreen.GreenScreen
import com.trading.common.ui.widgets.HeaderView
import com.trading.core.ui.databinding.BindableText
import com.trading.core.ui.databinding.bindText
import com.xm.webapp.BR

class ViewGreenScreenContentAnimationBindingImpl(
        bindingComponent: Any?,
        root: View,
        animationViewValue: LottieAnimationView,
        headerValue: HeaderView,
        captionValue: TextView
) : ViewGreenScreenContentAnimationBinding(bindingComponent, root, animationViewValue, headerValue, captionValue) {
    /**
     * Pending bits: 0x1 image, 0x2 title, 0x4 subtitle and 0x8 full rebind. Accessed only inside
     * synchronized(this).
     */
    @JvmField var mDirtyFlags: Long = 0L

    /** The constructor the module's DataBinderMapperImpl calls: finds the views by id in [root]. */
    constructor(bindingComponent: androidx.databinding.DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds))

    /**
     * Slots come from sViewsWithIds: 1 animation view, 2 header, 3 caption. Slot 0 is the root.
     */
    private constructor(bindingComponent: androidx.databinding.DataBindingComponent?, root: View, bindings: Array<Any?>) :
        this(bindingComponent, root, bindings[1] as LottieAnimationView, bindings[2] as HeaderView, bindings[3] as TextView) {
        (bindings[0] as View).tag = null
        setRootTag(root)
        // Starts with a full bind, so every view is written once even before any variable is set.
        invalidateAll()
    }

    companion object {
        /**
         * Maps view ids to slots in the bindings array. Each slot number must match a cast in the
         * private constructor.
         */
        @JvmField
        val sViewsWithIds = SparseIntArray().apply {
            put(com.trading.common.ui.R.id.animationView, 1)
            put(com.trading.common.ui.R.id.header, 2)
            put(com.trading.common.ui.R.id.caption, 3)
        }
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var imageNote: BindableText? = null
        var imageResId: Int = 0
        var imageBooleanGone: Boolean = false
        var imageNoteVisibility: Int = 0
        var subTitle: String? = mSubtitle
        val currentImage = mImage
        var title: String? = mTitle

        // 0x9 covers an image change or a full rebind.
        if ((dirtyFlags and 0x9L) != 0L) {



                if (currentImage != null) {
                    // read image.note
                    imageNote = currentImage.note
                    // read image.resId
                    imageResId = currentImage.res
                }


            // A null image also leaves the note null, so the caption is hidden and the resource id
            // is 0.
            imageBooleanGone = imageNote == null
            if ((dirtyFlags and 0x9L) != 0L) {
                if (imageBooleanGone) {
                    dirtyFlags = dirtyFlags or 0x20L
                }
                else {
                    dirtyFlags = dirtyFlags or 0x10L
                }
            }


                // read image.note == null ? View.GONE : View.VISIBLE
                imageNoteVisibility = if (imageBooleanGone) View.GONE else View.VISIBLE
        }
        if ((dirtyFlags and 0x9L) != 0L) {

                this.animationView.setAnimation(imageResId)
                this.caption.bindText(imageNote)
                this.caption.setVisibility(imageNoteVisibility)
        }
        // 0xc covers a subtitle change or a full rebind. Example: after setSubtitle alone the bits
        // are 0x4, and only this block runs.
        if ((dirtyFlags and 0xcL) != 0L) {

                this.header.subtitle = subTitle
        }
        // 0xa covers a title change or a full rebind.
        if ((dirtyFlags and 0xaL) != 0L) {

                this.header.title = title
        }
    }
    override fun invalidateAll() {
        synchronized(this) {
                // Assigns exactly 0x8, because that bit alone matches every mask in
                // executeBindings.
                mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    /**
     * Returns true while any bit is set, meaning some setter has not been bound yet.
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
            // The image arrives under bindingModel, and subtitle and title arrive under their own
            // ids. Any other id returns false.
            BR.bindingModel -> {
                setImage(variable as GreenScreen.Content.AnimatedImage?)
                return true
            }
            BR.subtitle -> {
                setSubtitle(variable as String?)
                return true
            }
            BR.title -> {
                setTitle(variable as String?)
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

    /**
     * Marks bit 0x1, so the next bind rewrites only the animation and the caption.
     */
    override fun setImage(image: GreenScreen.Content.AnimatedImage?) {
        mImage = image
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.bindingModel)
        super.requestRebind()
    }

    /**
     * Marks bit 0x4, so the next bind rewrites only the header's subtitle.
     */
    override fun setSubtitle(subtitle: String?) {
        mSubtitle = subtitle
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(BR.subtitle)
        super.requestRebind()
    }

    /**
     * Marks bit 0x2, so the next bind rewrites only the header's title.
     */
    override fun setTitle(title: String?) {
        mTitle = title
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.title)
        super.requestRebind()
    }

}
