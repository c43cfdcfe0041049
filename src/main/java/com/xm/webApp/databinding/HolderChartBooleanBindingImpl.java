/*
 * Binds a ModifyStudyUiModel to a single switch: its checked state, its label text from inputName,
 * and a fixed label font. setVariable registers the model as observed field 0, so later change
 * notifications from the model arrive in onFieldChange and set narrower bits. executeBindings then
 * reads only the fields those bits call for. Bits: 0x1 whole model, 0x2 checked, 0x4 title, 0x8
 * full rebind.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xm.webapp.BR;
import com.xm.webapp.R;
import com.xm.webapp.ui.models.holders.ModifyStudyUiModel;
import com.xm.webapp.views.custom.XmSwitch;

public class HolderChartBooleanBindingImpl extends HolderChartBooleanBinding {

    /**
     * Zero after the three-argument constructor. The mapping constructor sets it to -1, and its
     * invalidateAll then replaces it with 0x8.
     */
    public long dirtyFlags;

    /**
     * Only stores the switch; unlike the mapping constructor below, it clears no tags and
     * schedules no first bind.
     */
    public HolderChartBooleanBindingImpl(Object bindingComponent, View root, XmSwitch switchView) {
        super(bindingComponent, root, switchView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.value == variableId) {
            ModifyStudyUiModel model = (ModifyStudyUiModel) variable;
            // Registers the new model as local field 0 before storing it, so change events from it
            // reach onFieldChange.
            updateRegistration(0, model);
            this.model = model;
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            notifyPropertyChanged(BR.value);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeModel((ModifyStudyUiModel) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeModel(ModifyStudyUiModel Model, int fieldId) {
        // BR._all marks the whole model (0x1), BR.checked marks 0x2 and BR.title marks 0x4. Other
        // fields are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        } else if (fieldId == BR.checked) {
            synchronized (this) {
                dirtyFlags |= 0x2;
            }
            return true;
        } else if (fieldId == BR.title) {
            synchronized (this) {
                dirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int switchViewLabelFont = 0;
        String modelInputName = null;
        ModifyStudyUiModel model = this.model;
        boolean modelIsSwitchEnabled = false;

        if ((dirtyFlags & 0xf) != 0) {
            // 0xb means whole model, checked or full; 0xd means whole model, title or full. A
            // BR.checked event sets only 0x2, so only the checked value is read and applied.
            if ((dirtyFlags & 0xb) != 0) {
                if (model != null) {
                    // read model.checked
                    modelIsSwitchEnabled = model.checked;
                }
            }
            if ((dirtyFlags & 0xd) != 0) {
                if (model != null) {
                    // read model.inputName
                    modelInputName = model.inputName;
                }
            }
        }
        // The font never changes, so it is set only on a full rebind (0x8).
        if ((dirtyFlags & 0x8) != 0) {
            // label font resource
            switchViewLabelFont = R.font.poppins_regular;
        }
        // With a null model the defaults, false and a null label, are still applied to the switch.
        if ((dirtyFlags & 0xb) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchView, modelIsSwitchEnabled);
        }
        if ((dirtyFlags & 0xd) != 0) {
            TextViewBindingAdapter.setText(this.switchView, modelInputName);
        }
        if ((dirtyFlags & 0x8) != 0) {
            this.switchView.setLabelFont(switchViewLabelFont);
        }
    }

    public HolderChartBooleanBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One view slot, the switch at index 0, with no includes or id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private HolderChartBooleanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (XmSwitch) bindings[0]);
        // Set before invalidateAll, which then overwrites it with 0x8.
        this.dirtyFlags = -1L;
        this.switchView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
