/*
 * Declares the address selector merge layout's RecyclerView and SearchView, with inflate helpers
 * for remoteform_merge_addressselectorview that use the default binding component unless one is
 * passed.
 */
package com.trading.feature.remoteform.databinding;

import android.view.View;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.trading.feature.remoteform.R;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.trading.common.ui.widgets.SearchView;

public abstract class RemoteformMergeAddressselectorviewBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final RecyclerView recyclerView;

  public final SearchView searchView;

  static {
    // Set in a static block, so DEFAULT_VALUE is not a compile-time constant and stays a field
    // read at run time.
    DEFAULT_VALUE = 0;
  }

  public RemoteformMergeAddressselectorviewBinding(Object _bindingComponent, View _decorView,
      RecyclerView recyclerView, SearchView searchView) {
    // Zero local fields: no observable is watched.
    super(_bindingComponent, _decorView, 0);
    this.recyclerView = recyclerView;
    this.searchView = searchView;
  }

  public static RemoteformMergeAddressselectorviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RemoteformMergeAddressselectorviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // Inflates the layout through the library and casts the result to this type, attaching it to
    // root only when attachToRoot is true.
    return ViewDataBinding.<RemoteformMergeAddressselectorviewBinding>inflateInternal(inflater, R.layout.remoteform_merge_addressselectorview, root, attachToRoot, component);
  }
}
