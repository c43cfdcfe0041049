/*
 * Drives the visibility of the explore screen's containers from two view models. The setters store
 * a model, set its dirty bit and request a rebind, and onFieldChange sets the bit of an
 * ObservableBoolean that changed. executeBindings takes and clears the bits under the lock,
 * re-reads each affected emptiness flag and re-registers its observable. It then hides every
 * container whose flag is true. mDirtyFlags is the state these paths share, and each access here
 * holds the lock on this.
 */
package com.xm.feature.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elvivik.socialcloud.uikit.common.R;
import com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt;
import com.elvivik.socialcloud.uikit.community.explore.viewmodel.AmityExploreCommunityViewModel;
import com.elvivik.socialcloud.uikit.community.mycommunity.viewmodel.AmityMyCommunityListViewModel;
import com.xm.webapp.BR;

public class FragmentCommunityExploreBindingImpl extends FragmentCommunityExploreBinding  {

  /**
   * Only contentScrollView gets an id entry; slots 0 to 4 are filled without one, and the
   * constructor clears their tags.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.contentScrollView, 5);
  }

    public FragmentCommunityExploreBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 slots, indices 0 to 5, as cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentCommunityExploreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the refresh layout, is also the root. Slots 1 to 4 are the recommended,
        // community, trending and category containers, and slot 5 is the scroll view.
        this(bindingComponent, root, (FrameLayout) bindings[4], (FrameLayout) bindings[2], (NestedScrollView) bindings[5], (FrameLayout) bindings[1], (SwipeRefreshLayout) bindings[0], (FrameLayout) bindings[3]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

  public FragmentCommunityExploreBindingImpl(Object bindingComponent, View root,
      FrameLayout categoryListContainer, FrameLayout communityContainer,
      NestedScrollView contentScrollView, FrameLayout recommendedContainer,
      SwipeRefreshLayout refreshLayout, FrameLayout trendingContainer) {
    super(bindingComponent, root, categoryListContainer, communityContainer, contentScrollView,
        recommendedContainer, refreshLayout, trendingContainer);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x40 is the full-rebind bit. The masks 0x52, 0x61, 0x64 and 0x68 in executeBindings all
        // contain it, so a full pass refreshes every container and also sets the background color.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // BR.myCommunityViewModel goes to the community list model and BR.viewModel to the explore
    // model; any other id returns false.
    if (BR.myCommunityViewModel == variableId) {
      // A value that is not of the expected model type throws ClassCastException here, before true
      // is returned.
      setMyCommunityListViewModel((AmityMyCommunityListViewModel) variable);
    } else {
      if (BR.viewModel != variableId) {
        return false;
      }
      setViewModel((AmityExploreCommunityViewModel) variable);
    }
    return true;
  }

  @Override
  public final void setMyCommunityListViewModel(AmityMyCommunityListViewModel myCommunityListViewModel) {
    this.mMyCommunityListViewModel = myCommunityListViewModel;
    synchronized(this) {
      // Bit 0x10 is part of mask 0x52, so a new community list model refreshes only the community
      // container.
      mDirtyFlags |= 0x10L;
    }
    // Notifies listeners on this binding about the variable, then schedules executeBindings.
    notifyPropertyChanged(BR.myCommunityViewModel);
    super.requestRebind();
  }

  @Override
  public final void setViewModel(AmityExploreCommunityViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 0x20 sits in masks 0x61, 0x64 and 0x68, so a new explore model refreshes the
      // recommended, category and trending containers together.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    long flag;
    // Local field ids 0 to 3 are the slots that executeBindings passes to updateRegistration, and
    // each maps to bit 1 << id.
    switch (localFieldId) {
      case 0:
        flag = 0x1L;
        break;
      case 1:
        flag = 0x2L;
        break;
      case 2:
        flag = 0x4L;
        break;
      case 3:
        flag = 0x8L;
        break;
      default:
        return false;
    }
    ObservableBoolean observable = (ObservableBoolean) object;
    // BR._all means the whole observable changed
    if (fieldId != BR._all) {
      return false;
    }
    synchronized(this) {
      // Example: a change in slot 2 (emptyCategoryList) sets 0x4. Only mask 0x64 contains that
      // bit, so the next pass updates just the category container.
      mDirtyFlags |= flag;
    }
    return true;
  }

  //consume dirty flags
  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing together under the lock means a change that arrives during the pass
      // sets fresh bits for the next pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads each model field once, so the whole pass works on the same instances.
    AmityMyCommunityListViewModel myCommunityListViewModel = mMyCommunityListViewModel;
    AmityExploreCommunityViewModel viewModel = mViewModel;
    // 0 equals View.VISIBLE. Each value is applied only under the mask that also recomputes it.
    int viewModelEmptyCommunityViewGONEViewVISIBLE = 0;
    int viewModelEmptyRecommendedListViewGONEViewVISIBLE = 0;
    int viewModelEmptyCategoryListViewGONEViewVISIBLE = 0;
    int viewModelEmptyTrendingListViewGONEViewVISIBLE = 0;

    // 0x52 = 0x40 full rebind | 0x10 community list model | 0x02 emptyCommunity field.
    if ((dirtyFlags & 0x52L) != 0) {
      // read myCommunityListViewModel.emptyCommunity
      ObservableBoolean viewModelEmptyCommunity = myCommunityListViewModel != null ? myCommunityListViewModel.getEmptyCommunity() : null;
      // Registering in slot 1 ties this observable to localFieldId 1 in onFieldChange.
      updateRegistration(1, viewModelEmptyCommunity);

      // read myCommunityListViewModel.emptyCommunity.get()
      boolean viewModelEmptyCommunityGet = viewModelEmptyCommunity != null ? viewModelEmptyCommunity.get() : false;
      if((dirtyFlags & 0x52L) != 0) {
        if(viewModelEmptyCommunityGet) {
            dirtyFlags |= 0x4000L;
        }
        else {
            dirtyFlags |= 0x2000L;
        }
      }
      // read myCommunityListViewModel.emptyCommunity.get() ? View.GONE : View.VISIBLE
      viewModelEmptyCommunityViewGONEViewVISIBLE = ((viewModelEmptyCommunityGet) ? (View.GONE) : (View.VISIBLE));
    }
    // 0x61 = 0x40 full rebind | 0x20 explore model | 0x01 emptyRecommendedList.
    if ((dirtyFlags & 0x61L) != 0) {
      // read viewModel.emptyRecommendedList
      ObservableBoolean viewModelEmptyRecommendedList = viewModel != null ? viewModel.getEmptyRecommendedList() : null;
      updateRegistration(0, viewModelEmptyRecommendedList);

      // read viewModel.emptyRecommendedList.get()
      boolean viewModelEmptyRecommendedListGet = viewModelEmptyRecommendedList != null ? viewModelEmptyRecommendedList.get() : false;
      if((dirtyFlags & 0x61L) != 0) {
        if(viewModelEmptyRecommendedListGet) {
            dirtyFlags |= 0x400L;
        }
        else {
            dirtyFlags |= 0x200L;
        }
      }
      // read viewModel.emptyRecommendedList.get() ? View.GONE : View.VISIBLE
      viewModelEmptyRecommendedListViewGONEViewVISIBLE = ((viewModelEmptyRecommendedListGet) ? (View.GONE) : (View.VISIBLE));
    }
    // 0x64 = 0x40 full rebind | 0x20 explore model | 0x04 emptyCategoryList.
    if ((dirtyFlags & 0x64L) != 0) {
      // read viewModel.emptyCategoryList
      ObservableBoolean viewModelEmptyCategoryList = viewModel != null ? viewModel.getEmptyCategoryList() : null;
      updateRegistration(2, viewModelEmptyCategoryList);

      // read viewModel.emptyCategoryList.get()
      boolean viewModelEmptyCategoryListGet = viewModelEmptyCategoryList != null ? viewModelEmptyCategoryList.get() : false;
      if((dirtyFlags & 0x64L) != 0) {
        if(viewModelEmptyCategoryListGet) {
            dirtyFlags |= 0x100L;
        }
        else {
            dirtyFlags |= 0x80L;
        }
      }
      // read viewModel.emptyCategoryList.get() ? View.GONE : View.VISIBLE
      viewModelEmptyCategoryListViewGONEViewVISIBLE = ((viewModelEmptyCategoryListGet) ? (View.GONE) : (View.VISIBLE));
    }
    // 0x68 = 0x40 full rebind | 0x20 explore model | 0x08 emptyTrendingList.
    if ((dirtyFlags & 0x68L) != 0) {
      // read viewModel.emptyTrendingList
      ObservableBoolean viewModelEmptyTrendingList = viewModel != null ? viewModel.getEmptyTrendingList() : null;
      updateRegistration(3, viewModelEmptyTrendingList);

      // read viewModel.emptyTrendingList.get()
      boolean viewModelEmptyTrendingListGet = viewModelEmptyTrendingList != null ? viewModelEmptyTrendingList.get() : false;
      if((dirtyFlags & 0x68L) != 0) {
        if(viewModelEmptyTrendingListGet) {
            dirtyFlags |= 0x1000L;
        }
        else {
            dirtyFlags |= 0x800L;
        }
      }
      // read viewModel.emptyTrendingList.get() ? View.GONE : View.VISIBLE
      viewModelEmptyTrendingListViewGONEViewVISIBLE = ((viewModelEmptyTrendingListGet) ? (View.GONE) : (View.VISIBLE));
    }
    // Views are touched only after all values are computed, each under the same mask that computed
    // its value.
    if ((dirtyFlags & 0x64L) != 0) {
      this.categoryListContainer.setVisibility(viewModelEmptyCategoryListViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x52L) != 0) {
      this.communityContainer.setVisibility(viewModelEmptyCommunityViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x61L) != 0) {
      this.recommendedContainer.setVisibility(viewModelEmptyRecommendedListViewGONEViewVISIBLE);
    }
    // Runs only on a full rebind: the recommended container's background is set from the shade
    // color resource, and it is not set again on later flag changes.
    if ((dirtyFlags & 0x40L) != 0) {
      AmityBindingUtilityKt.setViewBackgroundColor(this.recommendedContainer, ViewDataBinding.getColorFromResource(this.recommendedContainer, R.color.amityBaseShade4), null);
    }
    if ((dirtyFlags & 0x68L) != 0) {
      this.trendingContainer.setVisibility(viewModelEmptyTrendingListViewGONEViewVISIBLE);
    }
  }
  // dirty flag
  public long mDirtyFlags;
  /* flag mapping
      flag 0 (0x1L): viewModel.emptyRecommendedList
      flag 1 (0x2L): myCommunityListViewModel.emptyCommunity
      flag 2 (0x4L): viewModel.emptyCategoryList
      flag 3 (0x8L): viewModel.emptyTrendingList
      flag 4 (0x10L): myCommunityListViewModel
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): full rebind
      flag 7 (0x80L): viewModel.emptyCategoryList.get() ? View.GONE : View.VISIBLE
      flag 8 (0x100L): viewModel.emptyCategoryList.get() ? View.GONE : View.VISIBLE
      flag 9 (0x200L): viewModel.emptyRecommendedList.get() ? View.GONE : View.VISIBLE
      flag 10 (0x400L): viewModel.emptyRecommendedList.get() ? View.GONE : View.VISIBLE
      flag 11 (0x800L): viewModel.emptyTrendingList.get() ? View.GONE : View.VISIBLE
      flag 12 (0x1000L): viewModel.emptyTrendingList.get() ? View.GONE : View.VISIBLE
      flag 13 (0x2000L): myCommunityListViewModel.emptyCommunity.get() ? View.GONE : View.VISIBLE
      flag 14 (0x4000L): myCommunityListViewModel.emptyCommunity.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
