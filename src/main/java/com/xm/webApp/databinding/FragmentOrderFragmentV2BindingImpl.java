/*
 * Keeps a recycler view and an included symbol trader layout in step with four bound values: an
 * order view model, a trader view model, a symbol trader presenter and an enabled flag. Each
 * setter or observed change ORs its bit into dirtyFlags under the object's lock and requests a
 * rebind. executeBindings then takes and clears the flags in one step and pushes only the values
 * whose bits are set, either into the recycler view's adapter or into the included binding. It
 * ends by running the included binding, so the trader layout applies its own pending work in the
 * same pass.
 */
package com.xm.webapp.databinding;

import com.xm.webapp.BR;
import com.xm.webapp.R;
import com.xm.webapp.views.custom.XmConstrainLayout;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.trading.core.ui.databinding.recyclerview.DataBindingListAdapterKt;
import com.xm.webapp.ui.adapter.OrderFragmentAdapter;
import com.xm.webapp.ui.presenters.SymbolTraderPresenter;
import com.xm.webapp.ui.viewmodels.OrderViewModel;
import com.xm.webapp.ui.viewmodels.TraderViewModel;
import com.xm.webapp.views.custom.XmRecycleView;

/**
 * Binds the order list and the included symbol trader layout. Dirty bits: 1 order view model swap
 * or whole change, 2 trader view model, 4 included layout, 8 mEnabled, 16 presenter, 32 order view
 * model property 237, 64 full refresh.
 */
