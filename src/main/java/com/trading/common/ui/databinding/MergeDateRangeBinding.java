/*
 * Keeps a start TextInputText, a separator TextView and an end TextInputText of
 * R.layout.merge_date_range, and offers factories that inflate or bind that layout. The short
 * overloads supply DataBindingUtil's default component and forward to the deprecated ones, which
 * call ViewDataBinding.inflateInternal or bind with that layout id.
 */
package com.trading.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.trading.common.ui.R;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.trading.common.ui.widgets.textinput.TextInputText;

public abstract class MergeDateRangeBinding extends ViewDataBinding {
    /**
     * Assigned in a static block, so it is not a compile-time constant, and other classes read it
     * at run time.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * startDate and endDate share a type, so swapping them compiles. The Impl takes start from
     * slot 4 and end from slot 2.
     */
    public MergeDateRangeBinding(Object _bindingComponent, View _root, TextInputText startDate, TextView separator, TextInputText endDate
    ) {
        super(_bindingComponent, _root, 0
        );
        this.startDate = startDate;
        this.separator = separator;
        this.endDate = endDate;
    }

        public final com.trading.common.ui.widgets.textinput.TextInputText startDate;

        public final android.widget.TextView separator;

        public final com.trading.common.ui.widgets.textinput.TextInputText endDate;

  public static MergeDateRangeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MergeDateRangeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MergeDateRangeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<MergeDateRangeBinding>inflateInternal(inflater, R.layout.merge_date_range, root, attachToRoot, component);
  }

  @Deprecated
  public static MergeDateRangeBinding inflate(LayoutInflater inflater, Object component) {
    // Passes no parent and sets attachToRoot to false.
    return ViewDataBinding.<MergeDateRangeBinding>inflateInternal(inflater, R.layout.merge_date_range, null, false, component);
  }

  public static MergeDateRangeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MergeDateRangeBinding bind(View view, Object component) {
    // The cast holds only if the binding created for this layout id is of this type.
    return (MergeDateRangeBinding)bind(component, view, R.layout.merge_date_range);
  }
}
