/*
 * Concrete binding for the black icon bottom sheet, which has no variables. It maps the layout's
 * views, hands the action button and title view to the base class and keeps only the dirty-flag
 * bookkeeping. executeBindings writes nothing to any view and just clears the flags, so
 * invalidateAll and requestRebind lead to an empty pass.
 */
package com.xm.webapp.databinding;

import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.xm.webapp.R;
import com.xm.webapp.views.custom.XmButtonV2;

public class BottomSheetWithIconBlackBindingImpl extends BottomSheetWithIconBlackBinding {

    /**
     * Maps view ids to fixed slots in the array mapBindings returns; slot 0 holds the root
     * LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131427569, 1);
        sViewsWithIds.put(2131428430, 2);
        sViewsWithIds.put(R.id.titleView, 3);
        sViewsWithIds.put(R.id.actionButton, 4);
    }

    public BottomSheetWithIconBlackBindingImpl(Object bindingComponent, View root,
        XmButtonV2 actionButton, TextView titleView) {
        super(bindingComponent, root, actionButton, titleView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit; it marks the binding pending until executeBindings clears
                // it.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    public BottomSheetWithIconBlackBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 and the four id-mapped views at 1 to 4. Only slots 3 and 4
        // reach the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, BottomSheetWithIconBlackBindingImpl.sViewsWithIds));
    }

    private BottomSheetWithIconBlackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (XmButtonV2) bindings[4], (TextView) bindings[3]);
        // This is set after the chained constructor returns; invalidateAll then narrows the flags
        // to 0x1.
        this.mDirtyFlags = 0xffffffffffffffffL;
        ((LinearLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
