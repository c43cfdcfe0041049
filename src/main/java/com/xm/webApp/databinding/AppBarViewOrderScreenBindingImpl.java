/*
 * Binds the orders screen: it maps the inflated views and five included layouts, then pushes an
 * orders view model and three UI models into them. The view model is registered as an observable
 * on slot 0, so its property changes arrive in onFieldChange and set one bit each; setters and
 * invalidateAll set others. executeBindings takes a snapshot of the bits, clears them, reads only
 * the view-model fields whose bits are set, and updates the recycler padding and adapter, the PnL
 * header and the state layouts before running the included bindings.
 */
package com.xm.webapp.databinding;

import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.trading.core.ui.databinding.recyclerview.DataBindingListAdapterKt;
import com.xm.webapp.BR;
import com.xm.webapp.R;
import com.xm.webapp.ui.adapter.OrderAdapterV2;
import com.xm.webapp.ui.models.ConnectionLabelUM;
import com.xm.webapp.ui.uimodels.EmptyStateUM;
import com.xm.webapp.ui.uimodels.ErrorStateUM;
import com.xm.webapp.ui.viewmodels.ViewOrdersScreenViewModel;
import com.xm.webapp.views.custom.XmRecycleView;
import com.xm.webapp.views.custom.XmStateViewFlipper;

public class AppBarViewOrderScreenBindingImpl extends AppBarViewOrderScreenBinding {

    /**
     * Slot layout for mapBindings: root slot 0 includes the PnL header at 6 and the connection
     * label at 7, and state flipper slot 1 includes the empty, error and loading states at 3, 4
     * and 5. No id table is passed, so views are found only by tag.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Bits: 0x1 view model replaced or wholly changed; 0x2, 0x4, 0x8 and 0x10 the included error,
     * PnL, loading and empty bindings; 0x20 empty model; 0x40 connection label; 0x80 error model;
     * 0x100 to 0x800 single view-model properties; 0x1000 full invalidation.
     */
    public long mDirtyFlags = -1L;

