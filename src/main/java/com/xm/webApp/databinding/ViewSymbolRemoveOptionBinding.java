/*
 * Declares the typed binding for view_symbol_remove_option: a SymbolUM model and a SymbolPresenter
 * as bound variables, the removeIcon image view, and static inflate and bind entry points for that
 * layout id. The overloads without a component argument use DataBindingUtil's default component
 * and forward to the ones that call inflateInternal or bind. The setters are abstract, and the
 * generated subclass stores the values, marks them dirty and schedules a rebind.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.presenters.SymbolPresenter;
import com.xm.webapp.ui.uimodels.SymbolUM;
import com.xm.webapp.views.custom.XmImageView;

public abstract class ViewSymbolRemoveOptionBinding extends ViewDataBinding {
    public SymbolUM mSymbol;
    public SymbolPresenter mPresenter;
    public final XmImageView removeIcon;

    public ViewSymbolRemoveOptionBinding(Object _bindingComponent, View _root, XmImageView removeIcon) {
        // One local observable, which the subclass uses as slot 0 to watch the symbol's property
        // changes.
        super(_bindingComponent, _root, 1);
        this.removeIcon = removeIcon;
    }

    public abstract void setPresenter(SymbolPresenter presenter);

    public abstract void setSymbol(SymbolUM symbol);

  @NonNull
  public static ViewSymbolRemoveOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSymbolRemoveOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSymbolRemoveOptionBinding>inflateInternal(inflater, com.xm.webapp.R.layout.view_symbol_remove_option, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSymbolRemoveOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSymbolRemoveOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<ViewSymbolRemoveOptionBinding>inflateInternal(inflater, com.xm.webapp.R.layout.view_symbol_remove_option, null, false, component);
  }

  public static ViewSymbolRemoveOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSymbolRemoveOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from view_symbol_remove_option, the layout id passed to the
    // base bind.
    return (ViewSymbolRemoveOptionBinding) bind(component, view, com.xm.webapp.R.layout.view_symbol_remove_option);
  }
}
