package com.xm.webapp.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.presenters.LanguagePickerDialogPresenter;
import com.xm.webapp.ui.uimodels.LanguagePickerRowUM;

public abstract class RowLanguagePickerBinding extends ViewDataBinding {
    public LanguagePickerDialogPresenter presenter;
    public LanguagePickerRowUM rowModel;
    public final AppCompatImageView imageOne;
    public final AppCompatImageView imageTwo;

    /**
     * Reserves four observable slots for the row model's name, alpha, check visibility and text
     * color. The two image views are passed in by the caller.
     */
    public RowLanguagePickerBinding(Object _bindingComponent, View _root, AppCompatImageView imageOne,
                                    AppCompatImageView imageTwo) {
        super(_bindingComponent, _root, 4);
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
    }
}
