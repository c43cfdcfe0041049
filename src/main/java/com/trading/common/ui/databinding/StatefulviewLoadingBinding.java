/*
 * Abstract binding for the statefulview_loading layout. It exposes the loadingText view and holds
 * a StatefulFragment.StatefulViewModel. setViewModel is abstract, and
 * StatefulviewLoadingBindingImpl implements it. That subclass also observes the model's state
 * LiveData and writes its value into loadingText. The static inflate and bind overloads resolve
 * R.layout.statefulview_loading and default the component from DataBindingUtil.
 */
package com.trading.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.trading.common.ui.R;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.trading.common.ui.app.StatefulFragment;
import com.trading.common.ui.widgets.TextView;

public abstract class StatefulviewLoadingBinding extends ViewDataBinding {
    /**
     * The model last passed to setViewModel; executeBindings reads it to find the LiveData to
     * observe.
     */
    public StatefulFragment.StatefulViewModel mViewModel;
    public final TextView loadingText;

    public StatefulviewLoadingBinding(Object _bindingComponent, View _root, TextView loadingText) {
        // 1 reserves one observed-field slot, which the subclass uses as slot 0 for the state
        // LiveData.
        super(_bindingComponent, _root, 1);
        this.loadingText = loadingText;
    }

    /**
     * Implementations store the model, mark it dirty and schedule a rebind.
     */
    public abstract void setViewModel(StatefulFragment.StatefulViewModel viewModel);

  public static StatefulviewLoadingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static StatefulviewLoadingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatefulviewLoadingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<StatefulviewLoadingBinding>inflateInternal(inflater, R.layout.statefulview_loading, root, attachToRoot, component);
  }

  @Deprecated
  public static StatefulviewLoadingBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<StatefulviewLoadingBinding>inflateInternal(inflater, R.layout.statefulview_loading, null, false, component);
  }

  public static StatefulviewLoadingBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatefulviewLoadingBinding bind(View view, Object component) {
    // The view must have been inflated from R.layout.statefulview_loading for the cast to succeed.
    return (StatefulviewLoadingBinding)bind(component, view, R.layout.statefulview_loading);
  }
}
