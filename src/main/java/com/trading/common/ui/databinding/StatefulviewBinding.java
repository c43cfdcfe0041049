/*
 * Abstract binding for the statefulview layout that exposes its single FragmentContainerView. The
 * static inflate and bind overloads resolve R.layout.statefulview through ViewDataBinding. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated ones. StatefulviewBindingImpl does the actual view lookup.
 */
package com.trading.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.trading.common.ui.R;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class StatefulviewBinding extends ViewDataBinding {
    public final FragmentContainerView fragmentContainer;

    public StatefulviewBinding(Object _bindingComponent, View _root, FragmentContainerView fragmentContainer) {
        // The 0 is the number of locally observed fields, and this layout observes none.
        super(_bindingComponent, _root, 0);
        this.fragmentContainer = fragmentContainer;
    }

  public static StatefulviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static StatefulviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatefulviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // When attachToRoot is false, LayoutInflater uses root only for layout parameters and does not
    // add the new view to it.
    return ViewDataBinding.<StatefulviewBinding>inflateInternal(inflater, R.layout.statefulview, root, attachToRoot, component);
  }

  @Deprecated
  public static StatefulviewBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent, the inflated view gets no layout parameters from a container.
    return ViewDataBinding.<StatefulviewBinding>inflateInternal(inflater, R.layout.statefulview, null, false, component);
  }

  public static StatefulviewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatefulviewBinding bind(View view, Object component) {
    // Wraps an already inflated view instead of inflating a new one; the view must come from
    // R.layout.statefulview.
    return (StatefulviewBinding)bind(component, view, R.layout.statefulview);
  }
}
