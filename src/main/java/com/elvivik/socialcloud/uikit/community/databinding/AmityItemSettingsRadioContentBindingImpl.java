/*
 * Fills AmityItemSettingsRadioContentBinding from an inflated view tree and tracks whether a
 * rebind is pending. The constructor maps one view slot from the root, clears the group's tag,
 * registers itself on the root and then marks itself dirty. Because the layout binds no variables
 * or expressions, executeBindings only resets the dirty flag.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AmityItemSettingsRadioContentBindingImpl extends AmityItemSettingsRadioContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null because the layout has no includes and no id-mapped views; the root alone
        // fills slot 0.
        sViewsWithIds = null;
    }

    /**
     * Nonzero means a rebind is pending and 0 means up to date; it starts at -1 so the binding
     * reads as dirty before invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public AmityItemSettingsRadioContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AmityItemSettingsRadioContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioGroup) bindings[0]
            );
        // The tag was only needed by mapBindings to locate the view, so it is cleared afterwards.
        this.radioGroup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The write is made under the same monitor that hasPendingBindings and
                // executeBindings use, so those methods see a consistent value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
