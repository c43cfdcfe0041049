/*
 * Binds the document validation container: a CoordinatorLayout root holding a toolbar, a risk
 * warning layout and a fragment container. setVariable stores the toolbar model or the risk
 * warning model and sets a dirty bit. onFieldChange sets a bit when the toolbar model's title or
 * navigation icon ObservableInt changes. executeBindings reads and clears the bits under the lock
 * and pushes only the affected values to the views. Bits: 0x1 title resource changed, 0x2 icon
 * resource changed, 0x4 toolbar model replaced, 0x8 risk warning model replaced, 0x10 full
 * invalidation.
 */
package com.xm.webapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xm.webapp.BR;
import com.xm.webapp.R;

public class ActivityDocumentValidationContainerForFragmentsWithToolbarBindingImpl extends ActivityDocumentValidationContainerForFragmentsWithToolbarBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Gives the fragment container slot 3, so mapBindings records it among the four slots.
        sViewsWithIds.put(R.id.fragment_container_view, 3);
    }
    @NonNull
    public final com.xm.app.riskwarning.RiskWarningLayout mboundView2;

    public ActivityDocumentValidationContainerForFragmentsWithToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the toolbar, 2 the risk warning layout and 3 the fragment
        // container. There are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityDocumentValidationContainerForFragmentsWithToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        this.mboundView2 = (com.xm.app.riskwarning.RiskWarningLayout) bindings[2];
        // The cleared tags served only to locate views during mapBindings; from now on the root
        // tag identifies this binding.
        this.mboundView2.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit. It belongs to every mask checked in
                // executeBindings (0x15, 0x16 and 0x18), so every block runs.
                mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        if (BR.toolbarUiModel == variableId) {
            this.mToolbarModel = (com.xm.webapp.ui.uimodels.ToolbarUM) variable;
            synchronized(this) {
                // 0x4 marks the toolbar model as replaced. Both the title block (mask 0x15) and
                // the background block (mask 0x16) include it.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(BR.toolbarUiModel);
            // requestRebind schedules executeBindings for later instead of running it now, so
            // several changes are applied in one pass.
            super.requestRebind();
        }
        else if (BR.riskWarningBindingModel == variableId) {
            this.mRiskWarningModel = (com.xm.app.riskwarning.RiskWarningViewBindingModel) variable;
            synchronized(this) {
                // Only mask 0x18 checks 0x8, so only the risk warning layout is rebound.
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(BR.riskWarningBindingModel);
            super.requestRebind();
        }
        else {
            // Returns false for an unknown id, so the caller knows this binding did not take the
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration slots used in executeBindings: 0 for
        // titleTextRes and 1 for navigationIconRes.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarModelTitleTextRes((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeToolbarModelNavigationIconRes((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarModelTitleTextRes(androidx.databinding.ObservableInt ToolbarModelTitleTextRes, int fieldId) {
        // An ObservableInt reports its changes with BR._all; other ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 is only in mask 0x15, so a title change reruns the title colour lookup
                    // without touching the background.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarModelNavigationIconRes(androidx.databinding.ObservableInt ToolbarModelNavigationIconRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 is only in mask 0x16, so only the toolbar background is recomputed.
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
            // The flags are read and cleared together under the lock. A change that arrives while
            // binding runs sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt toolbarModelTitleTextRes = null;
        com.xm.webapp.ui.uimodels.ToolbarUM toolbarModel = mToolbarModel;
        com.xm.app.riskwarning.RiskWarningViewBindingModel riskWarningModel = mRiskWarningModel;
        androidx.databinding.ObservableInt toolbarModelNavigationIconRes = null;
        int toolbarModelNavigationIconResGet = 0;
        int toolbarModelTitleTextResGet = 0;
        int colorBgPrimaryToolbarModelNavigationIconResJavaLangObjectNull = 0;
        int colorBgPrimaryToolbarModelTitleTextResJavaLangObjectNull = 0;

        // Runs on full invalidation, a new toolbar model or a title change, since 0x15 = 0x10 |
        // 0x4 | 0x1. For example, after setVariable with a new model the flags are 0x4, and 0x4 &
        // 0x15 = 0x4, so this block runs.
        if ((dirtyFlags & 0x15L) != 0) {
                if (toolbarModel != null) {
                    // read toolbarModel.titleTextRes
                    toolbarModelTitleTextRes = toolbarModel.getTitleTextRes();
                }
            // Re-registering slot 0 each pass moves the listener to the current ObservableInt, or
            // drops it when the value is null, so a replaced model stops triggering rebinds.
            updateRegistration(0, toolbarModelTitleTextRes);


                if (toolbarModelTitleTextRes != null) {
                    toolbarModelTitleTextResGet = toolbarModelTitleTextRes.get();
                }


                // When the model or its titleTextRes is null, the resource id stays 0 and no color is looked up.
                if (toolbarModelTitleTextResGet != 0) {
                    // Resolves the resource id to a colour int using the root view's context. A
                    // non-zero id that names no colour resource makes getColor throw.
                    colorBgPrimaryToolbarModelTitleTextResJavaLangObjectNull = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), toolbarModelTitleTextResGet);
                }
        }
        // Runs on full invalidation, a new model or a navigation icon change, since 0x16 = 0x10 |
        // 0x4 | 0x2.
        if ((dirtyFlags & 0x16L) != 0) {
                if (toolbarModel != null) {
                    // read toolbarModel.navigationIconRes
                    toolbarModelNavigationIconRes = toolbarModel.getNavigationIconRes();
                }
            // Performs the same listener swap as slot 0, this time for navigationIconRes.
            updateRegistration(1, toolbarModelNavigationIconRes);


                if (toolbarModelNavigationIconRes != null) {
                    toolbarModelNavigationIconResGet = toolbarModelNavigationIconRes.get();
                }


                if (toolbarModelNavigationIconResGet != 0) {
                    // The navigation icon resource is resolved as a colour here and is later set
                    // as the toolbar background.
                    colorBgPrimaryToolbarModelNavigationIconResJavaLangObjectNull = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), toolbarModelNavigationIconResGet);
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Runs when 0x18 = 0x10 | 0x8 matches. The model is passed through even when it is
            // null, and bindBindingModel handles that case.
            com.xm.app.riskwarning.RiskWarningLayoutKt.bindBindingModel(this.mboundView2, riskWarningModel);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // When the resource id is 0, the colour stays 0, so the background becomes a fully
            // transparent ColorDrawable.
            this.toolbar.setBackground(new android.graphics.drawable.ColorDrawable(colorBgPrimaryToolbarModelNavigationIconResJavaLangObjectNull));
        }
        // Unlike the background, the title colour is skipped when the id is 0, so a null model
        // leaves the toolbar's current title colour in place.
        if ((dirtyFlags & 0x15L) != 0 && toolbarModelTitleTextResGet != 0) {
            this.toolbar.setTitleTextColor(colorBgPrimaryToolbarModelTitleTextResJavaLangObjectNull);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces the value with
     * 0x10.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
