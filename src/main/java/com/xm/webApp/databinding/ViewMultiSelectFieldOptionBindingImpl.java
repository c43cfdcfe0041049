/*
 * Binds one option chip: label shows the text, and an image view is shown only while a presenter
 * is set; clicking it passes the text to the presenter's onChipSelected. setVariable stores the
 * presenter (bit 0x1) or the text (0x2) and requests a rebind. Nothing is observed, so
 * onFieldChange always returns false. executeBindings writes each view only when its input's bit
 * or the rebind-all bit 0x4 is set.
 */
package com.xm.webapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xm.webapp.BR;
import com.xm.webapp.generated.callback.OnClickListener;
import com.xm.webapp.views.custom.ChipsView;

public class ViewMultiSelectFieldOptionBindingImpl extends ViewMultiSelectFieldOptionBinding implements OnClickListener.Listener {

    /**
     * The image view in slot 2; its visibility and click listener are bound.
     */
    public final AppCompatImageView mboundView2;
    /**
     * Source id 1; the click handler ignores the id.
     */
    public final OnClickListener mCallback4;

    public ViewMultiSelectFieldOptionBindingImpl(
            DataBindingComponent bindingComponent,
            View root) {
        // Three slots: the card root at 0, label at 1 and the icon at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                null,
                null));
    }
    private ViewMultiSelectFieldOptionBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent,
                root
                , (TextView) bindings[1]
                );
        ((CardView) bindings[0]).setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x4 matches all three masks in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            this.mPresenter = (ChipsView.Presenter) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.presenter);
            super.requestRebind();
        }
        else if (BR.title == variableId) {
            // The variable id is BR.title, and the value is stored as mText.
            this.mText = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.title);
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
        ChipsView.Presenter presenter = mPresenter;
        String text = mText;
        int presenterVisibility = 0;

        // 0x5 is the presenter bit plus rebind-all. Example: setting a null presenter gives 0x1
        // and visibility GONE; a non-null one keeps the initial 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {
            // Holds presenter != null.
            boolean presenterJavaLangObjectNull = presenter != null;
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= presenterJavaLangObjectNull ? 0x10L : 0x8L;
            }
            // the remove icon is only shown when there is a presenter to handle it
            if (!presenterJavaLangObjectNull) {
                presenterVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView2.setVisibility(presenterVisibility);
        }
        // Set only on a full rebind; the listener reads mPresenter and mText when clicked.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView2.setOnClickListener(mCallback4);
        }
        // 0x6 is the text bit plus rebind-all; a null text is passed to setText unchanged.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.label, text);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ChipsView.Presenter presenter = mPresenter;
        String text = mText;
        // A click with no presenter does nothing; the text passed on may be null.
        if (presenter != null) {

            presenter.onChipSelected(text);
        }
    }

    // 0x1 presenter, 0x2 text, 0x4 rebind all
    public long mDirtyFlags = -1L;
}
