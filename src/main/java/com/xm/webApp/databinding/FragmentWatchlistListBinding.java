/*
 * Exposes typed views of the fragment_watchlist_list layout (tabs, view pager, state flipper, and
 * the loading and market-banner includes) and declares the five variables the layout binds: empty
 * and error state models, their presenters and a banner model. Each variable has an abstract
 * setter, which the subclass implements to store the value, mark it dirty and request a rebind.
 * The static factories differ only in whether a parent and a binding component are given; without
 * a component they use DataBindingUtil's default one.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.app.tradingcentral.ui.marketviewbanner.MarketViewBannerViewBindingModel;
import com.xm.webapp.ui.presenters.EmptyStatePresenter;
import com.xm.webapp.ui.presenters.ErrorStatePresenter;
import com.xm.webapp.ui.uimodels.EmptyStateUM;
import com.xm.webapp.ui.uimodels.ErrorStateUM;
import com.xm.webapp.views.custom.XmLinearLayout;
import com.xm.webapp.views.custom.XmStateViewFlipper;
import com.xm.webapp.views.custom.XmViewPager;
import com.xm.webapp.views.custom.tablayout.WatchlistListTabLayout;

public abstract class FragmentWatchlistListBinding extends ViewDataBinding {

    public final XmLinearLayout rootLayout;

    public final LayoutLoadingStateBinding loadingStateBinding;

    public final ViewMarketBannerBinding marketBannerBinding;

    public final XmViewPager viewPager;

    public final XmStateViewFlipper stateFlipper;

    public final WatchlistListTabLayout tabLayout;

    /**
     * The subclass reads these in executeBindings. Write them through the setters, since a direct
     * assignment sets no dirty bit and triggers no rebind.
     */
    public EmptyStatePresenter emptyStatePresenter;

    public MarketViewBannerViewBindingModel bannerViewModel;

    public EmptyStateUM emptyState;

    public ErrorStateUM errorState;

    public ErrorStatePresenter errorStatePresenter;

    public FragmentWatchlistListBinding(Object _bindingComponent, View _root, XmLinearLayout rootLayout,
                                        LayoutLoadingStateBinding loadingStateBinding, ViewMarketBannerBinding marketBannerBinding,
                                        XmViewPager viewPager, XmStateViewFlipper stateFlipper, WatchlistListTabLayout tabLayout) {
        // Two observed local fields: slot 0 for the loading include and slot 1 for the market
        // banner, as handled in the subclass's onFieldChange.
        super(_bindingComponent, _root, 2);
        this.rootLayout = rootLayout;
        this.loadingStateBinding = loadingStateBinding;
        this.marketBannerBinding = marketBannerBinding;
        this.viewPager = viewPager;
        this.stateFlipper = stateFlipper;
        this.tabLayout = tabLayout;
    }

    /**
     * Each setter is the typed route for one variable, and setVariable dispatches to them by BR
     * id. The banner setter answers to BR.marketBannerBindingModel, not to an id matching its own
     * name.
     */
    public abstract void setEmptyStatePresenter(EmptyStatePresenter emptyStatePresenter);

    public abstract void setBannerViewModel(MarketViewBannerViewBindingModel bannerViewModel);

    public abstract void setEmptyState(EmptyStateUM emptyState);

    public abstract void setErrorState(ErrorStateUM errorState);

    public abstract void setErrorStatePresenter(ErrorStatePresenter errorStatePresenter);

  @NonNull
  public static FragmentWatchlistListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWatchlistListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_watchlist_list with root as parent; with attachToRoot false the parent
    // only supplies layout params.
    return ViewDataBinding.<FragmentWatchlistListBinding>inflateInternal(inflater, com.xm.webapp.R.layout.fragment_watchlist_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWatchlistListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWatchlistListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentWatchlistListBinding>inflateInternal(inflater, com.xm.webapp.R.layout.fragment_watchlist_list, null, false, component);
  }

  public static FragmentWatchlistListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWatchlistListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a fragment_watchlist_list layout.
    return (FragmentWatchlistListBinding) bind(component, view, com.xm.webapp.R.layout.fragment_watchlist_list);
  }
}
