/*
 * Concrete binding for activity_login with no variables and no observed fields. setVariable
 * accepts any id, onFieldChange ignores every change and executeBindings only clears the dirty
 * flag. The public two-argument constructor maps the view tree into a six-slot array, placing
 * views with the ids in viewIdToIndex at slots 1 to 5, then tags the root and schedules a rebind.
 */
package com.xm.webapp.databinding;

import com.xm.webapp.R;
import com.xm.webapp.views.custom.XmConstrainLayout;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {
    /**
     * Shared by every instance; filled once in the static block and read by mapBindings for each
     * new binding.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Nonzero means a rebind is pending; only the value 1 from invalidateAll is ever set here.
     */
    public long dirtyFlags;

    static {
        viewIdToIndex.put(2131429547, 1);
        viewIdToIndex.put(2131428231, 2);
        viewIdToIndex.put(R.id.img_logo, 3);
        viewIdToIndex.put(2131429558, 4);
        viewIdToIndex.put(2131427915, 5);
    }

    public ActivityLoginBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing anything, so no variable id is ever reported
        // as unknown.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 is the number of slots mapBindings fills, one more than the highest index in
        // viewIdToIndex.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, ActivityLoginBindingImpl.viewIdToIndex));
    }

    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, 0);
        // Starts with every bit set; invalidateAll below narrows this to 1 and requests the first
        // rebind.
        this.dirtyFlags = 0xffffffffffffffffL;
        ((XmConstrainLayout) bindings[0]).setTag(null);
        // Stores this binding in the root's tag so a later bind on the same view returns it
        // instead of creating another.
        this.setRootTag(root);
        this.invalidateAll();
    }
}
