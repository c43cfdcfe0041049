/*
 * Binds a validation status banner to a ValidationStatusBannerViewBindingModel with seven
 * observable fields, each owning one listener slot (0 to 6) and one dirty bit (0x1 to 0x40).
 * setBindingModel sets bit 0x80, invalidateAll sets 0x100, and a field change sets only its own
 * bit through onFieldChange. executeBindings re-registers and reads only the fields whose mask
 * matches. It then applies them to the root layout (visibility, background), statusText (text,
 * gravity, padding) and the button (text, visibility). Every mask includes 0x80 and 0x100, so a
 * new model or a full invalidate refreshes everything, while one field change touches one view
 * property.
 */
package com.xm.webapp.databinding

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import com.trading.core.ui.databinding.BindableText
import com.trading.core.ui.databinding.bindText
import com.xm.app.documentvalidation.ui.statusbanner.ValidationStatusBannerViewBindingModel
import com.xm.webapp.BR

class ViewValidationStatusBannerBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
        ViewValidationStatusBannerBinding(bindingComponent, root, bindings[2] as Button, bindings[1] as TextView) {
    // dirty flags: 0x1..0x40 observable fields of the model, 0x80 bindingModel, 0x100 initial bind
    @JvmField
    var mDirtyFlags = -1L
    /**
     * Root banner layout; it takes the model's visibility and background color.
     */
    @JvmField
    val mboundView0: ConstraintLayout

    /**
     * Three binding slots and no id-only views, so no id map is passed.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null))

    /**
     * Swapping the model doesn't move any listener here; the updateRegistration calls in the next
     * executeBindings move the listeners from the old model's fields to the new ones.
     */
    override fun setBindingModel(bindingModel: ValidationStatusBannerViewBindingModel?) {
        mBindingModel = bindingModel
        synchronized (this) {
            mDirtyFlags = mDirtyFlags or 0x80L
        }
        notifyPropertyChanged(BR.bindingModel)
        super.requestRebind()
    }

    /**
     * True from construction, because mDirtyFlags starts at -1 with every bit set, until
     * executeBindings clears it.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Leaves only bit 0x100, which is part of every field mask, so the next bind reads and
     * registers all seven fields.
     */
    override fun invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100L
        }
        requestRebind()
    }

    /**
     * Only BR.bindingModel is accepted; any other id changes nothing and returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.bindingModel == variableId) {
            setBindingModel(variable as ValidationStatusBannerViewBindingModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // These slot numbers must match the updateRegistration calls in executeBindings, or a
        // field's change would set the wrong dirty bit.
        when (localFieldId) {
            0 -> return onChangeBindingModelMessage(`object` as ObservableField<*>?, fieldId)
            1 -> return onChangeBindingModelVisibility(`object` as ObservableInt?, fieldId)
            2 -> return onChangeBindingModelCentered(`object` as ObservableBoolean?, fieldId)
            3 -> return onChangeBindingModelPaddingRes(`object` as ObservableInt?, fieldId)
            4 -> return onChangeBindingModelButtonVisibility(`object` as ObservableInt?, fieldId)
            5 -> return onChangeBindingModelBackgroundColorRes(`object` as ObservableInt?, fieldId)
            6 -> return onChangeBindingModelButtonText(`object` as ObservableField<*>?, fieldId)
        }
        return false
    }

    private fun onChangeBindingModelMessage(BindingModelMessage: ObservableField<*>?, fieldId: Int): Boolean {
        // ObservableField.set notifies with BR._all, so that is the only id that sets the message
        // bit; the six handlers below follow the same pattern.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeBindingModelVisibility(BindingModelVisibility: ObservableInt?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeBindingModelCentered(BindingModelCentered: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeBindingModelPaddingRes(BindingModelPaddingRes: ObservableInt?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeBindingModelButtonVisibility(BindingModelButtonVisibility: ObservableInt?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    private fun onChangeBindingModelBackgroundColorRes(BindingModelBackgroundColorRes: ObservableInt?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    private fun onChangeBindingModelButtonText(BindingModelButtonText: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized (this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // localize variables for thread safety
        val bindingModel = mBindingModel
        var bindingModelMessageGet: BindableText? = null
        var bindingModelVisibilityGet = 0
        var bindingModelPaddingRes = 0
        var gravity = 0
        var colorInt = 0
        var bindingModelButtonVisibility = 0
        var bindingModelButtonText: BindableText? = null
        // 0x1ff covers the seven field bits, the model bit and the initial bit; if none is set,
        // nothing is read or registered.
        if (dirtyFlags and 0x1ffL != 0L) {
            // Example: if only message changed, dirtyFlags is 0x1. Then 0x1 and 0x181 is nonzero,
            // but every other mask gives 0, so the other six fields are not read and their views
            // are left alone.
            if (dirtyFlags and 0x181L != 0L) { // field bindingModel.message
                val bindingModelMessage = bindingModel?.message
                updateRegistration(0, bindingModelMessage)
                // With a null model or field, the message stays null and bindText receives null.
                bindingModelMessageGet = bindingModelMessage?.get()
            }
            if (dirtyFlags and 0x182L != 0L) { // field bindingModel.visibility
                val bindingModelVisibility = bindingModel?.visibility
                updateRegistration(1, bindingModelVisibility)
                // A missing visibility field falls back to 0, which is View.VISIBLE.
                bindingModelVisibilityGet = bindingModelVisibility?.get() ?: 0
            }
            if (dirtyFlags and 0x184L != 0L) { // field bindingModel.centered
                val bindingModelCenteredField = bindingModel?.centered
                updateRegistration(2, bindingModelCenteredField)
                val bindingModelCentered = bindingModelCenteredField?.get() ?: false
                if (dirtyFlags and 0x184L != 0L) {
                    dirtyFlags = if (bindingModelCentered) {
                        dirtyFlags or 0x400L
                    } else {
                        dirtyFlags or 0x200L
                    }
                }
                // Gravity.CENTER or Gravity.START
                gravity = if (bindingModelCentered) 0x11 else 0x800003
            }
            if (dirtyFlags and 0x188L != 0L) { // field bindingModel.paddingRes
                val bindingModelPaddingResField = bindingModel?.paddingRes
                updateRegistration(3, bindingModelPaddingResField)
                bindingModelPaddingRes = bindingModelPaddingResField?.get() ?: 0
            }
            if (dirtyFlags and 0x190L != 0L) { // field bindingModel.buttonVisibility
                val bindingModelButtonVisibilityField = bindingModel?.buttonVisibility
                updateRegistration(4, bindingModelButtonVisibilityField)
                bindingModelButtonVisibility = bindingModelButtonVisibilityField?.get() ?: 0
            }
            if (dirtyFlags and 0x1a0L != 0L) { // field bindingModel.backgroundColorRes
                val bindingModelBackgroundColorRes = bindingModel?.backgroundColorRes
                updateRegistration(5, bindingModelBackgroundColorRes)
                val colorRes = bindingModelBackgroundColorRes?.get() ?: 0
                // A zero resource id skips getColor and leaves colorInt at 0, which ColorDrawable
                // draws as fully transparent.
                colorInt = if (colorRes != 0) ContextCompat.getColor(root.context, colorRes) else 0
            }
            if (dirtyFlags and 0x1c0L != 0L) { // field bindingModel.buttonText
                val bindingModelButtonTextField = bindingModel?.buttonText
                updateRegistration(6, bindingModelButtonTextField)
                bindingModelButtonText = bindingModelButtonTextField?.get()
            }
        }
        // Each view property is written only when its own mask matches, so the writes below repeat
        // the read-side masks.
        if (dirtyFlags and 0x1c0L != 0L) {
            this.button.bindText(bindingModelButtonText)
        }
        if (dirtyFlags and 0x190L != 0L) {
            this.button.visibility = bindingModelButtonVisibility
        }
        if (dirtyFlags and 0x1a0L != 0L) {
            // Each background change builds a new ColorDrawable from colorInt.
            this.mboundView0.setBackground(ColorDrawable(colorInt))
        }
        if (dirtyFlags and 0x182L != 0L) {
            this.mboundView0.visibility = bindingModelVisibilityGet
        }
        if (dirtyFlags and 0x184L != 0L) {
            this.statusText.gravity = gravity
        }
        if (dirtyFlags and 0x181L != 0L) {
            this.statusText.bindText(bindingModelMessageGet)
        }
        // A zero padding resource leaves the current padding in place. So after a model with
        // padding, a model with paddingRes 0 keeps the old vertical padding.
        if (dirtyFlags and 0x188L != 0L && bindingModelPaddingRes != 0) {
            // same vertical padding at top and bottom
            val dimensionPixelSize = statusText.resources.getDimensionPixelSize(bindingModelPaddingRes)
            // Left and right padding are read back from the view, so only top and bottom change.
            this.statusText.setPadding(
                    statusText.paddingLeft,
                    dimensionPixelSize,
                    statusText.paddingRight,
                    dimensionPixelSize
            )
        }
    }

    /**
     * Clears the tags on button, root and statusText, and setRootTag links the root; invalidateAll
     * then sets 0x100, so the first bind reads every field and registers all seven listeners.
     */
    init {
        this.button.setTag(null)
        val mboundView0 = bindings[0] as ConstraintLayout
        this.mboundView0 = mboundView0
        this.mboundView0.setTag(null)
        this.statusText.setTag(null)
        setRootTag(root)
        invalidateAll()
    }
}
