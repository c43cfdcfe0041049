/*
 * Connects the livechat error sheet's button to an ActionBottomSheetPresenter. Construction maps
 * four views (two of them found only by id through sViewsWithIds), clears the tags of the button
 * and the root, creates one click callback and calls invalidateAll. The first executeBindings,
 * driven by bit 0x2, passes that callback to setDebouncedClickListener on the button. Later
 * presenter changes only set bit 0x1, because the click handler reads mPresenter when the click
 * arrives.
 */
package com.xm.webapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.trading.common.ui.BindingAdapterKt;
import com.xm.webapp.BR;
import com.xm.webapp.R;
import com.xm.webapp.generated.callback.OnClickListener;
import com.xm.webapp.ui.presenters.ActionBottomSheetPresenter;

public class BottomSheetLivechatErrorBindingImpl extends BottomSheetLivechatErrorBinding implements OnClickListener.Listener {

    /**
     * Views found only by id take the slots after the tagged ones: titleView goes to slot 2 and
     * description to slot 3, after the root at 0 and the button at 1. Neither carries bound data,
     * so neither gets a field.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 2);
        sViewsWithIds.put(R.id.description, 3);
    }
    // listeners
    public final OnClickListener mCallback3;

    public BottomSheetLivechatErrorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The bindings array has 4 slots, covering the root, the button and the two id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private BottomSheetLivechatErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatButton) bindings[1]
            );
        this.button.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flags are overwritten rather than OR-ed, because the full-rebind bit already
                // covers everything executeBindings does here.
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
        if (BR.presenter == variableId) {
            setPresenter((ActionBottomSheetPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setPresenter(ActionBottomSheetPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The listener is attached only on a full rebind, so swapping the presenter never
            // reattaches it.
            BindingAdapterKt.setDebouncedClickListener(this.button, mCallback3);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // presenter
        ActionBottomSheetPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        // The only callback is number 1, so sourceId is not checked. The presenter is copied to a
        // local first, so a concurrent setPresenter cannot null it between the check and the
        // onConfirm call.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            // presenter.onConfirm()
            presenter.onConfirm();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
