package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xm.webapp.BR;
import com.xm.webapp.ui.models.holders.SwapsCommissionsUiModel;
import com.xm.webapp.views.custom.XmConstrainLayout;
import com.xm.webapp.views.custom.XmTextView;

/**
 * Binds a SwapsCommissionsUiModel into two text views. mDirtyFlags starts at -1, so every bit is
 * set until the constructor's invalidateAll replaces it.
 */
public class HolderOrderSwapsCommissionsBindingImpl extends HolderOrderSwapsCommissionsBinding {

    public final XmTextView mboundView1;
    public final XmTextView mboundView2;

    /* flag mapping
        flag 0 (0x1L): mCommissions
        flag 1 (0x2L): mCommissions property 202
        flag 2 (0x4L): mCommissions property 32
        flag 3 (0x8L): full rebind
    flag mapping end*/
    public long mDirtyFlags = -1L;

    public HolderOrderSwapsCommissionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 3 views: the root at index 0 and the two text views at indexes 1
        // and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private HolderOrderSwapsCommissionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed field slots; only slot 0, the mCommissions model, is ever
        // registered.
        super(bindingComponent, root, 1
        );
        ((XmConstrainLayout) bindings[0]).setTag(null);
        this.mboundView1 = (XmTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (XmTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Leaves only the full-rebind bit (0x8) set, so the first executeBindings writes both
        // views.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
            SwapsCommissionsUiModel mCommissions = (SwapsCommissionsUiModel) variable;
            // Registering slot 0 stops observing any previous model and starts observing the new
            // one, so onFieldChange only hears from the current model.
            updateRegistration(0, mCommissions);
            this.mCommissions = mCommissions;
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
        SwapsCommissionsUiModel mCommissions = (SwapsCommissionsUiModel) object;
        // BR._all means the whole model changed; BR.swaps and BR.commissions each mark a
        // single property with its own bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.swaps) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.commissions) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change arriving during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CharSequence commissionsFirstText = null;
        CharSequence commissionsSecondText = null;
        SwapsCommissionsUiModel mCommissions = this.mCommissions;

        // 0xb is model, BR.swaps or full rebind, and 0xd is model, BR.commissions or full rebind.
        // Each view is rewritten only when its own inputs changed.
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, commissionsFirstText);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, commissionsSecondText);
        }
    }
}
