/*
 * Declares the address view merge layout's TextView and ImageView, and inflate helpers that build
 * the binding for remoteform_merge_address_view, optionally attached to a parent.
 */
package com.trading.feature.remoteform.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.trading.feature.remoteform.R;
import androidx.databinding.ViewDataBinding;

public abstract class RemoteformMergeAddressViewBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final TextView textView;

  public final ImageView imageView;

  static {
    // Assigned in the static initializer rather than inline, so DEFAULT_VALUE is not a
    // compile-time constant and is not copied into classes that read it.
    DEFAULT_VALUE = 0;
  }

  public RemoteformMergeAddressViewBinding(View _decorView, ImageView imageView,
      TextView textView, Object _bindingComponent) {
    // Parameter order differs from the base call: decor view first, binding component last.
    super(_bindingComponent, _decorView, 0);
    this.textView = textView;
    this.imageView = imageView;
  }

  public static RemoteformMergeAddressViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RemoteformMergeAddressViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // Inflates the layout through the library and casts the result to this type; the overload
    // above supplies the default binding component.
    return ViewDataBinding.<RemoteformMergeAddressViewBinding>inflateInternal(inflater, R.layout.remoteform_merge_address_view, root, attachToRoot, component);
  }
}
