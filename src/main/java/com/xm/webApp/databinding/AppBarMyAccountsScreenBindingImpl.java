/*
 * Binds an account-history app bar screen: it pulls views and four included layouts out of the
 * inflated hierarchy, then pushes an account-history model, a presenter and three UI models into
 * them. Each setter and each observable change ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes a snapshot of those bits, clears them and updates only the views
 * whose bits are set. The model's selected position and deposit text are watched through
 * observable slots 0 and 1, and two view stubs get values forwarded only once they have been
 * inflated.
 */
package com.xm.webapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.trading.core.ui.databinding.recyclerview.DataBindingListAdapterKt;
import com.xm.app.accounthistory.ui.history.AccountHistoryBindingModel;
import com.xm.app.accounthistory.ui.history.AccountHistoryPresenter;
import com.xm.webapp.BR;
import com.xm.webapp.R;
import com.xm.webapp.ui.models.ConnectionLabelUM;
import com.xm.webapp.ui.uimodels.EmptyStateUM;
import com.xm.webapp.ui.uimodels.ErrorStateUM;
import com.xm.webapp.views.custom.XmLinearLayout;
import com.xm.webapp.views.custom.XmRecycleView;
import com.xm.webapp.views.custom.XmStateViewFlipper;

/**
 * Fills the inherited scroll view, stub proxies, state flipper and recycler view through the super
 * constructor, and adds the included-layout bindings as its own fields.
 */
