/*
 * Drives the loading text from a view model. setViewModel stores the model and sets bit 0x2.
 * Changes to the observed stateLiveData arrive through onFieldChange and set bit 0x1, and
 * invalidateAll sets 0x4. executeBindings takes and clears the bits under the lock. If any of the
 * three bits is set, it re-reads stateLiveData from the model, registers it as observed field 0
 * and passes its current BindableText to BindableTextKt.bindText on loadingText. With a null model
 * or null LiveData, bindText receives null.
 */
package com.trading.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.trading.common.ui.app.StatefulFragment;
import com.trading.common.ui.widgets.TextView;
import com.trading.core.ui.databinding.BindableText;
import com.trading.core.ui.databinding.BindableTextKt;
import com.xm.webapp.BR;

public class StatefulviewLoadingBindingImpl extends StatefulviewLoadingBinding {
    public StatefulviewLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: slot 0 is the root, and slots 2 and 3 are found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private StatefulviewLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slot 3 reaches a field; the progress bar in slot 2 is located but not kept.
        this(bindingComponent, root, (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 0x1 means stateLiveData changed, 0x2 means the view model was replaced and 0x4 means a
     * full invalidation. The mask 0x7 in executeBindings covers all three.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(com.trading.common.ui.R.id.progress_bar, 2);
        sViewsWithIds.put(com.trading.common.ui.R.id.loadingText, 3);
    }

    public StatefulviewLoadingBindingImpl(Object bindingComponent, View root, TextView loadingText) {
        super(bindingComponent, root, loadingText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 alone satisfies the 0x7 test, so the first pass reads the LiveData even
                // before any model is set.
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
        // BR.viewModel is the same id setViewModel passes to notifyPropertyChanged. Any other id
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((StatefulFragment.StatefulViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(StatefulFragment.StatefulViewModel ViewModel) {
        // Stored before the bit is set, so executeBindings, which reads mViewModel after taking
        // the flags, sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells registered property listeners that viewModel changed, then schedules the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one passed to updateLiveDataRegistration in executeBindings; other slots
        // return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStateLiveData((LiveData<BindableText>) object, fieldId);
        }
        return false;
    }

    /**
     * Returning true makes the base class schedule a rebind; any fieldId other than BR._all leaves
     * the flags unchanged.
     */
    private boolean onChangeViewModelStateLiveData(LiveData<BindableText> ViewModelStateLiveData, int fieldId) {
        // BR._all means every property changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared in one locked step, so a setter running during the rest
        // of this method sets fresh bits for a later pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StatefulFragment.StatefulViewModel viewModel = mViewModel;
        LiveData<BindableText> viewModelStateLiveData = null;
        BindableText androidxLifecycleLiveDataGetValueViewModelState = null;

        // Example: after only setViewModel, dirtyFlags is 0x2, and 0x2 & 0x7 is 0x2, so the
        // LiveData is fetched again from the new model.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.stateLiveData
                    viewModelStateLiveData = viewModel.getStateLiveData();
                }
                // Runs even when the LiveData is null, so a previous model's LiveData stops being
                // observed after the model is replaced or cleared.
                updateLiveDataRegistration(0, viewModelStateLiveData);

                if (viewModelStateLiveData != null) {
                    // read viewModel.stateLiveData.getValue()
                    androidxLifecycleLiveDataGetValueViewModelState = viewModelStateLiveData.getValue();
                }
        }
        // Uses the same mask as the read above, so the text is rewritten exactly when the value
        // was re-read.
        if ((dirtyFlags & 0x7L) != 0) {
            BindableTextKt.bindText(this.loadingText, androidxLifecycleLiveDataGetValueViewModelState);
        }
    }
}
