/*
 * Gives typed access to a spinner image and a label in the merge_loading_button layout and offers
 * static ways to build the binding. Every inflate overload ends in inflateInternal with that
 * layout id, and every bind overload ends in the base bind. When no component is passed,
 * DataBindingUtil's default component is used. The result is cast to this type.
 */
package com.trading.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.trading.common.ui.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MergeLoadingButtonBinding extends ViewDataBinding {

    /**
     * Unlike the other bindings here, takes the root first and the component last. Passes zero
     * observed fields to the base class, matching LOCAL_FIELD_COUNT.
     */
    public MergeLoadingButtonBinding(View _root, ImageView buttonLoadingSpinner, TextView label, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.buttonLoadingSpinner = buttonLoadingSpinner;
        this.label = label;
    }

    public final ImageView buttonLoadingSpinner;
    public final TextView label;

    public static final int LOCAL_FIELD_COUNT;
    static {
        LOCAL_FIELD_COUNT = 0;
    }

  public static MergeLoadingButtonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MergeLoadingButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MergeLoadingButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<MergeLoadingButtonBinding>inflateInternal(inflater, R.layout.merge_loading_button, root, attachToRoot, component);
  }

  @Deprecated
  public static MergeLoadingButtonBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and attachToRoot false, so the views come back unattached and the
    // caller must add them.
    return ViewDataBinding.<MergeLoadingButtonBinding>inflateInternal(inflater, R.layout.merge_loading_button, null, false, component);
  }

  public static MergeLoadingButtonBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MergeLoadingButtonBinding bind(View view, Object component) {
    return (MergeLoadingButtonBinding)bind(component, view, R.layout.merge_loading_button);
  }
}
