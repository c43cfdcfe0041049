/*
 * Drives the banner container's visibility from an ObservableInt in the view model. Setting the
 * model, directly or through setVariable, marks bit 0x2, and a change of the observed int marks
 * 0x1 through onFieldChange. executeBindings then rereads the int, re-registers the observable as
 * local field 0 and applies the value with setVisibility. Construction goes through mapBindings,
 * clears the container's tag and ends with invalidateAll.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ObservableInt;

import com.xm.app.tradingcentral.ui.marketviewbanner.MarketViewBannerViewBindingModel;
import com.xm.webapp.BR;
import com.xm.webapp.R;

public class ViewMarketBannerBindingImpl extends ViewMarketBannerBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // container is in slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.container, 1);
    }

    public ViewMarketBannerBindingImpl(
            Object bindingComponent,
            View root,
            LinearLayout container) {
        super(bindingComponent, root, container);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x4 matches the single mask 0x7, so the next pass rewrites the visibility.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The variable id is BR.bindingModel, and the value goes to setViewModel; any other id
        // returns false.
        if (BR.bindingModel == variableId) {
            setViewModel((MarketViewBannerViewBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(MarketViewBannerViewBindingModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies with BR.bindingModel, the same id setVariable accepts.
        notifyPropertyChanged(BR.bindingModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibility((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisibility(ObservableInt ViewModelVisibility, int fieldId) {
        // Only a whole-value change (BR._all) sets 0x1; any other id is ignored.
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
        int viewModelVisibilityGet = 0;
        MarketViewBannerViewBindingModel viewModel = mViewModel;
        ObservableInt viewModelVisibility = null;

        // 0x7 covers every bit, so any change rereads the value. With no model or no observable,
        // the visibility written is 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.visibility
                    viewModelVisibility = viewModel.getVisibility();
                }
                // Follows the current model: the ObservableInt it returns becomes local field 0,
                // so its changes reach onFieldChange case 0.
                updateRegistration(0, viewModelVisibility);

                if (viewModelVisibility != null) {
                    // read viewModel.visibility.get()
                    viewModelVisibilityGet = viewModelVisibility.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The int goes straight to setVisibility, so the model has to hold View.VISIBLE,
            // INVISIBLE or GONE.
            this.container.setVisibility(viewModelVisibilityGet);
        }
    }

    // 0x1 viewModel.visibility, 0x2 viewModel, 0x4 rebind all
    public long mDirtyFlags;

    public ViewMarketBannerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root and the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, ViewMarketBannerBindingImpl.sViewsWithIds));
    }

    private ViewMarketBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (LinearLayout) bindings[1]);
        // The field has no initializer, so -1 is set here before invalidateAll narrows it to 0x4.
        this.mDirtyFlags = -1L;
        this.container.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
