/*
 * Concrete binding that routes the three dialog button clicks to a Mt4NotSupportDialog.Listener.
 * The three click listeners are made once in the constructor and attached on the first full
 * rebind. Each carries a source id, and _internalCallbackOnClick maps that id to onPositiveClick,
 * onNegativeClick or onNeutralClick on the listener held at click time. setListener only stores
 * the listener and raises a bit, so no view changes when the listener is replaced.
 */
package com.xm.webapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xm.app.dialog.Mt4NotSupportDialog;
import com.xm.webapp.BR;
import com.xm.webapp.generated.callback.OnClickListener;
import com.xm.webapp.views.custom.XmButtonV2;

public class DialogLayoutMt4NotSupportBindingImpl extends DialogLayoutMt4NotSupportBinding implements OnClickListener.Listener {

    /**
     * Views with these ids fill slots 4 and 5. Slots 1 to 3 are the buttons, found from the
     * layout's binding tags, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.xm.webapp.R.id.title, 4);
        sViewsWithIds.put(com.xm.webapp.R.id.body, 5);
    }
    public final OnClickListener mCallback1;
    public final OnClickListener mCallback3;
    public final OnClickListener mCallback2;

    public DialogLayoutMt4NotSupportBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots; the private constructor takes the buttons from slots 3, 1 and 2, in that
        // order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private DialogLayoutMt4NotSupportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (XmButtonV2) bindings[3]
            , (XmButtonV2) bindings[1]
            , (XmButtonV2) bindings[2]
            );
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.thirdButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 3);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and the only bit executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // BR.presenter: listener
        if (BR.presenter == variableId) {
            // The listener is stored under the BR.presenter id. Other ids return false, and a
            // value of another type throws ClassCastException.
            setListener((Mt4NotSupportDialog.Listener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setListener(com.xm.app.dialog.Mt4NotSupportDialog.Listener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // executeBindings never tests bit 0x1, so a new listener only triggers an empty pass;
            // clicks pick it up by reading mListener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind (0x2). For example, flags 0x1 from
        // setListener skip this block.
        if ((dirtyFlags & 0x2L) != 0) {

            // firstButton gets id 3 (onPositiveClick), secondButton gets id 1 (onNegativeClick)
            // and thirdButton gets id 2 (onNeutralClick).
            this.firstButton.setOnClickListener(mCallback3);
            this.secondButton.setOnClickListener(mCallback1);
            this.thirdButton.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                Mt4NotSupportDialog.Listener listener = mListener;



                // With no listener set, the click does nothing.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onPositiveClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // listener
                Mt4NotSupportDialog.Listener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onNegativeClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                Mt4NotSupportDialog.Listener listener = mListener;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onNeutralClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
