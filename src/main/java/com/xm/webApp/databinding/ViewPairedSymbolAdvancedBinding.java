/*
 * Declares the typed views and the model and presenter variables of the advanced paired-symbol
 * layout, plus static ways to get a binding for it. inflate creates the layout through the data
 * binding library, which returns the generated subclass for that layout id, and bind wraps a view
 * tree that is already inflated. Overloads without a component pass DataBindingUtil's default
 * component, and the subclass supplies the two setters.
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
 * Views are captured once at construction and stay final; only the two variables change over the
 * binding's life.
 */
public abstract class ViewPairedSymbolAdvancedBinding extends ViewDataBinding {
    @NonNull
    public final XmTextView askText;
    @NonNull
    public final XmTextView bidText;
    @NonNull
    public final XmTextView changeText;
    @NonNull
    public final View dividerView;
    @NonNull
    public final XmTextView extraText;
    @NonNull
    public final View footerView;
    @NonNull
    public final XmTextView priceText;
    @NonNull
    public final View secondaryView;
    @NonNull
    public final XmTextView spreadText;
    @NonNull
    public final XmTextView subtitleText;
    @NonNull
    public final XmTextView titleText;
    @NonNull
    public final XmTextView valueText;
    /**
     * Read by the subclass on each binding pass; setUiModel also registers a change listener and
     * requests a rebind, which a direct assignment does not.
     */
    @Nullable
    public SymbolUM model;
    @Nullable
    public SymbolPresenter presenter;

    public ViewPairedSymbolAdvancedBinding(Object o, View v, View dividerView, XmTextView titleText, XmTextView subtitleText, XmTextView valueText, XmTextView changeText, View secondaryView, XmTextView priceText, XmTextView bidText, XmTextView askText, XmTextView spreadText, XmTextView extraText, View footerView) {

        // The 1 is the number of observable slots this binding may register; the subclass
        // registers the model in slot 0.
        super(o, v, 1);
        this.dividerView = dividerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.changeText = changeText;
        this.secondaryView = secondaryView;
        this.priceText = priceText;
        this.bidText = bidText;
        this.askText = askText;
        this.spreadText = spreadText;
        this.extraText = extraText;
        this.footerView = footerView;
    }

    /**
     * The subclass stores the model, watches it for field changes and schedules a rebind.
     */
    public abstract void setUiModel(SymbolUM uiModel);

    public abstract void setPresenter(SymbolPresenter presenter);

  @NonNull
  public static ViewPairedSymbolAdvancedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPairedSymbolAdvancedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding class registered for its id, so
    // the result can be typed as this class.
    return ViewDataBinding.<ViewPairedSymbolAdvancedBinding>inflateInternal(inflater, com.xm.webapp.R.layout.view_paired_symbol_advanced, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPairedSymbolAdvancedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPairedSymbolAdvancedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the view is not attached, and layout params on the layout's root element are
    // not applied.
    return ViewDataBinding.<ViewPairedSymbolAdvancedBinding>inflateInternal(inflater, com.xm.webapp.R.layout.view_paired_symbol_advanced, null, false, component);
  }

  public static ViewPairedSymbolAdvancedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPairedSymbolAdvancedBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create; the result is cast to this
    // type.
    return (ViewPairedSymbolAdvancedBinding) bind(component, view, com.xm.webapp.R.layout.view_paired_symbol_advanced);
  }
}
