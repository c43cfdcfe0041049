/*
 * Holds the single RadioGroup of R.layout.merge_expanded_radio_group_view and offers factories
 * that inflate or bind that layout. The short overloads supply DataBindingUtil's default component
 * and forward to the deprecated ones, which call ViewDataBinding.inflateInternal or bind with that
 * layout id.
 */
package com.trading.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.trading.common.ui.R;

import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

public abstract class MergeExpandedRadioGroupViewBinding extends ViewDataBinding {
    /**
     * Set in a static block, so it is not a compile-time constant, and other classes read it at
     * run time.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Registers zero observed fields. The Impl passes the RadioGroup from slot 0.
     */
    public MergeExpandedRadioGroupViewBinding(Object _bindingComponent, View _root, RadioGroup radioGroup
    ) {
        super(_bindingComponent, _root, 0
        );
        this.radioGroup = radioGroup;
    }

        public final android.widget.RadioGroup radioGroup;

  public static MergeExpandedRadioGroupViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MergeExpandedRadioGroupViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MergeExpandedRadioGroupViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<MergeExpandedRadioGroupViewBinding>inflateInternal(inflater, R.layout.merge_expanded_radio_group_view, root, attachToRoot, component);
  }

  @Deprecated
  public static MergeExpandedRadioGroupViewBinding inflate(LayoutInflater inflater, Object component) {
    // Passes no parent and sets attachToRoot to false.
    return ViewDataBinding.<MergeExpandedRadioGroupViewBinding>inflateInternal(inflater, R.layout.merge_expanded_radio_group_view, null, false, component);
  }

  public static MergeExpandedRadioGroupViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MergeExpandedRadioGroupViewBinding bind(View view, Object component) {
    // The cast holds only if the binding created for this layout id is of this type.
    return (MergeExpandedRadioGroupViewBinding)bind(component, view, R.layout.merge_expanded_radio_group_view);
  }
}
