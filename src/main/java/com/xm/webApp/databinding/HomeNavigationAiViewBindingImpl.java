/*
 * Backs the home_navigation_ai_view layout with a binding that maps its views but binds no data.
 * setVariable accepts BR.bindingModel only to check its type, and executeBindings just clears the
 * dirty flags. The views therefore keep whatever the layout itself sets.
 */
package com.xm.webapp.databinding;

import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.xm.app.homenavigation.HomeNavigationLiveChatViewBindingModel;
import com.xm.webapp.BR;
import com.xm.webapp.R;

public class HomeNavigationAiViewBindingImpl extends HomeNavigationAiViewBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Three ids are mapped to slots 1 to 3, so mapBindings reserves places for icon,
        // secondaryLabel and new_badge. None of them is stored in a field.
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.secondaryLabel, 2);
        sViewsWithIds.put(R.id.new_badge, 3);
    }

    public HomeNavigationAiViewBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 keeps hasPendingBindings true until executeBindings runs once.
                mDirtyFlags = 0x2L;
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
        // BR.bindingModel is accepted so setVariable reports true, but the value is only cast and
        // not kept.
        if (BR.bindingModel == variableId) {
            // the model is not bound to any view; only its type is checked
            HomeNavigationLiveChatViewBindingModel model = (HomeNavigationLiveChatViewBindingModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view depends on data, so clearing the flags is all there is to do; afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag bits: 0x2 full rebind
    public long mDirtyFlags;

    public HomeNavigationAiViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root FrameLayout at 0 and the three ids from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, HomeNavigationAiViewBindingImpl.sViewsWithIds));
    }

    private HomeNavigationAiViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing is observed.
        this(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
