/*
 * Abstract binding for merge_home_topbar. It exposes two icons, a button, a ComposeView, a title,
 * a TopBar, a FrameLayout container and the nested LayoutToolbarWatchlistViewSelectorBinding. It
 * holds a HomeTobBarBindingModel, a HomeTobBarContract.Presenter and a
 * ClientSupportLiveChatNotifications for a subclass to bind. The static inflate and bind methods
 * create or attach it for that layout, using DataBindingUtil's default component when none is
 * given.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import com.trading.common.ui.widgets.TextView;
import com.trading.common.ui.widgets.TopBar;
import com.xm.app.views.home.HomeTobBarContract;
import com.xm.feature.client_support.ui.live_chat.ClientSupportLiveChatNotifications;

public abstract class MergeHomeTopbarBinding extends ViewDataBinding {

    // views
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final AppCompatButton button;
    public final ComposeView composeView;
    public final TextView titleText;
    public final TopBar topBar;
    /**
     * Holds a binding for an included layout rather than a view, so that layout's views and
     * variables are reached through it.
     */
    public final LayoutToolbarWatchlistViewSelectorBinding toolbarSelector;
    public final FrameLayout container;
    // variables
    public HomeTobBarContract.HomeTobBarBindingModel mBindingModel;
    public HomeTobBarContract.Presenter mPresenter;

    @Nullable
    public HomeTobBarContract.HomeTobBarBindingModel getBindingModel() {
        return mBindingModel;
    }
    /**
     * DEFAULT_VISIBILITY below is 0x0, the value of View.VISIBLE.
     */
    public ClientSupportLiveChatNotifications mLiveChatNotifications;
    // values
    public static final int DEFAULT_VISIBILITY = 0x0;

    public MergeHomeTopbarBinding(Object _bindingComponent, View _root
        , ImageView firstImage
        , ImageView secondImage
        , AppCompatButton button
        , ComposeView composeView
        , TextView titleText
        , TopBar topBar
        , LayoutToolbarWatchlistViewSelectorBinding toolbarSelector
        , FrameLayout container
        ) {
        // 13 is the number of observable fields a subclass may register listeners on.
        super(_bindingComponent, _root, 13);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.button = button;
        this.composeView = composeView;
        this.titleText = titleText;
        this.topBar = topBar;
        this.toolbarSelector = toolbarSelector;
        this.container = container;
    }

  @NonNull
  public static MergeHomeTopbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MergeHomeTopbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses whether the inflated views are added to root, or root only supplies
    // layout parameters.
    return ViewDataBinding.<MergeHomeTopbarBinding>inflateInternal(inflater, com.xm.webapp.R.layout.merge_home_topbar, root, attachToRoot, component);
  }

  @NonNull
  public static MergeHomeTopbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MergeHomeTopbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the result is detached.
    return ViewDataBinding.<MergeHomeTopbarBinding>inflateInternal(inflater, com.xm.webapp.R.layout.merge_home_topbar, null, false, component);
  }

  public static MergeHomeTopbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MergeHomeTopbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because bind is asked for this layout resource.
    return (MergeHomeTopbarBinding) bind(component, view, com.xm.webapp.R.layout.merge_home_topbar);
  }
}
