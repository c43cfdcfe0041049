/*
 * Declares the typed view handle for the row_add_symbol layout. It holds five bound views, slots
 * for an AddSymbolRowUM row model and an AddSymbolBottomSheetPresenter, and static factories that
 * inflate the layout or attach to an existing view. Factories without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the component overloads.
 * RowAddSymbolBindingImpl supplies the setters, the view updates and the click routing.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.presenters.AddSymbolBottomSheetPresenter;
import com.xm.webapp.ui.uimodels.AddSymbolRowUM;
import com.xm.webapp.views.custom.XmImageView;
import com.xm.webapp.views.custom.XmStateViewFlipper;
import com.xm.webapp.views.custom.XmTextView;

public abstract class RowAddSymbolBinding extends ViewDataBinding {
  public final XmStateViewFlipper stateFlipper;

  public final XmImageView imageFirst;

  public final XmImageView imageSecond;

  public final XmTextView textSubtitle;

  public final XmTextView textTitle;

  /**
   * Row currently shown. The subclass reads it both at bind time and at click time, and passes it
   * to the presenter as set, even when null.
   */
  public AddSymbolRowUM mRowModel;

  /**
   * Receives the row's clicks. While this is null, clicks do nothing.
   */
  public AddSymbolBottomSheetPresenter mPresenter;

  public RowAddSymbolBinding(Object _bindingComponent, View _root,
      XmStateViewFlipper stateFlipper, XmImageView imageFirst, XmImageView imageSecond,
      XmTextView textSubtitle, XmTextView textTitle) {
    // 4 local observable slots: ids 0 to 3, under which the subclass registers the row model's
    // fields.
    super(_bindingComponent, _root, 4);
    this.stateFlipper = stateFlipper;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  public abstract void setRowModel(AddSymbolRowUM rowModel);

  public abstract void setPresenter(AddSymbolBottomSheetPresenter presenter);

  @NonNull
  public static RowAddSymbolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAddSymbolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowAddSymbolBinding>inflateInternal(inflater, com.xm.webapp.R.layout.row_add_symbol, root, attachToRoot, component);
  }

  @NonNull
  public static RowAddSymbolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAddSymbolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view.
    return ViewDataBinding.<RowAddSymbolBinding>inflateInternal(inflater, com.xm.webapp.R.layout.row_add_symbol, null, false, component);
  }

  public static RowAddSymbolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAddSymbolBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding tied to a view inflated from row_add_symbol. The cast assumes the view
    // came from that layout.
    return (RowAddSymbolBinding) bind(component, view, com.xm.webapp.R.layout.row_add_symbol);
  }
}
