/*
 * Declares the binding base for the bottom_sheet_messages layout, with four named views (root,
 * title, icon, message) and the ui-model and presenter slots that the subclass fills. Passing 1 to
 * the super constructor reserves one observable-field slot, which the subclass uses to watch the
 * ui model for property changes. The static inflate and bind overloads resolve the layout id and
 * use DataBindingUtil's default component when none is passed.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.models.BottomSheetMessagesUiModel;
import com.xm.webapp.ui.presenters.BottomSheetPresenter;
import com.xm.webapp.views.custom.XmConstrainLayout;
import com.xm.webapp.views.custom.XmImageView;
import com.xm.webapp.views.custom.XmTextView;

public abstract class BottomSheetMessagesBinding extends ViewDataBinding {

    public BottomSheetMessagesUiModel mUiModel;
    public BottomSheetPresenter mPresenter;

    /**
     * In the subclass this field is index 0 of the bindings, the top view of the layout.
     */
    public final XmConstrainLayout root;
    public final XmTextView titleView;
    public final XmImageView iconView;
    public final XmTextView messageView;

    public BottomSheetMessagesBinding(Object _bindingComponent, View _root
        , XmConstrainLayout root
        , XmTextView titleView
        , XmImageView iconView
        , XmTextView messageView
        ) {
        // One observable slot is reserved. Slot 0 holds the ui-model registration that the
        // subclass makes in setVariable.
        super(_bindingComponent, _root, 1);
        this.root = root;
        this.titleView = titleView;
        this.iconView = iconView;
        this.messageView = messageView;
    }

  @NonNull
  public static BottomSheetMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, giving the same result as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<BottomSheetMessagesBinding>inflateInternal(inflater, com.xm.webapp.R.layout.bottom_sheet_messages, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root view stays detached until the caller adds it.
    return ViewDataBinding.<BottomSheetMessagesBinding>inflateInternal(inflater, com.xm.webapp.R.layout.bottom_sheet_messages, null, false, component);
  }

  public static BottomSheetMessagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetMessagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from bottom_sheet_messages.
    return (BottomSheetMessagesBinding) bind(component, view, com.xm.webapp.R.layout.bottom_sheet_messages);
  }
}
