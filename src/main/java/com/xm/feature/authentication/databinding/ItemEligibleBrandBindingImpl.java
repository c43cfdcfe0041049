/*
 * Binds one eligible-brand row: setVariable stores the presenter or the brand Pair and marks a
 * dirty bit, executeBindings copies the Pair's second value into the row's TextView and attaches a
 * click callback, and clicks return through OnClickListener to _internalCallbackOnClick, which
 * hands the current Pair to the presenter. The bits are 0x1 presenter, 0x2 brandInfo and 0x4
 * initial bind, changed under the instance lock.
 */
package com.xm.feature.authentication.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.trading.common.ui.widgets.TextView;
import com.xm.feature.authentication.generated.callback.OnClickListener;
import com.xm.feature.authentication.presentation.login.eligible_brands.EligibleBrandsPresenter;

import com.xm.webapp.BR;
import kotlin.Pair;

public class ItemEligibleBrandBindingImpl extends ItemEligibleBrandBinding implements OnClickListener.Listener {

    public final TextView mboundView1;
    public final OnClickListener mCallback2;

    public ItemEligibleBrandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped, the root FrameLayout at 0 and the text view at 1, with no
        // id-to-slot table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemEligibleBrandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so it already exists when executeBindings attaches it on
        // the first bind.
        mCallback2 = new OnClickListener(this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value of mDirtyFlags, so the first executeBindings
                // sees only 0x4, which sets both the text and the click listener.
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
        // BR.presenter: presenter, BR.bindingModel: brandInfo
        if (BR.presenter == variableId) {
            // A non-null value that is not an EligibleBrandsPresenter fails this cast; null is
            // stored as is.
            this.presenter = (EligibleBrandsPresenter) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.presenter);
            super.requestRebind();
        }
        else {
            // Ids other than BR.presenter and BR.bindingModel are rejected without touching the
            // flags.
            if (BR.bindingModel != variableId) {
                return false;
            }
            this.brandInfo = (Pair) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.bindingModel);
            super.requestRebind();
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Pair brandInfo = this.brandInfo;
        String brandInfoSecond = null;
        // Mask 0x6 covers brandInfo (0x2) and the initial bind (0x4): after setVariable for
        // bindingModel only 0x2 is set, 0x2 & 0x6 = 2 so the text is refreshed, while 0x2 & 0x4 =
        // 0 so the listener is not set again.
        if ((dirtyFlags & 0x6L) != 0) {
                if (brandInfo != null) {
                    // The Pair's second element must be a String or this cast throws; a null Pair
                    // leaves the text null.
                    brandInfoSecond = (String) brandInfo.getSecond();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, brandInfoSecond);
        }
        // A presenter-only change (0x1) enters neither branch, because the presenter is read only
        // when a click arrives.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        EligibleBrandsPresenter presenter = this.presenter;
        Pair brandInfo = this.brandInfo;
        // With no presenter set, the click is dropped; a null brandInfo is still passed on when a
        // presenter exists.
        if (presenter != null) {
            presenter.onBrandSelected(brandInfo);
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): brandInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
