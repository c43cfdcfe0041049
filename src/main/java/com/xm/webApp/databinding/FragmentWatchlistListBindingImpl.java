/*
 * Binds fragment_watchlist_list: it maps eight views and includes, keeps four includes as child
 * bindings and forwards five variables into the error, empty-state and market-banner includes.
 * Each setter records its value, sets one dirty bit and schedules a rebind. executeBindings takes
 * and clears the bits under the lock and pushes only the values whose bit, or the full-rebind bit
 * 0x80, is set, then runs every child. The loading and banner includes are also observed, so a
 * change reported by either marks this binding dirty.
 */
package com.xm.webapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.xm.app.tradingcentral.ui.marketviewbanner.MarketViewBannerViewBindingModel;
import com.xm.webapp.BR;
import com.xm.webapp.R;
import com.xm.webapp.ui.presenters.EmptyStatePresenter;
import com.xm.webapp.ui.presenters.ErrorStatePresenter;
import com.xm.webapp.ui.uimodels.EmptyStateUM;
import com.xm.webapp.ui.uimodels.ErrorStateUM;
import com.xm.webapp.views.custom.XmLinearLayout;
import com.xm.webapp.views.custom.XmStateViewFlipper;
import com.xm.webapp.views.custom.XmViewPager;
import com.xm.webapp.views.custom.tablayout.WatchlistListTabLayout;

