/*
 * Abstract data binding for the community explore screen. It holds the category, community,
 * recommended and trending containers, the scroll view and the refresh layout, plus two view-model
 * variables. Subclasses implement the setters, which store the model and schedule a rebind; the
 * getters return the stored fields.
 */
package com.xm.feature.community.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elvivik.socialcloud.uikit.community.explore.viewmodel.AmityExploreCommunityViewModel;
import com.elvivik.socialcloud.uikit.community.mycommunity.viewmodel.AmityMyCommunityListViewModel;

public abstract class FragmentCommunityExploreBinding extends ViewDataBinding {

  public final FrameLayout categoryListContainer;

  public final FrameLayout communityContainer;

  public final NestedScrollView contentScrollView;

  public final FrameLayout recommendedContainer;

  public final SwipeRefreshLayout refreshLayout;

  public final FrameLayout trendingContainer;

  /**
   * Null until setMyCommunityListViewModel runs; the subclass then treats the community list as
   * not empty and shows its container.
   */
  public AmityMyCommunityListViewModel mMyCommunityListViewModel;

  /**
   * Explore view model; while null, the subclass shows the recommended, category and trending
   * containers.
   */
  public AmityExploreCommunityViewModel mViewModel;

  public FragmentCommunityExploreBinding(Object _bindingComponent, View _root,
      FrameLayout categoryListContainer, FrameLayout communityContainer,
      NestedScrollView contentScrollView, FrameLayout recommendedContainer,
      SwipeRefreshLayout refreshLayout, FrameLayout trendingContainer) {
    // 4 observed local fields: the four emptiness ObservableBooleans that the subclass registers
    // in slots 0 to 3.
    super(_bindingComponent, _root, 4);
    this.categoryListContainer = categoryListContainer;
    this.communityContainer = communityContainer;
    this.contentScrollView = contentScrollView;
    this.recommendedContainer = recommendedContainer;
    this.refreshLayout = refreshLayout;
    this.trendingContainer = trendingContainer;
  }

  public abstract void setMyCommunityListViewModel(
      AmityMyCommunityListViewModel myCommunityListViewModel);

  public abstract void setViewModel(AmityExploreCommunityViewModel viewModel);

  public AmityMyCommunityListViewModel getMyCommunityListViewModel() {
    return mMyCommunityListViewModel;
  }

  public AmityExploreCommunityViewModel getViewModel() {
    return mViewModel;
  }
}
