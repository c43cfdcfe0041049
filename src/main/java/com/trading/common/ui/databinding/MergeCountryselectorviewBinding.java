/*
 * Exposes a SearchView, a CountryView, a divider, a title, a RecyclerView, an IndicesView and a
 * button of R.layout.merge_countryselectorview as final fields, and offers factories that inflate
 * or bind that layout. The short overloads supply DataBindingUtil's default component and forward
 * to the deprecated ones, which call ViewDataBinding.inflateInternal or bind with that layout id.
 * No variables or observed fields are declared.
 */
package com.trading.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.trading.common.ui.R;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.trading.common.ui.widgets.CountryView;
import com.trading.common.ui.widgets.IndicesView;
import com.trading.common.ui.widgets.SearchView;

public abstract class MergeCountryselectorviewBinding extends ViewDataBinding {
    /**
     * Assigned in a static block rather than at the declaration, so it is not a compile-time
     * constant, and other classes read it at run time.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Takes seven views in one call. Here title is android.widget.TextView, not the project's
     * widget TextView. The Impl passes slots 6, 4, 1, 2, 5, 3 and 0 in parameter order.
     */
    public MergeCountryselectorviewBinding(Object _bindingComponent, View _root, Button button, RecyclerView recyclerView, CountryView countryView, View divider, IndicesView indices, TextView title, SearchView searchView
    ) {
        super(_bindingComponent, _root, 0
        );
        this.button = button;
        this.recyclerView = recyclerView;
        this.countryView = countryView;
        this.divider = divider;
        this.indices = indices;
        this.title = title;
        this.searchView = searchView;
    }

        public final android.widget.Button button;

        public final androidx.recyclerview.widget.RecyclerView recyclerView;

        public final com.trading.common.ui.widgets.CountryView countryView;

        public final android.view.View divider;

        public final com.trading.common.ui.widgets.IndicesView indices;

        public final android.widget.TextView title;

        public final com.trading.common.ui.widgets.SearchView searchView;

  public static MergeCountryselectorviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MergeCountryselectorviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MergeCountryselectorviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<MergeCountryselectorviewBinding>inflateInternal(inflater, R.layout.merge_countryselectorview, root, attachToRoot, component);
  }

  @Deprecated
  public static MergeCountryselectorviewBinding inflate(LayoutInflater inflater, Object component) {
    // Passes no parent and sets attachToRoot to false.
    return ViewDataBinding.<MergeCountryselectorviewBinding>inflateInternal(inflater, R.layout.merge_countryselectorview, null, false, component);
  }

  public static MergeCountryselectorviewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MergeCountryselectorviewBinding bind(View view, Object component) {
    return (MergeCountryselectorviewBinding)bind(component, view, R.layout.merge_countryselectorview);
  }
}
