/*
 * Concrete binding that pushes a state integer into the state flipper and forwards the disclaimer
 * model and presenter into the nested disclaimer binding. Each setter records a bit in mDirtyFlags
 * and requests a rebind. executeBindings later snapshots and clears those bits under the lock,
 * touches only the views whose bits are set, and then always runs the child binding. The state
 * observable is watched as local field 1, and changes reported under local field 0 count as child
 * changes; both re-mark their bit through onFieldChange.
 */
package com.xm.webapp.databinding;

import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.xm.app.tradingcentral.ui.discalimer.TradingCentralShortDisclaimerPresenter;
import com.xm.app.tradingcentral.ui.discalimer.TradingCentralShortDisclaimerViewBindingModel;
import com.xm.webapp.R;
import com.xm.webapp.views.custom.XmStateViewFlipper;

public class FragmentTradingCentralBindingImpl extends FragmentTradingCentralBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven mapped slots; slot 1, the LinearLayout, includes
        // view_trading_central_short_disclaimer, and that binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[] {"view_trading_central_short_disclaimer"}, new int[] {3}, new int[] {com.xm.webapp.R.layout.view_trading_central_short_disclaimer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.state_view_flipper, 5);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 6);
    }

    public FragmentTradingCentralBindingImpl(Object bindingComponent, View root, WebView webView,
            ViewTradingCentralShortDisclaimerBinding disclaimerBinding, XmStateViewFlipper stateViewFlipper,
            SwipeRefreshLayout swipeRefreshLayout) {
        super(bindingComponent, root, webView, disclaimerBinding, stateViewFlipper, swipeRefreshLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit, and it is part of every mask in executeBindings, so
                // every view gets refreshed.
                mDirtyFlags = 0x10L;
        }
        // The child keeps its own dirty flags, and executeBindingsOn only updates it when those
        // are set, so it is invalidated too.
        disclaimerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for the parent.
        if (disclaimerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.shortDisclaimerPresenter, BR.shortDisclaimerBindingModel and BR.bindingModel are
        // accepted; any other id leaves the binding unchanged and returns false.
        if (com.xm.webapp.BR.shortDisclaimerPresenter == variableId) {
            setDisclaimerPresenter((TradingCentralShortDisclaimerPresenter) variable);
        }
        else if (com.xm.webapp.BR.shortDisclaimerBindingModel == variableId) {
            setDisclaimerViewModel((TradingCentralShortDisclaimerViewBindingModel) variable);
        }
        else if (com.xm.webapp.BR.bindingModel == variableId) {
            setState((ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setState(ObservableInt State) {
        // Re-registers field 1 so the binding listens to the new observable instead of the old
        // one; a null argument only drops the old listener.
        updateRegistration(1, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.xm.webapp.BR.bindingModel);
        super.requestRebind();
    }
    @Override
    public final void setDisclaimerViewModel(TradingCentralShortDisclaimerViewBindingModel DisclaimerViewModel) {
        this.mDisclaimerViewModel = DisclaimerViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.xm.webapp.BR.shortDisclaimerBindingModel);
        super.requestRebind();
    }
    @Override
    public final void setDisclaimerPresenter(TradingCentralShortDisclaimerPresenter DisclaimerPresenter) {
        this.mDisclaimerPresenter = DisclaimerPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.xm.webapp.BR.shortDisclaimerPresenter);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The child gets the same owner, so observables inside the disclaimer layout follow the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        disclaimerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the contained disclaimer binding and field 1 is the state observable;
        // any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeDisclaimerBinding((ViewTradingCentralShortDisclaimerBinding) object, fieldId);
            case 1 :
                return onChangeState((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDisclaimerBinding(ViewTradingCentralShortDisclaimerBinding DisclaimerBinding, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change counts; a change reported for a single property id
            // returns false and marks nothing.
            case com.xm.webapp.BR._all: {
                synchronized(this) {
                        // Bit 0x1 is in none of the masks in executeBindings; the child still
                        // refreshes through executeBindingsOn.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeState(ObservableInt State, int fieldId) {
        switch (fieldId) {
            case com.xm.webapp.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are snapshot and cleared under the lock, so setters that run during binding
            // mark bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TradingCentralShortDisclaimerPresenter disclaimerPresenter = mDisclaimerPresenter;
        TradingCentralShortDisclaimerViewBindingModel disclaimerViewModel = mDisclaimerViewModel;
        int stateInteger = 0;
        ObservableInt state = mState;

        // 0x12 covers a state change or a full rebind. For example, setState alone leaves 0x2, so
        // only this read and the flipper update run, and both disclaimer setters are skipped.
        if ((dirtyFlags & 0x12L) != 0) {
                // A null observable leaves stateInteger at 0, and the flipper then receives 0.
                if (state != null) {
                    // read state.get()
                    stateInteger = state.get();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.disclaimerBinding.setViewModel(disclaimerViewModel);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.disclaimerBinding.setPresenter(disclaimerPresenter);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.stateViewFlipper.setState(stateInteger);
        }
        // Runs the child's pending bindings whichever bits were set.
        executeBindingsOn(disclaimerBinding);
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): disclaimerBinding
        flag 1 (0x2L): state
        flag 2 (0x4L): disclaimerPresenter
        flag 3 (0x8L): disclaimerViewModel
        flag 4 (0x10L): null
    flag mapping end*/

    public FragmentTradingCentralBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots, matching sIncludes; the include table lets mapBindings create the
        // disclaimer binding in place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, FragmentTradingCentralBindingImpl.sIncludes, FragmentTradingCentralBindingImpl.sViewsWithIds));
    }

    private FragmentTradingCentralBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (WebView) bindings[5], (ViewTradingCentralShortDisclaimerBinding) bindings[3], (XmStateViewFlipper) bindings[2], (SwipeRefreshLayout) bindings[0]);
        this.mDirtyFlags = -1L;
        // Links the child to this binding, so a rebind the child requests is routed through the
        // parent.
        this.setContainedBinding(this.disclaimerBinding);
        this.stateViewFlipper.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
