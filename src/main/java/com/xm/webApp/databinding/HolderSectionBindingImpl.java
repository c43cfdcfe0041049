/*
 * Binds a SymbolInfoUiModel to a layout whose root is a single text view. The model is observed in
 * slot 0. A whole-model notification or a BR.title notification each sets a bit in mDirtyFlags,
 * and that bit leads executeBindings to rewrite the text view with symbolInfoTitle. Because the
 * root is also the bound view, mapBindings needs only one slot.
 */
package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xm.webapp.BR;
import com.xm.webapp.ui.models.internal.SymbolInfoUiModel;
import com.xm.webapp.views.custom.XmTextView;

public class HolderSectionBindingImpl extends HolderSectionBinding {

    public final XmTextView mboundView0;

    /* flag mapping
        flag 0 (0x1L): symbolInfo
        flag 1 (0x2L): symbolInfo property 213
        flag 2 (0x4L): full rebind
    flag mapping end*/
    public long mDirtyFlags = -1L;

    public HolderSectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private HolderSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, used for symbolInfo.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (XmTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.value == variableId) {
            SymbolInfoUiModel symbolInfo = (SymbolInfoUiModel) variable;
            // Slot 0 moves observation to the new model, so its notifications reach onFieldChange
            // with localFieldId 0.
            updateRegistration(0, symbolInfo);
            this.symbolInfo = symbolInfo;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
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
        if (localFieldId != 0) {
            return false;
        }
        SymbolInfoUiModel symbolInfo = (SymbolInfoUiModel) object;
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            // BR.title sets 0x2, a bit that only this property uses.
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SymbolInfoUiModel symbolInfo = this.symbolInfo;
        String symbolInfoTitle = null;

        // 0x7 covers all three bits, so any pending change ends in one setText on mboundView0.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, symbolInfoTitle);
        }
    }
}
