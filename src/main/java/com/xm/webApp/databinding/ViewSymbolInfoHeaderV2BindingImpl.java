/*
 * Binds a title string to the single text view of this layout. setTitle (directly or through
 * setVariable) stores the string and sets dirty bit 0x1, invalidateAll sets bit 0x2, and both
 * request a rebind. executeBindings later takes and clears the flags under the object's lock and
 * writes the title to titleView when either bit is present. The constructor clears the layout tags
 * on the root container and the text view, then schedules a first full bind.
 */
package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xm.webapp.BR;
import com.xm.webapp.views.custom.XmConstrainLayout;
import com.xm.webapp.views.custom.XmTextView;

public class ViewSymbolInfoHeaderV2BindingImpl extends ViewSymbolInfoHeaderV2Binding {

    // State
    public long mDirtyFlags = -1L;
    // views
    public final XmTextView titleView;

    public ViewSymbolInfoHeaderV2BindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a two-slot array that the private constructor reads as slot 0 for the
        // root container and slot 1 for the title view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ViewSymbolInfoHeaderV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        XmConstrainLayout view0 = (XmConstrainLayout) bindings[0];
        view0.setTag(null);
        this.titleView = (XmTextView) bindings[1];
        titleView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already falls inside the 0x3 mask
                // that executeBindings tests.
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
        // Only BR.title is accepted; any other id leaves the binding unchanged and returns false.
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setTitle(String Title) {
        this.mTitleText = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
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
            // Snapshot and clear happen together under the lock, so a setter that runs during this
            // pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitleText;
        // 0x3 is setTitle's 0x1 plus invalidate's 0x2; right after construction the flags are 0x2,
        // so the title is written even while it is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
}
