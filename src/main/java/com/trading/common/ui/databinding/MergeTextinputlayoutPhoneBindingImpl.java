/*
 * Builds the phone-input binding over several root views from four slots and passes them to the
 * base class in field order. Three slots are found by tag, and phoneNumber is found by view id
 * through sViewsWithIds. The root views are then tagged with the binding, and the dirty flag is
 * raised. mDirtyFlags, guarded by the instance lock, is cleared by executeBindings without any
 * view being updated.
 */
package com.trading.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.trading.common.ui.widgets.textinput.MaskedEditText;
import com.trading.common.ui.widgets.textinput.TextInputLayout;
import com.xm.webapp.R;

public class MergeTextinputlayoutPhoneBindingImpl extends MergeTextinputlayoutPhoneBinding {

    public long mDirtyFlags = -1L;

    public MergeTextinputlayoutPhoneBindingImpl(DataBindingComponent bindingComponent, View[] root) {
        // Four slots, 0 to 3. Slot 3 comes from the id map, and slots 0 to 2 come from tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private MergeTextinputlayoutPhoneBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Slot 2 is phoneCountryCode, 0 is prefixView, 1 is phoneLayout and 3 is phoneNumber.
        super(bindingComponent, root[0], (EditText) bindings[2]
                , (TextView) bindings[0]
                , (TextInputLayout) bindings[1]
                , (MaskedEditText) bindings[3]);
        // phoneNumber is left alone because it was matched by id. Only the three views found by
        // tag are cleared.
        this.phoneCountryCode.setTag(null);
        this.prefixView.setTag(null);
        this.phoneLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Holds one id-to-slot pair, R.id.phoneNumber to 3. The static block fills it before any
     * instance maps its views.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phoneNumber, 3);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and stores nothing.
        return true;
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
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
