/*
 * Implements the added-member-with-count binding, which has no variables of its own and one
 * included binding. A two-bit dirty mask records a full pass (0x2) and a whole-object change
 * reported by the included binding (0x1). invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to the included binding, so both stay in step. On a full pass,
 * setRoundedImageView is applied to the add icon with the base color resource and SHADE4.
 */
package com.elvivik.socialcloud.uikit.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.common.BR;
import com.elvivik.socialcloud.uikit.common.R;

public class AmityViewAddedMemberWithCountBindingImpl extends AmityViewAddedMemberWithCountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 includes the added-member layout into slot 2 of the five-slot
        // bindings array. layout_icon and tvCount take slots 3 and 4, and slot 1 holds the add
        // icon.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"amity_item_added_member"},
            new int[] {2},
            new int[] {R.layout.amity_item_added_member});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_icon, 3);
        sViewsWithIds.put(R.id.tvCount, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AmityViewAddedMemberWithCountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AmityViewAddedMemberWithCountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked: the included binding, which arrives in onFieldChange as
        // local field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.elvivik.socialcloud.uikit.common.databinding.AmityItemAddedMemberBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.ivAdd.setTag(null);
        // Registering the contained binding routes its change notifications to onFieldChange.
        setContainedBinding(this.layoutAddedMember);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the included binding as well makes its next pass rewrite all of its views.
        layoutAddedMember.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (layoutAddedMember.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding receives the same lifecycle owner as this one.
        layoutAddedMember.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutAddedMember((com.elvivik.socialcloud.uikit.common.databinding.AmityItemAddedMemberBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutAddedMember(com.elvivik.socialcloud.uikit.common.databinding.AmityItemAddedMemberBinding LayoutAddedMember, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. Any other field id returns false and
        // leaves the mask unchanged.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Bit 0x1 has no branch here; changes in the included binding are applied by
        // executeBindingsOn below instead.
        if ((dirtyFlags & 0x2L) != 0) {
            com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setRoundedImageView(this.ivAdd, getColorFromResource(this.ivAdd, R.color.amityColorBase), com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade.SHADE4);
        }
        // Runs the included binding's pending updates in the same pass, after this binding's own
        // views.
        executeBindingsOn(layoutAddedMember);
    }
    /**
     * The all-ones starting value is replaced with 0x2 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutAddedMember
        flag 1 (0x2L): null
    flag mapping end*/
}
