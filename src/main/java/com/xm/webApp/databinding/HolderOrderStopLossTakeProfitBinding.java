/*
 * Declares the binding for the stop-loss/take-profit holder. It holds the root layout, two text
 * views, the details container, a divider, a switch, the observed model field and an abstract
 * setModel that the subclass implements. Static factories inflate the layout or bind a view that
 * is already inflated. The constructor reserves one observer slot, used for the model.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.models.holders.StopLossTakeProfitUiModel;
import com.xm.webapp.views.custom.XmConstrainLayout;
import com.xm.webapp.views.custom.XmLinearLayout;
import com.xm.webapp.views.custom.XmSwitch;

public abstract class HolderOrderStopLossTakeProfitBinding extends ViewDataBinding {

    public final XmConstrainLayout rootLayout;
    public StopLossTakeProfitUiModel mModel;

    public HolderOrderStopLossTakeProfitBinding(Object _bindingComponent, View _root
        , XmConstrainLayout rootLayout, TextView firstText, TextView secondText,
        XmLinearLayout details, View divider, XmSwitch toggle) {
        // One observer slot, used for the model.
        super(_bindingComponent, _root, 1);
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.details = details;
        this.divider = divider;
        this.toggle = toggle;
    }
    public final TextView firstText;
    public final TextView secondText;
    public final XmLinearLayout details;
    public final View divider;
    public final XmSwitch toggle;

    /**
     * Implementations store and observe the model and then queue a rebind.
     */
    public abstract void setModel(StopLossTakeProfitUiModel model);

  /**
   * Uses the default component. The parent and attachToRoot behave as in LayoutInflater.
   */
  @NonNull
  public static HolderOrderStopLossTakeProfitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderOrderStopLossTakeProfitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderOrderStopLossTakeProfitBinding>inflateInternal(inflater, com.xm.webapp.R.layout.holder_order_stop_loss_take_profit, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the view is returned unattached.
   */
  @NonNull
  public static HolderOrderStopLossTakeProfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderOrderStopLossTakeProfitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HolderOrderStopLossTakeProfitBinding>inflateInternal(inflater, com.xm.webapp.R.layout.holder_order_stop_loss_take_profit, null, false, component);
  }

  /**
   * Binds a view of this layout that is already inflated, using the default component.
   */
  public static HolderOrderStopLossTakeProfitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderOrderStopLossTakeProfitBinding bind(@NonNull View view, @Nullable Object component) {
    return (HolderOrderStopLossTakeProfitBinding) bind(component, view, com.xm.webapp.R.layout.holder_order_stop_loss_take_profit);
  }
}
