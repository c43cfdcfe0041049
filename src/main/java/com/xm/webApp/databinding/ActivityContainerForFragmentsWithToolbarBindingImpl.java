/*
 * Binds the toolbar container screen: it colors the Toolbar from two ObservableInt values in the
 * toolbar model and binds the risk warning layout. setVariable stores a model, sets its bit and
 * requests a rebind. Each observed ObservableInt reports changes through onFieldChange, which sets
 * a narrower bit. executeBindings takes and clears the bits, registers the current observables
 * again, turns their values into colors and applies only the parts whose masks match. Registration
 * happens inside executeBindings, so a new toolbar model is watched only after a pass has run.
 */
package com.xm.webapp.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;

import com.xm.app.riskwarning.RiskWarningLayout;
import com.xm.app.riskwarning.RiskWarningLayoutKt;
import com.xm.app.riskwarning.RiskWarningViewBindingModel;
import com.xm.webapp.BR;
import com.xm.webapp.R;
import com.xm.webapp.ui.uimodels.ToolbarUM;

public class ActivityContainerForFragmentsWithToolbarBindingImpl extends
    ActivityContainerForFragmentsWithToolbarBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // No includes; only fragment_container needs an id lookup.
        sViewsWithIds = new SparseIntArray();
        // Slot 3 lets mapBindings find the fragment container; no field is kept for it.
        sViewsWithIds.put(R.id.fragment_container, 3);
    }

    @NonNull
    public final RiskWarningLayout riskWarningLayout;

    public ActivityContainerForFragmentsWithToolbarBindingImpl(
        @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root CoordinatorLayout, 1 toolbar, 2 risk warning layout, 3 fragment
        // container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityContainerForFragmentsWithToolbarBindingImpl(
        DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        super(bindingComponent, root
            , (Toolbar) bindings[1]
        );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.riskWarningLayout = (RiskWarningLayout) bindings[2];
        this.riskWarningLayout.setTag(null);
        // The superclass has stored the toolbar by now, so its tag can be cleared here.
        this.toolbar.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer with the single bit 0x10 and schedules the first
        // pass.
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps bits set by a concurrent change for the next pass.
            mDirtyFlags = 0;
        }
        ToolbarUM toolbarModel = mToolbarModel;
        RiskWarningViewBindingModel riskWarningModel = mRiskWarningModel;
        // Both colors default to 0, which is used when the model, its observable or the resource
        // id is missing; a color of 0 is fully transparent.
        int backgroundColor = 0;
        int titleTextColor = 0;
        // 0x17 is any toolbar bit or invalidateAll; when only riskWarningModel changed (0x8), both
        // lookups are skipped.
        if ((dirtyFlags & 0x17L) != 0) {
            // 0x15 is titleTextRes (0x1), toolbarModel (0x4) or invalidateAll (0x10).
            if ((dirtyFlags & 0x15L) != 0) {
                ObservableInt toolbarModelTitleTextRes = (toolbarModel != null) ? toolbarModel.getTitleTextRes() : null;
                // Moves slot 0 to the current observable, so a replaced model stops being watched;
                // null leaves the slot with nothing to observe.
                updateRegistration(0, toolbarModelTitleTextRes);
                int titleTextRes = (toolbarModelTitleTextRes != null) ? toolbarModelTitleTextRes.get() : 0;
                // The observable's value is resolved as a color resource id; 0 means none and
                // skips getColor.
                titleTextColor = (titleTextRes != 0) ? ContextCompat.getColor(getRoot().getContext(), titleTextRes) : 0;
            }
            // 0x16 is navigationIconRes (0x2), toolbarModel or invalidateAll.
            if ((dirtyFlags & 0x16L) != 0) {
                ObservableInt toolbarModelNavigationIconRes = (toolbarModel != null) ? toolbarModel.getNavigationIconRes() : null;
                // Registers slot 1 the same way as slot 0 above.
                updateRegistration(1, toolbarModelNavigationIconRes);
                int navigationIconRes = (toolbarModelNavigationIconRes != null) ? toolbarModelNavigationIconRes.get() : 0;
                // The resolved color becomes the toolbar background further down.
                backgroundColor = (navigationIconRes != 0) ? ContextCompat.getColor(getRoot().getContext(), navigationIconRes) : 0;
            }
        }
        // 0x18 is riskWarningModel (0x8) or invalidateAll.
        if ((dirtyFlags & 0x18L) != 0) {
            RiskWarningLayoutKt.bindBindingModel(this.riskWarningLayout, riskWarningModel);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // If the icon observable changed, the flags are 0x2; 0x2 & 0x16 is nonzero, so a new
            // ColorDrawable is set, and since 0x2 & 0x15 is 0 the title color is left alone.
            this.toolbar.setBackground(new ColorDrawable(backgroundColor));
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Runs under the same mask as the title color lookup, so the color it applies was
            // computed in this pass.
            this.toolbar.setTitleTextColor(titleTextColor);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 is in every mask, so the next pass recomputes both colors and rebinds the risk
            // warning.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This binding has no includes, so its own flags are all that is checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // variable ids: BR.toolbarUiModel toolbar model, BR.riskWarningBindingModel risk warning
        // model
        if (BR.toolbarUiModel == variableId) {
            // The cast throws on a wrong type; null makes both colors 0 on the next pass.
            this.mToolbarModel = (ToolbarUM) variable;
            synchronized (this) {
                // Bit 2 is in both toolbar masks, so a new model recomputes both colors.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(BR.toolbarUiModel);
            super.requestRebind();
        } else if (BR.riskWarningBindingModel == variableId) {
            this.mRiskWarningModel = (RiskWarningViewBindingModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(BR.riskWarningBindingModel);
            super.requestRebind();
        } else {
            // An unknown id returns false and changes nothing.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeToolbarModelTitleTextRes((ObservableInt) object,
                    fieldId);
            case 1:
                return onChangeToolbarModelNavigationIconRes(
                    (ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarModelTitleTextRes(ObservableInt ToolbarModelTitleTextRes,
        int fieldId) {
        // BR._all means that all properties changed
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0 matches masks 0x17 and 0x15, so only the title color is recomputed.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarModelNavigationIconRes(
        ObservableInt ToolbarModelNavigationIconRes, int fieldId) {
        // Only BR._all marks the flag. Other ids return false and request no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 1 matches masks 0x17 and 0x16, so only the background is recomputed.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarModel.titleTextRes
        flag 1 (0x2L): toolbarModel.navigationIconRes
        flag 2 (0x4L): toolbarModel
        flag 3 (0x8L): riskWarningModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
