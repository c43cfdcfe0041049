/*
 * Binds the registration screen to a RegistrationScreenVM whose properties are observable fields:
 * a paged RemoteFormView, a progress bar, a button area and a submit button. Each pass of
 * executeBindings calls updateRegistration with a local id from 0 to 7 for each observable it
 * reads, so later changes return through onFieldChange, which turns that id into its own dirty
 * bit. Setting the view model or a full rebind sets 0x100 or 0x200, which every mask contains, so
 * the whole screen refreshes. A single observable change refreshes only the views fed by that
 * value. The form's page count comes from getCurrentForm() and is not observed.
 */
package com.xm.webapp.databinding

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding

import com.xm.webapp.BR
import com.xm.webapp.R
import com.xm.webapp.ui.viewmodels.RegistrationScreenVM
import com.xm.webapp.views.custom.RemoteFormView
import com.xm.webapp.views.custom.XmButtonV2

open class FragmentRegistrationBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentRegistrationBinding(
    bindingComponent,
    root,
    bindings[5] as FrameLayout,
    bindings[3] as RemoteFormView,
    bindings[1] as FrameLayout,
    bindings[4] as XmButtonV2
) {

    /*
     * Dirty flags: 0x1 toolbar.navigationIconRes, 0x2 isEnabled, 0x4 currentPage,
     * 0x8 nextButtonText, 0x10 brandSelectVisibility, 0x20 navIconRes,
     * 0x40 backButtonVisibility, 0x80 progress.progress, 0x100 view model, 0x200 full rebind
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * Kept by this class rather than the base binding; it comes from slot 2 of the mapped array.
     */
    @JvmField
    val registrationProgressBar: ProgressBar

    /**
     * invalidateAll at the end replaces the all-ones initial flags with the full-rebind bit 0x200
     * and schedules the first pass.
     */
    init {
        remoteFormView.setTag(null)
        buttonLayout.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        registrationProgressBar = bindings[2] as ProgressBar
        registrationProgressBar.setTag(null)
        submitButton.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * The six-slot array is filled from layout tags and from sViewsWithIds, which puts the view
     * with R.id.contentLayout in slot 5.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds))

    final override fun executeBindings() {
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val viewModel = this.viewModel
        var viewModelProgressProgressGet = 0
        var viewModelNextButtonTextGet: String? = null
        var navigationIconColor = 0
        var navIconDrawable: Drawable? = null
        var viewModelBackButtonVisibilityGet = 0
        var pagesCount = 0
        var viewModelIsEnabledGet = false
        var viewModelBrandSelectVisibilityGet = 0
        var viewModelCurrentPageGet = 0

        // Each inner mask pairs one observable's bit with 0x300, the view-model and full-rebind
        // bits; 0x302, for instance, runs when isEnabled changed or the whole view model needs
        // rebinding.
        if ((dirtyFlags and 0x3ffL) != 0L) {
            if ((dirtyFlags and 0x302L) != 0L) {
                val viewModelIsEnabled = viewModel?.isEnabled
                // Registering under local id 1 means a later change to isEnabled reaches
                // onFieldChange case 1, which sets 0x2.
                updateRegistration(1, viewModelIsEnabled)
                viewModelIsEnabledGet = viewModelIsEnabled?.get() ?: false
            }
            if ((dirtyFlags and 0x380L) != 0L) {
                val viewModelProgress = viewModel?.progress
                // Only the inner progress field is watched, under id 7; a new progress object on
                // the view model is picked up only through the 0x100 or 0x200 bits.
                val viewModelProgressProgress = viewModelProgress?.progress
                updateRegistration(7, viewModelProgressProgress)
                viewModelProgressProgressGet = viewModelProgressProgress?.get() ?: 0
            }
            if ((dirtyFlags and 0x304L) != 0L) {
                val viewModelCurrentPage = viewModel?.currentPage
                updateRegistration(2, viewModelCurrentPage)
                viewModelCurrentPageGet = viewModelCurrentPage?.get() ?: 0
            }
            if ((dirtyFlags and 0x308L) != 0L) {
                val viewModelNextButtonText = viewModel?.nextButtonText
                updateRegistration(3, viewModelNextButtonText)
                viewModelNextButtonTextGet = viewModelNextButtonText?.get()
            }
            if ((dirtyFlags and 0x301L) != 0L) {
                val viewModelToolbar = viewModel?.toolbar
                val viewModelToolbarNavigationIconRes = viewModelToolbar?.navigationIconRes
                updateRegistration(0, viewModelToolbarNavigationIconRes)
                // navigationIconRes holds a colour resource id; 0 skips the lookup and leaves the
                // colour value 0, which ColorDrawable draws as fully transparent.
                val colorRes = viewModelToolbarNavigationIconRes?.get() ?: 0
                navigationIconColor = if (colorRes != 0) ContextCompat.getColor(root.context, colorRes) else 0
            }
            if ((dirtyFlags and 0x310L) != 0L) {
                val viewModelBrandSelectVisibility = viewModel?.brandSelectVisibility
                updateRegistration(4, viewModelBrandSelectVisibility)
                viewModelBrandSelectVisibilityGet = viewModelBrandSelectVisibility?.get() ?: 0
            }
            if ((dirtyFlags and 0x320L) != 0L) {
                val viewModelNavIconRes = viewModel?.navIconRes
                updateRegistration(5, viewModelNavIconRes)
                val drawableRes = viewModelNavIconRes?.get() ?: 0
                // A zero resource id yields a null drawable without calling getDrawable.
                navIconDrawable = if (drawableRes != 0) ContextCompat.getDrawable(root.context, drawableRes) else null
            }
            if ((dirtyFlags and 0x340L) != 0L) {
                val viewModelBackButtonVisibility = viewModel?.backButtonVisibility
                updateRegistration(6, viewModelBackButtonVisibility)
                viewModelBackButtonVisibilityGet = viewModelBackButtonVisibility?.get() ?: 0
            }
            // Uses only the 0x300 bits, since getCurrentForm() is a plain call with nothing to
            // observe.
            pagesCount = if ((dirtyFlags and 0x300L) != 0L && viewModel != null) viewModel.getCurrentForm().pages.size else 0
        }
        if ((dirtyFlags and 0x304L) != 0L) {
            // The comparison keeps an unchanged page from starting another move; the true argument
            // asks RemoteFormView for an animated change.
            if (remoteFormView.currentItem != viewModelCurrentPageGet) {
                remoteFormView.setCurrentItem(viewModelCurrentPageGet, true)
            }
        }
        if ((dirtyFlags and 0x300L) != 0L) {
            remoteFormView.setPagesCount(pagesCount)
        }
        // Example: a toolbar colour change reaches onFieldChange with id 0 and sets 0x1; the next
        // pass sees flags 0x1, so of the view updates only this background is replaced.
        if ((dirtyFlags and 0x301L) != 0L) {
            buttonLayout.background = ColorDrawable(navigationIconColor)
        }
        if ((dirtyFlags and 0x340L) != 0L) {
            buttonLayout.visibility = viewModelBackButtonVisibilityGet
        }
        if ((dirtyFlags and 0x380L) != 0L) {
            registrationProgressBar.progress = viewModelProgressProgressGet
        }
        if ((dirtyFlags and 0x320L) != 0L) {
            // The drawable from navIconRes becomes the progress bar's progressDrawable.
            registrationProgressBar.progressDrawable = navIconDrawable
        }
        if ((dirtyFlags and 0x310L) != 0L) {
            submitButton.visibility = viewModelBrandSelectVisibilityGet
        }
        if ((dirtyFlags and 0x302L) != 0L) {
            submitButton.isEnabled = viewModelIsEnabledGet
        }
        if ((dirtyFlags and 0x308L) != 0L) {
            submitButton.setTitle(viewModelNextButtonTextGet)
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
     * Assigns 0x200, which is in every mask, so the next pass rereads and re-registers all eight
     * observables and resets the page count.
     */
    final override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x200L
        }
        requestRebind()
    }

    /**
     * Routes by the local id given to updateRegistration; ids outside 0 to 7 are declined.
     */
    final override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeViewModelToolbarNavigationIconRes(observable as ObservableInt?, fieldId)
            1 -> onChangeViewModelIsEnabled(observable as ObservableBoolean?, fieldId)
            2 -> onChangeViewModelCurrentPage(observable as ObservableInt?, fieldId)
            3 -> onChangeViewModelNextButtonText(observable as ObservableField<*>?, fieldId)
            4 -> onChangeViewModelBrandSelectVisibility(observable as ObservableInt?, fieldId)
            5 -> onChangeViewModelNavIconRes(observable as ObservableInt?, fieldId)
            6 -> onChangeViewModelBackButtonVisibility(observable as ObservableInt?, fieldId)
            7 -> onChangeViewModelProgressProgress(observable as ObservableInt?, fieldId)
            else -> false
        }
    }

    /**
     * Like the seven handlers below it, marks its bit only for a BR._all notification, the id that
     * notifyChange sends on a set; any other field id returns false and causes no rebind.
     */
    private fun onChangeViewModelToolbarNavigationIconRes(viewModelToolbarNavigationIconRes: ObservableInt?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelIsEnabled(viewModelIsEnabled: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelCurrentPage(viewModelCurrentPage: ObservableInt?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelNextButtonText(viewModelNextButtonText: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelBrandSelectVisibility(viewModelBrandSelectVisibility: ObservableInt?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelNavIconRes(viewModelNavIconRes: ObservableInt?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelBackButtonVisibility(viewModelBackButtonVisibility: ObservableInt?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelProgressProgress(viewModelProgressProgress: ObservableInt?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
            }
            return true
        }
        return false
    }

    /**
     * Only the viewModel id is accepted; any other id returns false and changes nothing.
     */
    final override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val variableSet: Boolean
        if (BR.viewModel == variableId) {
            viewModel = variable as RegistrationScreenVM?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100L
            }
            notifyPropertyChanged(BR.viewModel)
            super.requestRebind()
            variableSet = true
        } else {
            variableSet = false
        }
        return variableSet
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.contentLayout, 5)
        }
    }
}
