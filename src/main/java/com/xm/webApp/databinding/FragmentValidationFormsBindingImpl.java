/*
 * Implements the validation-forms binding with a three-bit dirty mask: 0x1 for a change inside the
 * model's visibility observable, 0x2 for a new model and 0x4 for a full invalidation. The only
 * bound output is the visibility of a ConstraintLayout Group at slot 1, taken from the model's
 * visibility ObservableInt. The ViewPager and TabLayout are only located and handed to the parent.
 */
package com.xm.webapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xm.webapp.BR;
import com.xm.webapp.R;

public class FragmentValidationFormsBindingImpl extends FragmentValidationFormsBinding  {

    @Nullable
    public static final android.util.SparseIntArray viewIndexes;
    static {
        // Slots 2 to 4 hold views found by id; 3 and 4 become tabLayout and viewPager, and slot 2
        // is located but not used here.
        viewIndexes =
                new android.util.SparseIntArray();
        viewIndexes.put(R.id.feedbackSeparatorView, 2);
        viewIndexes.put(R.id.tab_layout, 3);
        viewIndexes.put(R.id.viewPager, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.Group mboundView1;

    public FragmentValidationFormsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots and no included layouts, hence the null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIndexes));
    }
    private FragmentValidationFormsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // A Group applies its visibility to all the views it references, so one write here shows
        // or hides that whole set.
        this.mboundView1 = (androidx.constraintlayout.widget.Group) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets 0x4, which passes the 0x7 guard, so the first pass writes the group's visibility.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // Any id other than BR.bindingModel returns false and leaves the state untouched.
        boolean variableSet = true;
            if (BR.bindingModel == variableId) {
                setViewBindingModel((com.xm.app.documentvalidation.ui.validationforms.ValidationFormsViewBindingModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setViewBindingModel(@Nullable com.xm.app.documentvalidation.ui.validationforms.ValidationFormsViewBindingModel ViewBindingModel) {
        this.mViewBindingModel = ViewBindingModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bindingModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 matches updateRegistration(0, ...) in executeBindings. BR._all marks
                // bit 0x1.
                return onChangeViewBindingModelVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewBindingModelVisibility(androidx.databinding.ObservableInt ViewBindingModelVisibility, int fieldId) {
        // Only a whole-value change marks 0x1; any other field id returns false.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            int viewBindingModelVisibilityGet = 0;
            com.xm.app.documentvalidation.ui.validationforms.ValidationFormsViewBindingModel viewBindingModel = mViewBindingModel;
            androidx.databinding.ObservableInt viewBindingModelVisibility = null;

        // Every bit passes 0x7, so any dirty state re-reads. A null model or null observable
        // leaves 0, View.VISIBLE, as the value.
        if (((dirtyFlags & 0x7) != 0)) {

                    if (viewBindingModel != null) {
                        // read viewBindingModel.visibility
                        viewBindingModelVisibility = viewBindingModel.getVisibility();
                    }
                    // Registering null removes the listener left on a previous model's observable.
                    updateRegistration(0, viewBindingModelVisibility);


                    if (viewBindingModelVisibility != null) {
                        // read viewBindingModel.visibility.get()
                        viewBindingModelVisibilityGet = viewBindingModelVisibility.get();
                    }
        }
        // Example: getVisibility().set(8) reaches slot 0 and marks 0x1, and the next pass reads 8
        // and calls setVisibility(8) on the group.
        if ((dirtyFlags & 0x7) != 0) {

            this.mboundView1.setVisibility(viewBindingModelVisibilityGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewBindingModel.visibility
        flag 1 (0x2L): viewBindingModel
        flag 2 (0x4L): null
    flag mapping end*/
}
