package com.xm.webapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.trading.common.ui.BindingAdapterKt;
import com.xm.app.accounthistory.ui.history.AccountHistoryPresenter;
import com.xm.webapp.BR;
import com.xm.webapp.generated.callback.OnClickListener;
import com.xm.webapp.views.custom.XmConstrainLayout;

/**
 * Binds the error view: once bound, a tap on its button asks the mPresenter for the next page.
 */
public class ViewAccountHistoryErrorBindingImpl extends ViewAccountHistoryErrorBinding implements OnClickListener.Listener {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131428052, 2);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows this to 0x2 before any
     * bind runs.
     */
    public long mDirtyFlags = -1L;
    public final OnClickListener mCallback3;

    public ViewAccountHistoryErrorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: root at 0 and the button at 1. The view at slot 2 is only looked up by id
        // and gets no binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ViewAccountHistoryErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Button) bindings[1]
            );
        this.errorButton.setTag(null);
        ((XmConstrainLayout) bindings[0]).setTag(null);
        setRootTag(root);
        mCallback3 = new OnClickListener(this, 1);
        // Makes the first executeBindings attach the click listener, which happens only on a full
        // invalidation.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything and bit 0x1 means the mPresenter was replaced.
                // Assigning replaces any pending mPresenter bit, which is harmless because
                // executeBindings never reads 0x1.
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
            this.mPresenter = (AccountHistoryPresenter) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.presenter);
            super.requestRebind();
        }
        else {
            variableSet = false;
            }
        return variableSet;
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
            // Attached once per full invalidation. A new mPresenter needs no re-attach because the
            // click handler reads the field when clicked.
            BindingAdapterKt.setDebouncedClickListener(this.errorButton, mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // mPresenter != null
        boolean presenterJavaLangObjectNull = false;
        // mPresenter
        AccountHistoryPresenter mPresenter = this.mPresenter;

        presenterJavaLangObjectNull = (mPresenter) != (null);
        // A tap before any mPresenter is set is dropped.
        if (presenterJavaLangObjectNull) {
            mPresenter.loadNextPage();
        }
    }

}
