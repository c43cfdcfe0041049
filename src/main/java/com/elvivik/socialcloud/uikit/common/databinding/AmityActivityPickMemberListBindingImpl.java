/*
 * Concrete binding for the member-picker list layout. The ConstraintLayout root sits in slot 0,
 * the toolbar in slot 1 and the fragment container in slot 2. Its only variable is the view model:
 * setVariable routes BR.viewModel to setViewModel and rejects other ids, and setViewModel just
 * stores the reference. The layout reads nothing from the view model, so executeBindings only
 * clears the dirty flags and onFieldChange never reports a change. invalidateAll sets bit 0x2 and
 * requests a rebind.
 */
package com.elvivik.socialcloud.uikit.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.common.BR;
import com.elvivik.socialcloud.uikit.common.R;

@SuppressWarnings("unchecked")
public class AmityActivityPickMemberListBindingImpl extends AmityActivityPickMemberListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are the indices the private constructor reads, so changing one means
        // changing the matching cast there.
        sViewsWithIds.put(R.id.smToolBar, 1);
        sViewsWithIds.put(R.id.fragmentContainer, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AmityActivityPickMemberListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two views registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AmityActivityPickMemberListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, fragment container first, so slot 2 comes
        // before slot 1.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (com.elvivik.socialcloud.uikit.common.components.AmityToolBar) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with bit 0x2, and hasPendingBindings stays
                // true until executeBindings clears it.
                mDirtyFlags = 0x2L;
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
        // Example: with BR.viewModel the value is stored and true is returned. Any other id leaves
        // mViewModel untouched and returns false, telling the caller the variable is unknown here.
        if (BR.viewModel == variableId) {
            // A non-null value of another type makes this cast throw ClassCastException, while
            // null is stored as is.
            setViewModel((com.elvivik.socialcloud.uikit.common.memberpicker.viewmodel.AmityMemberPickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elvivik.socialcloud.uikit.common.memberpicker.viewmodel.AmityMemberPickerViewModel ViewModel) {
        // Only the field changes; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is all a rebind does for this layout.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
