/*
 * Binds a bottom sheet header model to a title view and a subtitle view in the landscape layout.
 * It works like the portrait binding, except that it never sets the title's gravity, which keeps
 * whatever the layout gives it. Setters and invalidateAll mark bits in mDirtyFlags and request a
 * rebind. executeBindings then swaps the bits out under the lock and rewrites subtitle text and
 * visibility, title text, line spacing and text appearance from the header.
 */
package com.trading.common.ui.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.trading.common.ui.bottomsheets.Header
import com.trading.common.ui.extension.setTextAppearanceFromAttr
import com.trading.common.ui.widgets.TextView
import com.trading.core.ui.databinding.BindableText
import com.trading.core.ui.databinding.bindText
import com.xm.webapp.BR

class BottomsheetPartHeaderBindingLandImpl(
        bindingComponent: Any?,
        root: View,
        titleViewValue: TextView,
        subtitleViewValue: TextView
) : BottomsheetPartHeaderBinding(bindingComponent, root, titleViewValue, subtitleViewValue) {
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null))

    /**
     * mapBindings filled three slots: 0 is the root, 1 the title view and 2 the subtitle view.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : this(
        bindingComponent,
        root,
        bindings[1] as TextView,
        bindings[2] as TextView,
    ) {
        // This value does not last: invalidateAll at the end of the constructor sets the bits to
        // exactly 0x2.
        mDirtyFlags = -1L
        (bindings[0] as View).tag = null
        titleView.tag = null
        subtitleView.tag = null
        setRootTag(root)
        // Marks the first bind as a full one, so the views are written even before any header
        // arrives.
        invalidateAll()
    }

    /**
     * Pending bits: 0x1 means the header changed and 0x2 means a full rebind. Access happens only
     * inside synchronized(this).
     */
    @JvmField var mDirtyFlags: Long = 0L

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Swapping the bits to zero while holding the lock keeps a concurrent setHeader from being
        // lost; its bit waits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val currentHeader = mHeader
        var headerTitleText: BindableText? = null
        var headerTitleEmphasisLineSpacingRes: Int = 0
        var headerTitleEmphasisAttr: Int = 0
        var headerSubtitle: BindableText? = null
        var headerTitle: Header.Title? = null

        var headerSubtitleGone: Boolean = false
        var headerSubtitleVisibility: Int = 0
        var headerTitleEmphasis: com.trading.common.ui.bottomsheets.Header.Emphasis? = null
        var subtitleViewLineSpacingLineSpacing: Float = 0f
        // With a null header the subtitle is null, so subtitleView is hidden and spacing and
        // appearance attr stay 0.
        if ((dirtyFlags and 0x3L) != 0L) {



                if (currentHeader != null) {
                    // read header.subtitle
                    headerSubtitle = currentHeader.subtitle
                    // read header.title
                    headerTitle = currentHeader.title
                }


            headerSubtitleGone = headerSubtitle == null
            if ((dirtyFlags and 0x3L) != 0L) {
                if (headerSubtitleGone) {
                    dirtyFlags = dirtyFlags or 0x8L
                }
                else {
                    dirtyFlags = dirtyFlags or 0x4L
                }
            }


                if (headerTitle != null) {
                    // read header.title.emphasis
                    headerTitleEmphasis = headerTitle.emphasis
                    // read header.title.text
                    headerTitleText = headerTitle.text
                }


                // read header.subtitle == null ? View.GONE : View.VISIBLE
                headerSubtitleVisibility = if (headerSubtitleGone) View.GONE else View.VISIBLE


                if (headerTitleEmphasis != null) {
                    // read header.title.emphasis.attr
                    headerTitleEmphasisAttr = headerTitleEmphasis.attr
                    // read header.title.emphasis.lineSpacingRes
                    headerTitleEmphasisLineSpacingRes = headerTitleEmphasis.lineSpacingRes

                        // The resource is resolved to a pixel value, which setLineSpacing below
                        // adds to each title line.
                        subtitleViewLineSpacingLineSpacing = root.context.resources.getDimension(headerTitleEmphasisLineSpacingRes)

                }
        }
        if ((dirtyFlags and 0x3L) != 0L) {

                this.subtitleView.bindText(headerSubtitle)
                this.subtitleView.setVisibility(headerSubtitleVisibility)
                // The multiplier is read back from the view, so only the added spacing changes.
                // When emphasis is null that spacing is 0.
                this.titleView.setLineSpacing(subtitleViewLineSpacingLineSpacing, this.titleView.getLineSpacingMultiplier())
                this.titleView.bindText(headerTitleText)
                this.titleView.setTextAppearanceFromAttr(headerTitleEmphasisAttr)
        }
    }
    override fun invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the bits, because a full rebind includes the header.
                mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    /**
     * Returns true while any bit is set, so a set but unbound header counts as pending.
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
            // Only the bindingModel id is accepted, and it is taken as a Header. Other ids return
            // false.
            BR.bindingModel -> {
                setHeader(variable as Header?)
                return true
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    /**
     * No observable fields are tracked here, so field notifications never cause a rebind.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setHeader(header: Header?) {
        this.mHeader = header
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        // Notifies observers of bindingModel, then requests that executeBindings run.
        notifyPropertyChanged(BR.bindingModel)
        super.requestRebind()
    }

}
