/*
 * Implements the read-more binding, which tracks pending work in a bit mask and, when run, colours
 * both text views according to the sender flag. The constructor maps three tagged views, clears
 * their tags and marks the whole binding dirty. setIsSender or invalidateAll then set a bit and
 * request a rebind. executeBindings later takes and clears the mask under the object lock before
 * it touches the views. Bit 0x1 means the flag changed and bit 0x2 means a full refresh.
 */
package com.elvivik.socialcloud.uikit.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.common.BR;
import com.elvivik.socialcloud.uikit.common.R;

public class AmityViewReadMoreBindingImpl extends AmityViewReadMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll narrows the mask to the refresh bit.
     */
    private long mDirtyFlags = -1L;

    public AmityViewReadMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of three matches the slots read below: 0 is the container, 1 the message text
        // and 2 the read-more text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AmityViewReadMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared once the views are mapped, so the views no longer carry binding tags.
        this.readMoreContainer.setTag(null);
        this.tvMessage.setTag(null);
        this.tvReadMore.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings apply colours even if setIsSender is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces any pending bits with the refresh bit; both bits
                // fall under the 0x3 mask in executeBindings.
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
        // Only the sender id is accepted, and a value that isn't a Boolean fails the cast. Any
        // other id returns false, so the caller can tell the variable doesn't exist here.
        if (BR.isSender == variableId) {
            setIsSender((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSender(@Nullable Boolean IsSender) {
        // The field is written before the flag bit is set, so a pass that sees the bit also reads
        // the new value.
        this.mIsSender = IsSender;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSender);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count is 0), so a field change never dirties
        // this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the mask in one locked step means a setIsSender arriving during the
        // pass sets a fresh bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSender = mIsSender;
        boolean isSenderValue = false;
        int tvMessageTextColor = 0;
        int tvReadMoreTextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // a null isSender counts as false
                isSenderValue = androidx.databinding.ViewDataBinding.safeUnbox(isSender);
            if((dirtyFlags & 0x3L) != 0) {
                if(isSenderValue) {
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x14L;
                }
            }

                // Example: setIsSender(true) leaves a mask of 0x1, so this branch runs and both
                // views get the inverse bubble colour. A null or false flag gives the base colour
                // for the message and the highlight colour for the link.
                tvMessageTextColor = ((isSenderValue) ? (getColorFromResource(tvMessage, R.color.amityMessageBubbleInverse)) : (getColorFromResource(tvMessage, R.color.amityColorBase)));
                tvReadMoreTextColor = ((isSenderValue) ? (getColorFromResource(tvReadMore, R.color.amityMessageBubbleInverse)) : (getColorFromResource(tvReadMore, R.color.amityColorHighlight)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Colours are applied only when a bit in 0x3 is set; otherwise the zero defaults above
            // never reach the views.
            this.tvMessage.setTextColor(tvMessageTextColor);
            this.tvReadMore.setTextColor(tvReadMoreTextColor);
        }
    }
}
