/*
 * Binds the selector fragment layout: a RecyclerView whose adapter comes from the bindingModel's
 * concatAdapter observable, plus a TopBar. setBindingModel or a change of the observable sets a
 * dirty bit and schedules a rebind; executeBindings takes and clears the bits under the lock,
 * re-registers on the current observable and hands its adapter to bindItems. The bits are 0x1 for
 * the observable, 0x2 for the model and 0x4 for a full invalidation.
 */
package com.trading.feature.remoteform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.trading.common.ui.widgets.TopBar;
import com.trading.core.ui.databinding.recyclerview.DataBindingListAdapterKt;
import com.trading.feature.remoteform.R;
import com.trading.feature.remoteform.presentation.selector.SelectorFragment;
import com.xm.webapp.BR;

public class RemoteformFragmentSelectorBindingImpl extends RemoteformFragmentSelectorBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the TopBar is found by id, in slot 2; the RecyclerView in slot 1 is found by its
        // tag, and slot 0 is the root.
        sViewsWithIds.put(R.id.topBar, 2);
    }

    public RemoteformFragmentSelectorBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private RemoteformFragmentSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order: 1 is the RecyclerView, 2 the TopBar.
        this(bindingComponent, root, (RecyclerView) bindings[1], (TopBar) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // Both the root and the RecyclerView carried tags that are cleared once resolved.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public RemoteformFragmentSelectorBindingImpl(Object bindingComponent, View root, RecyclerView recyclerView, TopBar topBar) {
        super(bindingComponent, root, recyclerView, topBar);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit; it passes the 0x7 mask in executeBindings, so
                // the adapter is read on the first bind.
                mDirtyFlags = 0x4L;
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
        // BR.bindingModel is the id of the bindingModel variable
        if (BR.bindingModel == variableId) {
            setBindingModel((SelectorFragment.BindingModel) variable);
        }
        else {
            // Unknown ids yield false so the caller can tell the variable is not part of this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setBindingModel(SelectorFragment.BindingModel bindingModel) {
        // The field is written before the flag so the next executeBindings reads the new model;
        // 0x2 alone suffices because executeBindings treats any of the three bits alike.
        this.bindingModel = bindingModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that bindingModel changed, then schedules the rebind.
        notifyPropertyChanged(BR.bindingModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the concatAdapter observable registered by updateRegistration(0, ...)
        // in executeBindings; no other slot exists.
        switch (localFieldId) {
            case 0 :
                return onChangeBindingModelConcatAdapter((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindingModelConcatAdapter(ObservableField BindingModelConcatAdapter, int fieldId) {
        // BR._all stands for a change of the whole observable
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true reports the change as relevant so a rebind is requested; changes of
            // any single property id other than BR._all are ignored.
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared together under the lock, so a change arriving during
            // the rebind sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectorFragment.BindingModel bindingModel = this.bindingModel;
        ObservableField bindingModelConcatAdapter = null;
        RecyclerView.Adapter bindingModelConcatAdapterGet = null;

        // 0x7 covers all three bits: after setBindingModel the flags are 0x2, and 0x2 & 0x7 = 0x2,
        // so the adapter is reread even when only the model changed.
        if ((dirtyFlags & 0x7L) != 0) {
                if (bindingModel != null) {
                    // read bindingModel.concatAdapter
                    bindingModelConcatAdapter = bindingModel.getConcatAdapter();
                }
                // Moves registration slot 0 to the current observable, or to none when the model
                // is null, so a replaced model's adapter no longer triggers rebinds.
                updateRegistration(0, bindingModelConcatAdapter);

                // With no model or no observable the adapter stays null and null is passed on
                // below.
                if (bindingModelConcatAdapter != null) {
                    // read bindingModel.concatAdapter.get()
                    bindingModelConcatAdapterGet = (RecyclerView.Adapter) bindingModelConcatAdapter.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs under the same mask as the read above, so the RecyclerView is updated whenever
            // the adapter is reread; the second argument is passed as null.
            DataBindingListAdapterKt.bindItems(this.recyclerView, null, bindingModelConcatAdapterGet);
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): bindingModel.concatAdapter
        flag 1 (0x2L): bindingModel
        flag 2 (0x4L): null
    flag mapping end*/
}
