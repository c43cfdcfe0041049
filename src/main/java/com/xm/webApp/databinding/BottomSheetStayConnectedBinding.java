/*
 * Declares the binding base for the bottom_sheet_stay_connected layout: a button, title and
 * message text views, the StayConnectedBindingModel slot and an abstract setModel. Passing 2 to
 * super reserves two observable-field slots, which the subclass fills with two ObservableField
 * properties of the model. The static inflate and bind overloads resolve the layout id and use
 * DataBindingUtil's default component when none is given.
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

import com.xm.app.stayconnected.StayConnectedBindingModel;
import com.xm.webapp.views.custom.XmButtonV2;

public abstract class BottomSheetStayConnectedBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public StayConnectedBindingModel mModel;

    public final XmButtonV2 button;
    public final TextView titleView;
    public final TextView messageView;

    static {
        DEFAULT_VALUE = 0;
    }

    public BottomSheetStayConnectedBinding(Object _bindingComponent, View _root
        , XmButtonV2 button
        , TextView titleView
        , TextView messageView
        ) {
        // Reserves two slots, 0 and 1, one for each of the model's observed fields.
        super(_bindingComponent, _root, 2);
        this.button = button;
        this.titleView = titleView;
        this.messageView = messageView;
    }

    /**
     * The subclass stores the model, marks it dirty and schedules a rebind. Both text views are
     * then reread from it.
     */
    public abstract void setModel(StayConnectedBindingModel Model);

  @NonNull
  public static BottomSheetStayConnectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so the result matches the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetStayConnectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the tree is returned
    // detached.
    return ViewDataBinding.<BottomSheetStayConnectedBinding>inflateInternal(inflater, com.xm.webapp.R.layout.bottom_sheet_stay_connected, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetStayConnectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetStayConnectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<BottomSheetStayConnectedBinding>inflateInternal(inflater, com.xm.webapp.R.layout.bottom_sheet_stay_connected, null, false, component);
  }

  public static BottomSheetStayConnectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetStayConnectedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from bottom_sheet_stay_connected.
    return (BottomSheetStayConnectedBinding) bind(component, view, com.xm.webapp.R.layout.bottom_sheet_stay_connected);
  }
}
