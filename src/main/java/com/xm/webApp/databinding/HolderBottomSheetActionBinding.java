/*
 * Typed binding for the holder_bottom_sheet_action row layout. It exposes the icon view and holds
 * three variables: a bottom-sheet presenter, a text resource id, and an Action whose icon and
 * title the row shows. The static inflate and bind methods all go through ViewDataBinding with
 * that layout id, using the default binding component unless one is given.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.xm.webapp.dialogs.Action;
import com.xm.webapp.ui.presenters.XmBottomSheetPresenter;

public abstract class HolderBottomSheetActionBinding extends ViewDataBinding {

    public final AppCompatImageView iconView;

    public XmBottomSheetPresenter presenter;

    /**
     * Filled through the BR.position variable and passed to the presenter on click; it may be
     * null.
     */
    public Integer textResId;

    public Action action;

    public HolderBottomSheetActionBinding(Object _bindingComponent, View _root, AppCompatImageView iconView) {
        // No observed local fields, so changes reach the subclass only through setVariable or
        // invalidateAll.
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
    }

  @NonNull
  public static HolderBottomSheetActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderBottomSheetActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderBottomSheetActionBinding>inflateInternal(inflater, com.xm.webapp.R.layout.holder_bottom_sheet_action, root, attachToRoot, component);
  }

  @NonNull
  public static HolderBottomSheetActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderBottomSheetActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates the row without a parent, so it is not attached anywhere.
    return ViewDataBinding.<HolderBottomSheetActionBinding>inflateInternal(inflater, com.xm.webapp.R.layout.holder_bottom_sheet_action, null, false, component);
  }

  public static HolderBottomSheetActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderBottomSheetActionBinding bind(@NonNull View view, @Nullable Object component) {
    return (HolderBottomSheetActionBinding) bind(component, view, com.xm.webapp.R.layout.holder_bottom_sheet_action);
  }
}
