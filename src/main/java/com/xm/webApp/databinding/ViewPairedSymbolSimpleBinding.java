/*
 * Declares the typed views and the model and presenter variables of the simple paired-symbol
 * layout. Its static inflate and bind entry points let the data binding library build the
 * generated subclass. Overloads without a component use DataBindingUtil's default component.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.presenters.SymbolPresenter;
import com.xm.webapp.ui.uimodels.SymbolUM;
import com.xm.webapp.views.custom.XmTextView;

/**
 * Five text views, captured once at construction and final afterwards.
 */
public abstract class ViewPairedSymbolSimpleBinding extends ViewDataBinding {
    @NonNull
    public final XmTextView changeText;
    @NonNull
    public final XmTextView priceText;
    @NonNull
    public final XmTextView subtitleText;
    @NonNull
    public final XmTextView titleText;
    @NonNull
    public final XmTextView valueText;
    /**
     * Read by the subclass on each pass; setUiModel also registers a change listener and requests
     * a rebind, which a direct assignment does not.
     */
    @Nullable
    public SymbolUM model;
    @Nullable
    public SymbolPresenter presenter;

    public ViewPairedSymbolSimpleBinding(Object o, View v, XmTextView titleText, XmTextView subtitleText,
                                         XmTextView valueText, XmTextView changeText, XmTextView priceText) {
        // The 1 is the number of observable slots; the subclass registers the model in slot 0.
        super(o, v, 1);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.changeText = changeText;
        this.priceText = priceText;
    }

    public abstract void setUiModel(SymbolUM uiModel);

    public abstract void setPresenter(SymbolPresenter presenter);

  @NonNull
  public static ViewPairedSymbolSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPairedSymbolSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPairedSymbolSimpleBinding>inflateInternal(inflater, com.xm.webapp.R.layout.view_paired_symbol_simple, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPairedSymbolSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPairedSymbolSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the view is not attached, and layout params on the layout's root element are
    // not applied.
    return ViewDataBinding.<ViewPairedSymbolSimpleBinding>inflateInternal(inflater, com.xm.webapp.R.layout.view_paired_symbol_simple, null, false, component);
  }

  public static ViewPairedSymbolSimpleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPairedSymbolSimpleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create; the result is cast to this
    // type.
    return (ViewPairedSymbolSimpleBinding) bind(component, view, com.xm.webapp.R.layout.view_paired_symbol_simple);
  }
}
