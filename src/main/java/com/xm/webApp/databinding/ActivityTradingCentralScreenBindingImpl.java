/*
 * Binds a risk-warning model to a risk warning view and keeps an included app bar binding in step
 * with it. setVariable stores the model, marks it dirty and asks for a rebind. Changes to the
 * model's observable text and visibility arrive through onFieldChange, which sets one bit each in
 * mDirtyFlags. executeBindings takes and clears those bits under the lock, re-reads and
 * re-registers the observables, and pushes only the parts whose bits are set, then runs the app
 * bar binding. invalidateAll sets the full bit and forwards to the app bar so both rebuild
 * together.
 */
package com.xm.webapp.databinding;

import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.xm.app.riskwarning.RiskWarningView;
import com.xm.app.riskwarning.RiskWarningViewBindingModel;
import com.xm.webapp.BR;
import com.xm.webapp.R;

@SuppressWarnings("all")
public class ActivityTradingCentralScreenBindingImpl extends ActivityTradingCentralScreenBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Four slots come out of mapBindings; slot 0, the root, includes the app bar layout, whose
        // binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] { "layout_app_bar" }, new int[] { 2 }, new int[] { R.layout.layout_app_bar });
        sViewsWithIds = new SparseIntArray();
        // The view with this id is stored in slot 3 of the mapped bindings array.
        sViewsWithIds.put(2131428208, 3);
    }

    // One bit per observed source; 0x10 marks a full invalidation.
    public long mDirtyFlags;

    public ActivityTradingCentralScreenBindingImpl(final Object bindingComponent, final View root, final LayoutAppBarBinding appBarBinding, final RiskWarningView riskWarningView) {
        super(bindingComponent, root, appBarBinding, riskWarningView);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Defaults used when the model or its observable is null: the text stays null and the
        // visibility stays 0, which is View.VISIBLE.
        String view = null;
        int view2 = 0;
        // Snapshot and clear in one locked step, so a change that arrives during the pass sets its
        // bit again and is applied on the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final RiskWarningViewBindingModel mRiskWarningModel = this.mRiskWarningModel;
        // Bits are 0x1 app bar, 0x2 text, 0x4 visibility, 0x8 model swap and 0x10 full. 0x1e is
        // everything except the app bar, so an app-bar-only change skips the model reads.
        if ((dirtyFlags & 0x1eL) != 0L) {
            // 0x1a is text, model or full. After setVariable only 0x8 is set, and 0x8 & 0x1a is
            // nonzero, so the text is re-read.
            if ((dirtyFlags & 0x1aL) != 0L) {
                final ObservableField text = (mRiskWarningModel != null) ? mRiskWarningModel.getText() : null;
                // Registering in slot 1 moves the listener onto the current text field, so its
                // changes reach onFieldChange case 1.
                this.updateRegistration(1, text);
                if (text != null) {
                    view = (String)text.get();
                }
            }
            // 0x1c is visibility, model or full, so a text-only change (0x2) leaves the visibility
            // untouched.
            if ((dirtyFlags & 0x1cL) != 0x0L) {
                final ObservableInt visibility = (mRiskWarningModel != null) ? mRiskWarningModel.getVisibility() : null;
                this.updateRegistration(2, visibility);
                if (visibility != null) {
                    view2 = visibility.get();
                }
            }
        }
        // The same masks gate the view setters, so each setter runs only when its source may have
        // changed.
        if ((dirtyFlags & 0x1cL) != 0x0L) {
            this.riskWarningView.setVisibility(view2);
        }
        if ((dirtyFlags & 0x1aL) != 0x0L) {
            this.riskWarningView.setPercentageLoss(view);
        }
        // The included app bar runs its own pending bindings after this one on every pass,
        // whatever bits were set.
        ViewDataBinding.executeBindingsOn(this.appBar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending if any bit of this binding is set or if the included app bar has
            // work of its own.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 is the full bit 0x10, which every mask in executeBindings contains, so the next
            // pass refreshes both text and visibility.
            this.mDirtyFlags = 16L;
        }
        // Forwarding makes the app bar rebind on the same pass as this binding.
        this.appBar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local ids match the registration slots: 1 for the text, 2 for the visibility and 0 for
        // the app bar.
        switch (localFieldId) {

            case 2: {
                return this.onChangeRiskWarningModelViewVisibility((ObservableInt)object, fieldId);
            }
            case 1: {
                return this.onChangeRiskWarningModelTradeFooterLabel((ObservableField)object, fieldId);
            }
            case 0: {
                return this.onChangeAppBar((LayoutAppBarBinding)object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeAppBar(final LayoutAppBarBinding layoutAppBarBinding, final int fieldId) {
        // Only a whole-object notification marks the binding dirty; a change to a single property
        // id is reported as not handled.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }

    private boolean onChangeRiskWarningModelTradeFooterLabel(final ObservableField RiskWarningModelTradeFooterLabel, final int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
            return true;
        }
    }

    private boolean onChangeRiskWarningModelViewVisibility(final ObservableInt RiskWarningModelViewVisibility, final int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
            return true;
        }
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // The app bar gets the same lifecycle owner, so its bindings follow this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean b = true;
        switch (variableId) {
            // Storing the model sets 0x8, which both the text mask and the visibility mask
            // include, so the next pass re-reads both and re-registers on the new model's fields.
            case BR.riskWarningBindingModel: {
                this.mRiskWarningModel = (RiskWarningViewBindingModel)variable;
                synchronized (this) {
                    this.mDirtyFlags |= 0x8L;
                }
                this.notifyPropertyChanged(BR.riskWarningBindingModel);
                super.requestRebind();
                return b;
            }
            default: {
                // Unknown variable ids are reported as not handled.
                b = false;
                return b;
            }
        }
    }

    public ActivityTradingCentralScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps four view slots from the root, including the app bar include, before delegating.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, ActivityTradingCentralScreenBindingImpl.sIncludes, ActivityTradingCentralScreenBindingImpl.sViewsWithIds));
    }

    private ActivityTradingCentralScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds the included app bar binding and slot 1 holds the risk warning view.
        this(bindingComponent, root, (LayoutAppBarBinding) bindings[2], (RiskWarningView) bindings[1]);
        // All bits stay set until invalidateAll below replaces them with the full bit.
        this.mDirtyFlags = 0xffffffffffffffffL;
        // Makes the app bar a child of this binding.
        this.setContainedBinding(this.appBar);
        ((LinearLayout) bindings[0]).setTag(null);
        // Clears the tag that the layout left on the mapped view.
        this.riskWarningView.setTag(null);
        this.setRootTag(root);
        // Schedules the first full bind.
        this.invalidateAll();
    }
}
