/*
 * Binding for a layout with no binding expressions, which only resolves the root, pager and tab
 * layout through mapBindings. The dirty flag marks nothing but a pending pass, and executeBindings
 * just clears it.
 */
package com.xm.webapp.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.xm.webapp.R;

public class FragmentDocumentsUploadAndHistoryBindingImpl extends FragmentDocumentsUploadAndHistoryBinding {

    /**
     * The pager and tab layout sit at indexes 1 and 2 of the 3-entry bindings array, with the root
     * at 0.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pager, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
    }

    /**
     * Zero until the private constructor sets every bit; invalidateAll then narrows it to 1.
     */
    public long mDirtyFlags;

    /**
     * No observables are registered here, so every change reports false.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    public FragmentDocumentsUploadAndHistoryBindingImpl(Object obj, View view, ViewPager viewPager, TabLayout tabLayout) {
        super(obj, view, viewPager, tabLayout);
    }

    public FragmentDocumentsUploadAndHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings resolves 3 views: the root, the pager and the tab layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, FragmentDocumentsUploadAndHistoryBindingImpl.sViewsWithIds));
    }

    private FragmentDocumentsUploadAndHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Delegates to the public constructor, which hands the views to the base class, then
        // clears the root tag and schedules the first pass.
        this(bindingComponent, root, (ViewPager) bindings[1], (TabLayout) bindings[2]);
        this.mDirtyFlags = 0xffffffffffffffffL;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
