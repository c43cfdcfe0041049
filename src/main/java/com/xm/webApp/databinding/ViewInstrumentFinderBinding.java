/*
 * Base binding type for the view_instrument_finder layout. It holds the row model and presenter
 * variables and the titleView reference, and its static inflate and bind factories all lead to
 * ViewDataBinding.inflateInternal or bind with that layout id. The two variables are public fields
 * that the subclass fills in setVariable; there are no typed setters.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.models.internal.SymbolFinderRowUiModel;
import com.xm.webapp.ui.presenters.SymbolFinderPresenter;
import com.xm.webapp.views.custom.XmTextView;

public abstract class ViewInstrumentFinderBinding extends ViewDataBinding {
    /**
     * The row being shown. The subclass also registers it as observable local field 0, so its
     * property changes reach onFieldChange.
     */
    public SymbolFinderRowUiModel mSymbolRow;
    /**
     * Read only when the card is clicked, never while views are being bound.
     */
    public SymbolFinderPresenter mPresenter;
    public final XmTextView titleView;
    public ViewInstrumentFinderBinding(Object _bindingComponent, View _root, XmTextView titleView) {
        // One observable local field, used for the row model.
        super(_bindingComponent, _root, 1);
        this.titleView = titleView;
    }

  @NonNull
  public static ViewInstrumentFinderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInstrumentFinderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewInstrumentFinderBinding>inflateInternal(inflater, com.xm.webapp.R.layout.view_instrument_finder, root, attachToRoot, component);
  }

  @NonNull
  public static ViewInstrumentFinderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInstrumentFinderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the view is not attached and has no parent layout parameters.
    return ViewDataBinding.<ViewInstrumentFinderBinding>inflateInternal(inflater, com.xm.webapp.R.layout.view_instrument_finder, null, false, component);
  }

  public static ViewInstrumentFinderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewInstrumentFinderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewInstrumentFinderBinding) bind(component, view, com.xm.webapp.R.layout.view_instrument_finder);
  }
}
