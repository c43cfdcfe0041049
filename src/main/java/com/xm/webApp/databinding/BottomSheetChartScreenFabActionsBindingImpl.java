/*
 * Binds a bottom-sheet layout with two LinearLayout action rows to a ChartScreenPresenter and
 * sends each row's click to that presenter. The constructor maps the three tagged views, creates
 * two numbered OnClickListener callbacks and calls invalidateAll. invalidateAll sets the
 * full-rebind bit 0x2, so the first executeBindings attaches both listeners. setPresenter and
 * setVariable only store the presenter and set bit 0x1. A click goes through
 * _internalCallbackOnClick, which reads the presenter current at that moment and does nothing
 * while it is null.
 */
package com.xm.webapp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xm.webapp.BR;
import com.xm.webapp.generated.callback.OnClickListener;
import com.xm.webapp.ui.presenters.ChartScreenPresenter;

public class BottomSheetChartScreenFabActionsBindingImpl extends BottomSheetChartScreenFabActionsBinding implements OnClickListener.Listener {

    // listeners
    public final OnClickListener mCallback2;
    public final OnClickListener mCallback1;

    public BottomSheetChartScreenFabActionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree for 3 bound views. Index 0 is the root LinearLayout,
        // and indexes 1 and 2 are the action rows handed to the base constructor as
        // actionLayoutOne and actionLayoutTwo.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private BottomSheetChartScreenFabActionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.actionLayoutOne.setTag(null);
        this.actionLayoutTwo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        // The number given to each callback is the sourceId that _internalCallbackOnClick switches
        // on. Id 2 (mCallback2, on actionLayoutTwo) calls onPause, and id 1 (mCallback1, on
        // actionLayoutOne) calls onRefresh.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed, so a pending 0x1 presenter bit is
                // dropped. That loses nothing, because the 0x2 bit alone makes executeBindings do
                // all the work it can do.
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
        // Only the presenter id is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (BR.presenter == variableId) {
            setPresenter((ChartScreenPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setPresenter(ChartScreenPresenter Presenter) {
        this.presenter = Presenter;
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
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated then sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Listeners are set only on a full rebind. They read presenter at click time, so
            // swapping the presenter (0x1) needs no view update.
            this.actionLayoutOne.setOnClickListener(mCallback1);
            this.actionLayoutTwo.setOnClickListener(mCallback2);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // presenter
        ChartScreenPresenter presenter = this.presenter;

        // The presenter is read into a local once, so the null check and the call see the same
        // object even if setPresenter runs on another thread.
        switch(sourceId) {
            case 2: {
                // presenter.onPause()
                if (presenter != null) {
                    presenter.onPause();
                }
                break;
            }
            case 1: {
                // presenter.onRefresh()
                if (presenter != null) {
                    presenter.onRefresh();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
