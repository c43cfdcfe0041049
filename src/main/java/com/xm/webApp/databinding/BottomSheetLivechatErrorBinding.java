/*
 * Declares the binding base for the bottom_sheet_livechat_error layout. It holds the single
 * AppCompatButton and the ActionBottomSheetPresenter slot, and leaves setPresenter to the concrete
 * subclass. The static inflate overloads inflate a new tree from the layout id, and the bind
 * overloads wrap an existing view. The overloads that take no component pass DataBindingUtil's
 * default component.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.presenters.ActionBottomSheetPresenter;

public abstract class BottomSheetLivechatErrorBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public ActionBottomSheetPresenter mPresenter;

    public final AppCompatButton button;

    static {
        DEFAULT_VALUE = 0;
    }

    public BottomSheetLivechatErrorBinding(Object _bindingComponent, View _root
        , AppCompatButton button
        ) {
        // The third argument is the number of observable-field slots, and it is 0 here because
        // nothing in this layout is observed.
        super(_bindingComponent, _root, 0);
        this.button = button;
    }

    public abstract void setPresenter(ActionBottomSheetPresenter Presenter);

  @NonNull
  public static BottomSheetLivechatErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so the three-argument and four-argument overloads
    // produce the same binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetLivechatErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters and the tree stays detached.
    return ViewDataBinding.<BottomSheetLivechatErrorBinding>inflateInternal(inflater, com.xm.webapp.R.layout.bottom_sheet_livechat_error, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetLivechatErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetLivechatErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root view has no parent
    // until the caller adds it.
    return ViewDataBinding.<BottomSheetLivechatErrorBinding>inflateInternal(inflater, com.xm.webapp.R.layout.bottom_sheet_livechat_error, null, false, component);
  }

  public static BottomSheetLivechatErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetLivechatErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from bottom_sheet_livechat_error. A view from another
    // layout does not yield this binding type.
    return (BottomSheetLivechatErrorBinding) bind(component, view, com.xm.webapp.R.layout.bottom_sheet_livechat_error);
  }
}
