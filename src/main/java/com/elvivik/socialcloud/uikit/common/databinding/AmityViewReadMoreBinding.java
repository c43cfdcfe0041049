/*
 * Declares the abstract data binding for a read-more layout made of a container and two text
 * views, together with static ways to create it. The inflate overloads pass the layout id, parent,
 * attach flag and component to ViewDataBinding.inflateInternal. The bind overloads wrap a view
 * that already exists through ViewDataBinding.bind. Either route returns a concrete subclass,
 * which implements setIsSender and applies the resulting text colours.
 */
package com.elvivik.socialcloud.uikit.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.common.R;

/**
 * The three views are final fields set once in the constructor, so callers read them directly with
 * no further lookups.
 */
public abstract class AmityViewReadMoreBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout readMoreContainer;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvReadMore;

  @Bindable
  protected Boolean mIsSender;

  public AmityViewReadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout readMoreContainer, TextView tvMessage, TextView tvReadMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.readMoreContainer = readMoreContainer;
    this.tvMessage = tvMessage;
    this.tvReadMore = tvReadMore;
  }

  /**
   * Subclasses must store the value and schedule a rebind. The getter below only reads the field
   * back.
   */
  public abstract void setIsSender(@Nullable Boolean isSender);

  @Nullable
  public Boolean getIsSender() {
    return mIsSender;
  }

  @NonNull
  public static AmityViewReadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reads the shared mapper; the default component passed on is null
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds the view with no parent, so it is neither attached nor given parent layout parameters.
   */
  @NonNull
  public static AmityViewReadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmityViewReadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A true attachToRoot only adds the view when a root is given.
    return ViewDataBinding.<AmityViewReadMoreBinding>inflateInternal(inflater, R.layout.amity_view_read_more, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AmityViewReadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AmityViewReadMoreBinding>inflateInternal(inflater, R.layout.amity_view_read_more, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static AmityViewReadMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityViewReadMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the mapper which binding to build, and the result is cast to this type.
    return (AmityViewReadMoreBinding)bind(component, view, R.layout.amity_view_read_more);
  }
}
