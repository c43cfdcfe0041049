/*
 * Binds one bottom-sheet menu row: it shows the menu item's title, colors it by whether the item
 * is an alert item, and forwards clicks on the row root to a listener. Setters store the item or
 * listener, set a dirty bit and schedule a rebind. executeBindings then snapshots and clears the
 * bits under the object lock and updates only the views those bits affect. The click handler reads
 * the current listener and item when the click happens, so a listener change needs no view update.
 */
package com.elvivik.socialcloud.uikit.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elvivik.socialcloud.uikit.common.BR;
import com.elvivik.socialcloud.uikit.common.R;
import com.elvivik.socialcloud.uikit.common.generated.callback.OnClickListener;

public class AmityItemBottomSheetBindingImpl extends AmityItemBottomSheetBinding implements com.elvivik.socialcloud.uikit.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The row root has no public field in the base class, so it is kept here to attach the click
     * handler.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
        @Nullable
        private final android.view.View.OnClickListener mRootClickCallback;

    public AmityItemBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at index 0 and the title text at index 1. No views are looked up by
        // id because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AmityItemBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Routes clicks on the root to _internalCallbackOnClick with sourceId 1.
        mRootClickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id. Unknown ids return false, and a value of the wrong type throws
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.menuItem == variableId) {
            setMenuItem((com.elvivik.socialcloud.uikit.common.model.AmityMenuItem) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.elvivik.socialcloud.uikit.common.common.views.bottomsheet.AmityMenuItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMenuItem(@Nullable com.elvivik.socialcloud.uikit.common.model.AmityMenuItem MenuItem) {
        this.mMenuItem = MenuItem;
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        // Observers are notified before the rebind request, which only schedules executeBindings
        // and does not run it.
        notifyPropertyChanged(BR.menuItem);
        super.requestRebind();
    }
    public void setListener(@Nullable com.elvivik.socialcloud.uikit.common.common.views.bottomsheet.AmityMenuItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String menuItemTitle = null;
        com.elvivik.socialcloud.uikit.common.model.AmityMenuItem menuItem = mMenuItem;
        boolean menuItemIsAlertItem = false;
        int titleColor = 0;

        // Mask 0x5 covers a new menu item or a full rebind, so a listener-only change (0x2) skips
        // this block. Example: setMenuItem on an alert item sets 0x1; 0x1 & 0x5 is nonzero, so the
        // title and the alert color are read here.
        if ((dirtyFlags & 0x5l) != 0) {



                // A null item leaves the title null and isAlertItem false, so the row shows no
                // text in the base color.
                if (menuItem != null) {
                    // read menuItem.title
                    menuItemTitle = menuItem.getTitle();
                    // read menuItem.isAlertItem
                    menuItemIsAlertItem = menuItem.isAlertItem();
                }
            if((dirtyFlags & 0x5l) != 0) {
                if(menuItemIsAlertItem) {
                        dirtyFlags |= 0x10l;
                }
                else {
                        dirtyFlags |= 0x8l;
                }
            }


                // alert items use the alert color, others the base color
                titleColor = ((menuItemIsAlertItem) ? (getColorFromResource(tvTitle, R.color.amityColorAlert)) : (getColorFromResource(tvTitle, R.color.amityColorBase)));
        }
        // The click handler is attached only on a full rebind. For example, setMenuItem sets only
        // 0x1, and 0x1 & 0x4 is zero, so the existing handler stays in place.
        if ((dirtyFlags & 0x4l) != 0) {
            this.rootLayout.setOnClickListener(mRootClickCallback);
        }
        if ((dirtyFlags & 0x5l) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, menuItemTitle);
            this.tvTitle.setTextColor(titleColor);
        }
    }
    /**
     * sourceId is not checked because this row creates only one callback. A null listener makes
     * the click do nothing, while a null menu item is still passed to a non-null listener.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.elvivik.socialcloud.uikit.common.common.views.bottomsheet.AmityMenuItemClickListener listener = mListener;
        com.elvivik.socialcloud.uikit.common.model.AmityMenuItem menuItem = mMenuItem;
        boolean hasListener = false;



        hasListener = (listener) != (null);
        if (hasListener) {


            listener.onMenuItemClicked(menuItem);
        }
    }
    // dirty flags: 0x1 menuItem, 0x2 listener, 0x4 full rebind, 0x8/0x10 alert color branch
    private  long mDirtyFlags = 0xffffffffffffffffl;
}
