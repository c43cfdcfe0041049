/*
 * Abstract binding for the bottom_sheet_actions layout: it holds a container, a header text, a
 * recycler view of actions and a message text, plus a view model and a presenter for a concrete
 * subclass to bind. The constructor only stores the views it is given, and the static inflate and
 * bind methods build the binding from the layout, with the default binding component unless one is
 * passed.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.presenters.XmBottomSheetPresenter;
import com.xm.webapp.ui.viewmodels.XmBottomSheetVM;
import com.xm.webapp.views.custom.XmRecycleView;

public abstract class BottomSheetActionsBinding extends ViewDataBinding {

    /**
     * Assigned 0 once, in the static initializer below.
     */
    public static final int DEFAULT_VALUE;

    /**
     * The model fields are mutable and start as null, while the view fields below are final and
     * are set only in the constructor.
     */
    public XmBottomSheetVM mViewModel;

    public XmBottomSheetPresenter mPresenter;

    public final ConstraintLayout bottomSheetActionsContainer;

    public final TextView header;

    public final XmRecycleView viewActions;

    public final TextView viewMessage;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Receives views the caller has already located in the inflated hierarchy.
     */
    public BottomSheetActionsBinding(Object _bindingComponent, View _root,
            ConstraintLayout bottomSheetActionsContainer, TextView header, XmRecycleView viewActions, TextView viewMessage) {
        
        // No observable local fields, so mViewModel and mPresenter are held as plain fields.
        super(_bindingComponent, _root, 0);
        
        this.bottomSheetActionsContainer = bottomSheetActionsContainer;
        this.header = header;
        this.viewActions = viewActions;
        this.viewMessage = viewMessage;
    }

  @NonNull
  public static BottomSheetActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With no component argument, the default from DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<BottomSheetActionsBinding>inflateInternal(inflater, com.xm.webapp.R.layout.bottom_sheet_actions, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<BottomSheetActionsBinding>inflateInternal(inflater, com.xm.webapp.R.layout.bottom_sheet_actions, null, false, component);
  }

  public static BottomSheetActionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetActionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an already inflated view instead of inflating the layout.
    return (BottomSheetActionsBinding) bind(component, view, com.xm.webapp.R.layout.bottom_sheet_actions);
  }
}
