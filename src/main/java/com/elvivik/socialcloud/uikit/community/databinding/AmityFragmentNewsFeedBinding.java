/*
 * Declares typed view fields for the news feed layout on top of ViewDataBinding, and leaves the
 * view lookup to a concrete subclass. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or the protected bind with R.layout.amity_fragment_news_feed, so
 * the data binding mapper can build the concrete binding. The result is then cast back to this
 * type. Overloads without a component supply DataBindingUtil's default one, and the deprecated
 * overloads take the component from the caller.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class AmityFragmentNewsFeedBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FloatingActionButton fabCreatePost;

  @NonNull
  public final FrameLayout globalFeedContainer;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout storyFeedContainer;

  /**
   * Receives views the subclass has already found. _localFieldCount is handed to ViewDataBinding
   * and sets how many observable fields it tracks for this binding.
   */
  public AmityFragmentNewsFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar,
      FloatingActionButton fabCreatePost, FrameLayout globalFeedContainer,
      SwipeRefreshLayout refreshLayout, FrameLayout storyFeedContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.fabCreatePost = fabCreatePost;
    this.globalFeedContainer = globalFeedContainer;
    this.refreshLayout = refreshLayout;
    this.storyFeedContainer = storyFeedContainer;
  }

  @NonNull
  public static AmityFragmentNewsFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Touches DataBindingUtil so its mapper is initialized.
    // Passes null as the root, so the view is inflated unattached and without parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AmityFragmentNewsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Touches DataBindingUtil so its mapper is initialized.
    // Passes no binding component; the root and attach flag go through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityFragmentNewsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only if the binding the mapper builds for this layout id is a subclass of
    // this type; otherwise a ClassCastException follows.
    return (AmityFragmentNewsFeedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.amity_fragment_news_feed, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AmityFragmentNewsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return (AmityFragmentNewsFeedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.amity_fragment_news_feed, null, false, component);
  }

  public static AmityFragmentNewsFeedBinding bind(@NonNull View view) {
    // Touches DataBindingUtil so its mapper is initialized.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityFragmentNewsFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that is already inflated instead of inflating one; the layout id tells the
    // library which binding class to build for it.
    return (AmityFragmentNewsFeedBinding)bind(component, view, R.layout.amity_fragment_news_feed);
  }
}
