/*
 * Binding for the side menu title row that has no variables. It maps the layout's views and clears
 * the root's tag, and keeps only a dirty flag, which executeBindings resets without writing any
 * view.
 */
package com.xm.webapp.databinding;

import com.xm.webapp.views.custom.XmLinearLayout;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.xm.webapp.R;

public class ViewSideMenuTitleBindingImpl extends ViewSideMenuTitleBinding  {

    /**
     * Maps the iconImage and titleText view ids to binding indexes 1 and 2, so mapBindings can
     * find them by id; index 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iconImage, 1);
        sViewsWithIds.put(R.id.titleText, 2);
    }

    public ViewSideMenuTitleBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
            // Accepts every id and reports success without storing anything.
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Defaults to 0 and is set to -1 in the private constructor after delegation.
     */
    public long mDirtyFlags;

    public ViewSideMenuTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0 and the two id-mapped views at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, ViewSideMenuTitleBindingImpl.sViewsWithIds));
    }

    private ViewSideMenuTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, 0);
        // The delegated constructor leaves the flag at 0, so it is set to all bits here, then
        // narrowed to 0x1 by invalidateAll.
        this.mDirtyFlags = -1L;
        ((XmLinearLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
