package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.presenters.ErrorStatePresenter;
import com.xm.webapp.ui.uimodels.ErrorStateUM;
import com.xm.webapp.views.custom.XmButton;
import com.xm.webapp.views.custom.XmConstrainLayout;
import com.xm.webapp.views.custom.XmImageView;
import com.xm.webapp.views.custom.XmTextView;

/**
 * Holds the views and variables for the error-state layout; the subclass implements setPresenter
 * and setUiModel with dirty bits.
 */
public abstract class LayoutErrorStateBinding extends ViewDataBinding {
  public final XmButton button;

  public final XmConstrainLayout container;

  public final XmImageView imageView;

  public final XmTextView messageView;

  public ErrorStatePresenter mPresenter;

  public ErrorStateUM mUiModel;

  public LayoutErrorStateBinding(Object _bindingComponent, View _root,
      XmButton button, XmConstrainLayout container, XmImageView imageView,
      XmTextView messageView) {
    // 4 observable slots, matching slots 0 to 3 in the subclass's onFieldChange.
    super(_bindingComponent, _root, 4);
    this.button = button;
    this.container = container;
    this.imageView = imageView;
    this.messageView = messageView;
  }

  public abstract void setPresenter(ErrorStatePresenter presenter);

  public abstract void setUiModel(ErrorStateUM uiModel);
}
