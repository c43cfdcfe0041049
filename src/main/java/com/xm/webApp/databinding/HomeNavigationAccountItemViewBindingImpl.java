/*
 * Binds an account navigation item by observing two ObservableInt fields of the model, visibility
 * and secondaryVisibility, and pushing both into the single icon view. setModel marks bit 0x4, and
 * a change in either observed field arrives through onFieldChange and marks bit 0x2 or 0x1.
 * executeBindings re-reads and re-registers only the fields whose own bit, the model bit or the
 * full-rebind bit is set. It then applies visibility to the icon and passes the secondary value to
 * XmImageView.setDrawableResource. The two constructors chain so that view mapping happens first
 * and invalidateAll runs last.
 */
package com.xm.webapp.databinding;

import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ObservableInt;

import com.xm.app.homenavigation.HomeNavigationAccountItemViewBindingModel;
import com.xm.webapp.BR;
import com.xm.webapp.R;
import com.xm.webapp.views.custom.XmImageView;

public class HomeNavigationAccountItemViewBindingImpl extends HomeNavigationAccountItemViewBinding  {

    /**
     * Maps the secondaryLabel id to slot 2 of the bindings array, so mapBindings reserves a place
     * for that view by id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.secondaryLabel, 2);
    }

    public HomeNavigationAccountItemViewBindingImpl(Object bindingComponent, View root, AppCompatImageView icon) {
        super(bindingComponent, root, icon);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. Both masks in executeBindings, 0xd and 0xe, include
                // it, so both fields are reloaded.
                mDirtyFlags = 0x8L;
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
        if (BR.bindingModel == variableId) {
            setModel((HomeNavigationAccountItemViewBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setModel(HomeNavigationAccountItemViewBindingModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 lies in both masks, so a new model reloads both fields and moves both
            // registrations to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bindingModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for secondaryVisibility and 1
        // for visibility.
        switch (localFieldId) {
            case 0 :
                return onChangeModelSecondaryVisibility((ObservableInt) object, fieldId);
            case 1 :
                return onChangeModelVisibility((ObservableInt) object, fieldId);
        }
        return false;
    }
    // BR._all stands for a change of the whole observable
    private boolean onChangeModelSecondaryVisibility(ObservableInt ModelSecondaryVisibility, int fieldId) {
        // Returning true tells ViewDataBinding that a rebind is needed; any other field id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVisibility(ObservableInt ModelVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        HomeNavigationAccountItemViewBindingModel model = mModel;
        ObservableInt modelSecondaryVisibility = null;
        int modelSecondaryVisibilityValue = 0;
        ObservableInt modelVisibility = null;
        int modelVisibilityValue = 0;

        // 0xf is the union of every bit, so nothing is read when the flags are empty.
        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd is 0x1|0x4|0x8, so the secondary value is reloaded when that field changed,
                // the model changed, or everything was invalidated. A visibility-only change (0x2)
                // skips it.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (model != null) {
                            modelSecondaryVisibility = model.getSecondaryVisibility();
                        }
                        // Re-registering slot 0 moves the listener to the current model's
                        // observable, or drops it when that observable is null. Changes on a
                        // replaced model therefore no longer trigger rebinds.
                        updateRegistration(0, modelSecondaryVisibility);

                        if (modelSecondaryVisibility != null) {
                            modelSecondaryVisibilityValue = modelSecondaryVisibility.get();
                        }
                }
                // 0xe is 0x2|0x4|0x8. For example, a secondaryVisibility-only change (flags 0x1)
                // gives 0x1 & 0xe = 0, and the icon's visibility is left untouched.
                if ((dirtyFlags & 0xeL) != 0) {
                        if (model != null) {
                            modelVisibility = model.getVisibility();
                        }
                        updateRegistration(1, modelVisibility);

                        if (modelVisibility != null) {
                            modelVisibilityValue = modelVisibility.get();
                        }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The raw int goes straight to setVisibility. With a null model or field it is 0,
            // which equals View.VISIBLE.
            this.icon.setVisibility(modelVisibilityValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Without a model, the value passed here is 0.
            XmImageView.setDrawableResource(this.icon, modelSecondaryVisibilityValue);
        }
    }
    // dirty flag bits: 0x1 secondaryVisibility, 0x2 visibility, 0x4 model, 0x8 full rebind
    public long mDirtyFlags;

    public HomeNavigationAccountItemViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root FrameLayout, 1 is the icon and 2 is secondaryLabel from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, HomeNavigationAccountItemViewBindingImpl.sViewsWithIds));
    }

    private HomeNavigationAccountItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (AppCompatImageView) bindings[1]);
        // All bits are set first; invalidateAll below then narrows the flags to 0x8 and requests
        // the first binding.
        this.mDirtyFlags = -1L;
        this.icon.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
