/*
 * Binds the privacy policy screen, which has no variables of its own and only drives the included
 * layout_app_bar binding. invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner
 * each handle this binding's flags or owner and then pass the call to that child. A whole-object
 * change reported for local field 0 sets bit 0x1.
 */
package com.xm.webapp.databinding;

import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.xm.webapp.BR;
import com.xm.webapp.R;

public class ActivityPrivacyPolicyAndDisclaimersScreenBindingImpl extends ActivityPrivacyPolicyAndDisclaimersScreenBinding {
    /**
     * Three slots: the include inside slot 0 becomes slot 1, and the id in viewIdToIndex fills
     * slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray viewIdToIndex;
    /**
     * 0x1 comes from onChangeAppBarBinding and 0x2 from invalidateAll; executeBindings clears
     * both.
     */
    public long mDirtyFlags;

    static {
        includedLayouts.setIncludes(0, new String[]{"layout_app_bar"}, new int[]{1}, new int[]{R.layout.layout_app_bar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(2131428208, 2);
    }

    public ActivityPrivacyPolicyAndDisclaimersScreenBindingImpl(Object bindingComponent, View root, LayoutAppBarBinding appBarBinding) {
        super(bindingComponent, root, appBarBinding);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // The child's flags are separate, so it needs its own full refresh.
        this.appBarBinding.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the app bar binding counts as pending work here.
        if (this.appBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id without storing anything.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Only the flags are cleared; all view work happens inside the included binding.
            this.mDirtyFlags = 0;
        }
        // Runs the app bar's pending bindings in the same pass as this one.
        ViewDataBinding.executeBindingsOn(this.appBarBinding);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding receives the same owner, tying it to this binding's lifecycle.
        this.appBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the only local field, so any other id is not handled.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeAppBarBinding((LayoutAppBarBinding) object, fieldId);
    }

    private boolean onChangeAppBarBinding(LayoutAppBarBinding AppBarBinding, int fieldId) {
        // Only whole-object notifications set the bit; changes to single properties are ignored.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public ActivityPrivacyPolicyAndDisclaimersScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the tree once, using both the include table and the id map, and fills
        // all three slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, ActivityPrivacyPolicyAndDisclaimersScreenBindingImpl.includedLayouts, ActivityPrivacyPolicyAndDisclaimersScreenBindingImpl.viewIdToIndex));
    }

    private ActivityPrivacyPolicyAndDisclaimersScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the app bar binding created from the include in slot 0.
        this(bindingComponent, root, (LayoutAppBarBinding) bindings[1]);
        // Set to all ones before invalidateAll narrows it to 0x2 and requests the first rebind.
        this.mDirtyFlags = 0xffffffffffffffffL;
        // Registers the app bar binding as a child, so its rebind requests are scheduled through
        // this binding.
        this.setContainedBinding(this.appBarBinding);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding in the root's tag so a later bind on the same view returns it
        // instead of creating another.
        this.setRootTag(root);
        this.invalidateAll();
    }
}
