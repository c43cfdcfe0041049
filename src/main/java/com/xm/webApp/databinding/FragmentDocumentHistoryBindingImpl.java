/*
 * Binds the document history screen from one DocumentHistoryFragment.BindingModel. Its observable
 * item count sets the state of the root XmStateViewFlipper, and its adapter field and item list
 * feed the history RecyclerView. Its title and selected-item fields go to the included error-state
 * binding as presenter and UI model. setBindingModel and onFieldChange set bits in mDirtyFlags;
 * executeBindings snapshots them, re-registers each observable it reads and pushes only the
 * affected values. The two included bindings are invalidated, flushed and given the lifecycle
 * owner together with this one.
 */
package com.xm.webapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.trading.core.ui.databinding.recyclerview.DataBindingListAdapter;
import com.trading.core.ui.databinding.recyclerview.DataBindingListAdapterKt;
import com.xm.app.documentvalidation.ui.history.DocumentHistoryFragment;
import com.xm.webapp.BR;
import com.xm.webapp.R;
import com.xm.webapp.ui.presenters.ErrorStatePresenter;
import com.xm.webapp.ui.uimodels.ErrorStateUM;
import com.xm.webapp.views.custom.XmStateViewFlipper;

public class FragmentDocumentHistoryBindingImpl extends FragmentDocumentHistoryBinding {

    /**
     * The root at index 0 includes the empty-state layout at index 2 and the error-state layout at
     * index 3. state_flipper is an id-only view at index 4, giving 5 entries with the history list
     * at 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"view_document_history_empty_state", "layout_error_state_document_validation"}, new int[]{2, 3}, new int[]{R.layout.view_document_history_empty_state, R.layout.layout_error_state_document_validation});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.state_flipper, 4);
    }

    @NonNull
    public final XmStateViewFlipper mboundView0;
    /**
     * Besides the slot bits listed in onFieldChange, 128 marks a new binding model and 256 a full
     * rebind.
     */
    public long mDirtyFlags = -1L;

    public FragmentDocumentHistoryBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentDocumentHistoryBindingImpl(final DataBindingComponent bindingComponent,
                                            final View root,
                                            final Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1], (ViewDocumentHistoryEmptyStateBinding)bindings[2], (LayoutErrorStateDocumentValidationBinding) bindings[3]);

        this.historyList.setTag(null);
        // Links both included bindings to this one as their container.
        this.setContainedBinding(emptyStateBinding);
        this.setContainedBinding(errorStateBinding);
        this.mboundView0 = (XmStateViewFlipper)bindings[0];
        this.mboundView0.setTag(null);

        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot to flag: 0 title→1, 1 error binding→2, 2 itemCount→4, 3 adapterField→8, 4 items→16,
        // 5 empty binding→32, 6 selectedItem→64. Only BR._all (whole object) is acted on.
        switch (localFieldId) {
            case 0: {
                final ObservableField<ErrorStatePresenter> vm = (ObservableField) object;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                final LayoutErrorStateDocumentValidationBinding vm = (LayoutErrorStateDocumentValidationBinding) object;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                final ObservableInt vm = (ObservableInt) object;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                final ObservableField<DataBindingListAdapter> vm = (ObservableField)object;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                final ObservableArrayList<Object> vm = (ObservableArrayList) object;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 16L;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                final ViewDocumentHistoryEmptyStateBinding vm = (ViewDocumentHistoryEmptyStateBinding) object;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 32L;
                    }
                    return true;
                }
                return false;
            }
            case 6: {
                final ObservableField<ErrorStateUM> vm = (ObservableField)object;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 64L;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        // Snapshots and clears the bits under the lock, so changes arriving mid-bind set bits for
        // the next pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DocumentHistoryFragment.BindingModel bindingModel = this.mBindingModel;
        ErrorStatePresenter errorStatePresenter = null;
        int i = 0;
        DataBindingListAdapter dataBindingListAdapter = null;
        ObservableArrayList observableArrayList = null;
        ErrorStateUM errorStateUM = null;
        // 477 is 256|128|64|16|8|4|1, every bit that feeds a model read. Bits 2 and 32, from the
        // included bindings, are absent, so their changes re-read nothing here.
        if ((477 & j) != 0) {
            // 385 is 256|128|1, so this runs on a full rebind, a new model or a title change.
            if ((j & 385) != 0) {
                ObservableField presenterObservableField;
                if (bindingModel != null) {
                    presenterObservableField = bindingModel.getTitle();
                } else {
                    presenterObservableField = null;
                }
                // Moves slot 0 to the current model's title field. A null model clears the slot
                // and leaves the presenter null.
                this.updateRegistration(0, presenterObservableField);
                if (presenterObservableField != null) {
                    // The title field's value is passed to the error-state binding as its
                    // presenter.
                    errorStatePresenter = (ErrorStatePresenter) presenterObservableField.get();
                }
            }
            // 388 is 256|128|4. With no model, i stays 0 and is still applied as the flipper
            // state.
            if ((j & 388) != 0) {
                ObservableInt observableInt;
                if (bindingModel != null) {
                    observableInt = bindingModel.getItemCount();
                } else {
                    observableInt = null;
                }
                this.updateRegistration(2, observableInt);
                if (observableInt != null) {
                    i = observableInt.get();
                }
            }
            // 408 is 256|128|16|8, so the adapter field and the items are read in the same pass
            // and bindItems receives both. For example, if only the item list changes, j is 16:
            // 477 & 16 passes, only this branch runs, and only bindItems is reapplied.
            if ((j & 408) != 0) {
                ObservableField adapterObservableField;
                if (bindingModel != null) {
                    adapterObservableField = bindingModel.getAdapterField();
                    // Items are fetched only from a non-null model; otherwise slot 4 is registered
                    // with null below, which clears it.
                    observableArrayList = bindingModel.getItems();
                } else {
                    adapterObservableField = null;
                }
                this.updateRegistration(3, adapterObservableField);
                this.updateRegistration(4, observableArrayList);
                if (adapterObservableField != null) {
                    dataBindingListAdapter = (DataBindingListAdapter) adapterObservableField.get();
                }
            }
            // 448 is 256|128|64, covering the selected-item field.
            if ((j & 448) != 0) {
                ObservableField uiModelObservableField;
                if (bindingModel != null) {
                    uiModelObservableField = bindingModel.getSelectedItem();
                } else {
                    uiModelObservableField = null;
                }
                this.updateRegistration(6, uiModelObservableField);
                if (uiModelObservableField != null) {
                    errorStateUM = (ErrorStateUM) uiModelObservableField.get();
                }
            }
        }
        if ((408 & j) != 0) {
            DataBindingListAdapterKt.bindItems(this.historyList, observableArrayList, dataBindingListAdapter);
        }
        if ((385 & j) != 0) {
            this.errorStateBinding.setPresenter(errorStatePresenter);
        }
        if ((448 & j) != 0) {
            this.errorStateBinding.setUiModel(errorStateUM);
        }
        if ((388 & j) != 0) {
            this.mboundView0.setState(i);
        }
        // Flushes the included bindings after this binding has set their variables.
        executeBindingsOn(this.emptyStateBinding);
        executeBindingsOn(this.errorStateBinding);
    }

    /**
     * Reports pending work if any of its own bits remain or either included binding has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyStateBinding.hasPendingBindings()) {
            return true;
        }
        if (errorStateBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 256 and invalidates both included bindings before
            // scheduling a rebind.
            mDirtyFlags = 256L;
        }
        emptyStateBinding.invalidateAll();
        errorStateBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // BR.bindingModel is the only variable id accepted. Any other id returns false.
        if (BR.bindingModel == variableId) {
            setBindingModel((DocumentHistoryFragment.BindingModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBindingModel(@Nullable final DocumentHistoryFragment.BindingModel BindingModel) {
        this.mBindingModel = BindingModel;
        synchronized (this) {
            // Bit 128 is in every read mask, so a new model re-reads all of its observables.
            mDirtyFlags |= 128L;
        }
        notifyPropertyChanged(BR.bindingModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to both included bindings.
        emptyStateBinding.setLifecycleOwner(lifecycleOwner);
        errorStateBinding.setLifecycleOwner(lifecycleOwner);
    }
}
