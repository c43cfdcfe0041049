/*
 * Implements the toolbar binding with a 64-bit dirty mask that has one bit per variable plus bit
 * 0x40 for a full pass. Each setter stores its value, sets its bit under the instance lock,
 * notifies observers and requests a rebind. executeBindings later takes and clears the mask in one
 * step and pushes only the changed values onto the views. Clicks on the left icon and the right
 * text go through two callback objects that call back into _internalCallbackOnClick with ids 1 and
 * 2, which forward to the current click listener when one is set.
 */
package com.elvivik.socialcloud.uikit.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.common.BR;
import com.elvivik.socialcloud.uikit.common.R;

public class AmityToolbarBindingImpl extends AmityToolbarBinding implements com.elvivik.socialcloud.uikit.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 4 of the bindings array goes to toolbar_layout. Slots 0 to 3 hold the root toolbar,
        // left icon, left text and right text, which the constructor reads back by index.
        sViewsWithIds.put(R.id.toolbar_layout, 4);
    }
    @NonNull
    private final com.google.android.material.appbar.MaterialToolbar mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public AmityToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array by walking root, and the private constructor casts
        // each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AmityToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0, which matches onFieldChange handling no field and always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.ivLeft.setTag(null);
        this.mboundView0 = (com.google.android.material.appbar.MaterialToolbar) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLeft.setTag(null);
        this.tvRight.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.elvivik.socialcloud.uikit.common.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.elvivik.socialcloud.uikit.common.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty, so the first executeBindings attaches the listeners and writes
        // every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR. Each view branch in executeBindings
                // masks with 0x40 as well as its own bit (0x41, 0x42 and so on), so this single
                // bit makes every view update run.
                mDirtyFlags = 0x40L;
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
        // Returns true when variableId matches one of the six BR ids and the value was passed to
        // that setter; any other id returns false. A value of the wrong type for a known id throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.rightDrawable == variableId) {
            setRightDrawable((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.leftDrawable == variableId) {
            setLeftDrawable((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.rightStringActive == variableId) {
            setRightStringActive((java.lang.Boolean) variable);
        }
        else if (BR.rightString == variableId) {
            setRightString((java.lang.String) variable);
        }
        else if (BR.leftString == variableId) {
            setLeftString((java.lang.String) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((com.elvivik.socialcloud.uikit.common.components.AmityToolBarClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the field, OR in its own bit under the lock,
     * notify property observers, then schedule a rebind. For example, setRightDrawable sets 0x1,
     * which the mask 0x41 in executeBindings picks up.
     */
    public void setRightDrawable(@Nullable android.graphics.drawable.Drawable RightDrawable) {
        this.mRightDrawable = RightDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rightDrawable);
        super.requestRebind();
    }
    public void setLeftDrawable(@Nullable android.graphics.drawable.Drawable LeftDrawable) {
        this.mLeftDrawable = LeftDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.leftDrawable);
        super.requestRebind();
    }
    public void setRightStringActive(@Nullable java.lang.Boolean RightStringActive) {
        this.mRightStringActive = RightStringActive;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.rightStringActive);
        super.requestRebind();
    }
    public void setRightString(@Nullable java.lang.String RightString) {
        this.mRightString = RightString;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.rightString);
        super.requestRebind();
    }
    public void setLeftString(@Nullable java.lang.String LeftString) {
        this.mLeftString = LeftString;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.leftString);
        super.requestRebind();
    }
    /**
     * Bit 0x20 appears in no mask in executeBindings, because the click handler reads
     * mClickListener at click time. A newly set listener is used on the next click without waiting
     * for a binding pass.
     */
    public void setClickListener(@Nullable com.elvivik.socialcloud.uikit.common.components.AmityToolBarClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.clickListener);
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
            // Reading and zeroing the mask inside one synchronized block means a concurrent
            // setter's bit either lands in this pass or stays for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.graphics.drawable.Drawable rightDrawable = mRightDrawable;
        boolean javaLangBooleanRightStringActive = false;
        android.graphics.drawable.Drawable leftDrawable = mLeftDrawable;
        java.lang.Boolean rightStringActive = mRightStringActive;
        java.lang.String rightString = mRightString;
        java.lang.String leftString = mLeftString;

        // Each mask combines one variable's bit with the full-pass bit. After only setRightString,
        // for example, the mask is 0x8, so 0x48 is nonzero while the other masks are zero, and
        // only the right text is rewritten.
        long rightDrawableJavaLangObjectNull = dirtyFlags & 0x41L;
        long leftDrawableJavaLangObjectNull = dirtyFlags & 0x42L;
        long rightStringActiveJavaLangObjectNull = dirtyFlags & 0x44L;
        if (rightStringActiveJavaLangObjectNull != 0) {
            // safeUnbox turns a null Boolean into false, so a null rightStringActive leaves the
            // right text disabled.
            javaLangBooleanRightStringActive = androidx.databinding.ViewDataBinding.safeUnbox(rightStringActive);
        }
        long rightStringJavaLangObjectNull = dirtyFlags & 0x48L;
        long leftStringJavaLangObjectNull = dirtyFlags & 0x50L;

        // Listeners are attached only on a full pass, because the two callback objects never
        // change.
        if ((dirtyFlags & 0x40L) != 0) {
            this.ivLeft.setOnClickListener(mCallback1);
            this.tvRight.setOnClickListener(mCallback2);
        }
        if (leftDrawableJavaLangObjectNull != 0) {
            this.ivLeft.setImageDrawable(leftDrawable);
        }
        if (leftStringJavaLangObjectNull != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeft, leftString);
        }
        if (rightDrawableJavaLangObjectNull != 0) {
            // The right drawable is drawn as a compound drawable on the right side of tvRight, not
            // in a separate ImageView.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.tvRight, rightDrawable);
        }
        if (rightStringActiveJavaLangObjectNull != 0) {
            this.tvRight.setEnabled(javaLangBooleanRightStringActive);
        }
        if (rightStringJavaLangObjectNull != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRight, rightString);
        }
    }
    /**
     * sourceId 1 comes from the left icon and 2 from the right text. The listener is copied into a
     * local and null-checked, so a click before any listener is set does nothing; any other id
     * does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.elvivik.socialcloud.uikit.common.components.AmityToolBarClickListener clickListener2 = mClickListener;
                boolean clickListenerJavaLangObjectNull1 = false;


                clickListenerJavaLangObjectNull1 = (clickListener2) != (null);
                if (clickListenerJavaLangObjectNull1) {



                    clickListener2.leftIconClick();
                }
                break;
            }
            case 2: {
                com.elvivik.socialcloud.uikit.common.components.AmityToolBarClickListener clickListener1 = mClickListener;
                boolean clickListenerJavaLangObjectNull2 = false;


                clickListenerJavaLangObjectNull2 = (clickListener1) != (null);
                if (clickListenerJavaLangObjectNull2) {



                    clickListener1.rightIconClick();
                }
                break;
            }
        }
    }
    /**
     * The all-ones starting value is replaced with 0x40 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rightDrawable
        flag 1 (0x2L): leftDrawable
        flag 2 (0x4L): rightStringActive
        flag 3 (0x8L): rightString
        flag 4 (0x10L): leftString
        flag 5 (0x20L): clickListener
        flag 6 (0x40L): null
    flag mapping end*/
}
