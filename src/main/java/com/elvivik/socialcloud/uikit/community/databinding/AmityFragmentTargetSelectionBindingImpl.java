/*
 * Concrete binding for the target selection layout, which contains an included empty-state layout
 * and colours the community label. The constructor maps the views into a four-slot array,
 * registers emptyState as an observed child and marks bindings dirty. Changes in emptyState set
 * bit 0x1 through onFieldChange, while invalidateAll sets 0x2. executeBindings applies the label
 * colour only under 0x2 and always runs the child's bindings. Invalidation and the lifecycle owner
 * are forwarded to emptyState so the two bindings stay in step.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elvivik.socialcloud.uikit.community.BR;
import com.elvivik.socialcloud.uikit.community.R;

public class AmityFragmentTargetSelectionBindingImpl extends AmityFragmentTargetSelectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, contains one include, the empty-state layout, whose binding is placed
        // at array index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"amity_target_empty_state"},
            new int[] {2},
            new int[] {com.elvivik.socialcloud.uikit.community.R.layout.amity_target_empty_state});
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView is found by id at index 3; the label at index 1 is not in this map.
        sViewsWithIds.put(R.id.rvCommunity, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AmityFragmentTargetSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AmityFragmentTargetSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, which is the included emptyState binding.
        super(bindingComponent, root, 1
            , (com.elvivik.socialcloud.uikit.community.databinding.AmityTargetEmptyStateBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Registers the include as local field 0 so its changes reach onFieldChange.
        setContainedBinding(this.emptyState);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCommunityLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set here; the child is invalidated directly on the next line rather
                // than through bit 0x1.
                mDirtyFlags = 0x2L;
        }
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts too, so this is true even when this binding's own flags
        // are zero.
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the include bound to the same lifecycle owner as this binding.
        emptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyState((com.elvivik.socialcloud.uikit.community.databinding.AmityTargetEmptyStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyState(com.elvivik.socialcloud.uikit.community.databinding.AmityTargetEmptyStateBinding EmptyState, int fieldId) {
        // Only the whole-object change BR._all is handled; returning true tells the library a
        // rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a change arriving during execution
            // sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, right after construction the flags are 0x2, so the label gets SHADE2. A
        // later emptyState change sets only 0x1, which skips the colour and runs just the child's
        // bindings.
        if ((dirtyFlags & 0x2L) != 0) {
                com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setTextColor(this.tvCommunityLabel, com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade.SHADE2, null);
        }
        // Runs the include's bindings on every pass, whichever bits were set.
        executeBindingsOn(emptyState);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyState
        flag 1 (0x2L): null
    flag mapping end*/
}
