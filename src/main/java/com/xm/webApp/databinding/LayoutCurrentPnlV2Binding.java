/*
 * Declares the binding for layout_current_pnl_v2. It holds the title and value text views and four
 * variables (visible, title, state, value), which a concrete subclass turns into view updates. The
 * static inflate and bind factories create or attach the binding. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the versions that take one.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.text.Editable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.views.custom.XmTextView;

public abstract class LayoutCurrentPnlV2Binding extends ViewDataBinding {
    public final XmTextView titleView;
    public final XmTextView valueView;
    /**
     * Read by the subclass to pick View.VISIBLE or View.GONE for the whole layout.
     */
    public boolean mVisible;
    public String mTitle;
    /**
     * In the subclass, 1 selects the neutral background color, 2 the price-up color and any other
     * value the price-down color.
     */
    public int mState;
    public Editable mValue;

    public LayoutCurrentPnlV2Binding(Object _bindingComponent, View _root
        , XmTextView titleView, XmTextView valueView) {
        // Zero observable slots: none of these variables is watched for inner changes, so updates
        // arrive only through the setters.
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.valueView = valueView;
    }
    public abstract void setVisible(boolean visible);

    public abstract void setTitle(String title);

    public abstract void setState(int state);

    public abstract void setValue(Editable value);

  @NonNull
  public static LayoutCurrentPnlV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component and lets the caller decide whether to attach to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCurrentPnlV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_current_pnl_v2 under root and returns its binding, attached only when
    // attachToRoot is true.
    return ViewDataBinding.<LayoutCurrentPnlV2Binding>inflateInternal(inflater, com.xm.webapp.R.layout.layout_current_pnl_v2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCurrentPnlV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCurrentPnlV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the root view itself.
    return ViewDataBinding.<LayoutCurrentPnlV2Binding>inflateInternal(inflater, com.xm.webapp.R.layout.layout_current_pnl_v2, null, false, component);
  }

  public static LayoutCurrentPnlV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCurrentPnlV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result to this type.
    return (LayoutCurrentPnlV2Binding) bind(component, view, com.xm.webapp.R.layout.layout_current_pnl_v2);
  }
}