public class AppBarMyAccountsScreenBindingImpl extends AppBarMyAccountsScreenBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * Pending-change bits: 1 selected position, 2 deposit text, 4 empty state, 8 error state, 16
     * history model, 32 connection label model, 64 presenter, 128 full invalidation. It starts
     * with all bits set, but the constructor's invalidateAll replaces that with 128.
     */
    public long mDirtyFlags = -1L;

    /**
     * Has the same name as the inherited connection-label model field and hides it, which is why
     * the model setter and executeBindings reach the model through super.connectionLabel.
     */
    public final LayoutConnectionLabelBinding connectionLabel;
    /**
     * Included-layout bindings, each linked with setContainedBinding and driven from this
     * binding's invalidate, pending-check, lifecycle and execute passes.
     */
    public final LayoutLoadingStateBinding account_history_loading_state;
    public final LayoutErrorStateBinding error_state;
    public final LayoutEmptyStateBinding empty_state;

    static {
        // Fifteen slots in all. Each setIncludes call gives the parent slot, the included layout
        // names, the slots their bindings fill and their layout ids; for example, the root at slot
        // 0 contains layout_connection_label, whose binding lands in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"layout_connection_label"}, new int[]{8}, new int[]{R.layout.layout_connection_label});
        sIncludes.setIncludes(1, new String[]{"layout_loading_state", "layout_error_state"}, new int[]{5, 6}, new int[]{R.layout.layout_loading_state, R.layout.layout_error_state});
        sIncludes.setIncludes(2, new String[]{"layout_empty_state"}, new int[]{7}, new int[]{R.layout.layout_empty_state});
        // Views without binding expressions are found by id: each entry maps a view id to its
        // slot, e.g. balanceBlock to 4, which the constructor wraps as firstViewStub, and
        // emptyStateStub to 10, wrapped as secondViewStub.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.balanceBlock, 4);
        sViewsWithIds.put(R.id.balanceLayout, 9);
        sViewsWithIds.put(R.id.emptyStateStub, 10);
        sViewsWithIds.put(R.id.main_appbar, 11);
        sViewsWithIds.put(R.id.main_appbar_content, 12);
        sViewsWithIds.put(R.id.main_appbar_tablayout, 13);
        sViewsWithIds.put(R.id.main_appbar_toolbar, 14);
    }

    public AppBarMyAccountsScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and fills a 15-slot array with views (by tag or through
        // sViewsWithIds) and included bindings (through sIncludes); the private constructor then
        // casts each slot to its type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private AppBarMyAccountsScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the scroll view, 4 the first stub, 1 the state flipper, 10 the second stub and
        // 3 the recycler view. These casts must match the layout, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, (NestedScrollView) bindings[2], new ViewStubProxy((ViewStub) bindings[4]),
                (XmStateViewFlipper) bindings[1], new ViewStubProxy((ViewStub) bindings[10]), (XmRecycleView) bindings[3]);
        AppBarLayout mainAppBar = (AppBarLayout) bindings[11];
        CollapsingToolbarLayout mainAppBarContent = (CollapsingToolbarLayout) bindings[12];
        XmLinearLayout balanceLayout = (XmLinearLayout) bindings[9];
        TabLayout mainAppBarTabLayout = (TabLayout) bindings[13];
        Toolbar mainAppBarToolbar = (Toolbar) bindings[14];
        // The tags that mapBindings used to find these views are cleared now that the views are
        // held in fields.
        this.scrollView.setTag(null);
        // Lets the stub proxy attach the binding it creates on inflation to this one, so
        // executeBindings can reach it through getBinding().
        this.firstViewStub.setContainingBinding(this);
        this.stateViewFlipper.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.connectionLabel = (LayoutConnectionLabelBinding) bindings[8];
        // Linking makes a rebind requested by the included binding go through this binding.
        setContainedBinding(this.connectionLabel);
        this.account_history_loading_state = (LayoutLoadingStateBinding) bindings[5];
        setContainedBinding(this.account_history_loading_state);
        this.error_state = (LayoutErrorStateBinding) bindings[6];
        setContainedBinding(this.error_state);
        this.empty_state = (LayoutEmptyStateBinding) bindings[7];
        setContainedBinding(this.empty_state);
        this.secondViewStub.setContainingBinding(this);
        this.recycleView.setTag(null);
        // Tags the root with this binding so a later bind on the same view finds it.
        setRootTag(root);
        // The first pass then pushes every current value, nulls included, to the views.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // This is an assignment, not an OR: every mask tested in executeBindings contains 128, so
        // this one bit forces a full pass and any earlier bits are redundant.
        synchronized(this) {
            this.mDirtyFlags = 128L;
        }
        // Children are invalidated as well, because executeBindingsOn later runs a child only when
        // it has pending bindings.
        this.account_history_loading_state.invalidateAll();
        this.error_state.invalidateAll();
        this.empty_state.invalidateAll();
        this.connectionLabel.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked first under the lock; the included bindings are
            // asked in turn only when nothing is pending here.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.account_history_loading_state.hasPendingBindings()) {
            return true;
        }
        if (this.error_state.hasPendingBindings()) {
            return true;
        }
        if (this.empty_state.hasPendingBindings()) {
            return true;
        }
        if (this.connectionLabel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Dispatches by BR id; the history model arrives under BR.value. An id this layout does
        // not declare leaves variableSet false, so the caller can tell the variable was not
        // applied.
        boolean variableSet = true;
        if (BR.emptyStateUiModel == variableId) {
            setEmptyState((EmptyStateUM) variable);
        }
        else if (BR.errorStateUiModel == variableId) {
            setErrorState((ErrorStateUM) variable);
        }
        else if (BR.value == variableId) {
            setHistoryModel((AccountHistoryBindingModel) variable);
        }
        else if (BR.connectionLabel == variableId) {
            setConnectionLabel((ConnectionLabelUM) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((AccountHistoryPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model, sets bit 4 under the lock, notifies observers of this binding, then
     * schedules executeBindings; the views are not touched until that pass runs. The other setters
     * follow the same steps with their own bits.
     */
    @Override
    public final void setEmptyState(EmptyStateUM emptyState) {
        this.emptyState = emptyState;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.emptyStateUiModel);
        super.requestRebind();
    }

    @Override
    public final void setErrorState(ErrorStateUM errorState) {
        this.errorState = errorState;
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.errorStateUiModel);
        super.requestRebind();
    }

    @Override
    public final void setHistoryModel(AccountHistoryBindingModel historyModel) {
        this.historyModel = historyModel;
        synchronized(this) {
            this.mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }

    @Override
    public final void setConnectionLabel(ConnectionLabelUM connectionLabel) {
        super.connectionLabel = connectionLabel;
        synchronized(this) {
            this.mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(BR.connectionLabel);
        super.requestRebind();
    }

    @Override
    public final void setPresenter(AccountHistoryPresenter presenter) {
        this.presenter = presenter;
        synchronized(this) {
            this.mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    /**
     * Called when a registered observable fires. localFieldId is the slot passed to
     * updateRegistration in executeBindings (0 selected position, 1 deposit text), and a true
     * result schedules a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHistoryModelSelectedPosition((ObservableInt) object, fieldId);
            case 1 :
                return onChangeHistoryModelDepositText((ObservableField<?>) object, fieldId);
        }
        return false;
    }

    /**
     * Sets bit 1, so the next pass re-reads the position under mask 145.
     */
    private boolean onChangeHistoryModelSelectedPosition(ObservableInt HistoryModelSelectedPosition, int fieldId) {
        // BR._all means the whole observable changed; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for slot 1: it sets bit 2, and the value is read back under mask 146.
     */
    private boolean onChangeHistoryModelDepositText(ObservableField<?> HistoryModelDepositText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Forwards the owner to all four included bindings so they observe with the same lifecycle
     * owner as this binding.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.account_history_loading_state.setLifecycleOwner(lifecycleOwner);
        this.error_state.setLifecycleOwner(lifecycleOwner);
        this.empty_state.setLifecycleOwner(lifecycleOwner);
        this.connectionLabel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Bits are copied and cleared under the lock, so a setter that runs during this pass sets
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Defaults used when the model or its observable is null: position 0 and a null adapter.
        int historyModelSelectedPositionUiState = 0;
        RecyclerView.Adapter historyModelDepositTextUiState = null;
        EmptyStateUM emptyState = this.emptyState;
        ErrorStateUM errorState = this.errorState;
        AccountHistoryBindingModel historyModel = this.historyModel;
        ConnectionLabelUM connectionLabel = super.connectionLabel;
        AccountHistoryPresenter presenter = this.presenter;
        // 147 = 128 + 16 + 2 + 1: the block is entered on full invalidation, on a replaced history
        // model, or when either observable fired.
        if ((147 & dirtyFlags) != 0) {
            // 145 = 128 + 16 + 1. Example: only the selected position changed, so dirtyFlags is 1;
            // this block re-reads it and the 146 block is skipped.
            if ((145 & dirtyFlags) != 0) {
                ObservableInt historyModelSelectedPosition = null;
                if (historyModel != null) {
                    historyModelSelectedPosition = historyModel.getSelectedPosition();
                }
                // Slot 0 is pointed at the current model's ObservableInt, or cleared when the
                // model is null, so an observable from a replaced model no longer triggers this
                // binding.
                updateRegistration(0, historyModelSelectedPosition);
                if (historyModelSelectedPosition != null) {
                    historyModelSelectedPositionUiState = historyModelSelectedPosition.get();
                }
            }
            if ((146 & dirtyFlags) != 0) {
                ObservableField<?> historyModelDepositText = null;
                if (historyModel != null) {
                    historyModelDepositText = historyModel.getDepositText();
                }
                updateRegistration(1, historyModelDepositText);
                if (historyModelDepositText != null) {
                    // The depositText observable's value is cast to a RecyclerView adapter and
                    // handed to bindItems below.
                    historyModelDepositTextUiState = (RecyclerView.Adapter) historyModelDepositText.get();
                }
            }
        }
        // 192 = 128 + 64 (presenter). Skipped while the balance stub is not inflated.
        if ((dirtyFlags & 192) != 0 && this.firstViewStub.getBinding() != null) {
            this.firstViewStub.getBinding().setVariable(BR.presenter, presenter);
        }
        // 144 = 128 + 16: the inflated balance stub receives the history model under BR.model on
        // full invalidation or when the model is replaced.
        if ((dirtyFlags & 144) != 0 && this.firstViewStub.getBinding() != null) {
            this.firstViewStub.getBinding().setVariable(BR.model, historyModel);
        }
        if ((145 & dirtyFlags) != 0) {
            // With a null model the flipper is set to state 0.
            this.stateViewFlipper.setState(historyModelSelectedPositionUiState);
        }
        // 160 = 128 + 32 for the connection label; 136 and 132 below pair 128 with the error (8)
        // and empty (4) bits.
        if ((dirtyFlags & 160) != 0) {
            this.connectionLabel.setModel(connectionLabel);
        }
        if ((dirtyFlags & 136) != 0) {
            this.error_state.setUiModel(errorState);
        }
        if ((dirtyFlags & 132) != 0) {
            this.empty_state.setModel(emptyState);
        }
        if ((146 & dirtyFlags) != 0) {
            // Runs only under 146, so a change to the selected position alone never resets the
            // recycler's adapter.
            DataBindingListAdapterKt.bindItems(this.recycleView, null, historyModelDepositTextUiState);
        }
        // Children run after their models were set above, so they see this pass's values; each one
        // executes only if it has pending bindings.
        executeBindingsOn(this.account_history_loading_state);
        executeBindingsOn(this.error_state);
        executeBindingsOn(this.empty_state);
        executeBindingsOn(this.connectionLabel);
        // Stub bindings are run only once balanceBlock.getBinding() or emptyStateStub.getBinding() is non-null.
        if (this.firstViewStub.getBinding() != null) {
            executeBindingsOn(this.firstViewStub.getBinding());
        }
        if (this.secondViewStub.getBinding() != null) {
            executeBindingsOn(this.secondViewStub.getBinding());
        }
    }
}