public class FragmentOrderFragmentV2BindingImpl
extends FragmentOrderFragmentV2Binding {
    /**
     * Tells mapBindings that root slot 0 includes layout_symbol_trader, whose binding lands at
     * index 2 of the three mapped bindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Bit set of pending changes. Setters and onFieldChange write it under synchronized(this), and
     * executeBindings reads and clears it.
     */
    public long dirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"layout_symbol_trader"}, new int[]{2}, new int[]{R.layout.layout_symbol_trader});
    }

    /**
     * Takes views that are already mapped; the private constructor below calls this after
     * mapBindings has found them.
     */
    public FragmentOrderFragmentV2BindingImpl(Object bindingComponent, View root, XmRecycleView recyclerView,
            LayoutSymbolTraderBinding layoutSymbolTrader) {
        super(bindingComponent, root, recyclerView, layoutSymbolTrader);
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Copying and zeroing inside one lock means a change that arrives during the pass sets a
        // fresh bit and triggers another pass, instead of being wiped out at the end of this one.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The fields are read once, so the whole pass works from one consistent snapshot even if a
        // setter runs meanwhile.
        OrderViewModel mOrderViewModel = this.mOrderViewModel;
        Boolean mEnabled = this.mEnabled;
        SymbolTraderPresenter mSymbolTraderPresenter = this.mSymbolTraderPresenter;
        TraderViewModel mTraderViewModel = this.mTraderViewModel;
        // 97 = 64 | 32 | 1: the adapter is reread on a new order view model, its property
        // BR.xmAdapter or a full refresh. A null view model binds a null adapter.
        long adapterFlags = 97 & flags;
        OrderFragmentAdapter orderFragmentAdapter = null;
        if (adapterFlags != 0 && mOrderViewModel != null) {
            orderFragmentAdapter = mOrderViewModel.getAdapter();
        }
        // 72 = 64 | 8, so only a new mEnabled value or a full refresh recomputes the expanded
        // state.
        long expandedFlags = 72 & flags;
        boolean expanded = false;
        if (expandedFlags != 0) {
            // safeUnbox turns a null mEnabled into false, so the trader layout shows expanded until
            // mEnabled is set to true.
            boolean enabledValue = ViewDataBinding.safeUnbox(mEnabled);
            expanded = !enabledValue;
        }
        // 80 = 64 | 16, so the presenter is pushed on a new presenter or a full refresh. 66 = 64 |
        // 2, so the trader view model is pushed on a swap, a whole-object change or a full
        // refresh.
        long presenterFlags = 80 & flags;
        long traderFlags = flags & 66L;
        if (adapterFlags != 0) {
            DataBindingListAdapterKt.bindItems(this.recyclerView, null, orderFragmentAdapter);
        }
        if (presenterFlags != 0) {
            this.layoutSymbolTrader.setPresenter(mSymbolTraderPresenter);
        }
        if (traderFlags != 0) {
            this.layoutSymbolTrader.setTraderViewModel(mTraderViewModel);
        }
        if (expandedFlags != 0) {
            this.layoutSymbolTrader.setExpanded(expanded);
        }
        // Bit 4 (the included layout changed) is tested by none of the masks above; this call is
        // what applies it. It also runs after the included setters above, so their values show in
        // this same frame.
        ViewDataBinding.executeBindingsOn(this.layoutSymbolTrader);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work counts if this binding has dirty bits or the included binding reports
            // its own.
            if (this.dirtyFlags != 0L) return true;
        }
        if (!this.layoutSymbolTrader.hasPendingBindings()) return false;
        return true;
    }

    @Override
    public final void invalidateAll() {
        // Assigns rather than ORs, leaving only bit 64. Every mask in executeBindings contains 64,
        // so the next pass recomputes everything.
        synchronized (this) {
            this.dirtyFlags = 64L;
        }
        // The included binding is invalidated as well, so its own views refresh, not just the
        // values passed into it.
        this.layoutSymbolTrader.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final void setEnabled(Boolean mEnabled) {
        // mEnabled is a plain Boolean with no registration, so only this setter marks bit 8. The
        // next pass sets the trader layout's expanded state to the opposite of this value.
        this.mEnabled = mEnabled;
        synchronized (this) {
            this.dirtyFlags = 8 | this.dirtyFlags;
        }
        // Announces BR.hideTrader, the variable id that setVariable routes to this setter.
        this.notifyPropertyChanged(BR.hideTrader);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so any lifecycle-bound observation inside it
        // follows this fragment's lifecycle.
        this.layoutSymbolTrader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) return false;
                object = (LayoutSymbolTraderBinding)object;
                if (fieldId != BR._all) return false;
                synchronized (this) {
                    this.dirtyFlags = 4 | this.dirtyFlags;
                }
                return true;
            }
            object = (TraderViewModel)object;
            if (fieldId != BR._all) return false;
            synchronized (this) {
                this.dirtyFlags = 2 | this.dirtyFlags;
            }
            return true;
        }
        object = (OrderViewModel)object;
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags = 1 | this.dirtyFlags;
            }
            return true;
        }
        // Any other property of the order view model is ignored here, because getAdapter is the
        // only value the pass reads from it.
        if (fieldId != BR.xmAdapter) return false;
        synchronized (this) {
            this.dirtyFlags = 32 | this.dirtyFlags;
        }
        return true;
    }

    @Override
    public final void setOrderViewModel(OrderViewModel mOrderViewModel) {
        // Slot 0 drops its listener on the previous order view model and listens to the new one,
        // so that object's notifications reach onFieldChange with localFieldId 0.
        this.updateRegistration(0, mOrderViewModel);
        this.mOrderViewModel = mOrderViewModel;
        synchronized (this) {
            this.dirtyFlags = 1 | this.dirtyFlags;
        }
        // BR.value is the variable id that setVariable maps to the order view model.
        this.notifyPropertyChanged(BR.value);
        super.requestRebind();
    }

    @Override
    public final void setSymbolTraderPresenter(SymbolTraderPresenter mSymbolTraderPresenter) {
        // The presenter is not registered for observation; only replacing the reference marks bit
        // 16.
        this.mSymbolTraderPresenter = mSymbolTraderPresenter;
        synchronized (this) {
            this.dirtyFlags = 16 | this.dirtyFlags;
        }
        this.notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public final void setTraderViewModel(TraderViewModel mTraderViewModel) {
        // Slot 1 makes this trader view model's notifications arrive in onFieldChange with
        // localFieldId 1.
        this.updateRegistration(1, mTraderViewModel);
        this.mTraderViewModel = mTraderViewModel;
        synchronized (this) {
            this.dirtyFlags = 2 | this.dirtyFlags;
        }
        this.notifyPropertyChanged(BR.trader);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (BR.value == variableId) {
            this.setOrderViewModel((OrderViewModel)value);
            return true;
        }
        if (BR.hideTrader == variableId) {
            this.setEnabled((Boolean)value);
            return true;
        }
        if (BR.presenter == variableId) {
            this.setSymbolTraderPresenter((SymbolTraderPresenter)value);
            return true;
        }
        if (BR.trader != variableId) return false;
        this.setTraderViewModel((TraderViewModel)value);
        return true;
    }

    public FragmentOrderFragmentV2BindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps three views using the include table; no extra view ids are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, FragmentOrderFragmentV2BindingImpl.sIncludes, null));
    }

    private FragmentOrderFragmentV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root layout, 1 the recycler view and 2 the included binding.
        this(bindingComponent, root, (XmRecycleView) bindings[1], (LayoutSymbolTraderBinding) bindings[2]);
        // This -1 is short-lived: invalidateAll at the end of the constructor replaces it with the
        // full-refresh bit 64.
        this.dirtyFlags = -1L;
        ((XmConstrainLayout) bindings[0]).setTag(null);
        // Clearing the tags that mapBindings used to find views leaves them free for other uses.
        this.recyclerView.setTag(null);
        // Links the included binding to this one, so its rebind requests are scheduled through
        // this binding.
        this.setContainedBinding(this.layoutSymbolTrader);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
