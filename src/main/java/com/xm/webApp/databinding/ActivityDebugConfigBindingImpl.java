/*
 * Binds the debug configuration screen, whose CoordinatorLayout root holds one included app bar
 * layout, and keeps that included binding in step with this one. The constructor maps views
 * through mapBindings using the static include and id tables, then registers the app bar binding
 * as a child. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to the child, so the app bar rebinds whenever this binding does. No variables or
 * observed fields exist here: setVariable stores nothing and onFieldChange reports no change.
 */
package com.xm.webapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xm.webapp.R;

public class ActivityDebugConfigBindingImpl extends ActivityDebugConfigBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 is the included app bar and 2 is the view found by id. The
        // include sits under slot 0 and its binding lands in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"layout_app_bar"}, new int[] {1}, new int[] {R.layout.layout_app_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps a raw resource id to slot 2 so that mapBindings records that view.
        sViewsWithIds.put(2131429116, 2);
    }
    @NonNull
    public final com.xm.webapp.databinding.LayoutAppBarBinding appBarBinding;

    public ActivityDebugConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityDebugConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.appBarBinding = (com.xm.webapp.databinding.LayoutAppBarBinding) bindings[1];
        // Registers the app bar binding as contained by this one, so its rebinds are driven
        // through this parent.
        setContainedBinding(this.appBarBinding);
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Everything starts dirty so that the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses; setting it marks a full rebind as
                // pending.
                mDirtyFlags = 0x1L;
        }
        appBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included app bar also counts, so a caller flushing this binding does
        // not miss it.
        if (appBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No expressions depend on the flags, so clearing them is all the local work.
            mDirtyFlags = 0;
        }
        // the included app bar binding is executed together with this one
        executeBindingsOn(appBarBinding);
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
