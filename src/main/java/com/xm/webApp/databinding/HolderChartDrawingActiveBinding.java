/*
 * Keeps typed references to the icon, label and arrow views of the holder_chart_drawing_active
 * layout, along with a presenter and a drawing model. It provides static inflate and bind entry
 * points for that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the full overload, and the full overloads call
 * ViewDataBinding.inflateInternal. The view fields are final. The two variable fields are public
 * and unset in this class.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.models.holders.DrawingUiModel;
import com.xm.webapp.ui.presenters.ChartComponentPresenter;
import com.xm.webapp.views.custom.XmImageView;
import com.xm.webapp.views.custom.XmTextView;

public abstract class HolderChartDrawingActiveBinding extends ViewDataBinding {

    public final XmImageView drawingIcon;

    public final XmTextView drawingLabel;

    public final XmImageView drawingArrow;

    public ChartComponentPresenter chartPresenter;

    /**
     * A public slot that this class never assigns, so it is null until set from outside.
     */
    public DrawingUiModel drawingModel;

    public HolderChartDrawingActiveBinding(Object _bindingComponent, View _root, XmImageView drawingIcon, XmTextView drawingLabel, XmImageView drawingArrow) {
        // A single observable slot, enough for the drawing model itself to be watched in slot 0.
        super(_bindingComponent, _root, 1);
        this.drawingIcon = drawingIcon;
        this.drawingLabel = drawingLabel;
        this.drawingArrow = drawingArrow;
    }

  @NonNull
  public static HolderChartDrawingActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderChartDrawingActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Root may be null. The tree is attached to root only when attachToRoot is true.
    return ViewDataBinding.<HolderChartDrawingActiveBinding>inflateInternal(inflater, com.xm.webapp.R.layout.holder_chart_drawing_active, root, attachToRoot, component);
  }

  @NonNull
  public static HolderChartDrawingActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderChartDrawingActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and false the tree is returned detached, and the caller adds getRoot() to a
    // parent.
    return ViewDataBinding.<HolderChartDrawingActiveBinding>inflateInternal(inflater, com.xm.webapp.R.layout.holder_chart_drawing_active, null, false, component);
  }

  public static HolderChartDrawingActiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderChartDrawingActiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from holder_chart_drawing_active, or the cast fails.
    return (HolderChartDrawingActiveBinding) bind(component, view, com.xm.webapp.R.layout.holder_chart_drawing_active);
  }
}
