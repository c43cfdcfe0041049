/*
 * Binds a ChangeEmailViewState to the change-email screen, where the only bound value is the
 * loading button's state. Setting the view state or invalidating sets bits in dirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under a lock and pushes the
 * state's buttonState onto the button. The constructor maps five views from the layout and ends
 * with invalidateAll so that the first pass runs.
 */
package com.xm.feature.account_creation.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.trading.common.ui.buttons.ButtonState
import com.trading.common.ui.buttons.LoadingButton
import com.trading.common.ui.widgets.TopBar
import com.trading.common.ui.widgets.textinput.PairOfEqualInputs
import com.xm.feature.account_creation.presentation.change_email.ChangeEmailViewState
import com.xm.webapp.BR
import com.xm.webapp.R

class AccountCreationChangeEmailBindingImpl(
    bindingComponent: Any?,
    root: View,
    changeEmailButton: LoadingButton,
    newEmailWithConfirmationInputs: PairOfEqualInputs,
    topBar: TopBar
) : AccountCreationChangeEmailBinding(bindingComponent, root, changeEmailButton, newEmailWithConfirmationInputs, topBar) {

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndexMap))

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : this(
        bindingComponent,
        root,
        bindings[1] as LoadingButton,
        bindings[4] as PairOfEqualInputs,
        bindings[2] as TopBar,
    ) {
        dirtyFlags = -1L
        button.tag = null
        (bindings[0] as View).tag = null
        setRootTag(root)
        invalidateAll()
    }

    @JvmField
    var dirtyFlags: Long = 0

    override fun executeBindings() {
        var dirtyFlags: Long
        var buttonState: ButtonState? = null
        // Copying and clearing under the lock means a flag set by setViewState during this pass is
        // kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }

        // Bit 0x1 comes from setViewState and 0x2 from invalidateAll. For example, after
        // invalidateAll the flags are 2, and 2 and 0x3 is 2, so the button is updated.
        if (dirtyFlags and 0x3L != 0L) {
            buttonState = viewState?.buttonState
        }
        if (dirtyFlags and 0x3L != 0L) {
            // A null view state or a null buttonState leaves the button Disabled.
            button.buttonState = buttonState ?: ButtonState.Disabled
        }
    }

    override fun setViewState(viewState: ChangeEmailViewState?) {
        this.viewState = viewState
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.viewState)
        super.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return this.dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This assignment replaces any pending 0x1 bit, but 2 still falls inside the 0x3 mask,
            // so the next pass rebinds the button.
            this.dirtyFlags = 2
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val variableSet: Boolean = when (variableId) {
            BR.viewState -> {
                setViewState(variable as ChangeEmailViewState?)
                true
            }
            else -> false
        }
        return variableSet
    }

    /**
     * No observable fields are tracked, so field changes never trigger a rebind here.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {

        @JvmField
        val viewIndexMap = SparseIntArray()
        init {
            viewIndexMap.put(R.id.topBar, 2)
            viewIndexMap.put(2131428236, 3)
            viewIndexMap.put(R.id.inputs, 4)
        }
    }
}
