/*
 * Declares the binding type for the holder_switch_account_header layout, which holds the
 * SectionTitle that the concrete binding renders. The inflate overloads without a component pass
 * the default DataBindingComponent to their deprecated twins, which inflate the layout through
 * inflateInternal. bind attaches to an already inflated view of that layout and casts the result.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.app.switch_account.SwitchAccountContract;

public abstract class HolderSwitchAccountHeaderBinding extends ViewDataBinding {
    /**
     * Set by the concrete binding's setVariable for BR.bindingModel. It may be null, in which case
     * the header shows no text, a transparent text color and no background.
     */
    public SwitchAccountContract.ListItem.SectionTitle mSectionTitle;
    public HolderSwitchAccountHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // The local field count comes from the subclass; the header implementation passes 0
        // because it observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
    }

  @NonNull
  public static HolderSwitchAccountHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderSwitchAccountHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view and becomes its parent only when
    // attachToRoot is true.
    return ViewDataBinding.<HolderSwitchAccountHeaderBinding>inflateInternal(inflater, com.xm.webapp.R.layout.holder_switch_account_header, root, attachToRoot, component);
  }

  @NonNull
  public static HolderSwitchAccountHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderSwitchAccountHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return ViewDataBinding.<HolderSwitchAccountHeaderBinding>inflateInternal(inflater, com.xm.webapp.R.layout.holder_switch_account_header, null, false, component);
  }

  public static HolderSwitchAccountHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderSwitchAccountHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of holder_switch_account_header.
    return (HolderSwitchAccountHeaderBinding) bind(component, view, com.xm.webapp.R.layout.holder_switch_account_header);
  }
}