public class FragmentWatchlistListBindingImpl extends FragmentWatchlistListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots: 0 state flipper, 1 root linear layout, 2 error, 3 loading, 4 empty state, 5
        // market banner, 6 tab layout and 7 view pager. The constructor's casts depend on this
        // order.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // arguments: parent index, binding indexes, layout ids, layout names
        sIncludes.setIncludes(0, new String[]{"layout_error_state", "layout_loading_state", "layout_empty_state"}, new int[]{2, 3, 4}, new int[]{R.layout.layout_error_state, R.layout.layout_loading_state, R.layout.layout_empty_state});
        // The banner is included inside the root linear layout at index 1, not directly under the
        // flipper.
        sIncludes.setIncludes(1, new String[]{"view_market_banner"}, new int[]{5}, new int[]{R.layout.view_market_banner});
        sViewsWithIds = new SparseIntArray();
        // The tab layout and view pager are found by id rather than by binding tag.
        sViewsWithIds.put(R.id.tab_layout, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
    }

    /**
     * Bits: 0x1 loading include, 0x2 banner include, 0x4 empty presenter, 0x8 banner model, 0x10
     * empty model, 0x20 error model, 0x40 error presenter, 0x80 full rebind. Starts at -1 until
     * the constructor's invalidateAll sets it to 0x80.
     */
    public long dirtyFlags = -1L;

    public final LayoutErrorStateBinding errorStateBinding;

    public final LayoutEmptyStateBinding emptyStateBinding;

    public FragmentWatchlistListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentWatchlistListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes 3 and 5 are the loading and banner includes declared in the base class. The
        // error and empty includes (2 and 4) are held only by this subclass.
        super(bindingComponent, root, (XmLinearLayout) bindings[1], (LayoutLoadingStateBinding) bindings[3], (ViewMarketBannerBinding) bindings[5],
                (XmViewPager) bindings[7], (XmStateViewFlipper) bindings[0], (WatchlistListTabLayout) bindings[6]);
        this.rootLayout.setTag(null);
        setContainedBinding(loadingStateBinding);
        setContainedBinding(marketBannerBinding);
        errorStateBinding = (LayoutErrorStateBinding) bindings[2];
        setContainedBinding(errorStateBinding);
        emptyStateBinding = (LayoutEmptyStateBinding) bindings[4];
        setContainedBinding(emptyStateBinding);
        this.stateFlipper.setTag(null);
        setRootTag(root);
        // Comes after all four includes are assigned, since invalidateAll calls into each of them.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites pending bits with 0x80, which every mask in executeBindings contains, so
            // all five variables are sent again.
            dirtyFlags = 0x80;
        }
        errorStateBinding.invalidateAll();
        loadingStateBinding.invalidateAll();
        emptyStateBinding.invalidateAll();
        marketBannerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Local bits are checked first; any include with its own pending work also keeps this
        // binding pending.
        if (errorStateBinding.hasPendingBindings()) {
            return true;
        }
        if (loadingStateBinding.hasPendingBindings()) {
            return true;
        }
        if (emptyStateBinding.hasPendingBindings()) {
            return true;
        }
        if (marketBannerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Routes through the typed setters, so both entry points share the same dirty-bit and
        // notify steps. Unknown ids return false and leave state untouched.
        if (BR.emptyStatePresenter == variableId) {
            setEmptyStatePresenter((EmptyStatePresenter) variable);
        } else if (BR.marketBannerBindingModel == variableId) {
            setBannerViewModel((MarketViewBannerViewBindingModel) variable);
        } else if (BR.emptyStateUiModel == variableId) {
            setEmptyState((EmptyStateUM) variable);
        } else if (BR.errorStateUiModel == variableId) {
            setErrorState((ErrorStateUM) variable);
        } else if (BR.errorStatePresenter == variableId) {
            setErrorStatePresenter((ErrorStatePresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setEmptyStatePresenter(EmptyStatePresenter emptyStatePresenter) {
        this.emptyStatePresenter = emptyStatePresenter;
        synchronized (this) {
            // Bit 0x4 selects only the emptyStateBinding.setPresenter branch in executeBindings.
            dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(BR.emptyStatePresenter);
        super.requestRebind();
    }

    @Override
    public final void setBannerViewModel(MarketViewBannerViewBindingModel bannerViewModel) {
        this.bannerViewModel = bannerViewModel;
        synchronized (this) {
            dirtyFlags |= 0x8;
        }
        // Notifies under BR.marketBannerBindingModel, the id that setVariable maps to this setter.
        notifyPropertyChanged(BR.marketBannerBindingModel);
        super.requestRebind();
    }

    @Override
    public final void setEmptyState(EmptyStateUM emptyState) {
        this.emptyState = emptyState;
        synchronized (this) {
            dirtyFlags |= 0x10;
        }
        notifyPropertyChanged(BR.emptyStateUiModel);
        super.requestRebind();
    }

    @Override
    public final void setErrorState(ErrorStateUM errorState) {
        this.errorState = errorState;
        synchronized (this) {
            dirtyFlags |= 0x20;
        }
        notifyPropertyChanged(BR.errorStateUiModel);
        super.requestRebind();
    }

    @Override
    public final void setErrorStatePresenter(ErrorStatePresenter errorStatePresenter) {
        this.errorStatePresenter = errorStatePresenter;
        synchronized (this) {
            dirtyFlags |= 0x40;
        }
        notifyPropertyChanged(BR.errorStatePresenter);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorStateBinding.setLifecycleOwner(lifecycleOwner);
        loadingStateBinding.setLifecycleOwner(lifecycleOwner);
        emptyStateBinding.setLifecycleOwner(lifecycleOwner);
        marketBannerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Slot 0 is the loading include and slot 1 the banner; any other slot returns
                // false.
                return onChangeLoadingStateBinding((LayoutLoadingStateBinding) object, fieldId);
            }
            case 1: {
                return onChangeMarketBannerBinding((ViewMarketBannerBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeLoadingStateBinding(LayoutLoadingStateBinding LayoutLoadingStateBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMarketBannerBinding(ViewMarketBannerBinding ViewMarketBannerBinding, int fieldId) {
        // BR._all means the banner include changed as a whole. Bit 0x2 keeps pending work visible
        // until the next pass.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock, so a setter racing with this pass leaves its bit
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each mask is one variable's bit plus 0x80. For example, setErrorState alone leaves 0x20,
        // which matches only 0xa0, so only errorStateBinding.setUiModel runs.
        if ((dirtyFlags & 0x88) != 0) {
            marketBannerBinding.setViewModel(this.bannerViewModel);
        }
        if ((dirtyFlags & 0xc0) != 0) {
            errorStateBinding.setPresenter(this.errorStatePresenter);
        }
        if ((dirtyFlags & 0xa0) != 0) {
            errorStateBinding.setUiModel(this.errorState);
        }
        if ((dirtyFlags & 0x90) != 0) {
            emptyStateBinding.setModel(this.emptyState);
        }
        if ((dirtyFlags & 0x84) != 0) {
            emptyStateBinding.setPresenter(this.emptyStatePresenter);
        }
        // The children run after receiving their new values, so those values take effect in this
        // same pass.
        executeBindingsOn(errorStateBinding);
        executeBindingsOn(loadingStateBinding);
        executeBindingsOn(emptyStateBinding);
        executeBindingsOn(marketBannerBinding);
    }
}