    /**
     * Held in this class rather than the parent, but included and driven exactly like the other
     * child bindings.
     */
    public final LayoutConnectionLabelBinding connectionLabelBinding;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"layout_current_pnl_v2", "layout_connection_label"}, new int[]{6, 7}, new int[]{R.layout.layout_current_pnl_v2, R.layout.layout_connection_label});
        sIncludes.setIncludes(1, new String[]{"layout_empty_state", "layout_error_state", "layout_loading_state"}, new int[]{3, 4, 5}, new int[]{R.layout.layout_empty_state, R.layout.layout_error_state, R.layout.layout_loading_state});
    }

    public AppBarViewOrderScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 root, 1 state flipper, 2 recycler view, 3 to 7 included bindings.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, null));
    }

    private AppBarViewOrderScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (XmRecycleView) bindings[2], (LayoutCurrentPnlV2Binding) bindings[6],
                (LayoutEmptyStateBinding) bindings[3], (LayoutErrorStateBinding) bindings[4],
                (LayoutLoadingStateBinding) bindings[5], (XmStateViewFlipper) bindings[1]);
        this.recyclerView.setTag(null);
        // Linking makes each included binding's rebind requests go through this binding.
        setContainedBinding(this.currentPnlBinding);
        setContainedBinding(this.emptyStateBinding);
        setContainedBinding(this.errorStateBinding);
        setContainedBinding(this.loadingStateBinding);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.connectionLabelBinding = (LayoutConnectionLabelBinding) bindings[7];
        setContainedBinding(this.connectionLabelBinding);
        this.stateFlipper.setTag(null);
        setRootTag(root);
        // Narrows the all-ones starting value to 0x1000 and schedules the first pass, which sets
        // every view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1000 is part of every mask tested in executeBindings, so this single bit forces a
            // full pass.
            mDirtyFlags = 0x1000L;
        }
        this.emptyStateBinding.invalidateAll();
        this.errorStateBinding.invalidateAll();
        this.loadingStateBinding.invalidateAll();
        this.currentPnlBinding.invalidateAll();
        this.connectionLabelBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits come first, then each included binding in turn; the first
            // one pending returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyStateBinding.hasPendingBindings()) {
            return true;
        }
        if (errorStateBinding.hasPendingBindings()) {
            return true;
        }
        if (loadingStateBinding.hasPendingBindings()) {
            return true;
        }
        if (currentPnlBinding.hasPendingBindings()) {
            return true;
        }
        if (connectionLabelBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // BR.value carries the view model, while BR.empty and BR.error carry the state models;
        // unknown ids return false.
        boolean variableSet = true;
        if (BR.value == variableId) {
            setOrdersViewModel((ViewOrdersScreenViewModel) variable);
        }
        else if (BR.empty == variableId) {
            setEmptyState((EmptyStateUM) variable);
        }
        else if (BR.connectionLabel == variableId) {
            setConnectionLabel((ConnectionLabelUM) variable);
        }
        else if (BR.error == variableId) {
            setErrorState((ErrorStateUM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setOrdersViewModel(ViewOrdersScreenViewModel ordersViewModel) {
        // Registers the view model on slot 0 before storing it, so its property notifications
        // reach onChangeOrdersViewModel; a model previously on that slot is replaced there.
        updateRegistration(0, ordersViewModel);
        this.ordersViewModel = ordersViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }

    /**
     * The state models are plain values with no registration: changes inside them are not
     * observed, only replacement through a setter.
     */
    @Override
    public final void setEmptyState(EmptyStateUM emptyState) {
        this.emptyState = emptyState;
        synchronized(this) {
            this.mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.empty);
        super.requestRebind();
    }

    @Override
    public final void setErrorState(ErrorStateUM errorState) {
        this.errorState = errorState;
        synchronized(this) {
            this.mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.error);
        super.requestRebind();
    }

    @Override
    public final void setConnectionLabel(ConnectionLabelUM connectionLabel) {
        this.connectionLabel = connectionLabel;
        synchronized(this) {
            this.mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.connectionLabel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrdersViewModel((ViewOrdersScreenViewModel) object, fieldId);
            case 1 :
                return onChangeErrorState((LayoutErrorStateBinding) object, fieldId);
            case 2 :
                return onChangeCurrentPnlBinding((LayoutCurrentPnlV2Binding) object, fieldId);
            case 3 :
                return onChangeLoadingState((LayoutLoadingStateBinding) object, fieldId);
            case 4 :
                return onChangeEmptyState((LayoutEmptyStateBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Any other property id returns false, so changes to view-model properties not listed do not
     * schedule a rebind.
     */
    private boolean onChangeOrdersViewModel(ViewOrdersScreenViewModel ordersViewModel, int fieldId) {
        // Maps view-model property ids to bits: BR.showPnL showClosedTab (0x100), BR.xmAdapter
        // adapter (0x200), BR.profit summary (0x400), BR.profitStyle orderStatus (0x800). BR._all
        // marks the whole model.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.showPnL) {
            synchronized(this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.xmAdapter) {
            synchronized(this) {
                this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.profit) {
            synchronized(this) {
                this.mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.profitStyle) {
            synchronized(this) {
                this.mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, bit 0x10, only on a whole-object change.
     */
    private boolean onChangeEmptyState(LayoutEmptyStateBinding emptyStateBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, bit 0x2, only on a whole-object change.
     */
    private boolean onChangeErrorState(LayoutErrorStateBinding errorStateBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, bit 0x8, only on a whole-object change.
     */
    private boolean onChangeLoadingState(LayoutLoadingStateBinding loadingStateBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, bit 0x4, only on a whole-object change.
     */
    private boolean onChangeCurrentPnlBinding(LayoutCurrentPnlV2Binding CurrentPnlBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyStateBinding.setLifecycleOwner(lifecycleOwner);
        this.errorStateBinding.setLifecycleOwner(lifecycleOwner);
        this.loadingStateBinding.setLifecycleOwner(lifecycleOwner);
        this.currentPnlBinding.setLifecycleOwner(lifecycleOwner);
        this.connectionLabelBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Bits are copied and cleared under the lock so that changes made during this pass land in
        // the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ViewOrdersScreenViewModel ordersViewModel = this.ordersViewModel;
        EmptyStateUM emptyState = this.emptyState;
        ConnectionLabelUM connectionLabel = this.connectionLabel;
        ErrorStateUM errorState = this.errorState;
        // Defaults used when the view model is null: tabs hidden, no summary, status 0, no
        // adapter.
        boolean showClosedTab = false;
        SpannableStringBuilder summary = null;
        int orderStatus = 0;
        float bottomPadding = 0.0f;
        OrderAdapterV2 adapter= null;
        // 0x1f01 covers full invalidation, model replacement and the four property bits, and each
        // inner test reads one field. Example: BR.profit fired, so dirtyFlags is 0x400; only the
        // 0x1401 test passes, and only summary is read and pushed to the PnL header.
        if ((dirtyFlags & 0x1f01L) != 0) {
            if ((dirtyFlags & 0x1801L) != 0) {
                if (ordersViewModel != null) {
                    orderStatus = ordersViewModel.orderStatus;
                }
            }
            if ((dirtyFlags & 0x1401L) != 0) {
                if (ordersViewModel != null) {
                    summary = ordersViewModel.summary;
                }
            }
            if ((dirtyFlags & 0x1201L) != 0) {
                if (ordersViewModel != null) {
                    adapter = ordersViewModel.adapter;
                }
            }
            if ((dirtyFlags & 0x1101L) != 0) {
                if (ordersViewModel != null) {
                    showClosedTab = ordersViewModel.showClosedTab;
                }
                // Bits added here go only into the local snapshot; mDirtyFlags was already cleared
                // above.
                if ((dirtyFlags & 0x1101L) != 0) {
                    if (showClosedTab) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // getDimension returns pixels, taken from one of two dimension resources depending
                // on showClosedTab.
                bottomPadding = showClosedTab ? this.recyclerView.getResources().getDimension(R.dimen.binding_orders_list_bottom_padding_with_tabs) :
                        this.recyclerView.getResources().getDimension(R.dimen.binding_orders_list_bottom_padding);
            }
        }
        // Sits outside the read block, so with a null view model the padding falls back to the
        // no-tabs dimension and the PnL header is hidden.
        if ((dirtyFlags & 0x1101L) != 0) {
            ViewBindingAdapter.setPaddingBottom(this.recyclerView, bottomPadding);
            this.currentPnlBinding.setVisible(showClosedTab);
        }
        if ((dirtyFlags & 0x1201L) != 0) {
            // The recycler's adapter is replaced only when BR.xmAdapter fired, the model changed
            // or everything was invalidated.
            DataBindingListAdapterKt.bindItems(this.recyclerView, null, adapter);
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            this.currentPnlBinding.setValue(summary);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // The title is a fixed string resource, so it is set only on full invalidation.
            this.currentPnlBinding.setTitle(getRoot().getResources().getString(R.string.binding_current_pnl_title));
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            // Bit 0x800 is the BR.profitStyle bit, so a profitStyle change re-reads orderStatus
            // into the header state.
            this.currentPnlBinding.setState(orderStatus);
        }
        // 0x1020, 0x1080 and 0x1040 pair the full-invalidation bit with the empty, error and
        // connection-label setter bits.
        if ((dirtyFlags & 0x1020L) != 0) {
            this.emptyStateBinding.setModel(emptyState);
        }
        if ((dirtyFlags & 0x1080L) != 0) {
            this.errorStateBinding.setUiModel(errorState);
        }
        if ((dirtyFlags & 0x1040L) != 0) {
            this.connectionLabelBinding.setModel(connectionLabel);
        }

        // Included bindings run last so they see the values just set; each one executes only if it
        // has pending bindings.
        executeBindingsOn(this.emptyStateBinding);
        executeBindingsOn(this.errorStateBinding);
        executeBindingsOn(this.loadingStateBinding);
        executeBindingsOn(this.currentPnlBinding);
        executeBindingsOn(this.connectionLabelBinding);
    }

}
