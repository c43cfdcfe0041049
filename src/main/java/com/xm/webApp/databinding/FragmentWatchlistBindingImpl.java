/*
 * Maps the fragment_watchlist view tree into fields, wires four included layouts as child bindings
 * and pushes the error and empty-state variables into them. setVariable stores a value and sets
 * one dirty bit. executeBindings takes the bits under the lock and forwards only the variables
 * whose bit, or the full-rebind bit 0x10, is set, then runs each child's pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each fan out to the same four children.
 */
package com.xm.webapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.xm.webapp.BR;
import com.xm.webapp.R;
import com.xm.webapp.ui.presenters.ErrorStatePresenter;
import com.xm.webapp.ui.uimodels.EmptyStateUM;
import com.xm.webapp.ui.uimodels.ErrorStateUM;
import com.xm.webapp.views.custom.XmLinearLayout;
import com.xm.webapp.views.custom.XmStateViewFlipper;

public class FragmentWatchlistBindingImpl extends FragmentWatchlistBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: index 0 is the state flipper, 1 the root linear layout, 2 to 5 the included
        // layouts and 6 the recycler view, matching the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // arguments: parent index, binding indexes, layout ids, layout names
        sIncludes.setIncludes(0, new String[]{"layout_loading_state", "layout_error_state", "layout_empty_state_v2"}, new int[]{2, 3, 4}, new int[]{R.layout.layout_loading_state, R.layout.layout_error_state, R.layout.layout_empty_state_v2});
        // The symbols header is included inside the view at index 1, the root linear layout,
        // whereas the other three includes sit directly under index 0.
        sIncludes.setIncludes(1, new String[]{"layout_watchlist_symbols_header"}, new int[]{5}, new int[]{R.layout.layout_watchlist_symbols_header});
        sViewsWithIds = new SparseIntArray();
        // Only the recycler view is looked up by id; it lands at index 6 and is read once in the
        // constructor as a local.
        sViewsWithIds.put(R.id.recycler_view_fragment_watchlist, 6);
    }

    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll narrows it to 0x10.
     * Bits: 0x1 loading include changed, 0x2 emptyState, 0x4 errorState, 0x8 errorStatePresenter,
     * 0x10 full rebind.
     */
    public long dirtyFlags = -1L;

    public final LayoutErrorStateBinding errorStateBinding;

    public final LayoutEmptyStateV2Binding emptyStateV2Binding;

    public final LayoutWatchlistSymbolsHeaderBinding watchlistSymbolsHeaderBinding;

    public FragmentWatchlistBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and fills the seven-slot array, which the private
        // constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentWatchlistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (XmLinearLayout) bindings[1], (LayoutLoadingStateBinding) bindings[2], (XmStateViewFlipper) bindings[0]);
        RecyclerView recyclerView = (RecyclerView) bindings[6];
        // Clears the binding tag on the view now that it has been mapped.
        this.rootLayout.setTag(null);
        setContainedBinding(loadingStateBinding);
        errorStateBinding = (LayoutErrorStateBinding) bindings[3];
        setContainedBinding(errorStateBinding);
        emptyStateV2Binding = (LayoutEmptyStateV2Binding) bindings[4];
        setContainedBinding(emptyStateV2Binding);
        watchlistSymbolsHeaderBinding = (LayoutWatchlistSymbolsHeaderBinding) bindings[5];
        setContainedBinding(watchlistSymbolsHeaderBinding);
        this.stateFlipper.setTag(null);
        setRootTag(root);
        // Must come last: it calls into all four child bindings, which are only assigned in the
        // lines above.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any pending bits with 0x10. Every mask in
            // executeBindings includes that bit, so all three variables are pushed again.
            dirtyFlags = 0x10;
        }
        loadingStateBinding.invalidateAll();
        errorStateBinding.invalidateAll();
        emptyStateV2Binding.invalidateAll();
        watchlistSymbolsHeaderBinding.invalidateAll();
        // Scheduled after the children are invalidated, so the next pass also runs their bindings.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // With no local bits set, a child with pending work still counts, so callers waiting for a
        // clean state also wait for the includes.
        if (loadingStateBinding.hasPendingBindings()) {
            return true;
        }
        if (errorStateBinding.hasPendingBindings()) {
            return true;
        }
        if (emptyStateV2Binding.hasPendingBindings()) {
            return true;
        }
        if (watchlistSymbolsHeaderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each branch stores the value, sets its own bit under the lock, then notifies and
        // schedules a rebind. An unknown id returns false and changes nothing. A value of the
        // wrong type fails the cast before anything is stored.
        if (BR.emptyStateUiModel == variableId) {
            this.emptyState = (EmptyStateUM) variable;
            synchronized (this) {
                dirtyFlags |= 0x2;
            }
            notifyPropertyChanged(BR.emptyStateUiModel);
            super.requestRebind();
        } else if (BR.errorStateUiModel == variableId) {
            this.errorState = (ErrorStateUM) variable;
            synchronized (this) {
                dirtyFlags |= 0x4;
            }
            notifyPropertyChanged(BR.errorStateUiModel);
            super.requestRebind();
        } else if (BR.errorStatePresenter == variableId) {
            this.errorStatePresenter = (ErrorStatePresenter) variable;
            synchronized (this) {
                dirtyFlags |= 0x8;
            }
            notifyPropertyChanged(BR.errorStatePresenter);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same owner as this binding.
        loadingStateBinding.setLifecycleOwner(lifecycleOwner);
        errorStateBinding.setLifecycleOwner(lifecycleOwner);
        emptyStateV2Binding.setLifecycleOwner(lifecycleOwner);
        watchlistSymbolsHeaderBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the loading include, is observed; any other id returns false.
        switch (localFieldId) {
            case 0: {
                return onChangeLoadingStateBinding((LayoutLoadingStateBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeLoadingStateBinding(LayoutLoadingStateBinding LayoutLoadingStateBinding, int fieldId) {
        // BR._all means the include changed as a whole. Bit 0x1 keeps hasPendingBindings true
        // until the next pass clears it.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a setVariable that lands during the pass
            // sets a fresh bit, which the next pass handles rather than losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0x12 is emptyState's bit 0x2 or the full-rebind bit 0x10. After
        // setVariable(errorStateUiModel) alone the flags are 0x4, so only the 0x14 branch runs.
        if ((dirtyFlags & 0x12) != 0) {
            emptyStateV2Binding.setUiModel(this.emptyState);
        }
        if ((dirtyFlags & 0x18) != 0) {
            errorStateBinding.setPresenter(this.errorStatePresenter);
        }
        if ((dirtyFlags & 0x14) != 0) {
            errorStateBinding.setUiModel(this.errorState);
        }
        // Runs whatever each child has pending, including the values just set on the error and
        // empty includes.
        executeBindingsOn(loadingStateBinding);
        executeBindingsOn(errorStateBinding);
        executeBindingsOn(emptyStateV2Binding);
        executeBindingsOn(watchlistSymbolsHeaderBinding);
    }
}
