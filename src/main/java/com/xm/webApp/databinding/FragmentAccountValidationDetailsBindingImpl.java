/*
 * Implements the account validation details binding. Three models, set through the typed setters
 * or setVariable, are passed to the nested account validation view and the two step views. Each
 * setter sets its own dirty bit and schedules a rebind. executeBindings hands a model to its
 * nested binding only when that bit or the full-invalidation bit 0x40 is set, then runs all three
 * nested bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also reach the nested
 * bindings.
 */
package com.xm.webapp.databinding;

import androidx.core.widget.NestedScrollView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.xm.app.documentvalidation.ui.details.AccountValidationView;
import com.xm.app.documentvalidation.ui.details.ValidationStepView;
import com.xm.webapp.BR;
import com.xm.webapp.R;

public class FragmentAccountValidationDetailsBindingImpl extends FragmentAccountValidationDetailsBinding  {

    /**
     * Eight slots: the ConstraintLayout in slot 1 holds the three includes in slots 2 to 4, and
     * the card view, divider and details layout are mapped by id alone into slots 5 to 7.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        String[] includeLayoutsArray = {"view_account_validation", "view_validation_step", "view_validation_step"};
        sIncludes.setIncludes(1, includeLayoutsArray, new int[]{2, 3, 4}, new int[]{R.layout.view_account_validation, R.layout.view_validation_step, R.layout.view_validation_step});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.details_layout, 7);
    }
    /**
     * Bits 0x1, 0x2 and 0x4 come from change events of the first step, account and second step
     * bindings; 0x8, 0x10 and 0x20 come from the second step, account and first step models; 0x40
     * marks full invalidation.
     */
    public   long mDirtyFlags;

    /**
     * Stores only the nested bindings through the base class. Tagging, containment and the first
     * invalidation are done by the private constructor that calls this one.
     */
    public FragmentAccountValidationDetailsBindingImpl(Object bindingComponent, View root, ViewAccountValidationBinding accountValidationView,
            ViewValidationStepBinding firstStepView, ViewValidationStepBinding secondStepView) {
        super(bindingComponent, root, accountValidationView, firstStepView, secondStepView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns 0x40, which is in all three masks, so every model is handed over again
                // on the next pass.
                mDirtyFlags = 0x40L;
        }
        accountValidationView.invalidateAll();
        firstStepView.invalidateAll();
        secondStepView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Checks this binding's own bits, then each nested binding in turn.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (accountValidationView.hasPendingBindings()) {
            return true;
        }
        if (firstStepView.hasPendingBindings()) {
            return true;
        }
        if (secondStepView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // BR.uplDocsBindingModel, BR.accValBindingModel and BR.reqInfoBindingModel go through the
        // typed setters, so both paths set the same dirty bit and send the same notification. Other
        // ids return false.
        if (BR.uplDocsBindingModel == variableId) {
            setSecondStepModel((ValidationStepView.BindingModel) variable);
        }
        else if (BR.accValBindingModel == variableId) {
            setAccountValidationModel((AccountValidationView.BindingModel) variable);
        }
        else if (BR.reqInfoBindingModel == variableId) {
            setFirstStepModel((ValidationStepView.BindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSecondStepModel(@androidx.annotation.Nullable ValidationStepView.BindingModel SecondStepModel) {
        this.mSecondStepModel = SecondStepModel;
        synchronized(this) {
            // 0x8 is tested only by the 0x48 mask, so this model reaches the second step view
            // alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.uplDocsBindingModel);
        super.requestRebind();
    }
    @Override
    public final void setAccountValidationModel(@androidx.annotation.Nullable AccountValidationView.BindingModel AccountValidationModel) {
        this.mAccountValidationModel = AccountValidationModel;
        synchronized(this) {
            // 0x10 is tested only by the 0x50 mask, which feeds the account validation view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.accValBindingModel);
        super.requestRebind();
    }
    @Override
    public final void setFirstStepModel(@androidx.annotation.Nullable ValidationStepView.BindingModel FirstStepModel) {
        this.mFirstStepModel = FirstStepModel;
        synchronized(this) {
            // 0x20 is tested only by the 0x60 mask, which feeds the first step view.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.reqInfoBindingModel);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner to each nested binding so all of them observe with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        accountValidationView.setLifecycleOwner(lifecycleOwner);
        firstStepView.setLifecycleOwner(lifecycleOwner);
        secondStepView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 2 are the first step, account validation and second step bindings; they
        // set 0x1, 0x2 and 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstStepView((ViewValidationStepBinding) object, fieldId);
            case 1 :
                return onChangeAccountValidationView((ViewAccountValidationBinding) object, fieldId);
            case 2 :
                return onChangeSecondStepView((ViewValidationStepBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstStepView(ViewValidationStepBinding FirstStepView, int fieldId) {
        // Only BR._all counts as a change; any other id from the nested binding reports no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountValidationView(ViewAccountValidationBinding AccountValidationView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondStepView(ViewValidationStepBinding SecondStepView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so a setter called during this pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ValidationStepView.BindingModel secondStepModel = mSecondStepModel;
        AccountValidationView.BindingModel accountValidationModel = mAccountValidationModel;
        ValidationStepView.BindingModel firstStepModel = mFirstStepModel;
        // Example: setAccountValidationModel sets 0x10. 0x10 & 0x50 is nonzero, but 0x10 & 0x60
        // and 0x10 & 0x48 are zero, so only the account view gets a new model.
        if ((dirtyFlags & 0x50L) != 0) {

            this.accountValidationView.setBindingModel(accountValidationModel);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.firstStepView.setBindingModel(firstStepModel);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.secondStepView.setBindingModel(secondStepModel);
        }
        // Runs the nested bindings after their models are set, so the new models reach their views
        // in this pass.
        executeBindingsOn(accountValidationView);
        executeBindingsOn(firstStepView);
        executeBindingsOn(secondStepView);
    }

    public FragmentAccountValidationDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps the view tree into eight slots using both the include table and the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, FragmentAccountValidationDetailsBindingImpl.sIncludes, FragmentAccountValidationDetailsBindingImpl.sViewsWithIds));
    }

    private FragmentAccountValidationDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ViewAccountValidationBinding) bindings[2], (ViewValidationStepBinding) bindings[3], (ViewValidationStepBinding) bindings[4]);
        // This all-bits value is replaced by 0x40 when invalidateAll runs at the end of this
        // constructor.
        this.mDirtyFlags = 0xffffffffffffffffL;
        // Marks each nested binding as contained, so its rebind requests are forwarded to this
        // binding.
        this.setContainedBinding(this.accountValidationView);
        ((NestedScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.setContainedBinding(this.firstStepView);
        this.setContainedBinding(this.secondStepView);
        // Stores this binding on the root view so it can be looked up from that view later.
        this.setRootTag(root);
        this.invalidateAll();
    }
}
