/*
 * Abstract data binding for the date layout, exposing two bindable values, a fill color and a date
 * string, whose setters a subclass implements. The overloads without a component pass in
 * DataBindingUtil's default component. They then delegate to the deprecated overloads, which call
 * ViewDataBinding to inflate or bind against R.layout.amity_view_date.
 */
package com.elvivik.socialcloud.uikit.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.chat.R;

public abstract class AmityViewDateBinding extends ViewDataBinding {
  @NonNull
  public static AmityViewDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // touches DataBindingUtil so it is initialized before inflating
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AmityViewDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmityViewDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the date layout and returns its binding, attaching to root only
    // when attachToRoot is true.
    return ViewDataBinding.<AmityViewDateBinding>inflateInternal(inflater, R.layout.amity_view_date, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AmityViewDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AmityViewDateBinding>inflateInternal(inflater, R.layout.amity_view_date, null, false, component);
  }

  public static AmityViewDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityViewDateBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of the date layout and casts the generic ViewDataBinding
    // result to this type.
    return (AmityViewDateBinding)bind(component, view, R.layout.amity_view_date);
  }

  /**
   * Both backing fields are only read in this class, so they change only through subclass code
   * such as the abstract setters.
   */
  @Bindable
  protected int mDateFillColor;

  @Bindable
  protected String mDate;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
   * subclass tracks.
   */
  public AmityViewDateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDateFillColor(int dateFillColor);

  public int getDateFillColor() {
    return mDateFillColor;
  }

  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return mDate;
  }
}
