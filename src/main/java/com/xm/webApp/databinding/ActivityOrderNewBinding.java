/*
 * Abstract binding for activity_order_new that exposes its DrawerLayout and holds a risk warning
 * model and a connection label for the implementation to push into views. It observes no local
 * fields, so these values change only through setVariable. The static inflate and bind overloads
 * all end at the activity_order_new layout id and supply the default component when none is given.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.xm.app.riskwarning.RiskWarningViewBindingModel;
import com.xm.webapp.ui.models.ConnectionLabelUM;

public abstract class ActivityOrderNewBinding extends ViewDataBinding {
    public final DrawerLayout drawerLayout;
    /**
     * Written by setVariable in the implementation and read back in executeBindings.
     */
    public RiskWarningViewBindingModel riskWarningViewBindingModel;
    public ConnectionLabelUM connectionLabel;
    public ActivityOrderNewBinding(Object bindingComponent,
                                   View root,
                                   DrawerLayout drawerLayout) {
        // Zero observed local fields, because neither value is watched for changes.
        super(bindingComponent, root, 0);
        this.drawerLayout = drawerLayout;
    }

  @NonNull
  public static ActivityOrderNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_order_new and returns the binding the component creates for that layout.
    return ViewDataBinding.<ActivityOrderNewBinding>inflateInternal(inflater, com.xm.webapp.R.layout.activity_order_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderNewBinding>inflateInternal(inflater, com.xm.webapp.R.layout.activity_order_new, null, false, component);
  }

  public static ActivityOrderNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from activity_order_new.
    return (ActivityOrderNewBinding) bind(component, view, com.xm.webapp.R.layout.activity_order_new);
  }
}
