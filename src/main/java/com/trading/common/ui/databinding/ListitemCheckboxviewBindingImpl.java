/*
 * Binds one checkbox row to a MultiCheckboxView.CheckboxOption and reports user toggles to a
 * MultiCheckboxView.MultiCheckboxListener. setVariable stores the listener or the option, sets
 * that variable's dirty bit and requests a rebind. executeBindings then takes and clears the bits
 * under the instance lock, copies checked, enabled and label from the option into the CheckBox,
 * and on a full rebind attaches mCheckedListener. When the user toggles the box, onCheckedChange
 * passes the option's key and the new state to the listener. The listener is read at callback
 * time, so replacing it needs no view update.
 */
package com.trading.common.ui.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.trading.common.ui.generated.callback.OnCheckedChangeListener;
import com.trading.common.ui.widgets.MultiCheckboxView;
import com.xm.webapp.BR;

public class ListitemCheckboxviewBindingImpl extends ListitemCheckboxviewBinding implements com.trading.common.ui.generated.callback.OnCheckedChangeListener.Listener {

    public ListitemCheckboxviewBindingImpl(
            DataBindingComponent bindingComponent,
            View root
    ) {
        // Maps a single slot with no id table, so the CheckBox is found by its layout tag at index
        // 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null,
                null)
        );
    }

    private ListitemCheckboxviewBindingImpl(
            DataBindingComponent bindingComponent,
            View root, Object[] bindings
    ) {
        // Registers zero observed fields, which is why onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
        );
        // All bits are set first, then invalidateAll narrows them to 0x4, so a new binding always
        // starts with a pending full rebind.
        mDirtyFlags = -1;
        this.checkBox = (CheckBox)bindings[0];
        // Clears the tag once mapBindings has placed the view in slot 0.
        this.checkBox.setTag(null);
        setRootTag(
                root
        );

        // listeners
        mCheckedListener = new OnCheckedChangeListener(this);
        // Runs last, so every field, including mCheckedListener, is assigned before any rebind
        // reads it.
        invalidateAll();
    }

    // bit 0x1: listener, bit 0x2: option, bit 0x4: full rebind
    public long mDirtyFlags = -1;

    public final CheckBox checkBox;

    /**
     * Created once per binding and given to the CheckBox on each full rebind; it routes check
     * changes back to onCheckedChange.
     */
    public final OnCheckedChangeListener mCheckedListener;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the bits rather than ORing them in, because 0x4 alone satisfies both
            // update checks in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR.presenter and BR.bindingModel are the generated binding variable ids of the listener
        // and the option
        if (BR.presenter == variableId) {
            this.listener = (MultiCheckboxView.MultiCheckboxListener) variable;
            synchronized (this) {
                // Bit 0x1 triggers no view update in executeBindings, because onCheckedChange
                // reads the listener directly.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.presenter);
            super.requestRebind();
        } else if (BR.bindingModel == variableId) {
            this.option = (MultiCheckboxView.CheckboxOption) variable;
            synchronized (this) {
                // Bit 0x2 makes the next executeBindings reread checked, enabled and label from
                // the new option.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.bindingModel);
            super.requestRebind();
        } else {
            // Any other id leaves the binding untouched and returns false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no field change can require a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are read and cleared in one locked step, so a bit set by a concurrent
            // setVariable lands after the reset and is handled on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean OptionCheckedBoolean = false;
        // Copied to a local once, so all three values in this pass come from the same option.
        MultiCheckboxView.CheckboxOption option = this.option;
        boolean OptionEnabledBoolean = false;
        java.lang.String OptionLabelString = null;

        if ((dirtyFlags & 0x6L) != 0) {


                // With a null option the defaults stay, leaving the box unchecked and disabled
                // with a null label.
                if (option != null) {
                    // read option.checked
                    OptionCheckedBoolean = option.isChecked();
                    // read option.label
                    OptionLabelString = option.getLabel();
                    // read option.enabled
                    OptionEnabledBoolean = option.isEnabled();
                }
        }

        // Mask 0x6 means option (0x2) or full rebind (0x4). After setVariable(bindingModel) the
        // flags are 0x2, so this block runs and the listener block does not; after invalidateAll
        // they are 0x4, so both run.
        if ((dirtyFlags & 0x6L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, OptionCheckedBoolean);
            this.checkBox.setEnabled(OptionEnabledBoolean);
            TextViewBindingAdapter.setText(this.checkBox, OptionLabelString);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs after setChecked, so on a full rebind the checked state is applied before
            // mCheckedListener is attached. The null argument is the attribute-change listener,
            // which this row does not use.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, mCheckedListener, null);
        }
    }
    // callback impls
    @Override
    public final void onCheckedChange(int sourceId , CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        MultiCheckboxView.MultiCheckboxListener listener = this.listener;
        // sourceId is ignored. The callback fires only when both the listener and the option are
        // set, and it passes the option's key and the new checked value.
        MultiCheckboxView.CheckboxOption option = this.option;

        if (listener != null && option != null) {
            listener.onOptionChecked(option.getKey(), callbackArg_1);
        }
    }
}
