/*
 * Binds a validation-form screen's views to a FormsViewBindingModel and an ErrorStatePresenter,
 * tracking changes in a 10-bit dirty mask. The setters and the observable-change callbacks set
 * bits under the object lock and request a rebind. executeBindings then takes the mask and zeroes
 * it. It re-reads only the model fields whose bits are set, re-registers listeners on them, and
 * pushes the values to the root state flipper, the two XmButtonV2 buttons and the included
 * error-state binding. The included empty-state and error-state bindings are invalidated, given
 * the lifecycle owner and executed together with this one, so pending work in either also counts
 * as pending here.
 */
package com.xm.webapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.xm.webapp.BR;
import com.xm.webapp.R;

public class FragmentValidationFormBindingImpl extends FragmentValidationFormBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewIndexes;
    static {
        // Eight binding slots in all; the root view (index 0) includes the empty-state layout at
        // slot 3 and the error-state layout at slot 4, which the private constructor casts back to
        // their binding types.
        includedLayouts =
                new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        includedLayouts.setIncludes(0, new String[] {"view_document_history_empty_state", "layout_error_state"}, new int[] {3, 4}, new int[] {R.layout.view_document_history_empty_state, R.layout.layout_error_state});
        // Views that have ids but no bindings get slots 5 to 7 so mapBindings can still place
        // them; none of those slots is read in this class.
        viewIndexes =
                new android.util.SparseIntArray();
        viewIndexes.put(R.id.flSearchProgressBar, 5);
        viewIndexes.put(R.id.flRoot, 6);
        viewIndexes.put(R.id.pbLoading, 7);
    }
    /**
     * Root view at slot 0; executeBindings gives it screenKey as its tag and formsVisibility as
     * its state.
     */
    @NonNull
    public final com.xm.webapp.views.custom.XmStateViewFlipper mboundView0;

    public FragmentValidationFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an 8-element array indexed by the
        // slots declared above, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIndexes));
    }
    private FragmentValidationFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 are the two buttons and slots 3 and 4 the included bindings, passed in the
        // order the parent constructor takes them.
        super(bindingComponent, root
            , (com.xm.webapp.views.custom.XmButtonV2) bindings[2]
            , (com.xm.webapp.views.custom.XmButtonV2) bindings[1]
            , (com.xm.webapp.databinding.ViewDocumentHistoryEmptyStateBinding) bindings[3]
            , (com.xm.webapp.databinding.LayoutErrorStateBinding) bindings[4]
            );
        this.mboundView0 = (com.xm.webapp.views.custom.XmStateViewFlipper) bindings[0];
        // Clears the tags mapBindings used to find these views, which leaves the root tag free to
        // carry screenKey later.
        this.mboundView0.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        // Registers both included bindings as children of this binding.
        setContainedBinding(this.emptyStateBinding);
        setContainedBinding(this.errorStateBinding);
        // Associates this binding with the root view so it can be looked up from that view.
        setRootTag(root);
        // Runs last so the first pass sees every field assigned; the 0x200 bit it sets is part of
        // every guard in executeBindings, so the first pass writes all views.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the mask instead of OR-ing into it; 0x200 alone is enough because each
                // check in executeBindings includes it.
                mDirtyFlags = 0x200L;
        }
        // The children keep their own masks, so they are invalidated separately.
        emptyStateBinding.invalidateAll();
        errorStateBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Checks the own mask under the lock first, then each child, so a dirty included binding
        // keeps the parent reported as pending.
        synchronized(this) {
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
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same owner goes to both included bindings so they follow the same lifecycle as the
        // parent.
        super.setLifecycleOwner(lifecycleOwner);
        emptyStateBinding.setLifecycleOwner(lifecycleOwner);
        errorStateBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.bindingModel == variableId) {
                setFormsViewModel((com.xm.app.documentvalidation.ui.validationforms.forms.FormsViewBindingModel) variable);
            }
            else if (BR.errorPresenter == variableId) {
                setErrorPresenter((com.xm.webapp.ui.presenters.ErrorStatePresenter) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setFormsViewModel(@Nullable com.xm.app.documentvalidation.ui.validationforms.forms.FormsViewBindingModel FormsViewModel) {
        this.mFormsViewModel = FormsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.bindingModel);
        super.requestRebind();
    }
    @Override
    public final void setErrorPresenter(@Nullable com.xm.webapp.ui.presenters.ErrorStatePresenter errorPresenter) {
        this.mErrorPresenter = errorPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.errorPresenter);
        super.requestRebind();
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFormsViewModelFormsVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeFormsViewModelSubmitButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeFormsViewModelRemindMeLaterVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeErrorStateBinding((com.xm.webapp.databinding.LayoutErrorStateBinding) object, fieldId);
            case 4 :
                return onChangeFormsViewModelRemindMeLaterTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeEmptyStateBinding((com.xm.webapp.databinding.ViewDocumentHistoryEmptyStateBinding) object, fieldId);
            case 6 :
                return onChangeFormsViewModelErrorUiModel((androidx.databinding.ObservableField<com.xm.webapp.ui.uimodels.ErrorStateUM>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, a change of the whole value, marks bit 0x1; any other field id is ignored and
     * returns false. The callbacks below follow the same rule for their own bits.
     */
    private boolean onChangeFormsViewModelFormsVisibility(androidx.databinding.ObservableInt FormsViewModelFormsVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormsViewModelSubmitButtonEnabled(androidx.databinding.ObservableBoolean FormsViewModelSubmitButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormsViewModelRemindMeLaterVisibility(androidx.databinding.ObservableInt FormsViewModelRemindMeLaterVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x8 and 0x20, from the included bindings, fall outside every guard in executeBindings.
     * They only report a change; the children redo their own views through executeBindingsOn.
     */
    private boolean onChangeErrorStateBinding(com.xm.webapp.databinding.LayoutErrorStateBinding ErrorStateBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormsViewModelRemindMeLaterTitle(androidx.databinding.ObservableField<java.lang.String> FormsViewModelRemindMeLaterTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyStateBinding(com.xm.webapp.databinding.ViewDocumentHistoryEmptyStateBinding EmptyStateBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormsViewModelErrorUiModel(androidx.databinding.ObservableField<com.xm.webapp.ui.uimodels.ErrorStateUM> FormsViewModelErrorUiModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so a change that arrives during the pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // With a null model, every view gets these defaults: 0 for the two int values, false
            // for enabled, and null for the title, tag and error model.
            int formsViewModelFormsVisibilityGet = 0;
            com.xm.app.documentvalidation.ui.validationforms.forms.FormsViewBindingModel formsViewModel = mFormsViewModel;
            java.lang.String formsViewModelRemindMeLaterTitleGet = null;
            androidx.databinding.ObservableInt formsViewModelFormsVisibility = null;
            androidx.databinding.ObservableBoolean formsViewModelSubmitButtonEnabled = null;
            int formsViewModelRemindMeLaterVisibilityGet = 0;
            boolean formsViewModelSubmitButtonEnabledGet = false;
            androidx.databinding.ObservableInt formsViewModelRemindMeLaterVisibility = null;
            androidx.databinding.ObservableField<com.xm.webapp.ui.uimodels.ErrorStateUM> formsViewModelErrorUiModel = null;
            java.lang.String formsViewModelScreenKey = null;
            androidx.databinding.ObservableField<java.lang.String> formsViewModelRemindMeLaterTitle = null;
            com.xm.webapp.ui.uimodels.ErrorStateUM formsViewModelErrorUiModelGet = null;
            com.xm.webapp.ui.presenters.ErrorStatePresenter errorPresenter = mErrorPresenter;

        // 0x2d7 is the union of the six read guards below, so all reads are skipped when only the
        // presenter bit or a child bit is set.
        if (((dirtyFlags & 0x2d7) != 0)) {


            if (((dirtyFlags & 0x281) != 0)) {

                    if (formsViewModel != null) {
                        // read formsViewModel.formsVisibility
                        formsViewModelFormsVisibility = formsViewModel.formsVisibility;
                    }
                    // Called even when the observable is null, which drops the listener left on a
                    // previous model. A later set() on the new observable reaches onFieldChange
                    // slot 0.
                    updateRegistration(0, formsViewModelFormsVisibility);


                    if (formsViewModelFormsVisibility != null) {
                        // read formsViewModel.formsVisibility.get()
                        formsViewModelFormsVisibilityGet = formsViewModelFormsVisibility.get();
                    }
            }
            if (((dirtyFlags & 0x282) != 0)) {

                    if (formsViewModel != null) {
                        // read formsViewModel.submitButtonEnabled
                        formsViewModelSubmitButtonEnabled = formsViewModel.submitButtonEnabled;
                    }
                    updateRegistration(1, formsViewModelSubmitButtonEnabled);


                    if (formsViewModelSubmitButtonEnabled != null) {
                        // read formsViewModel.submitButtonEnabled.get()
                        formsViewModelSubmitButtonEnabledGet = formsViewModelSubmitButtonEnabled.get();
                    }
            }
            if (((dirtyFlags & 0x284) != 0)) {

                    if (formsViewModel != null) {
                        // read formsViewModel.remindMeLaterVisibility
                        formsViewModelRemindMeLaterVisibility = formsViewModel.remindMeLaterVisibility;
                    }
                    updateRegistration(2, formsViewModelRemindMeLaterVisibility);


                    if (formsViewModelRemindMeLaterVisibility != null) {
                        // read formsViewModel.remindMeLaterVisibility.get()
                        formsViewModelRemindMeLaterVisibilityGet = formsViewModelRemindMeLaterVisibility.get();
                    }
            }
            // screenKey is a plain field, not an observable, so it is re-read only for a new model
            // or a full invalidation, and nothing is registered for it.
            if (((dirtyFlags & 0x280) != 0)) {

                    if (formsViewModel != null) {
                        // read formsViewModel.screenKey
                        formsViewModelScreenKey = formsViewModel.screenKey;
                    }
            }
            if (((dirtyFlags & 0x290) != 0)) {

                    if (formsViewModel != null) {
                        // read formsViewModel.remindMeLaterTitle
                        formsViewModelRemindMeLaterTitle = formsViewModel.remindMeLaterTitle;
                    }
                    updateRegistration(4, formsViewModelRemindMeLaterTitle);


                    if (formsViewModelRemindMeLaterTitle != null) {
                        // read formsViewModel.remindMeLaterTitle.get()
                        formsViewModelRemindMeLaterTitleGet = formsViewModelRemindMeLaterTitle.get();
                    }
            }
            if (((dirtyFlags & 0x2c0) != 0)) {

                    if (formsViewModel != null) {
                        // read formsViewModel.errorUiModel
                        formsViewModelErrorUiModel = formsViewModel.errorUiModel;
                    }
                    updateRegistration(6, formsViewModelErrorUiModel);


                    if (formsViewModelErrorUiModel != null) {
                        // read formsViewModel.errorUiModel.get()
                        formsViewModelErrorUiModelGet = formsViewModelErrorUiModel.get();
                    }
            }
        }
        // Each write uses the same guard as the read that feeds it. Example:
        // remindMeLaterTitle.set(...) marks 0x10; the mask 0x10 passes 0x2d7 and 0x290 only, so
        // just primaryButton's title is updated.
        if ((dirtyFlags & 0x284) != 0) {

            this.primaryButton.setVisibility(formsViewModelRemindMeLaterVisibilityGet);
        }
        if ((dirtyFlags & 0x290) != 0) {

            this.primaryButton.setTitle(formsViewModelRemindMeLaterTitleGet);
        }
        if ((dirtyFlags & 0x282) != 0) {

            this.secondaryButton.setEnabled(formsViewModelSubmitButtonEnabledGet);
        }
        // Runs for a new presenter (0x100) or a full invalidation (0x200).
        if ((dirtyFlags & 0x300) != 0) {

            this.errorStateBinding.setPresenter(errorPresenter);
        }
        if ((dirtyFlags & 0x2c0) != 0) {

            this.errorStateBinding.setUiModel(formsViewModelErrorUiModelGet);
        }
        if ((dirtyFlags & 0x280) != 0) {

            this.mboundView0.setTag(formsViewModelScreenKey);
        }
        if ((dirtyFlags & 0x281) != 0) {

            this.mboundView0.setState(formsViewModelFormsVisibilityGet);
        }
        // Children run after this pass so the presenter and error model just set on
        // errorStateBinding are applied in the same frame.
        executeBindingsOn(emptyStateBinding);
        executeBindingsOn(errorStateBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): formsViewModel.formsVisibility
        flag 1 (0x2L): formsViewModel.submitButtonEnabled
        flag 2 (0x4L): formsViewModel.remindMeLaterVisibility
        flag 3 (0x8L): errorState
        flag 4 (0x10L): formsViewModel.remindMeLaterTitle
        flag 5 (0x20L): emptyState
        flag 6 (0x40L): formsViewModel.errorUiModel
        flag 7 (0x80L): formsViewModel
        flag 8 (0x100L): errorPresenter
        flag 9 (0x200L): null
    flag mapping end*/
}
