/*
 * Keeps the container, icon and message views of R.layout.merge_blocking_loader as final fields
 * and provides inflate and bind factories for that layout. The short factory overloads supply
 * DataBindingUtil's default component and forward to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with the layout id. The constructor registers no
 * observed fields with the base class.
 */
package com.trading.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.trading.common.ui.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.trading.common.ui.widgets.TextView;

public abstract class MergeBlockingLoaderBinding extends ViewDataBinding {
    /**
     * Assigned in a static block rather than at the declaration, so it is not a compile-time
     * constant, and other classes read it at run time instead of inlining 0.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Takes the icon, container and message in that order. The Impl pulls them from binding slots
     * 1, 0 and 2.
     */
    public MergeBlockingLoaderBinding(Object _bindingComponent, View _root, ImageView blockingLoaderIcon, LinearLayout blockingLoaderContainer, TextView blockingLoaderMessage
    ) {
        super(_bindingComponent, _root, 0
        );
        this.blockingLoaderIcon = blockingLoaderIcon;
        this.blockingLoaderContainer = blockingLoaderContainer;
        this.blockingLoaderMessage = blockingLoaderMessage;
    }

        public final android.widget.ImageView blockingLoaderIcon;

        public final android.widget.LinearLayout blockingLoaderContainer;

        public final com.trading.common.ui.widgets.TextView blockingLoaderMessage;

  public static MergeBlockingLoaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MergeBlockingLoaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MergeBlockingLoaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<MergeBlockingLoaderBinding>inflateInternal(inflater, R.layout.merge_blocking_loader, root, attachToRoot, component);
  }

  @Deprecated
  public static MergeBlockingLoaderBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<MergeBlockingLoaderBinding>inflateInternal(inflater, R.layout.merge_blocking_loader, null, false, component);
  }

  public static MergeBlockingLoaderBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MergeBlockingLoaderBinding bind(View view, Object component) {
    return (MergeBlockingLoaderBinding)bind(component, view, R.layout.merge_blocking_loader);
  }
}
