/*
 * Wires the error layout's root and icon views to the message view model. The constructor takes
 * both views from the layout, creates one click callback with source id 1 and marks the binding
 * dirty so the first rebind runs. executeBindings acts on two dirty bits: invalidateAll sets 0x2
 * and setViewModel sets 0x1, and only 0x2 sets the icon's click listener and tint. A tap on the
 * icon reaches _internalCallbackOnClick, which reads the current view model and calls
 * onFailedMsgClick on it when it is present.
 */
package com.elvivik.socialcloud.uikit.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvivik.socialcloud.uikit.chat.BR;
import com.elvivik.socialcloud.uikit.common.R;
import com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt;

public class AmityViewMsgErrorBindingImpl extends AmityViewMsgErrorBinding implements com.elvivik.socialcloud.uikit.chat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set; the invalidateAll call in the constructor then narrows this to
     * 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @NonNull
    private final android.widget.ImageView failedIconView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public AmityViewMsgErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 2 views, the root at index 0 and the icon at index 1, with no included layouts
        // and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AmityViewMsgErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable fields are tracked, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags from both views once they have been captured into fields.
        this.rootView.setTag(null);
        this.failedIconView = (android.widget.ImageView) bindings[1];
        this.failedIconView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.elvivik.socialcloud.uikit.chat.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending 0x1 bit from setViewModel is replaced by
                // 0x2.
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
        // Only the viewModel id is accepted; any other id returns false, telling the caller the
        // variable was not set here.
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
            // Marks only bit 0x1, which executeBindings ignores; the click still reaches the new
            // model because the handler reads mViewModel when the tap happens.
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
            // Copying and then clearing the flags under the lock means a change made during
            // binding sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.failedIconView.setOnClickListener(mCallback1);
            // The tint comes from the base color at shade 2 and depends on no variable, so it is
            // applied only on a full invalidation.
            AmityBindingUtilityKt.setImageViewTint(this.failedIconView, getColorFromResource(this.failedIconView, R.color.amityColorBase), com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade.SHADE2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.elvivik.socialcloud.uikit.chat.messages.viewModel.AmitySelectableMessageViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull;

        // Reading mViewModel once into a local keeps the null check and the call on the same
        // object even if the field is replaced meanwhile; a tap with no view model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onFailedMsgClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
