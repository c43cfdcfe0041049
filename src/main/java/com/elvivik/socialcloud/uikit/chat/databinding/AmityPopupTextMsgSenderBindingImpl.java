/*
 * Binds a popup with edit and delete actions to an AmitySelectableMessageViewModel. The
 * constructor maps four views and creates two click listeners with source ids 1 and 2. It then
 * invalidates all bindings, so the first executeBindings pass colors the divider, styles the root
 * and attaches the listeners. Clicks reach _internalCallbackOnClick, which reads the view model at
 * click time, so setting a new model needs no view updates.
 */
package com.elvivik.socialcloud.uikit.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvivik.socialcloud.uikit.chat.BR;
import com.elvivik.socialcloud.uikit.common.R;
import com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt;

public class AmityPopupTextMsgSenderBindingImpl extends AmityPopupTextMsgSenderBinding implements com.elvivik.socialcloud.uikit.chat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Bits of pending work, guarded by synchronized(this): 0x1 marks a changed view model and 0x2
     * marks a full rebind, as the flag mapping at the end records.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AmityPopupTextMsgSenderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four binding slots are mapped. Index 0 is the root ConstraintLayout, and indices 1 to 3
        // are handed to the superclass view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AmityPopupTextMsgSenderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.divider.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDelete.setTag(null);
        this.tvEdit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.elvivik.socialcloud.uikit.chat.generated.callback.OnClickListener(this, 2);
        mCallback15 = new com.elvivik.socialcloud.uikit.chat.generated.callback.OnClickListener(this, 1);
        // Schedules the first binding pass; without it, the click listeners would never be
        // attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped, which costs nothing
                // because 0x2 alone makes executeBindings do all its work.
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
        // Only the viewModel variable is accepted; any other id returns false, so the caller knows
        // nothing was set.
        if (BR.viewModel == variableId) {
            setViewModel((com.elvivik.socialcloud.uikit.chat.messages.viewModel.AmitySelectableMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elvivik.socialcloud.uikit.chat.messages.viewModel.AmitySelectableMessageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only flag 0x1, which executeBindings does not test, so this rebind touches no
            // view; the new model still takes effect because clicks read mViewModel when they
            // happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes arriving during this pass set
            // fresh flags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after invalidateAll. The divider gets the base color at shade 4, the root gets
        // setRoundedCorner with the amity_zero dimension, and both text views get their listeners.
        if ((dirtyFlags & 0x2L) != 0) {

                AmityBindingUtilityKt.setViewBackgroundColor(this.divider, androidx.databinding.ViewDataBinding.getColorFromResource(divider, R.color.amityColorBase), com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade.SHADE4);
                AmityBindingUtilityKt.setRoundedCorner(this.mboundView0, true, null, null, null, null, this.mboundView0.getResources().getDimension(R.dimen.amity_zero), null, null, null);
                this.tvDelete.setOnClickListener(mCallback16);
                this.tvEdit.setOnClickListener(mCallback15);

        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.elvivik.socialcloud.uikit.chat.messages.viewModel.AmitySelectableMessageViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId comes from the listeners built in the constructor: 1 calls onEditClick and 2
        // calls onDeleteClick. When no view model is set, a click does nothing.
        if (sourceId == 1) {
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.onEditClick();
            }
        }
        else if (sourceId == 2) {
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.onDeleteClick();
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
