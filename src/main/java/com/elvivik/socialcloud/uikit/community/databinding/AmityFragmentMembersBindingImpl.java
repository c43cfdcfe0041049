/*
 * Binds the members screen layout to an AmityCommunityMembersViewModel and keeps the search
 * field's text two-way synced with the view model's observable searchString. A three-bit dirty
 * mask records what changed: bit 0 for the searchString value, bit 1 for a replaced view model and
 * bit 2 for a full invalidation. setViewModel, onFieldChange and invalidateAll set bits and
 * request a rebind. executeBindings then consumes the mask, re-reads the observable and pushes its
 * text into etSearch. On a full invalidation it also attaches the watcher that writes user edits
 * back.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elvivik.socialcloud.uikit.community.BR;
import com.elvivik.socialcloud.uikit.community.R;
import com.elvivik.socialcloud.uikit.community.members.AmityCommunityMembersViewModel;

public class AmityFragmentMembersBindingImpl extends AmityFragmentMembersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the list needs an id lookup, and it goes into slot 2 of the bindings array; slot 0
        // is the root frame and slot 1 is the search field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvCommunityMembers, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write etSearch text back into viewModel.searchString
            java.lang.String callbackArg = TextViewBindingAdapter.getTextString(etSearch);
            AmityCommunityMembersViewModel viewModel = mViewModel;

            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelSearchString = viewModel.getSearchString();

                if (viewModelSearchString != null) {
                    viewModelSearchString.set(callbackArg);
                }
            }
        }
    };

    public AmityFragmentMembersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps three view slots, which the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AmityFragmentMembersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field is the observable searchString, tracked under registration id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.etSearch.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the initial text and the watcher are applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This is enough because 0x4 passes both the 0x7 and 0x4
                // tests in executeBindings, so every binding reruns.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false and leaves state
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.elvivik.socialcloud.uikit.community.members.AmityCommunityMembersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.elvivik.socialcloud.uikit.community.members.AmityCommunityMembersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 makes the next pass re-read searchString from the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 matches updateRegistration(0, ...) in executeBindings.
                return onChangeViewModelSearchString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchString(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchString, int fieldId) {
        // ObservableField.set notifies with BR._all, so a value change lands here and marks bit 0.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is snapshotted and cleared under the lock, so a change arriving mid-pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchStringGet = null;
        com.elvivik.socialcloud.uikit.community.members.AmityCommunityMembersViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelSearchString = null;

        // Any bit triggers a re-read. For example, after a text change alone, 0x1 & 0x7 = 1, so
        // the text is refreshed, while 0x1 & 0x4 = 0 leaves the watcher alone.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.searchString
                    viewModelSearchString = viewModel.getSearchString();
                }
                // Re-registering on every pass moves listening to the current view model's field.
                // Passing null drops the old listener.
                updateRegistration(0, viewModelSearchString);


                if (viewModelSearchString != null) {
                    // read viewModel.searchString's current value
                    viewModelSearchStringGet = viewModelSearchString.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter skips the write when the text already matches, which stops a write-back
            // from the watcher from looping into another setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewModelSearchStringGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The watcher is installed only on a full invalidation, so it is attached once rather
            // than on every text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, null, null, null, etSearchandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchString
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
