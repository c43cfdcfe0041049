/*
 * Maps the promo banner's views, spread over several root views, into seven slots: two found by
 * tag and five found by id. Six of them go to the base class, while slot 1, a LinearLayout, is
 * used only to clear its tag. invalidateAll sets mDirtyFlags to 1 under the lock and requests a
 * rebind, and executeBindings resets it to 0.
 */
package com.trading.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.trading.common.ui.widgets.TextView;

public class MergePromoBannerViewBindingImpl extends MergePromoBannerViewBinding {

    public long mDirtyFlags = -1L;

    public MergePromoBannerViewBindingImpl(DataBindingComponent bindingComponent, View[] root) {
        // Seven slots, 0 to 6: slots 2 to 6 come from sViewsWithIds, and slots 0 and 1 come from
        // tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private MergePromoBannerViewBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The image comes from slot 0, and the five text views come from slots 3, 4, 5, 6 and 2,
        // in that parameter order.
        super(bindingComponent, root[0], (ImageView) bindings[0]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[2]);
        // Only the two tag-found views, slots 0 and 1, have their tags cleared.
        this.bannerImage.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.trading.common.ui.R.id.bannerTitle, 2);
        sViewsWithIds.put(com.trading.common.ui.R.id.bannerSubtitle1, 3);
        sViewsWithIds.put(com.trading.common.ui.R.id.bannerSubtitle2, 4);
        sViewsWithIds.put(com.trading.common.ui.R.id.bannerSubtitle3, 5);
        sViewsWithIds.put(com.trading.common.ui.R.id.bannerTermsLink, 6);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
