/*
 * Keeps typed references to the three views of the holder_chart_component_header layout and to the
 * header model, the screen presenter and an int position. It offers the same static inflate and
 * bind entry points as the other holder bindings. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the matching full overload. The view fields are fixed
 * in the constructor, while the three variable fields are public and unset here.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.presenters.ChartScreenPresenter;
import com.xm.webapp.ui.uimodels.ChartComponentHeaderUM;
import com.xm.webapp.views.custom.XmConstrainLayout;
import com.xm.webapp.views.custom.XmTextView;

public abstract class HolderChartComponentHeaderBinding extends ViewDataBinding {

    public final XmConstrainLayout headerRoot;

    public final XmTextView headerTitle;

    public final XmTextView headerSubtitle;

    public ChartComponentHeaderUM headerUM;

    public ChartScreenPresenter chartScreenPresenter;

    /**
     * A primitive int, so it reads 0 until assigned rather than null.
     */
    public int headerPosition;

    public HolderChartComponentHeaderBinding(Object _bindingComponent, View _root, XmConstrainLayout headerRoot, XmTextView headerTitle, XmTextView headerSubtitle) {
        // Reserves 7 observable slots, matching the seven header-model observables (slots 0 to 6)
        // a subclass can register.
        super(_bindingComponent, _root, 7);
        this.headerRoot = headerRoot;
        this.headerTitle = headerTitle;
        this.headerSubtitle = headerSubtitle;
    }

  @NonNull
  public static HolderChartComponentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderChartComponentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates holder_chart_component_header through inflateInternal. Root may be null, and the
    // tree is attached to it only when attachToRoot is true.
    return ViewDataBinding.<HolderChartComponentHeaderBinding>inflateInternal(inflater, com.xm.webapp.R.layout.holder_chart_component_header, root, attachToRoot, component);
  }

  @NonNull
  public static HolderChartComponentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderChartComponentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false leaves the tree detached, so the caller adds getRoot() to a parent.
    return ViewDataBinding.<HolderChartComponentHeaderBinding>inflateInternal(inflater, com.xm.webapp.R.layout.holder_chart_component_header, null, false, component);
  }

  public static HolderChartComponentHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderChartComponentHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from holder_chart_component_header.
    return (HolderChartComponentHeaderBinding) bind(component, view, com.xm.webapp.R.layout.holder_chart_component_header);
  }
}
