/*
 * Holds the flag and icon ImageViews and the name and code TextViews of
 * R.layout.merge_countryview, and offers factories that inflate or bind that layout. The short
 * overloads supply DataBindingUtil's default component and forward to the deprecated ones, which
 * call ViewDataBinding.inflateInternal or bind with that layout id.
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

public abstract class MergeCountryviewBinding extends ViewDataBinding {
    /**
     * Set in a static block, so it is not a compile-time constant, and other classes read it at
     * run time.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * flag and icon share a type, as do nameText and codeText, so swapped arguments still compile.
     * The Impl passes slots 3, 2, 1 and 0 in parameter order.
     */
    public MergeCountryviewBinding(Object _bindingComponent, View _root, ImageView flag, TextView nameText, TextView codeText, ImageView icon
    ) {
        super(_bindingComponent, _root, 0
        );
        this.flag = flag;
        this.nameText = nameText;
        this.codeText = codeText;
        this.icon = icon;
    }

        public final android.widget.ImageView flag;

        public final android.widget.TextView nameText;

        public final android.widget.TextView codeText;

        public final android.widget.ImageView icon;

  public static MergeCountryviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MergeCountryviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MergeCountryviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<MergeCountryviewBinding>inflateInternal(inflater, R.layout.merge_countryview, root, attachToRoot, component);
  }

  @Deprecated
  public static MergeCountryviewBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<MergeCountryviewBinding>inflateInternal(inflater, R.layout.merge_countryview, null, false, component);
  }

  public static MergeCountryviewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MergeCountryviewBinding bind(View view, Object component) {
    return (MergeCountryviewBinding)bind(component, view, R.layout.merge_countryview);
  }
}
