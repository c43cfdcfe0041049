/*
 * Builds the multi-select binding over several root views by mapping six slots: three found by tag
 * and three found by view id through sViewsWithIds. It then hands them to the base class in field
 * order. Only the tag-found views have their tags cleared. mDirtyFlags under the instance lock is
 * the only state: invalidateAll sets it and requests a rebind, and executeBindings clears it
 * without updating views.
 */
package com.trading.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.trading.common.ui.widgets.TextView;
import com.trading.common.ui.widgets.textinput.TextInputDropdown;
import com.xm.webapp.R;

public class MergeMultiSelectBindingImpl extends MergeMultiSelectBinding {

    public long mDirtyFlags = -1L;

    public MergeMultiSelectBindingImpl(DataBindingComponent bindingComponent, View[] root) {
        // Six slots cover indices 0 to 5. sViewsWithIds supplies slots 3 to 5, and tags supply
        // slots 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private MergeMultiSelectBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Slot 5 is clearLabel, 3 is dropdown, 2 is hintView, 0 is errorView, 4 is selectedItems and
        // 1 is container.
        super(bindingComponent, root[0], (TextView) bindings[5]
                , (TextInputDropdown) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[0]
                , (RecyclerView) bindings[4]
                , (ConstraintLayout) bindings[1]);
        // Only slots 0 to 2, found by tag, are cleared. dropdown, selectedItems and clearLabel
        // keep their tags because they were matched by id.
        this.hintView.setTag(null);
        this.errorView.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Maps view ids to slot numbers for the views found by id rather than by tag. The static block
     * fills it before any instance maps its bindings.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dropdown, 3);
        sViewsWithIds.put(R.id.selectedItems, 4);
        sViewsWithIds.put(R.id.clearLabel, 5);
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
