/*
 * Binds a form container screen's binding model onto its top bar, title, two buttons and content
 * layout. Setters record which inputs changed as bits in a dirty mask, and executeBindings later
 * reads and clears that mask under a lock. It then writes only the view properties tied to those
 * bits. A full invalidation also sets the navigation icon's content description from string
 * resources.
 */
package com.trading.feature.remoteform.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBinding.IncludedLayouts
import androidx.databinding.adapters.TextViewBindingAdapter
import com.google.android.material.appbar.AppBarLayout
import com.trading.common.ui.widgets.TopBar
import com.trading.core.ui.databinding.BindableText
import com.trading.core.ui.databinding.bindText
import com.trading.feature.remoteform.R
import com.trading.feature.remoteform.presentation.form.FormContainerFragment
import com.xm.webapp.BR

/**
 * Each index into bindings comes from the mapped view array: 0 is the coordinator, 1 the top bar,
 * 2 the root constraint layout, 3 and 4 the buttons, 5 the title, and 6 and 7 the views with ids
 * only.
 */
class RemoteformFragmentFormContainerBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : RemoteformFragmentFormContainerBinding(
    bindingComponent, root,
    bindings[4] as Button?, bindings[3] as Button?, bindings[0] as CoordinatorLayout?,
    bindings[6] as LinearLayout?, bindings[7] as NestedScrollView?,
    bindings[5] as TextView?, bindings[1] as TopBar?
) {
    /**
     * Bit 0x1 means the binding model changed and 0x2 means a full rebind. Starting at -1 sets
     * every bit until the first executeBindings.
     */
    private var mDirtyFlags: Long = -1

    /**
     * This is the constraint layout at index 2, which gets no public field; its layout params
     * receive the scrolling behavior.
     */
    private val mboundView0: ConstraintLayout

    /**
     * Eight views are mapped, and sViewsWithIds gives the two id-only views their slots at 6 and
     * 7.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds)
    )

    /**
     * Tags used to find views during mapping are cleared here, then invalidateAll schedules the
     * first full bind.
     */
    init {
        primaryButton.tag = null
        secondaryButton.tag = null
        coordinatorLayout.tag = null
        this.mboundView0 = bindings[2] as ConstraintLayout
        mboundView0.tag = null
        titleView.tag = null
        topBar.tag = null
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
            // This replaces the mask rather than OR-ing into it. The 0x3 check in executeBindings
            // still rebinds every model field when only 0x2 is set.
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setBindingModel(bindingModel: FormContainerFragment.BindingModel?) {
        this.bindingModel = bindingModel
        synchronized(this) {
            // OR keeps any pending full-rebind bit while marking the model as changed.
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.bindingModel)
        super.requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (BR.bindingModel == variableId) {
            setBindingModel(variable as FormContainerFragment.BindingModel?)
        } else {
            return false
        }
        return true
    }

    /**
     * The flags are copied and reset inside the lock, so a setter called during binding sets fresh
     * bits for the next pass instead of being lost.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val bindingModel = bindingModel
        var primaryButtonPrimaryVisible = 0
        var primaryButtonEnabled = false
        var primaryButtonPrimaryText: BindableText? = null
        var topBarVisibility: Int = 0
        var primaryButtonSecondaryVisible = 0
        var primaryButtonSecondaryText: BindableText? = null
        var topBarNavigationIconVisible = false
        var primaryButtonEnabled2 = false
        var mboundView0Boolean2 = false
        var txtvwTitleAndroidText: String? = null
        var titleViewVisibility: Int = 0
        // This is true if either bit is set. With a null model the defaults are applied:
        // visibility 0, which is View.VISIBLE, so both buttons show but are disabled, with null
        // text.
        if (dirtyFlags and 0x3L != 0L) {
            if (bindingModel != null) {
                // read bindingModel.primaryVisible
                primaryButtonPrimaryVisible =
                    if (bindingModel.primaryVisible) View.VISIBLE else View.GONE
                // read bindingModel.primaryEnabled
                primaryButtonEnabled = bindingModel.primaryEnabled
                // read bindingModel.primaryText
                primaryButtonPrimaryText = bindingModel.primaryText
                // read bindingModel.topBarVisibility
                topBarVisibility = bindingModel.topBarVisibility
                // read bindingModel.secondaryVisible
                primaryButtonSecondaryVisible =
                    if (bindingModel.secondaryVisible) View.VISIBLE else View.GONE
                // read bindingModel.secondaryText
                primaryButtonSecondaryText = bindingModel.secondaryText
                // read bindingModel.navigationIconVisible
                topBarNavigationIconVisible =
                    bindingModel.navigationIconVisible
                // read bindingModel.secondaryEnabled
                primaryButtonEnabled2 = bindingModel.secondaryEnabled
                // read bindingModel.scrollingBehavior
                mboundView0Boolean2 = bindingModel.scrollingBehavior
                // read bindingModel.titleText
                txtvwTitleAndroidText = bindingModel.titleText
                // read bindingModel.titleVisibility
                titleViewVisibility = bindingModel.titleVisibility
            }
        }
        if (dirtyFlags and 0x3L != 0L) {
            this.primaryButton.isEnabled = primaryButtonEnabled
            this.primaryButton.bindText(primaryButtonPrimaryText)

            this.primaryButton.visibility = primaryButtonPrimaryVisible
            this.secondaryButton.isEnabled = primaryButtonEnabled2
            this.secondaryButton.bindText(primaryButtonSecondaryText)

            secondaryButton.visibility =
                primaryButtonSecondaryVisible
            (mboundView0.layoutParams as CoordinatorLayout.LayoutParams).behavior =
                if (mboundView0Boolean2) AppBarLayout.ScrollingViewBehavior() else null
            TextViewBindingAdapter.setText(
                this.titleView,
                txtvwTitleAndroidText
            )
            titleView.visibility = titleViewVisibility
            topBar.visibility = topBarVisibility
            topBar.setNavigationIconVisible(topBarNavigationIconVisible)
        }
        // The content description depends only on resources, not the model, so it is set only on a
        // full invalidation.
        if (dirtyFlags and 0x2L != 0L) {
            topBar.setNavigationIconContentDescription(
                topBar.resources.getString(
                    R.string.core_toolbar_navigation_content_description
                )
            )
        }
    }

    companion object {
        private val sIncludes: IncludedLayouts? = null

        /**
         * This lists only views that have ids but no binding expressions, together with their
         * slots in the bindings array.
         */
        private val sViewsWithIds: SparseIntArray? =
            SparseIntArray().apply {
                put(R.id.content_layout, 6)
                put(R.id.scroll, 7)
            }
    }
}
