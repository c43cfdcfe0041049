/*
 * Base binding type for the view_instrument_finder_symbol layout. It holds the row model, the
 * presenter and five views: the toggle and more icons, the row layout, and the title and subtitle
 * texts. The static inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind
 * with that layout id; those without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The subclass fills the variables through setVariable and
 * handles the clicks.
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
import com.xm.webapp.views.custom.XmConstrainLayout;
import com.xm.webapp.views.custom.XmImageView;
import com.xm.webapp.views.custom.XmTextView;

public abstract class ViewInstrumentFinderSymbolBinding extends ViewDataBinding {
    /**
     * Set through setVariable with BR.value; the subclass observes it as local field 0.
     */
    public SymbolFinderRowUiModel mSymbolRow;
    /**
     * Set with BR.presenter and used only inside click callbacks.
     */
    public SymbolFinderPresenter mPresenter;
    public final XmImageView toggleIcon;
    public final XmImageView moreIcon;
    public final XmConstrainLayout rowLayout;
    public final XmTextView subtitleView;
    public final XmTextView titleView;
    /**
     * The views arrive from the subclass's bindings array in slot order 4, 5, 1, 3 and 2.
     */
    public ViewInstrumentFinderSymbolBinding(Object _bindingComponent, View _root
        , XmImageView toggleIcon, XmImageView moreIcon, XmConstrainLayout rowLayout,
        XmTextView subtitleView, XmTextView titleView) {
        // One observable local field: the row model.
        super(_bindingComponent, _root, 1);
        this.toggleIcon = toggleIcon;
        this.moreIcon = moreIcon;
        this.rowLayout = rowLayout;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

  @NonNull
  public static ViewInstrumentFinderSymbolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The component-less overload uses DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInstrumentFinderSymbolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewInstrumentFinderSymbolBinding>inflateInternal(inflater, com.xm.webapp.R.layout.view_instrument_finder_symbol, root, attachToRoot, component);
  }

  @NonNull
  public static ViewInstrumentFinderSymbolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInstrumentFinderSymbolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the view is not attached.
    return ViewDataBinding.<ViewInstrumentFinderSymbolBinding>inflateInternal(inflater, com.xm.webapp.R.layout.view_instrument_finder_symbol, null, false, component);
  }

  public static ViewInstrumentFinderSymbolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewInstrumentFinderSymbolBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewInstrumentFinderSymbolBinding) bind(component, view, com.xm.webapp.R.layout.view_instrument_finder_symbol);
  }
}
