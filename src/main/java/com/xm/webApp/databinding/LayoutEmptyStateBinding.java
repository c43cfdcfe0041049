/*
 * Declares the binding for layout_empty_state. It holds a button, a container, an icon and a
 * message view, plus an EmptyStateUM model and an EmptyStatePresenter that a concrete subclass
 * binds to them. The static inflate and bind factories create or attach the binding, with
 * overloads that fill in DataBindingUtil.getDefaultComponent().
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.presenters.EmptyStatePresenter;
import com.xm.webapp.ui.uimodels.EmptyStateUM;
import com.xm.webapp.views.custom.XmButton;
import com.xm.webapp.views.custom.XmImageView;
import com.xm.webapp.views.custom.XmLinearLayout;
import com.xm.webapp.views.custom.XmTextView;

public abstract class LayoutEmptyStateBinding extends ViewDataBinding {
    public final XmButton button;
    public final XmLinearLayout container;
    public final XmImageView icon;
    public final XmTextView messageView;
    /**
     * Data shown by the layout, set through setModel.
     */
    public EmptyStateUM mModel;
    /**
     * Set through setPresenter and kept beside the model for the subclass to bind.
     */
    public EmptyStatePresenter mPresenter;

    public LayoutEmptyStateBinding(Object _bindingComponent, View _root
        , XmButton button, XmLinearLayout container, XmImageView icon, XmTextView messageView) {
        // Reserves five observable registration slots for the subclass to watch.
        super(_bindingComponent, _root, 5);
        this.button = button;
        this.container = container;
        this.icon = icon;
        this.messageView = messageView;
    }
    public abstract void setModel(EmptyStateUM model);

    public abstract void setPresenter(EmptyStatePresenter presenter);

  @NonNull
  public static LayoutEmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component and lets the caller choose whether to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_empty_state under root and returns its binding.
    return ViewDataBinding.<LayoutEmptyStateBinding>inflateInternal(inflater, com.xm.webapp.R.layout.layout_empty_state, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the root itself.
    return ViewDataBinding.<LayoutEmptyStateBinding>inflateInternal(inflater, com.xm.webapp.R.layout.layout_empty_state, null, false, component);
  }

  public static LayoutEmptyStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEmptyStateBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result.
    return (LayoutEmptyStateBinding) bind(component, view, com.xm.webapp.R.layout.layout_empty_state);
  }
}
