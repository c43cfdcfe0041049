/*
 * Pushes a risk-warning model's text and visibility into the landing page's risk warning view.
 * setRiskWarningModel, which setVariable also reaches, stores the model, sets bit 0x4 and requests
 * a rebind. executeBindings snapshots and clears mDirtyFlags, reads the model's observable text
 * and visibility, and registers listeners on them in slots 0 and 1. It applies each value only
 * when that value's bit, the model bit or the full bit 0x8 is set. Later changes to the two
 * observables come back through onFieldChange as bits 0x1 and 0x2.
 */
package com.xm.webapp.databinding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.xm.app.riskwarning.RiskWarningView;
import com.xm.app.riskwarning.RiskWarningViewBindingModel;
import com.xm.app.views.HomeBottomNavigationView;
import com.xm.app.views.home.HomeTobBar;
import com.xm.webapp.BR;
import com.xm.webapp.R;

@SuppressWarnings("all")
public class ActivityVisitorLandingPageBindingImpl extends ActivityVisitorLandingPageBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.mainFragmentContainer, 2);
        // Slots 3 and 4 are the views that the constructor passes on as bottomNavigation and
        // topBar.
        ActivityVisitorLandingPageBindingImpl.sViewsWithIds.put(R.id.bottomNavigation, 3);
        ActivityVisitorLandingPageBindingImpl.sViewsWithIds.put(R.id.topBar, 4);
    }

    /**
     * Bits are 0x1 text, 0x2 visibility, 0x4 model and 0x8 full invalidation.
     */
    public long mDirtyFlags;

    public ActivityVisitorLandingPageBindingImpl(final Object component, final View view, final HomeBottomNavigationView bottomNavigation, final RiskWarningView riskWarningView, final HomeTobBar topBar) {
        super(component, view, bottomNavigation, riskWarningView, topBar);
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        // Snapshot and clear in one locked step, so a change during the pass is kept for the next
        // one.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final RiskWarningViewBindingModel riskWarningModel = this.riskWarningModel;
        // Defaults used when the model or its observable is null: the text stays null and the
        // visibility stays 0, which is View.VISIBLE.
        String s = null;
        int n2 = 0;
        // 0xF covers all four bits, so any pass with work to do goes into the read block.
        if ((mDirtyFlags & 0xFL) != 0x0L) {
            // 0xD is text, model or full, so a visibility-only change (0x2) does not re-read the
            // text.
            if ((mDirtyFlags & 0xDL) != 0x0L) {
                ObservableField observableField = null;
                if (riskWarningModel != null) {
                    observableField = riskWarningModel.getText();
                }
                // Slot 0 follows the current text field, so its changes reach onFieldChange case
                // 0.
                this.updateRegistration(0, observableField);
                if (observableField != null) {
                    s = (String)observableField.get();
                }
            }
            // 0xE is visibility, model or full.
            if ((mDirtyFlags & 0xEL) != 0x0L) {
                ObservableInt observableInt = null;
                if (riskWarningModel != null) {
                    observableInt = riskWarningModel.getVisibility();
                }
                // Slot 1 follows the current visibility field, so its changes reach onFieldChange
                // case 1.
                this.updateRegistration(1, observableInt);
                if (observableInt != null) {
                    n2 = observableInt.get();
                }
            }
        }
        // The same masks gate the view setters, so each setter runs only when its source may have
        // changed.
        if ((mDirtyFlags & 0xEL) != 0x0L) {
            this.riskWarningView.setVisibility(n2);
        }
        if ((mDirtyFlags & 0xDL) != 0x0L) {
            this.riskWarningView.setPercentageLoss(s);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // There is no included binding here, so only this binding's own bits count.
        synchronized (this) {
            boolean b = false;
            if (this.mDirtyFlags != 0L) {
                b = true;
            }
            return b;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 is the full bit, present in both masks, so the next pass refreshes text and
            // visibility.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slots match the registrations in executeBindings: 0 for the text and 1 for the
        // visibility.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 1: {
                return this.onChangeRiskWarningModelViewVisibility((ObservableInt)object, fieldId);
            }
            case 0: {
                return this.onChangeRiskWarningModelTradeFooterLabel((ObservableField)object, fieldId);
            }
        }
    }

    private boolean onChangeRiskWarningModelTradeFooterLabel(final ObservableField RiskWarningModelTradeFooterLabel, final int fieldId) {
        // Only a whole-object notification marks the text dirty; a change to a single property id
        // is reported as not handled.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeRiskWarningModelViewVisibility(final ObservableInt RiskWarningModelViewVisibility, final int fieldId) {
        // Same rule for the visibility field, which sets bit 0x2.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // BR.riskWarningBindingModel is the risk warning model's id. Routing it through the setter
        // keeps the dirty bit and the notification in one place.
        if (BR.riskWarningBindingModel == variableId) {
            this.setRiskWarningModel((RiskWarningViewBindingModel)variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setRiskWarningModel(final RiskWarningViewBindingModel riskWarningModel) {
        // The listeners on the previous model's fields stay in place until the next pass
        // re-registers slots 0 and 1.
        this.riskWarningModel = riskWarningModel;
        synchronized (this) {
            // 0x4 is in both masks, so the next pass re-reads both text and visibility from the
            // new model.
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(BR.riskWarningBindingModel);
        super.requestRebind();
    }

    public ActivityVisitorLandingPageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps five slots from the root by id, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, ActivityVisitorLandingPageBindingImpl.sViewsWithIds));
    }

    private ActivityVisitorLandingPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the risk warning view; slots 3 and 4 are the bottom navigation and the top
        // bar.
        this(bindingComponent, root, (HomeBottomNavigationView) bindings[3], (RiskWarningView) bindings[1], (HomeTobBar) bindings[4]);
        // All bits stay set until invalidateAll below replaces them with the full bit.
        this.mDirtyFlags = 0xffffffffffffffffL;
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Clears the tag that the layout left on the mapped view.
        this.riskWarningView.setTag(null);
        this.setRootTag(root);
        // Schedules the first full bind.
        this.invalidateAll();
    }
}
