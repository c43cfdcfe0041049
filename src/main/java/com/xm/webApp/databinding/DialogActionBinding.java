/*
 * Base binding for the dialog_action layout, holding its container, three text views and the
 * DialogData they show. Subclasses implement setDialogData to store the data and schedule a
 * rebind. The static inflate and bind methods create or attach a binding for the layout through
 * ViewDataBinding.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.xm.webapp.dialogs.DialogData;

public abstract class DialogActionBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    /**
     * Holds the last value passed to setDialogData; it is null until set and is read by the
     * subclass on each rebind.
     */
    public DialogData mDialogData;

    public final ConstraintLayout containerLayout;

    public final AppCompatTextView titleView;

    public final AppCompatTextView subtitleView;

    public final AppCompatTextView actionView;

    static {
        // No observable fields are tracked, so changes inside a DialogData do not cause a rebind;
        // setDialogData has to be called again.
        LOCAL_FIELD_COUNT = 0;
    }

    public DialogActionBinding(Object _bindingComponent, View _root,
        ConstraintLayout containerLayout, AppCompatTextView titleView,
        AppCompatTextView subtitleView, AppCompatTextView actionView) {
        super(_bindingComponent, _root, 0);
        this.containerLayout = containerLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.actionView = actionView;
    }

    /**
     * Implementations store the value and schedule executeBindings, so the views change on the
     * next pass, not at once.
     */
    public abstract void setDialogData(DialogData dialogData);

  @NonNull
  public static DialogActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent; attachToRoot decides whether the root view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogActionBinding>inflateInternal(inflater, com.xm.webapp.R.layout.dialog_action, root, attachToRoot, component);
  }

  @NonNull
  public static DialogActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and detached; callers add the root view to a container themselves.
    return ViewDataBinding.<DialogActionBinding>inflateInternal(inflater, com.xm.webapp.R.layout.dialog_action, null, false, component);
  }

  public static DialogActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogActionBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from dialog_action.
    return (DialogActionBinding) bind(component, view, com.xm.webapp.R.layout.dialog_action);
  }
}
