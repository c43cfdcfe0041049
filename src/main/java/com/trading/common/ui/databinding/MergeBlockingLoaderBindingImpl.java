package com.trading.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.trading.common.ui.widgets.TextView;
import com.xm.webapp.R;

/**
 * The layout declares no variables, so executeBindings has nothing to apply beyond clearing the
 * dirty flag.
 */
@SuppressWarnings("unchecked,deprecation")
public class MergeBlockingLoaderBindingImpl extends MergeBlockingLoaderBinding {

    // view ids of the layout mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;

    static {
        // These entries point at slots 1 and 2, which the constructor below hands over as the
        // blockingLoaderIcon and the blockingLoaderMessage.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.blockingLoaderIcon, 1);
        sViewsWithIds.put(R.id.blockingLoaderMessage, 2);
    }

    public MergeBlockingLoaderBindingImpl(
            DataBindingComponent bindingComponent,
            View[] roots
    ) {
        // There are three slots. Slot 0 is the blockingLoaderContainer; slots 1 and 2 come from sViewsWithIds.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 3, null,
                sViewsWithIds)
        );
    }

    private MergeBlockingLoaderBindingImpl(
            DataBindingComponent bindingComponent,
            View[] roots, Object[] bindings
    ) {
        super(bindingComponent, roots[0], (ImageView)bindings[1]
                , (LinearLayout)bindings[0]
                , (TextView)bindings[2]
        );
        mDirtyFlags = -1;
        // Only the blockingLoaderContainer has its tag cleared. The blockingLoaderIcon and blockingLoaderMessage are located by id
        // through sViewsWithIds.
        this.blockingLoaderContainer.setTag(null);
        setRootTag(
                roots
        );

        invalidateAll();
    }

    public long mDirtyFlags = -1;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 0x1 keeps hasPendingBindings true until the first executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
