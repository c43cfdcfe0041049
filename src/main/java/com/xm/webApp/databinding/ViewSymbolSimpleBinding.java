/*
 * Declares the typed binding for view_symbol_simple: a SymbolUM model and a SymbolPresenter as
 * variables, five text views named by ordinal position, and static inflate and bind entry points
 * for that layout id. The overloads without a component argument pass DataBindingUtil's default
 * component to the ones that call inflateInternal or bind. The concrete subclass implements the
 * setters and fills the five views from the symbol.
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
import com.xm.webapp.views.custom.XmTextView;

public abstract class ViewSymbolSimpleBinding extends ViewDataBinding {
    public SymbolUM mSymbol;
    public SymbolPresenter mPresenter;
    public final XmTextView primaryTextView;
    public final XmTextView secondaryTextView;
    public final XmTextView tertiaryTextView;
    public final XmTextView quaternaryTextView;
    public final XmTextView quinaryTextView;

    /**
     * The subclass passes the views from its mapBindings array in reverse order: slot 4 becomes
     * primaryTextView and slot 0 becomes quinaryTextView.
     */
    public ViewSymbolSimpleBinding(Object _bindingComponent, View _root
        , XmTextView primaryTextView
        , XmTextView secondaryTextView
        , XmTextView tertiaryTextView
        , XmTextView quaternaryTextView
        , XmTextView quinaryTextView
    ) {
        // One local observable: the symbol, watched in slot 0 for changes to individual
        // properties.
        super(_bindingComponent, _root, 1);
        this.primaryTextView = primaryTextView;
        this.secondaryTextView = secondaryTextView;
        this.tertiaryTextView = tertiaryTextView;
        this.quaternaryTextView = quaternaryTextView;
        this.quinaryTextView = quinaryTextView;
    }

    public abstract void setPresenter(SymbolPresenter presenter);

    public abstract void setSymbol(SymbolUM symbol);

  @NonNull
  public static ViewSymbolSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSymbolSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSymbolSimpleBinding>inflateInternal(inflater, com.xm.webapp.R.layout.view_symbol_simple, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSymbolSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSymbolSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the root view to a hierarchy.
    return ViewDataBinding.<ViewSymbolSimpleBinding>inflateInternal(inflater, com.xm.webapp.R.layout.view_symbol_simple, null, false, component);
  }

  public static ViewSymbolSimpleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSymbolSimpleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from view_symbol_simple, the layout id
    // given to the base bind.
    return (ViewSymbolSimpleBinding) bind(component, view, com.xm.webapp.R.layout.view_symbol_simple);
  }
}
