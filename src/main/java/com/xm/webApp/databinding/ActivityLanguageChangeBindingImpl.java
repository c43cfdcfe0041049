/*
 * Binds the language change layout by feeding the view model's adapter to an XmRecycleView through
 * bindItems. setVariable registers the view model as the observable in slot 0, so its property
 * notifications return through onFieldChange and set dirty bits. executeBindings then reads the
 * adapter and hands it over. Bits: 0x1 model replaced or wholly changed, 0x2 xmAdapter changed,
 * 0x4 full invalidation.
 */
package com.xm.webapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.xm.webapp.BR;

public class ActivityLanguageChangeBindingImpl extends ActivityLanguageChangeBinding  {

    @NonNull
    public final com.xm.webapp.views.custom.XmRecycleView mboundView1;

    public ActivityLanguageChangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root and 1 the recycler view. There are no includes and no id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ActivityLanguageChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, used for the view model.
        super(bindingComponent, root, 1
            );
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        this.mboundView1 = (com.xm.webapp.views.custom.XmRecycleView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside mask 0x7, so the next executeBindings rebinds the adapter.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The view model arrives under the generic value id.
        if (BR.value == variableId) {
            com.xm.webapp.ui.viewmodels.LanguageListViewModel ViewModel = (com.xm.webapp.ui.viewmodels.LanguageListViewModel) variable;
            // Registering before assigning moves the listener off any previous view model, so only
            // the current one triggers rebinds; a null value clears it.
            updateRegistration(0, ViewModel);
            this.mViewModel = ViewModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.value);
            // Schedules executeBindings for later instead of running it now.
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.xm.webapp.ui.viewmodels.LanguageListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.xm.webapp.ui.viewmodels.LanguageListViewModel ViewModel, int fieldId) {
        // BR._all means the whole view model changed, and BR.xmAdapter is a single property.
        // Changes to any other property are ignored.
        switch (fieldId) {
            case BR._all :
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
            case BR.xmAdapter :
                {
                    synchronized(this) {
                            // 0x1 and 0x2 both fall within mask 0x7, so either path ends in the
                            // same adapter rebind.
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together under the lock, so a change made during
            // binding schedules a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.xm.webapp.ui.adapter.LanguageListAdapter adapter = null;
        com.xm.webapp.ui.viewmodels.LanguageListViewModel viewModel = mViewModel;

        // 0x7 covers all three bits, so any change rereads the adapter. For example, an xmAdapter
        // notification sets 0x2, and 0x2 & 0x7 = 0x2.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adapter
                        adapter = viewModel.adapter;
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Passes null as the second argument. The third is the adapter, or null when there is
            // no view model.
            com.trading.core.ui.databinding.recyclerview.DataBindingListAdapterKt.bindItems(this.mboundView1, null, adapter);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows the value to 0x4.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
