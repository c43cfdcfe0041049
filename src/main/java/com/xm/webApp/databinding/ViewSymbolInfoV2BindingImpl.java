/*
 * Pushes a title string and an Editable body into two text views. setTitle sets dirty bit 0x1,
 * setEditable sets 0x2 and invalidateAll sets 0x4, and each requests a rebind. executeBindings
 * then snapshots and clears the bits under the lock and updates only the views whose masks overlap
 * them: 0x5 for the title and 0x6 for the body. setVariable routes BR.title and BR.value to the
 * two setters.
 */
package com.xm.webapp.databinding;

import com.xm.webapp.BR;
import com.xm.webapp.views.custom.XmConstrainLayout;
import androidx.databinding.DataBindingComponent;
import android.text.Editable;
import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xm.webapp.views.custom.XmTextView;

public class ViewSymbolInfoV2BindingImpl extends ViewSymbolInfoV2Binding {

    // State
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        Editable editable = mEditable;

        // 0x6 is setEditable's 0x2 plus invalidate's 0x4; a title-only change (0x1) leaves the
        // body text untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.bodyView, editable);
        }
        // 0x5 is setTitle's 0x1 plus invalidate's 0x4; for example, an Editable-only change (0x2)
        // fails this test.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    public final void setEditable(Editable Editable) {
        this.mEditable = Editable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies under BR.value, the same id that setVariable maps to this setter.
        notifyPropertyChanged(BR.value);
        super.requestRebind();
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
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4, which lies inside both view masks, so the next pass refreshes both
                // views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.value == variableId) {
            setEditable((Editable) variable);
        }
        else {
            // Ids other than BR.title and BR.value are rejected with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ViewSymbolInfoV2BindingImpl(Object bindingComponent, View root, XmTextView bodyView, XmTextView titleView) {
        super(bindingComponent, root, bodyView, titleView);
    }

    public ViewSymbolInfoV2BindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings gives three slots: 0 the root container, 1 the title view, 2 the body view.
        // The private constructor passes slot 2 then slot 1 to match the superclass's (bodyView,
        // titleView) order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ViewSymbolInfoV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (XmTextView) bindings[2], (XmTextView) bindings[1]);
        // This is set after the chained constructor returns, because this(...) has to be the first
        // statement; invalidateAll below then replaces the value.
        this.mDirtyFlags = -1L;
        ((XmConstrainLayout) bindings[0]).setTag(null);
        this.bodyView.setTag(null);
        this.titleView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
