/*
 * Connects the language picker dialog's two text views to a LanguagePickerDialogPresenter: a click
 * on the first view calls onConfirmClick and a click on the second calls onCancelClick. Nothing in
 * the layout is observed, so the only binding work is attaching the two click forwarders during
 * the full pass that invalidateAll schedules.
 */
package com.xm.webapp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xm.webapp.BR;
import com.xm.webapp.R;
import com.xm.webapp.generated.callback.OnClickListener;
import com.xm.webapp.ui.presenters.LanguagePickerDialogPresenter;

public class FragmentLanguagePickerDialogBindingImpl extends FragmentLanguagePickerDialogBinding implements com.xm.webapp.generated.callback.OnClickListener.Listener {

    /**
     * Maps view ids to array indexes 3 to 6, so mapBindings also collects these views by id
     * alongside the tagged views at 0 to 2; the array therefore has seven entries.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageAccessory, 3);
        sViewsWithIds.put(R.id.landingPageAccessory, 4);
        sViewsWithIds.put(R.id.fragmentLanguagePickerDialogFirstSpinner, 5);
        sViewsWithIds.put(R.id.fragmentLanguagePickerDialogLanguageLabel, 6);
    }
    // listeners
    @Nullable
    public final OnClickListener mCallback3;
    @Nullable
    public final OnClickListener mCallback4;

    public FragmentLanguagePickerDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentLanguagePickerDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only indexes 1 and 2 are passed to the base class, as firstTextView and secondTextView.
        super(bindingComponent, root
            , (com.xm.webapp.views.custom.XmTextView) bindings[1]
            , (com.xm.webapp.views.custom.XmTextView) bindings[2]
            );
        this.firstTextView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.secondTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.xm.webapp.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.xm.webapp.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Bit 0x2 is the only bit executeBindings tests.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((LanguagePickerDialogPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * executeBindings does not test bit 0x1, so the rebind changes no view; the new presenter
     * still takes effect because clicks read the field when they happen.
     */
    @Override
    public final void setPresenter(@Nullable LanguagePickerDialogPresenter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    /**
     * No observable is ever registered, so this always returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        // Listeners are attached only on a full pass. The forwarders do not depend on the
        // presenter, so they never need re-attaching.
        if ((dirtyFlags & 0x2L) != 0) {

            this.firstTextView.setOnClickListener(mCallback3);
            this.secondTextView.setOnClickListener(mCallback4);
        }
    }
    /**
     * A null presenter makes either click a no-op.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Presenter
                com.xm.webapp.ui.presenters.LanguagePickerDialogPresenter presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onConfirmClick();
                }
                break;
            }
            case 2: {
                // Presenter
                com.xm.webapp.ui.presenters.LanguagePickerDialogPresenter presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onCancelClick();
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
