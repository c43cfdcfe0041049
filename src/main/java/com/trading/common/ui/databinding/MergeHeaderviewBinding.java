/*
 * Holds the title and subtitle views of R.layout.merge_headerview, both of the project's widget
 * TextView type, and offers factories that inflate or bind that layout. The short overloads supply
 * DataBindingUtil's default component and forward to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind with that layout id.
 */
package com.trading.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.trading.common.ui.R;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.trading.common.ui.widgets.TextView;

public abstract class MergeHeaderviewBinding extends ViewDataBinding {
    /**
     * Assigned in a static block rather than at the declaration, so it is not a compile-time
     * constant, and other classes read it at run time.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * titleView and subtitleView share a type, so swapping these arguments compiles but swaps the
     * two texts.
     */
    public MergeHeaderviewBinding(Object _bindingComponent, View _root, TextView titleView, TextView subtitleView
    ) {
        // Registers zero observed fields with the base class.
        super(_bindingComponent, _root, 0
        );
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

        public final com.trading.common.ui.widgets.TextView titleView;

        public final com.trading.common.ui.widgets.TextView subtitleView;

  public static MergeHeaderviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MergeHeaderviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MergeHeaderviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<MergeHeaderviewBinding>inflateInternal(inflater, R.layout.merge_headerview, root, attachToRoot, component);
  }

  @Deprecated
  public static MergeHeaderviewBinding inflate(LayoutInflater inflater, Object component) {
    // Passes no parent and sets attachToRoot to false.
    return ViewDataBinding.<MergeHeaderviewBinding>inflateInternal(inflater, R.layout.merge_headerview, null, false, component);
  }

  public static MergeHeaderviewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MergeHeaderviewBinding bind(View view, Object component) {
    // The cast holds only if the binding created for this layout id is of this type.
    return (MergeHeaderviewBinding)bind(component, view, R.layout.merge_headerview);
  }
}
