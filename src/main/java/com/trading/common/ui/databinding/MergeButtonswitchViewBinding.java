/*
 * Holds the title, the RadioGroup and its first and second RadioButtons for
 * R.layout.merge_buttonswitch_view, and offers factories that inflate or bind that layout. The
 * short overloads supply DataBindingUtil's default component and forward to the deprecated ones,
 * which call ViewDataBinding.inflateInternal or bind with that layout id.
 */
package com.trading.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.trading.common.ui.R;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import com.trading.common.ui.widgets.TextView;

public abstract class MergeButtonswitchViewBinding extends ViewDataBinding {
    /**
     * Set in a static block, so it is not a compile-time constant, and other classes read its
     * value at run time.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * firstButton and secondButton share a type, so swapping the two arguments compiles but swaps
     * the buttons. The Impl passes slots 2, 3, 1 and 0 in parameter order.
     */
    public MergeButtonswitchViewBinding(Object _bindingComponent, View _root, RadioButton firstButton, RadioButton secondButton, RadioGroup group, TextView title
    ) {
        super(_bindingComponent, _root, 0
        );
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.group = group;
        this.title = title;
    }

        public final android.widget.RadioButton firstButton;

        public final android.widget.RadioButton secondButton;

        public final android.widget.RadioGroup group;

        public final com.trading.common.ui.widgets.TextView title;

  public static MergeButtonswitchViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MergeButtonswitchViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MergeButtonswitchViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<MergeButtonswitchViewBinding>inflateInternal(inflater, R.layout.merge_buttonswitch_view, root, attachToRoot, component);
  }

  @Deprecated
  public static MergeButtonswitchViewBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<MergeButtonswitchViewBinding>inflateInternal(inflater, R.layout.merge_buttonswitch_view, null, false, component);
  }

  public static MergeButtonswitchViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MergeButtonswitchViewBinding bind(View view, Object component) {
    return (MergeButtonswitchViewBinding)bind(component, view, R.layout.merge_buttonswitch_view);
  }
}
