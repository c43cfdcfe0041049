/*
 * Binds a support navigation item whose text view is shown or hidden by the model's
 * badgeVisibility ObservableInt. setModel sets bit 0x2, and a change of the observed field sets
 * 0x1 through onFieldChange. executeBindings then re-registers the field, reads it and applies it
 * with setVisibility. Every bit falls under the same mask 0x7, so any change re-reads and
 * re-applies the single value.
 */
package com.xm.webapp.databinding;

import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableInt;

import com.xm.app.homenavigation.HomeNavigationLiveChatViewBindingModel;
import com.xm.webapp.BR;

public class HomeNavigationSupportItemViewBindingImpl extends HomeNavigationSupportItemViewBinding  {

    public HomeNavigationSupportItemViewBindingImpl(Object bindingComponent, View root, AppCompatTextView textView) {
        super(bindingComponent, root, textView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and is included in mask 0x7.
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
        if (BR.bindingModel == variableId) {
            setModel((HomeNavigationLiveChatViewBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setModel(HomeNavigationLiveChatViewBindingModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 makes executeBindings fetch badgeVisibility from the new model and move the
            // registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bindingModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the badgeVisibility observable registered in executeBindings; every other slot
        // is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModelBadgeVisibility((ObservableInt) object, fieldId);
        }
        return false;
    }
    // BR._all stands for a change of the whole observable
    private boolean onChangeModelBadgeVisibility(ObservableInt ModelBadgeVisibility, int fieldId) {
        // Returning true asks ViewDataBinding for a rebind; other field ids report no change.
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
        HomeNavigationLiveChatViewBindingModel model = mModel;
        int modelBadgeVisibilityValue = 0;
        ObservableInt modelBadgeVisibility = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (model != null) {
                    modelBadgeVisibility = model.getBadgeVisibility();
                }

                // Registration happens even when the observable is null, so a replaced or cleared
                // model stops sending changes to this binding.
                updateRegistration(0, modelBadgeVisibility);

                if (modelBadgeVisibility != null) {
                    modelBadgeVisibilityValue = modelBadgeVisibility.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null model or field gives 0, which is View.VISIBLE.
            this.textView.setVisibility(modelBadgeVisibilityValue);
        }
    }
    // dirty flag bits: 0x1 badgeVisibility, 0x2 model, 0x4 full rebind
    public long mDirtyFlags;

    public HomeNavigationSupportItemViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root FrameLayout at 0 and the text view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private HomeNavigationSupportItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (AppCompatTextView) bindings[1]);
        // All bits are set first; invalidateAll then leaves just 0x4 and schedules the first bind.
        this.mDirtyFlags = -1L;
        this.textView.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
