package com.xm.webapp.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.presenters.ActionBottomSheetPresenter;

/**
 * Base binding for a sheet with one button and an ActionBottomSheetPresenter. The 0 passed to
 * super means no observable fields are tracked.
 */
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
        super(_bindingComponent, _root, 0);
        this.button = button;
    }

    public abstract void setPresenter(ActionBottomSheetPresenter Presenter);
}
