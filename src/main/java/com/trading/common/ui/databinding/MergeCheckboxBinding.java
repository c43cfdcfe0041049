/*
 * Holds a CheckBox and a CheckedTextView for R.layout.merge_checkbox and offers factories that
 * inflate or bind that layout. The short overloads supply DataBindingUtil's default component and
 * forward to the deprecated ones, which call ViewDataBinding.inflateInternal or bind with that
 * layout id.
 */
package com.trading.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.trading.common.ui.R;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CheckedTextView;

import androidx.databinding.ViewDataBinding;

public abstract class MergeCheckboxBinding extends ViewDataBinding {
    /**
     * Assigned in a static block, so it is not a compile-time constant, and other classes read it
     * at run time.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Registers zero observed fields. The Impl passes the CheckBox from slot 0 and the text from
     * slot 1.
     */
    public MergeCheckboxBinding(Object _bindingComponent, View _root, CheckBox checkbox, CheckedTextView text
    ) {
        super(_bindingComponent, _root, 0
        );
        this.checkbox = checkbox;
        this.text = text;
    }

        public final android.widget.CheckBox checkbox;

        public final android.widget.CheckedTextView text;

  public static MergeCheckboxBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MergeCheckboxBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MergeCheckboxBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<MergeCheckboxBinding>inflateInternal(inflater, R.layout.merge_checkbox, root, attachToRoot, component);
  }

  @Deprecated
  public static MergeCheckboxBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<MergeCheckboxBinding>inflateInternal(inflater, R.layout.merge_checkbox, null, false, component);
  }

  public static MergeCheckboxBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MergeCheckboxBinding bind(View view, Object component) {
    // The cast holds only if the binding created for this layout id is of this type.
    return (MergeCheckboxBinding)bind(component, view, R.layout.merge_checkbox);
  }
}
