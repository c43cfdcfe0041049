/*
 * Declares the binding for the base feed layout, which exposes four views as final fields: a feed
 * RecyclerView, an empty-state container, and a loading overlay with its progress bar. It defines
 * no bindable variables. Creation goes through ViewDataBinding: the inflate forms call
 * inflateInternal with the feed layout, and the bind forms attach a binding to an existing view,
 * with the short overloads supplying DataBindingUtil's default component.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivik.socialcloud.uikit.community.R;

@SuppressWarnings("unchecked")
public abstract class AmityFragmentBaseFeedBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout baseFeedLoadingView;

  @NonNull
  public final ContentLoadingProgressBar baseFeedProgressBar;

  @NonNull
  public final FrameLayout emptyViewContainer;

  @NonNull
  public final RecyclerView rvNewsFeed;

  /**
   * The views are stored as given, so the subclass is responsible for passing non-null ones;
   * _localFieldCount goes straight to the base class.
   */
  public AmityFragmentBaseFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout baseFeedLoadingView, ContentLoadingProgressBar baseFeedProgressBar,
      FrameLayout emptyViewContainer, RecyclerView rvNewsFeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseFeedLoadingView = baseFeedLoadingView;
    this.baseFeedProgressBar = baseFeedProgressBar;
    this.emptyViewContainer = emptyViewContainer;
    this.rvNewsFeed = rvNewsFeed;
  }

  @NonNull
  public static AmityFragmentBaseFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AmityFragmentBaseFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the view-binding classes above, attaching is left to the inflater: root supplies
    // layout params and, when attachToRoot is true, becomes the inflated view's parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityFragmentBaseFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AmityFragmentBaseFeedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.amity_fragment_base_feed, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AmityFragmentBaseFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same inflation with no parent and no attaching, for a root that the caller places
    // itself.
    return (AmityFragmentBaseFeedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.amity_fragment_base_feed, null, false, component);
  }

  public static AmityFragmentBaseFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityFragmentBaseFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the existing view, and the
    // cast expects that binding to be this class or a subclass.
    return (AmityFragmentBaseFeedBinding)bind(component, view, R.layout.amity_fragment_base_feed);
  }
}
